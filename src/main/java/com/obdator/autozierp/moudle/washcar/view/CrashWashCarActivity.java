/*
 * Screen for a cash or member car-wash order. It reads the wash type, bill ids, status and entry
 * source from the launching intent, then configures the view model and loads either an existing
 * wash order or the linked bill. Deleting a row through its swipe option rebuilds the project list
 * and pushes it back to the view model. Picker results come back through onActivityResult and are
 * routed by request code to the view model. The row touch listener is attached in onResume and
 * detached in onPause, so it only acts while the screen is in front.
 */
package com.obdator.autozierp.moudle.washcar.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import base.lib.util.ActivityManager;
import base.lib.util.NavigateUtils;
import base.lib.util.ToastUtils;
import base.lib.widget.recyclerview.extension.RecyclerTouchListener;

import com.obdator.autozierp.R;
import com.obdator.autozierp.databinding.ActivityCrashWashBinding;
import com.obdator.autozierp.injector.component.DaggerCommonActivityComponent;
import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.base.BaseActivity;
import com.obdator.autozierp.moudle.onhandcar.OnHanderCarActivity;
import com.obdator.autozierp.moudle.washcar.bean.PrejectListBean;
import com.obdator.autozierp.moudle.washcar.viewmodel.CrashWashCarViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observable;

/**
 * @Description: 现金洗车页面 && 会员洗车
 */
public class CrashWashCarActivity extends BaseActivity<ActivityCrashWashBinding> {

    @Inject
    CrashWashCarViewModel model;
    @Inject
    AppBar mAppbar;

