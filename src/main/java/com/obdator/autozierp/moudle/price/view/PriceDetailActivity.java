/*
 * Runs the quotation detail screen. initViews gives the injected view model this activity, sets
 * the app bar title and binds both to the layout. It also makes a text view open a full-width
 * popup and puts a swipe delete menu on the material list, whose adapter comes from the view
 * model. initViews reads fields filled by initInjector, so injection must run first. The popup is
 * built on the first click and reused on later clicks.
 */
package com.obdator.autozierp.moudle.price.view;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import base.lib.widget.swpielistview.SwipeMenuCreator;
import base.lib.widget.swpielistview.SwipeMenuItem;

import com.obdator.autozierp.R;
import com.obdator.autozierp.databinding.ActivityPriceDetailBinding;
import com.obdator.autozierp.injector.component.DaggerCommonActivityComponent;
import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.base.BaseActivity;
import com.obdator.autozierp.moudle.price.vm.PriceDetailVM;
import com.obdator.autozierp.utils.ScreenUtils;

import javax.inject.Inject;

public class PriceDetailActivity extends BaseActivity<ActivityPriceDetailBinding> {
    @Inject
    PriceDetailVM mDetailVM;
    @Inject
    AppBar mAppBar;

    /**
     * Null until the first click on the detail text; initPopuWin then creates it, and every later
     * click shows the same instance.
     */
    private PopupWindow window;
    private View contentView;
    /**
     * Built once in initSwipeMenu and handed to the material list, which calls it to fill each
     * swipe menu.
     */
    private SwipeMenuCreator swipeMenuCreator;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_price_detail;
    }

    @Override
    protected void initInjector() {
        DaggerCommonActivityComponent.builder()
                .appComponent(getAppComponent())
                .activityComponent(getActivityComponent())
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        // The view model gets the activity before the layout is bound to it.
        mDetailVM.setActivity(this);
        mAppBar.setTitle("报价单");
        mBinding.layoutAppbar.setAppbar(mAppBar);
        mBinding.setViewModel(mDetailVM);

        // window is null until initPopuWin first runs, so the call must come before
        // showAtLocation. On later clicks it returns at once and the existing popup is shown
        // again.
        mBinding.tvPriceDetail.setOnClickListener((v) -> {
            initPopuWin();
            // Placed at the top start corner of the window with zero offsets, the popup starts at
            // the window's top left.
            window.showAtLocation(v, Gravity.START | Gravity.TOP, 0, 0);
        });

        initSwipeMenu();
    }

    private void initSwipeMenu() {
        // Each menu the list asks for gets exactly one delete item, with a background from the
        // text_org color, width 200, title size 14 and white title text, all as passed to
        // SwipeMenuItem.
        swipeMenuCreator = (menu) -> {
            SwipeMenuItem deleteItem = new SwipeMenuItem(this);
            deleteItem.setBackground(new ColorDrawable(ContextCompat.getColor(this, R.color.text_org)));
            deleteItem.setWidth(200);
            deleteItem.setTitle("删除");
            deleteItem.setTitleSize(14);
            deleteItem.setTitleColor(Color.WHITE);
            menu.addMenuItem(deleteItem);
        };

        mBinding.lvMaterial.setMenuCreator(swipeMenuCreator);
        mBinding.lvMaterial.setAdapter(mDetailVM.getMaterialAdapter());
    }

    private void initPopuWin() {
        // The guard builds the content view, its listeners and the popup only once. Later calls
        // reuse them, so listeners are not added again.
        if (window == null) {
            Rect frame = new Rect();
            // frame.top is where the activity's visible area begins below any top system bar; the
            // popup height below subtracts it.
            getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
            contentView = LayoutInflater.from(this).inflate(R.layout.layout_price_detail, null, false);
            // A tap on the footer closes the popup; the lambda reads window when it runs, which is
            // after the assignment below.
            contentView.findViewById(R.id.layout_foot).setOnClickListener((v) -> {
                window.dismiss();
            });
            // Consume clicks on the content so they don't dismiss the popup
            contentView.findViewById(R.id.layout_content).setOnClickListener((v) -> {

            });
            // Height is screen height minus dip2px of 120 minus frame.top. For example, a 1920 px
            // screen where dip2px returns 360 and frame.top is 72 gives 1920 - 360 - 72 = 1488 px.
            // The final true makes the popup focusable, so it takes key events such as back.
            window = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ScreenUtils.getScreenHeight(this) - ScreenUtils.dip2px(this, 120) - frame.top, true);
            // PopupWindow dismisses on outside touches only when it has a background on older
            // Android releases; a transparent color meets that without drawing anything.
            window.setBackgroundDrawable(getResources().getDrawable(R.color.transparent));
            window.setOutsideTouchable(true);
            window.setTouchable(true);
        }
    }
}
