/*
 * Shows a paged list of cars for one reminder kind passed in through the intent, with
 * pull-to-refresh, load-more paging and per-row actions. initData resets paging and calls getData,
 * which picks the endpoint for the kind and fills the adapter from the reply. Pull-to-refresh, a
 * successful state change in remind, and setup all go through initData. Load-more calls getData
 * directly and relies on mPageNo having been advanced by the last full page. A generation counter
 * shared between initData and each request's callbacks drops replies that arrive after a reset.
 */
package com.obdator.autozierp.moudle.remind.view;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import base.lib.util.NavigateUtils;
import base.lib.util.ToastUtils;

import com.obdator.autozierp.R;
import com.obdator.autozierp.api.HttpParams;
import com.obdator.autozierp.api.ProgressSubscriber;
import com.obdator.autozierp.api.RetrofitService;
import com.obdator.autozierp.api.SingleRetrofit;
import com.obdator.autozierp.api.entity.HttpResult;
import com.obdator.autozierp.api.entity.PageBean;
import com.obdator.autozierp.databinding.ActivityRemindBinding;
import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.base.BaseActivity;
import com.obdator.autozierp.moudle.remind.adapter.RemindAdapter;
import com.obdator.autozierp.moudle.remind.model.RemindCarBean;
import com.obdator.autozierp.moudle.remind.model.RemindStatus;
import com.obdator.autozierp.utils.TxtUtils;
import com.obdator.autozierp.widget.SpacesItemBossDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Listens for row child clicks and for the refresh gesture itself, and registers itself for both
 * in initViews.
 */
public class RemindActicity extends BaseActivity<ActivityRemindBinding> implements BaseQuickAdapter.OnItemChildClickListener, OnRefreshListener {
    /**
     * Intent extra key under which the caller puts the RemindStatus to display.
     */
    public static final String REMIND_STATUS = "remind_status";
    /**
     * Page number the next getData call will request, starting at 1; it advances only after a full
     * page arrives.
     */
    private int mPageNo = 1;
    // Bumped whenever paging restarts from page 1, so answers to older requests are dropped.
    private int mLoadGeneration;
    private RemindStatus remindStatus;
    private RemindAdapter remindAdapter;
    private AppBar appBar;

    @Override
    protected void initInjector() {

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_remind;
    }

    @Override
    protected void initViews() {
        // With no kind in the intent, finish is requested but setup still runs: the title falls
        // back to an empty string and getData returns without a request.
        remindStatus = (RemindStatus) getIntent().getSerializableExtra(REMIND_STATUS);
        if (remindStatus == null) {
            finish();
        }

        //设置标题
        appBar = new AppBar(remindStatus==null?"":remindStatus.getName());
        appBar.leftCommon = new ReplyCommand<>(() -> finish());
        mBinding.toolbar.setAppbar(appBar);
        mBinding.swipeRefreshLayout.setOnRefreshListener(this);
        //构建适配器
        remindAdapter = new RemindAdapter(this,remindStatus);
        remindAdapter.setOnItemChildClickListener(this);
        // Load-more fetches the page at mPageNo, which the previous full page already advanced.
        remindAdapter.setOnLoadMoreListener(() -> {
            getData();
        }, mBinding.recycleView);

        mBinding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycleView.addItemDecoration(new SpacesItemBossDecoration(20));
        mBinding.recycleView.setAdapter(remindAdapter);

        //获取数据
        initData();

    }

