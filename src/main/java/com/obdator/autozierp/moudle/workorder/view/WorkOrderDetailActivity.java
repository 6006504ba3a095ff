/*
 * Shows a read-only work order or claim bill. The injected view model holds the data and both list
 * adapters, and this activity wires them to the binding, the app bar and a price popup. The detail
 * is fetched by the "pkId" extra in onResume, and again whenever an "erp_workorder_refresh"
 * message arrives. That registration is dropped in onDestroy.
 */
package com.obdator.autozierp.moudle.workorder.view;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obdator.autozierp.R;
import com.obdator.autozierp.databinding.ActivityWorkorderDetailBinding;
import com.obdator.autozierp.injector.component.DaggerCommonActivityComponent;
import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.base.BaseActivity;
import com.obdator.autozierp.moudle.workorder.vm.WorkOrderDetailVM;
import com.obdator.autozierp.utils.ScreenUtils;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.messenger.Messenger;

import javax.inject.Inject;

import rx.functions.Action0;

/**
 * 工单详情
 */
public class WorkOrderDetailActivity extends BaseActivity<ActivityWorkorderDetailBinding> {

    @Inject AppBar mAppBar;
    @Inject WorkOrderDetailVM mVM;

    /**
     * Inflated popup content, kept so its subtotal views can be rewritten each time the popup
     * opens.
     */
    private View contentView;
    private PopupWindow window;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_workorder_detail;
    }

    @Override
    protected void initInjector() {
        DaggerCommonActivityComponent.builder().appComponent(getAppComponent()).activityComponent(getActivityComponent()).build().inject(this);

    }

    @Override
    protected void initViews() {
        // The view model gets the binding so it can reach the views itself, and below it also gets
        // the switch.
        mVM.setBinding(mBinding);

        // Both lists have nested scrolling turned off, so they do not take part in nested
        // scrolling with a parent.
        ViewCompat.setNestedScrollingEnabled(mBinding.rvProject, false);
        ViewCompat.setNestedScrollingEnabled(mBinding.rvMaterial, false);

        String billStatus = getIntent().getStringExtra("billStatus");
        String maintainType = getIntent().getStringExtra("maintainType");


        mAppBar.leftCommon = new ReplyCommand(() -> {
            mVM.back();
        });
        // Only a maintainType of exactly "LPD" gives the claim title. Any other value, or no extra
        // at all, gives the work order title, since "LPD".equals(null) is false.
        mAppBar.setTitle("LPD".equals(maintainType) ? "理赔单" : "工单");
        mBinding.layoutAppbar.setAppbar(mAppBar);
        mBinding.setViewModel(mVM);
        mVM.setSwitchBtn(mBinding.abSwitch);

        mBinding.rvProject.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvProject.setHasFixedSize(true);
        mBinding.rvProject.setAdapter(mVM.getProjectAdapter());

        mBinding.rvMaterial.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvMaterial.setHasFixedSize(true);
        mBinding.rvMaterial.setAdapter(mVM.getMaterialAdapter());

        // Tapping the price line builds or refreshes the popup, turns the arrow down while it is
        // open and shows it 20 pixels below the top-left. onWindowFocusChanged turns the arrow
        // back up when it closes.
        mBinding.tvPriceDetail.setOnClickListener(v -> {
            initPopuWin();

            mBinding.tvPriceDetail.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_arrow_down_erp, 0);
            window.showAtLocation(v, Gravity.START | Gravity.TOP, 0, 20);
        });

        mBinding.tvNormalInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The old visibility decides both the new state and the arrow. GONE becomes
                // VISIBLE with the up arrow, and VISIBLE or INVISIBLE becomes GONE with the down
                // arrow.
                int visibility = mBinding.llNormalInfo.getVisibility();

                mBinding.llNormalInfo.setVisibility(visibility == View.GONE ? View.VISIBLE : View.GONE);

                mBinding.tvNormalInfo.setCompoundDrawablesWithIntrinsicBounds(0, 0, visibility == View.GONE ? R.mipmap.ic_arrow_up : R.mipmap.ic_arrow_down_erp, 0);
            }
        });



        // Another screen can post this token to make this one reload. The "pkId" extra is read
        // again for each message.
        Messenger.getDefault().register(this, "erp_workorder_refresh", new Action0() {
            @Override
            public void call() {
                String pkId = getIntent().getExtras().getString("pkId");
                mVM.getMaintainDetail(pkId);
            }
        });


    }


    @Override
    protected void onResume() {
        super.onResume();

        String pkId = getIntent().getExtras().getString("pkId");
        mVM.getMaintainDetail(pkId);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // The popup is created focusable, so this window loses focus while it shows. Regaining
        // focus means it was dismissed, so the arrow goes back up.
        if(hasFocus){
            mBinding.tvPriceDetail.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_arrow_up, 0);
        }
    }

    private void initPopuWin(){
        // The popup is built once and reused. The three subtotals are written each time it is
        // opened, or "0.0" if no detail has loaded yet.
        if(window==null){
            Rect rect = new Rect();
            // rect.top, the top edge of the visible display frame, is subtracted from the popup
            // height below.
            getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);

            contentView = LayoutInflater.from(this).inflate(R.layout.layout_price_detail, null, false);
            contentView.findViewById(R.id.layout_foot).setOnClickListener(v -> {
                window.dismiss();
            });
            // An empty listener makes the content area clickable, so taps on it are consumed and
            // only the foot area dismisses the popup.
            contentView.findViewById(R.id.layout_content).setOnClickListener(v -> {
            });
            // The height is the screen height less the bottom button bar and the space above the
            // visible frame. For example, a 1920 screen with a 150 bar and a top of 60 gives 1710.
            window = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight(this) - mBinding.layoutBtn.getHeight() -rect.top, true);
            window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#A7000000")));
            // A background drawable is set along with outside touches, so a tap outside the popup
            // closes it.
            window.setOutsideTouchable(true);
            window.setTouchable(true);
        }
        ((TextView) contentView.findViewById(R.id.serviceSubtotal)).setText(String.format(getResources().getString(R.string.rmb_text),mVM.getWorkOrderDetailBean()!=null?mVM.getWorkOrderDetailBean().serviceSubtotal:"0.0"));
        ((TextView) contentView.findViewById(R.id.partinfoSubtotal)).setText(String.format(getResources().getString(R.string.rmb_text),mVM.getWorkOrderDetailBean()!=null?mVM.getWorkOrderDetailBean().partinfoSubtotal:"0.0"));
        ((TextView) contentView.findViewById(R.id.additionCost)).setText(String.format(getResources().getString(R.string.rmb_text), mVM.getWorkOrderDetailBean()!=null?mVM.getWorkOrderDetailBean().additionCost:"0.0"));
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if(keyCode ==  KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN){//按返回键

            mVM.back();
            return true;
        }

        // Only back is consumed, so the default back handling never runs and back goes only
        // through mVM.back(); other keys keep their default handling.
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // unregister(this) removes the refresh handler, so no reload reaches a destroyed activity.
        Messenger.getDefault().unregister(this);
    }
}
