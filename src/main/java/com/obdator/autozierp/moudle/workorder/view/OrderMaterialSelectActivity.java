/*
 * Lets the user search a paged list of materials, add them to a cart and review the cart in a
 * full-screen popup. initViews connects the injected OrderMaterialSelectVM to several inputs: the
 * swipe-refresh list with load-more, the search box, voice input through VoiceRegActivity and
 * Messenger, and a right-side drawer holding MaterialSearchConditionFragment. Applying conditions
 * in that fragment re-runs the search and closes the drawer. The cart popup and its binding are
 * built once, on the first cart tap, and show the view model's cart adapter. The intent extras
 * "type" and "materialName" set up the search fragment before the first refreshRequestData call
 * ends setup, and onDestroy unregisters from Messenger and releases the view model.
 */
package com.obdator.autozierp.moudle.workorder.view;

import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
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
import com.obdator.autozierp.databinding.ActivityOrderMaterialSelectBinding;
import com.obdator.autozierp.databinding.LayoutCartDetailBinding;
import com.obdator.autozierp.injector.component.DaggerCommonActivityComponent;
import com.obdator.autozierp.moudle.base.BaseActivity;
import com.obdator.autozierp.moudle.voice.VoiceRegActivity;
import com.obdator.autozierp.moudle.workorder.vm.OrderMaterialSelectVM;
import com.kelin.mvvmlight.messenger.Messenger;

import javax.inject.Inject;

import rx.functions.Action1;

public class OrderMaterialSelectActivity extends BaseActivity<ActivityOrderMaterialSelectBinding> implements MaterialSearchConditionFragment.SearchConditionListener {

    @Inject
    OrderMaterialSelectVM orderMaterialSelectVM;
    /**
     * Cart popup, null until the first cart tap builds it in initPopuWin; later taps reuse it, and
     * dissmiss checks for null before touching it.
     */
    private PopupWindow window;
    /**
     * Binding of the popup layout, assigned in the same step as window, so it is non-null whenever
     * window is.
     */
    private LayoutCartDetailBinding popBinding;

    /**
     * Condition fragment found in the layout by id; it is also handed to the view model through
     * setSearchCondition.
     */
    private MaterialSearchConditionFragment materialSearchConditionFragment;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_order_material_select;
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
        // The activity and refresh layout are handed over first, so both are in place before the
        // first request at the end of this method.
        orderMaterialSelectVM.setActivity(this);
        orderMaterialSelectVM.setRefreshView(mBinding.swipeRefreshLayout);
        mBinding.recycleView.setHasFixedSize(true);
        mBinding.recycleView.setAdapter(orderMaterialSelectVM.getAdapter());