    /**
     * Requests the page at mPageNo for the current kind and hands it to the adapter; page 1
     * replaces the list and later pages append to it.
     */
    public void getData() {
        //没有提醒类型时不请求数据
        if (remindStatus == null) {
            return;
        }
        // Captures the generation this request belongs to; if initData runs before the reply
        // arrives, the callbacks see a newer value and do nothing.
        final int generation = mLoadGeneration;
        ProgressSubscriber<PageBean<RemindCarBean>> remindCarBeanprogressSubscriber = new ProgressSubscriber<PageBean<RemindCarBean>>() {
            @Override
            public void onNext(PageBean<RemindCarBean> remindCarBeanPageBean) {
                if (generation != mLoadGeneration) {
                    return;
                }
                // Page 1 replaces the list and ends the refresh spinner, so a refresh also clears
                // rows from earlier pages.
                if (mPageNo <= 1) {
                    remindAdapter.setNewData(remindCarBeanPageBean.t);
                    mBinding.swipeRefreshLayout.finishRefresh();
                } else {
                    remindAdapter.addData(remindCarBeanPageBean.t);

                }
                // Fewer than 10 rows means this is the last page. For example, page 1 returns 10
                // rows, so mPageNo becomes 2 and load-more stays on; page 2 then returns 4 rows,
                // which are appended, and load-more is ended and disabled.
                if (remindCarBeanPageBean.t.size() < 10) {
                    remindAdapter.loadMoreEnd();
                    remindAdapter.setEnableLoadMore(false);
                } else {
                    // Advancing only here means a short or failed page leaves mPageNo unchanged,
                    // so a retry asks for the same page.
                    mPageNo++;
                    remindAdapter.loadMoreComplete();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (generation != mLoadGeneration) {
                    return;
                }
                // On a current-generation error, both indicators are stopped, and load-more is
                // marked failed so the list can offer a retry.
                mBinding.swipeRefreshLayout.finishRefresh();
                remindAdapter.loadMoreFail();
            }
        };
        // Each kind maps to its own endpoint. All of them share the same page parameter, scheduler
        // setup, result unwrapping and subscriber.
        switch (remindStatus) {
            case MAINTAIN:
                SingleRetrofit.INSTANCE.getRequestApi().keepRemind(HttpParams.remind(mPageNo + ""))
                        .compose(RetrofitService.applySchedulers(this))
                        .map(new RetrofitService.HttpResultFunc<PageBean<RemindCarBean>>())
                        .subscribe(remindCarBeanprogressSubscriber);
                break;
            case INSURANCE:
                SingleRetrofit.INSTANCE.getRequestApi().safeRemind(HttpParams.remind(mPageNo + ""))
                        .compose(RetrofitService.applySchedulers(this))
                        .map(new RetrofitService.HttpResultFunc<PageBean<RemindCarBean>>())
                        .subscribe(remindCarBeanprogressSubscriber);
                break;
            case DRIVER:
                SingleRetrofit.INSTANCE.getRequestApi().annualVerificationRemind(HttpParams.remind(mPageNo + ""))
                        .compose(RetrofitService.applySchedulers(this))
                        .map(new RetrofitService.HttpResultFunc<PageBean<RemindCarBean>>())
                        .subscribe(remindCarBeanprogressSubscriber);
                break;
            case ANNUALN:
                SingleRetrofit.INSTANCE.getRequestApi().yearlyInspectionRemind(HttpParams.remind(mPageNo + ""))
                        .compose(RetrofitService.applySchedulers(this))
                        .map(new RetrofitService.HttpResultFunc<PageBean<RemindCarBean>>())
                        .subscribe(remindCarBeanprogressSubscriber);
                break;
            case CARD:
                SingleRetrofit.INSTANCE.getRequestApi().cardRemind(HttpParams.remind(mPageNo + ""))
                        .compose(RetrofitService.applySchedulers(this))
                        .map(new RetrofitService.HttpResultFunc<PageBean<RemindCarBean>>())
                        .subscribe(remindCarBeanprogressSubscriber);
                break;
            case BIRTHDAY:
                SingleRetrofit.INSTANCE.getRequestApi().birthdayRemind(HttpParams.remind(mPageNo + ""))
                        .compose(RetrofitService.applySchedulers(this))
                        .map(new RetrofitService.HttpResultFunc<PageBean<RemindCarBean>>())
                        .subscribe(remindCarBeanprogressSubscriber);
                break;
            case CUSTUMERHURN:
                SingleRetrofit.INSTANCE.getRequestApi().customerLoseListRemind(HttpParams.remind(mPageNo + ""))
                        .compose(RetrofitService.applySchedulers(this))
                        .map(new RetrofitService.HttpResultFunc<PageBean<RemindCarBean>>())
                        .subscribe(remindCarBeanprogressSubscriber);
                break;
            case RETURNVISIT:
                SingleRetrofit.INSTANCE.getRequestApi().returnVisitRemind(HttpParams.remind(mPageNo + ""))
                        .compose(RetrofitService.applySchedulers(this))
                        .map(new RetrofitService.HttpResultFunc<PageBean<RemindCarBean>>())
                        .subscribe(remindCarBeanprogressSubscriber);
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        RemindCarBean remindCarBean = (RemindCarBean) adapter.getItem(position);
        if (id == R.id.tv_btn) {
            remind(remindCarBean);
        } else if (id == R.id.iv_phone) {
            // Return-visit rows dial customerTel, while every other kind dials cellPhone.
            if(remindStatus==RemindStatus.RETURNVISIT){
                NavigateUtils.startPhoneActivity(remindCarBean.customerTel);
            }else {
                NavigateUtils.startPhoneActivity(remindCarBean.cellPhone);
            }
        }
    }

    /**
     * 更新提醒状态
     */
    private void remind(RemindCarBean remindCarBean) {
        // Sends the kind's tag together with the row's car, customer and member ids, each passed
        // through TxtUtils.empty. A successful reply reloads from page 1 so the handled row is
        // refetched, and an unsuccessful one shows the server message as a toast.
        SingleRetrofit.INSTANCE.getRequestApi().changeRemindState(HttpParams.changeRemindState(remindStatus.getTag(), TxtUtils.empty(remindCarBean.idCar), TxtUtils.empty(remindCarBean.idCustomer), TxtUtils.empty(remindCarBean.idMember)))
                .compose(RetrofitService.applySchedulers(this))
                .subscribe(new ProgressSubscriber<HttpResult>() {
                    @Override
                    public void onNext(HttpResult httpResult) {
                        if (httpResult.getStatus().isSuccess()) {
                            initData();
                        } else {
                            ToastUtils.showToast(httpResult.getStatus().getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A network or parsing failure shows the exception message as a toast; the
                        // list is left as it is.
                        ToastUtils.showToast(e.getMessage());
                    }
                });


    }


    /**
     * Restarts paging from page 1. The generation is bumped before getData, so the new request
     * captures the new value while any request still in flight is ignored.
     */
    private void initData() {
        //获取数据
        mPageNo = 1;
        mLoadGeneration++;
        getData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        initData();
    }
}
