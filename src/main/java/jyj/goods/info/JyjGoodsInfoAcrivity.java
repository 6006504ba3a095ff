/*
 * Product details screen for one goods id. start() puts the id in the Intent extras, and onCreate
 * builds a vertical layout with a container for JyjGoodsInfoFragment and an add-to-cart button
 * below it, placed into the nav content parent. A tap adds the fragment's current goods id and
 * quantity to the cart through JyjCartController without animation. setOpreateEnable() enables the
 * button, or disables it and shows a reason.
 */
package jyj.goods.info;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.jalnoren.b2bautozimall.R;
import com.yy.activity.base.YYNavActivity;

import jyj.JyjCartController;

/**
 * 精友件商品详情：JyjGoodsInfoFragment 显示商品，底部"加入购物车"按商品状态启用
 */
public class JyjGoodsInfoAcrivity extends YYNavActivity {
    /**
     * Assigned in onCreate after the button listener is created but before any tap can happen, so
     * the listener always sees it set.
     */
    private JyjGoodsInfoFragment fragment;
    private Button buttonCart;

    public static void start(Context context, String goodsId) {
        Intent intent = new Intent(context, JyjGoodsInfoAcrivity.class);
        // Stored under the key the fragment class defines for its goods id input.
        intent.putExtra(JyjGoodsInfoFragment.Extra.kIn_goodsId, goodsId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navBar.setTitle("商品详情");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        View content = new android.widget.FrameLayout(this);
        // The fixed id lets the fragment transaction below find this container.
        content.setId(R.id.flayout_container);
        // Width MATCH_PARENT and height 0 with weight 1, so the container takes all the height the
        // button leaves.
        root.addView(content, new LinearLayout.LayoutParams(-1, 0, 1));
        buttonCart = new Button(this);
        buttonCart.setText("加入购物车");
        buttonCart.setOnClickListener(v -> JyjCartController.getInstances(this)
                .addToCartWithNoAnim(fragment.getGoodsId(), String.valueOf(fragment.getGoodsQuantity())));
        // -1 and -2 mean full width and the button's own height.
        root.addView(buttonCart, new LinearLayout.LayoutParams(-1, -2));
        ((android.view.ViewGroup) findViewById(R.id.yy_nav_content_parent)).addView(root, -1, -1);
        fragment = JyjGoodsInfoFragment.newInstance();
        getSupportFragmentManager().beginTransaction().add(R.id.flayout_container, fragment).commit();
    }

    public void setOpreateEnable(boolean enable, String text) {
        // When disabled the button shows the given text; when enabled it goes back to "加入购物车".
        buttonCart.setEnabled(enable);
        buttonCart.setText(enable ? "加入购物车" : text);
    }

    @Override
    public void navBarOnClickWithLeftButton() {
        // The nav bar's back button closes this screen.
        finish();
    }
}