    /**
     * CASH_ITEM, CASH_SEND and MEMBER_ITEM are the request codes that onActivityResult switches
     * on.
     */
    public static final int CASH_ITEM = 1000;
    public static final int CASH_SEND = 1001;
    public static final int CASH_PERSON = 1002;//跳转到选择员工
    public static final int MEMBER_ITEM = 1003;
    /**
     * Held as a field so onResume and onPause add and remove the same listener instance.
     */
    private RecyclerTouchListener onTouchListener;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_crash_wash;
    }

    @Override
    protected void initInjector() {
        DaggerCommonActivityComponent.builder().appComponent(getAppComponent())
                .activityComponent(getActivityComponent()).build().inject(this);
    }

    @Override
    protected void initViews() {
        model.setActivity(this);
        // Defaults to 0, a cash wash, when the intent has no "type" extra.
        int type = getIntent().getIntExtra("type", 0);
        String businessType = getIntent().getStringExtra("businessType");
        String billId = getIntent().getStringExtra("idSourceBill");//单据ID
        String billStatus = getIntent().getStringExtra("billStatus");//单据状态
        String pkId = getIntent().getStringExtra("pkId");//洗车单ID
        String TypeEnter = getIntent().getStringExtra("TypeEnter");//进入来源

        //type  1 会员洗车  0 现金洗车
        if (!TextUtils.isEmpty(businessType)) {//按业务类型确定洗车方式
            // For example, businessType "XJXC" gives 0 (cash) and any other non-empty value gives
            // 1 (member). An empty or absent businessType leaves the "type" extra in force.
            type = "XJXC".equals(businessType) ? 0 : 1;
        }
        mAppbar.setTitle(type == 0 ? "现金洗车" : "会员洗车");
        // Reads TypeEnter from whichever activity ActivityManager reports as current at click
        // time. For "accept" it returns to OnHanderCarActivity with FLAG_ACTIVITY_CLEAR_TOP. This
        // screen finishes in every case.
        mAppbar.leftCommon = new ReplyCommand<>(() -> {
            if ("accept".equals(ActivityManager.getCurrentActivity().getIntent().getStringExtra("TypeEnter")))
                NavigateUtils.startActivity(CrashWashCarActivity.this, OnHanderCarActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP);
            finish();
        });

        model.setWashType(type);
        // Price editing stays allowed when the "changePrice" extra is absent.
        model.setChangePrice(getIntent().getBooleanExtra("changePrice", true));
        mBinding.toolbar.setAppbar(mAppbar);
        mBinding.setViewModel(model);

        onTouchListener = new RecyclerTouchListener(this, mBinding.recycleView, mBinding.srollView);
        // Free swiping is switched off. Clicks are handled for the del_btn option view on the
        // rowFG/rowBG row pair.
        onTouchListener.setSwipeable(false)//不能触发滑动
                .setSwipeOptionViews(R.id.del_btn)
                .setSwipeable(R.id.rowFG, R.id.rowBG, new RecyclerTouchListener.OnSwipeOptionsClickListener() {

                    @Override
                    public void onSwipeOptionClicked(int viewID, int position) {
                        // While the button text is "修改", editing is refused with a toast and the
                        // list is left unchanged.
                        if ("修改".equals(model.btnText.get())) {
                            ToastUtils.showToast("只有在修改状态才可以编辑！");
                            return;
                        }
                        if (viewID == R.id.del_btn) {
                            model.items.remove(position);
                        }
                        // newData is cleared and refilled from the remaining rows' items, so
                        // setProjects receives exactly the rows left after the removal.
                        newData.clear();
                        Observable.from(model.items).subscribe(items -> newData.add(items.getItem()));
                        model.setProjects(newData);

                    }
                });

        // With no source bill id, the screen shows an existing wash order: the remark field is
        // disabled and the order is loaded by pkId. With a bill id, getData runs only when
        // TypeEnter is not "accept" and billStatus is not "2220".
        if (TextUtils.isEmpty(billId)) {
            mBinding.etRemark.setEnabled(false);
//编辑状态
            model.queryCarWashDetail(pkId);
        } else {
            //接车单来的 接车状态不是传修 则调接口
            if (!"accept".equals(TypeEnter) && !"2220".equals(billStatus))
                model.getData(billId);
        }
        // Runs on every path, after whichever load above was started.
        model.getMemberId();

        // Entered from history, both the left and right controls are hidden.
        if ("TypeHistory".equals(TypeEnter)) {
            model.leftVisible.set(View.GONE);
            model.rightVisible.set(View.GONE);
        }
    }

    /**
     * Reused buffer for the swipe rebuild; it is cleared before each refill so items are not added
     * twice.
     */
    ArrayList<PrejectListBean.Items> newData = new ArrayList<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are dropped. Each case below casts the "datas" extra to an
        // ArrayList of its own bean type.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case CASH_ITEM://选择清洗项目
                ArrayList<PrejectListBean.Items> datas = (ArrayList<PrejectListBean.Items>) data.getExtras().getSerializable("datas");
                model.setProjects(datas);
                break;
            case CASH_SEND://选择多个
                // The CASH_SEND result carries a project name together with the chosen
                // technicians, and both go to updateProjects.
                String projectName = data.getExtras().getString("projectName");
                ArrayList<com.obdator.autozierp.moudle.washcar.bean.TechnicianBean.Technician> items = (ArrayList<com.obdator.autozierp.moudle.washcar.bean.TechnicianBean.Technician>) data.getExtras().getSerializable("datas");
                model.updateProjects(projectName, items);
                break;
            case MEMBER_ITEM:
                ArrayList<com.obdator.autozierp.moudle.washcar.bean.MemberCardListBean.ItemsBean.MemberEntityDetailListBean> list = (ArrayList<com.obdator.autozierp.moudle.washcar.bean.MemberCardListBean.ItemsBean.MemberEntityDetailListBean>) data.getExtras().getSerializable("datas");
                model.setMemberProjects(list);
                break;

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Adding here and removing in onPause keeps the listener registered at most once, even
        // across repeated resumes.
        mBinding.recycleView.addOnItemTouchListener(onTouchListener);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBinding.recycleView.removeOnItemTouchListener(onTouchListener);
    }

}
