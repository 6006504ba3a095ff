/*
 * View model of the signed-in purchase home: holds four ToolsAdapter grids, refills them in
 * setData, fills pending-item counts from the related-trade summary, and maps a tapped cell's name
 * to a screen in open. Cells are matched by their visible name, so the names in the ToolsAdapter
 * data and the case labels here must agree; a name matching no case and no RemindStatus title
 * opens nothing. mActivity is the host used for the progress subscriber and for every navigation.
 */
package com.daltatix.home.vm;

import android.app.Activity;
import android.os.Bundle;

import base.lib.util.NavigateUtils;

import com.daltatix.home.adapter.ToolsAdapter;
import com.daltatix.home.model.MultiItem;
import com.daltatix.home.model.ToolsBean;
import com.elnelin.order.UserOrderListMainActivity;
import com.elnelin.useraddress.model.RelatedBean;
import com.lanretor.MaintainGoodsListActivity;
import com.lanretor.MallGoodsListActivity;
import com.lanretor.UnsalableGoodsListActivity;
import com.net.http.HttpParams;
import com.net.http.HttpRequest;
import com.net.subscribers.ProgressSubscriber;
import com.obdator.autozierp.moudle.boss.model.BossBean;
import com.obdator.autozierp.moudle.boss.view.BossWebViewActivity;
import com.obdator.autozierp.moudle.onhandcar.OnHanderCarActivity;
import com.obdator.autozierp.moudle.remind.model.RemindStatus;
import com.obdator.autozierp.moudle.remind.view.RemindActicity;
import com.obdator.autozierp.moudle.repair.view.activity.MachineShopActivity;
import com.wellalix.CarModelActivity;
import com.yy.common.util.YYUser;

import jyj.home.inquiry.JyjInquiryActivity;
import jyj.user.inquiry.list.JyjUserInquiryActivity;

/*登录后采购首页的VM：功能、待办、提醒、统计四组格子*/
public class PurchaseVM {
    /**
     * Host activity for navigation and for the progress subscriber.
     */
    private Activity mActivity;
    private ToolsAdapter mFuncAdapter = new ToolsAdapter();
    private ToolsAdapter mWaitAdapter = new ToolsAdapter();
    private ToolsAdapter mRemindAdapter = new ToolsAdapter();
    private ToolsAdapter mStatisticsAdapter = new ToolsAdapter();

    public PurchaseVM(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * 按当前用户角色重新填充各组格子
     */
    public void setData() {
        mFuncAdapter.setFuncData();
        mWaitAdapter.setWaitData();
        mRemindAdapter.setRemindData();
        mStatisticsAdapter.setStatisticsData();
    }

    /**
     * 获取待办数量
     */
    public void loadWaitCount() {
        YYUser user = YYUser.getInstance();
        HttpRequest.MObdatorMemberTradeRelated(HttpParams.MObdatorMemberTradeRelated(user.getIdEmployee(), user.getOrgCode(), user.getUserId()))
                .subscribe(new ProgressSubscriber<RelatedBean>(mActivity) {
                    // The empty onStart drops the base subscriber's start step for this background
                    // count refresh.
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onNext(RelatedBean bean) {
                        // Every pending cell gets the whole bean and picks out its own count in
                        // setValue; one notify then repaints the grid. Only the cells present at
                        // that moment are updated, so setData should run first.
                        for (MultiItem<ToolsBean> item : mWaitAdapter.getData()) {
                            item.getData().setValue(bean);
                        }
                        mWaitAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * 按格子名称打开别处同名入口打开的页面；运营中心的计数没有页面
     */
    public void open(String name) {
        Bundle bundle = new Bundle();
        switch (name) {
            case "轮胎":
                bundle.putString("queryFlag", "0");
                NavigateUtils.startActivity(mActivity, MallGoodsListActivity.class, bundle);
                break;
            case "保养件":
                bundle.putString("isSpecStore", "0");
                NavigateUtils.startActivity(mActivity, MaintainGoodsListActivity.class, bundle);
                break;
            case "车型件":
                bundle.putString("isSpecStore", "0");
                NavigateUtils.startActivity(mActivity, CarModelActivity.class, bundle);
                break;
            case "4S滞销件":
                bundle.putString("isSpecStore", "0");
                NavigateUtils.startActivity(mActivity, UnsalableGoodsListActivity.class, bundle);
                break;
            case "询价":
                NavigateUtils.startActivity(mActivity, JyjInquiryActivity.class);
                break;
            case "待付款":
            case "待收货":
                // Example: "待付款" sends state 106 and "待收货" sends 150.
                bundle.putInt("state", "待付款".equals(name) ? 106 : 150);
                NavigateUtils.startActivity(mActivity, UserOrderListMainActivity.class, bundle);
                break;
            case "已报价":
                // "已报价" opens the inquiry list at index 2.
                bundle.putInt("index", 2);
                NavigateUtils.startActivity(mActivity, JyjUserInquiryActivity.class, bundle);
                break;
            case "单据待完工":
            case "待结算":
            case "待取车":
                // Example: "单据待完工" gives tab 3, "待结算" gives 4, and "待取车" gives 6.
                bundle.putInt("tab_index", "单据待完工".equals(name) ? 3 : "待结算".equals(name) ? 4 : 6);
                NavigateUtils.startActivity(mActivity, OnHanderCarActivity.class, bundle);
                break;
            case "车间待完工":
                // The machine shop opens with target 0.
                bundle.putInt(MachineShopActivity.TARGET, 0);
                NavigateUtils.startActivity(mActivity, MachineShopActivity.class, bundle);
                break;
            case "服务项目统计":
                bundle.putInt("type", BossBean.REPAIR_STATISTICS);
                NavigateUtils.startActivity(mActivity, BossWebViewActivity.class, bundle);
                break;
            default:
                // Other names are checked against every RemindStatus title, and a match opens the
                // reminder screen with that status.
                for (RemindStatus status : RemindStatus.values()) {
                    if (status.getTitle().equals(name)) {
                        bundle.putSerializable(RemindActicity.REMIND_STATUS, status);
                        NavigateUtils.startActivity(mActivity, RemindActicity.class, bundle);
                    }
                }
                break;
        }
    }

    /**
     * The getters return the same adapters for this view model's life, so the fragment's grids and
     * setData work on the same instances.
     */
    public ToolsAdapter getFuncAdapter() {
        return mFuncAdapter;
    }

    public ToolsAdapter getWaitAdapter() {
        return mWaitAdapter;
    }

    public ToolsAdapter getRemindAdapter() {
        return mRemindAdapter;
    }

    public ToolsAdapter getStatisticsAdapter() {
        return mStatisticsAdapter;
    }
}
