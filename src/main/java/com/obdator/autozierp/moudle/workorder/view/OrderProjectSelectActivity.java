/*
 * Lets the user search a paged list of projects and collect them in a cart, reviewed in a
 * full-screen popup, without a condition drawer. initViews connects the injected
 * OrderProjectSelectVM to a swipe-refresh list with load-more. It also wires a search box whose
 * search action executes rightBtnCommand, and voice input through VoiceRegActivity and Messenger.
 * The cart popup is built once on the first cart tap and shows the view model's cart adapter.
 * doSearch starts the first load, pull-to-refresh uses refreshRquestData, and onDestroy
 * unregisters from Messenger and releases the view model.
 */
package com.obdator.autozierp.moudle.workorder.view;

import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import base.lib.util.NavigateUtils;

import com.obdator.autozierp.R;
import com.obdator.autozierp.databinding.ActivityOrderProjectSelectBinding;
import com.obdator.autozierp.databinding.LayoutCartDetailProjectBinding;
import com.obdator.autozierp.injector.component.DaggerCommonActivityComponent;
import com.obdator.autozierp.moudle.base.BaseActivity;
import com.obdator.autozierp.moudle.voice.VoiceRegActivity;
import com.obdator.autozierp.moudle.workorder.vm.OrderProjectSelectVM;
import com.kelin.mvvmlight.messenger.Messenger;

import javax.inject.Inject;

import rx.functions.Action1;

public class OrderProjectSelectActivity extends BaseActivity<ActivityOrderProjectSelectBinding> {

    @Inject
    OrderProjectSelectVM orderProjectSelectVM;
    /**
     * Cart popup, null until the first cart tap builds it in initPopuWin and reused after that.
     */
    private PopupWindow window;
    /**
     * Popup layout binding, assigned together with window, so it is set whenever window is.
     */
    private LayoutCartDetailProjectBinding popBinding;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_order_project_select;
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
        // Only the refresh layout is handed to this view model; no activity reference is passed.
        orderProjectSelectVM.setRefreshView(mBinding.swipeRefreshLayout);
        mBinding.recycleView.setHasFixedSize(true);
        mBinding.recycleView.setAdapter(orderProjectSelectVM.getAdapter());

        /**
         * 设置下拉刷新的颜色
         */
        mBinding.swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.org));
        mBinding.swipeRefreshLayout.setOnRefreshListener(() ->
                orderProjectSelectVM.refreshRquestData()
        );

        mBinding.setViewModel(orderProjectSelectVM);
        //初始化加载更多的监听器
        orderProjectSelectVM.getAdapter().setOnLoadMoreListener(orderProjectSelectVM.requestLoadMoreListener, mBinding.recycleView);

        mBinding.cartView.setOnClickListener((mView -> {
            // Hides the keyboard before the popup covers the screen.
            hideSoft();
            // Builds the popup on the first tap only, which ensures popBinding is non-null for the
            // lines below.
            initPopuWin();
            // Resetting to WRAP_CONTENT on every tap lets the list remeasure, so a 500 cap from an
            // earlier, fuller cart does not stick.
            if (popBinding.cartRecycler != null) {
                ViewGroup.LayoutParams wrapParams = popBinding.cartRecycler.getLayoutParams();
                wrapParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                popBinding.cartRecycler.setLayoutParams(wrapParams);
                //布局完成后限制购物车列表的最大高度
                popBinding.cartRecycler.post(() -> {
                    // Runs after layout, when getHeight holds the measured size; the cast assumes
                    // the list's parent is a LinearLayout.
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) popBinding.cartRecycler.getLayoutParams();
                    // Pixel cap: a measured 720 becomes 500 and the list scrolls, while 180 stays
                    // WRAP_CONTENT.
                    if (popBinding.cartRecycler.getHeight() >= 500) {
                        params.height = 500;
                    } else {
                        params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    }
                    popBinding.cartRecycler.setLayoutParams(params);
                });
            }
            // The popup is MATCH_PARENT both ways, so top-start with zero offsets covers the whole
            // window.
            window.showAtLocation(mBinding.bottomView, Gravity.START | Gravity.TOP, 0, 0);
        }));

        mBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action executes rightBtnCommand; other actions do
                // nothing here.
                if (actionId == EditorInfo.IME_ACTION_SEARCH)// 修改回车键功能
                {
                    orderProjectSelectVM.rightBtnCommand.execute();
                }
                // false leaves the action unconsumed, so default editor handling continues.
                return false;
            }
        });

        // The token must match the Messenger registration below for recognised text to reach this
        // screen.
        mBinding.ivVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toVoice("order_project_voice");
            }
        });
        // Recognised text only fills the search box; a search needs the search action afterwards.
        Messenger.getDefault().register(this, "order_project_voice", String.class, new Action1<String>() {
            @Override
            public void call(String s) {
                mBinding.etSearch.setText(s);
            }
        });

        // First load, after the adapter, listeners and Messenger handler are in place.
        orderProjectSelectVM.doSearch();
    }

    private void toVoice(String token) {
        Bundle bundle = new Bundle();
        bundle.putString("token", token);
        NavigateUtils.startActivity(this, VoiceRegActivity.class, bundle);
    }

    /**
     * The window == null check limits building to the first call.
     */
    private void initPopuWin() {
        if (window == null) {
            Rect frame = new Rect();
            getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
            popBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_cart_detail_project, null, false);
            popBinding.setViewModel(orderProjectSelectVM);

            popBinding.layoutFoot.setOnClickListener((v) -> {
                window.dismiss();
            });

            // The clear label and the delete area both empty the cart through the same view model
            // call.
            popBinding.tvClear.setOnClickListener(v -> {
                orderProjectSelectVM.clearCartView();
            });

            popBinding.layoutDel.setOnClickListener(v -> {
                orderProjectSelectVM.clearCartView();
            });

            popBinding.cartRecycler.setLayoutManager(new LinearLayoutManager(this));
            popBinding.cartRecycler.setAdapter(orderProjectSelectVM.getCartAdapter());
            // Refreshes the cart list right after attaching the adapter, so items already in the
            // cart show on first open.
            orderProjectSelectVM.getCartAdapter().notifyDataSetChanged();

            // The fourth argument makes the popup focusable, so it takes key input such as back.
            window = new PopupWindow(popBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            window.setBackgroundDrawable(getResources().getDrawable(R.color.transparent));
            window.setOutsideTouchable(true);
            window.setTouchable(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this activity's Messenger handler before the view model is released.
        Messenger.getDefault().unregister(this);
        orderProjectSelectVM.release();
    }
}
