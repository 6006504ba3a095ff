package com.daltatix.home.vm;

import android.app.Activity;

import com.daltatix.home.adapter.ToolsAdapter;
import com.daltatix.home.model.MultiItem;
import com.daltatix.home.model.ToolsBean;
import com.elnelin.useraddress.model.RelatedBean;
import com.net.http.HttpParams;
import com.net.http.HttpRequest;
import com.net.subscribers.ProgressSubscriber;
import com.yy.common.util.YYUser;

/*登录后采购首页的VM：功能、待办、提醒、统计四组格子*/
public class PurchaseVM {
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
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onNext(RelatedBean bean) {
                        for (MultiItem<ToolsBean> item : mWaitAdapter.getData()) {
                            item.getData().setValue(bean);
                        }
                        mWaitAdapter.notifyDataSetChanged();
                    }
                });
    }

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
