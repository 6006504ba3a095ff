/*
 * A cart screen that supplies CartFragment to its base class and binds its view fields with
 * ButterKnife in onStart rather than in inject. Checking listview for null means only the first
 * start binds, so returning to the screen does not bind again.
 */
package com.qualevan;

import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import common.CommonCartActivity;

/**
 * 商城购物车页（旧入口）：只显示商城购物车 CartFragment；下列字段是它的购物车页（mall_cart_page）
 * 里的视图，在页面建好后由 MallCartActivity_ViewBinding 从窗口中绑定。
 */
public class MallCartActivity extends CommonCartActivity {
    ListView listview;
    View viewEmpty;
    View viewOperate;
    View viewJumpGoodsList;
    View viewJumpFavorite;
    TextView textSynchronized;
    TextView textSelectAll;
    TextView textPayMoney;
    TextView textCartPay;
    TextView collectionAll;
    DrawerLayout drawerLayout;

    @Override
    protected Fragment newCartFragment() {
        return new CartFragment();
    }

    /**
     * navAddContentView 时购物车页还没建好，绑定放到 onStart
     */
    @Override
    protected void inject() {
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (listview == null) ButterKnife.bind(this);
    }
}