        /**
         * 设置下拉刷新的颜色
         */
        mBinding.swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.org));
        // Pull-to-refresh goes through the same refreshRequestData call that starts the first load
        // below.
        mBinding.swipeRefreshLayout.setOnRefreshListener(() ->
                orderMaterialSelectVM.refreshRequestData()
        );

        mBinding.setViewModel(orderMaterialSelectVM);

        //初始化加载更多的监听器
        orderMaterialSelectVM.getAdapter().setOnLoadMoreListener(orderMaterialSelectVM.requestLoadMoreListener, mBinding.recycleView);

        //点击购物车
        mBinding.cartView.setOnClickListener((mView -> {
            // Hiding the keyboard first keeps it from staying open over the popup.
            hideSoft();
            // Builds the popup only on the first tap, which also ensures popBinding is set before
            // the lines below read it.
            initPopuWin();
            // Each tap resets the list to WRAP_CONTENT so it measures its full height again;
            // otherwise a 500 cap from an earlier tap would stay even after the cart shrinks.
            if (popBinding.cartRecycler != null) {
                //布局完成后限制购物车列表的最大高度
                popBinding.cartRecycler.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;
                popBinding.cartRecycler.setLayoutParams(popBinding.cartRecycler.getLayoutParams());
                // post defers the check until after the next layout pass, when getHeight reports
                // the newly measured height. The cast assumes the list's parent is a LinearLayout.
                popBinding.cartRecycler.post(() -> {
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) popBinding.cartRecycler.getLayoutParams();
                    // Heights are in pixels. For example, 12 rows of 60 px measure 720, so the
                    // list is clamped to 500 and scrolls; 3 rows measure 180 and keep
                    // WRAP_CONTENT.
                    if (popBinding.cartRecycler.getHeight() >= 500) {
                        params.height = 500;
                    } else {
                        params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    }
                    popBinding.cartRecycler.setLayoutParams(params);
                });
            }
            // The popup is MATCH_PARENT both ways, so anchoring it at top-start with zero offsets
            // lays it over the whole window.
            window.showAtLocation(mBinding.bottomView, Gravity.START | Gravity.TOP, 0, 0);
        }));

        // The cast and the calls after it require the layout to hold a
        // MaterialSearchConditionFragment with this id; a null result would throw here.
        materialSearchConditionFragment = (MaterialSearchConditionFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_goods_search);
        materialSearchConditionFragment.setType(getIntent().getStringExtra("type"));
        // A non-empty materialName extra prefills the fragment and puts the view model into status
        // 1 with editing on; a missing or empty extra keeps the defaults.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("materialName"))) {
            materialSearchConditionFragment.setMaterialName(getIntent().getStringExtra("materialName"));
            orderMaterialSelectVM.setStatus(1);
            orderMaterialSelectVM.setEdit(true);
        }
        // Set before the refreshRequestData call at the end of this method, so the first load
        // already has the fragment.
        orderMaterialSelectVM.setSearchCondition(materialSearchConditionFragment);
        mBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers searchKey; other editor actions do
                // nothing here.
                if (actionId == EditorInfo.IME_ACTION_SEARCH)// 修改回车键功能
                {
                    orderMaterialSelectVM.searchKey();
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });

        // The token passed here must match the Messenger registration below for the recognised
        // text to come back to this screen.
        mBinding.ivVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toVoice("order_material_voice");
            }
        });
        //筛选监听
        mBinding.tvFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the drawer holding the condition fragment; onSearchConditionChanged closes
                // it again.
                mBinding.drawerLayout.openDrawer(Gravity.RIGHT);
            }
        });

        // Text sent back under this token only fills the search box; running the search still
        // needs the search action.
        Messenger.getDefault().register(this, "order_material_voice", String.class, new Action1<String>() {
            @Override
            public void call(String s) {
                mBinding.etSearch.setText(s);
            }
        });
        orderMaterialSelectVM.refreshRequestData();
    }

    private void toVoice(String token) {
        Bundle bundle = new Bundle();
        bundle.putString("token", token);
        NavigateUtils.startActivity(this, VoiceRegActivity.class, bundle);
    }

    /**
     * Hides the cart popup if it exists and is showing; otherwise does nothing, including before
     * the popup was ever built.
     */
    public void dissmiss() {
        if (window != null && window.isShowing()) {
            window.dismiss();
        }
    }

    /**
     * The window == null check limits building to the first call; later calls return without
     * changes.
     */
    private void initPopuWin() {
        if (window == null) {
            Rect frame = new Rect();
            getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
            // Inflated with no parent, because the PopupWindow created below becomes the container
            // of its root.
            popBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_cart_detail, null, false);
            popBinding.setViewModel(orderMaterialSelectVM);

            popBinding.layoutFoot.setOnClickListener((v) -> {
                window.dismiss();
            });

            popBinding.layoutDel.setOnClickListener(v -> {
                orderMaterialSelectVM.clearCartView();
            });

            popBinding.cartRecycler.setLayoutManager(new LinearLayoutManager(this));
            popBinding.cartRecycler.setAdapter(orderMaterialSelectVM.getCartAdapter());

            // The fourth argument makes the popup focusable, so it receives key input such as back
            // while it is shown.
            window = new PopupWindow(popBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            window.setBackgroundDrawable(getResources().getDrawable(R.color.transparent));
            // With the background set above, touches outside the content can dismiss the popup;
            // the footer tap also dismisses it.
            window.setOutsideTouchable(true);
            window.setTouchable(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering removes the voice-text handler tied to this activity before the view model
        // is released.
        Messenger.getDefault().unregister(this);
        orderMaterialSelectVM.release();
    }

    private void closeDrawerLayout() {
        mBinding.drawerLayout.closeDrawer(Gravity.RIGHT);
    }

    /**
     * The eight condition values passed in are ignored; searchCondition takes no arguments, and
     * the drawer is closed afterwards.
     */
    @Override
    public void onSearchConditionChanged(String goodsName, String vehicleBrand, String vehicleSeries,
                                         String vehicleModel, String vehicleEngineDisplacement, String vehiclePower,
                                         String vehicleEngineModel, String vehicleOutputYear) {
        orderMaterialSelectVM.searchCondition();
        closeDrawerLayout();
    }

    @Override
    public void onSearchConditionReset() {

    }
}
