/*
 * Cart screen. It opens a nav content view, hides the nav bar, and places the fragment from
 * newCartFragment() into the layout's cart container. Code holding this activity can reach the
 * layout's drawer through getDrawerLayout() and show a simple message box through
 * baseShowDialog().
 */
package common;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;

import com.jalnoren.b2bautozimall.R;
import com.qualevan.CartMainFragment;
import com.yy.activity.base.YYNavActivity;

/**
 * 购物车页：承载 CartMainFragment
 */
public class CommonCartActivity extends YYNavActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navAddContentView(R.layout.activity_common_cart);
        showNavBar(false);
        // On recreation the fragment manager restores the existing fragment, so adding another
        // here would stack a second cart fragment.
        if (savedInstanceState == null) {
            // commitAllowingStateLoss lets the add go through even after state has been saved, at
            // the cost of that transaction not being kept in the saved state.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.layout_cart_container, newCartFragment())
                    .commitAllowingStateLoss();
        }
    }

    /**
     * 页面里的购物车：商城与经营街两个标签
     */
    protected Fragment newCartFragment() {
        // Subclasses can override this to host a different fragment in the same container.
        return new CartMainFragment();
    }

    /**
     * 购物车页右侧的抽屉（赠品、促销选择）
     */
    public DrawerLayout getDrawerLayout() {
        // Returns null if the current layout has no view with that id.
        return findViewById(R.id.drawer_layout_cart);
    }

    public void baseShowDialog(String message) {
        // A null button listener means the confirm button only dismisses the dialog.
        new AlertDialog.Builder(this).setMessage(message).setPositiveButton("确定", null).show();
    }
}
