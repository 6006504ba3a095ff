package com.qualevan;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import common.CommonCartActivity;

/**
 * 商城购物车页（旧入口）：与 CommonCartActivity 相同，由 CartMainFragment/CartFragment 显示购物车；
 * 下列字段在购物车页面建好后可由 MallCartActivity_ViewBinding 从窗口中绑定。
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
}
