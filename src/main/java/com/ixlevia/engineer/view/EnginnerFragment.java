/*
 * Shows a paged list of engineers for the brand code passed in the arguments. Pulling down reloads
 * from page 1 and pulling up loads the next page. mPageNo always holds the next page to request:
 * each load passes its current value and then increments it. Results go into mData, the same list
 * the adapter reads, and page 1 replaces the old rows. Clicking an icon first records a statistic
 * ("1" for phone, "0" for chat), then either looks up a number to dial or opens a chat session.
 * The parent fragment is cast to InquiryFragment, so it must be one.
 */
package com.ixlevia.engineer.view;

import android.os.Bundle;
import android.widget.ListView;

import base.lib.util.ToastUtils;

import com.obdator.commonwidget.pull2refresh.PullToRefreshBase;
import com.base.BaseFragment;
import com.common.util.AppIntentUtil;
import com.ixlevia.engineer.adapter.AdapterEnginner;
import com.ixlevia.engineer.model.EngineerListBean;
import com.ixlevia.inquiry.view.InquiryFragment;
import com.net.entity.HttpResult;
import com.net.http.HttpParams;
import com.net.subscribers.ProgressSubscriber;
import com.jalnoren.b2bautozimall.R;
import com.jalnoren.b2bautozimall.databinding.FragmentEngineerBinding;
import com.beltadex.session.SessionHelper;
import com.yy.common.util.YYUser;

import java.util.ArrayList;
import java.util.List;

import jyj.net.JyjHttpRequest;

public class EnginnerFragment extends BaseFragment<FragmentEngineerBinding> {
    private List<EngineerListBean.Engineer> mData = new ArrayList<>();
    private AdapterEnginner mAdapter;
    private String mBrandCode;
    /**
     * Next page to request; loadData(mPageNo++) sends this value and advances it.
     */
    private int mPageNo = 1;

    public static EnginnerFragment newInstance(String brandCode, String name, String carLogoName) {
        Bundle args = new Bundle();
        EnginnerFragment fragment = new EnginnerFragment();
        // The bundle is filled after setArguments, which works because the fragment keeps that
        // same Bundle object.
        fragment.setArguments(args);
        args.putString("code", brandCode);
        args.putString("name", name);
        args.putString("carLogoName", carLogoName);
        return fragment;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_engineer;
    }

    @Override
    protected void initViews() {
        // Falls back to an empty brand code when none is given.
        mBrandCode = getArguments().getString("code", "");
        mBinding.tvCarModelOne.setText(getArguments().getString("carLogoName"));
        mBinding.tvCarModelTwo.setText(getArguments().getString("name"));
        mBinding.tvCarModelOne.setOnClickListener(v -> ((InquiryFragment) getParentFragment()).hideSelf());
        mBinding.tvCarModelTwo.setOnClickListener(v -> ((InquiryFragment) getParentFragment()).showRight(getArguments().getString("carLogoName")));
        // The adapter shares mData, so later changes to mData show up after notifyDataSetChanged.
        mAdapter = new AdapterEnginner(getContext(), mData);
        mAdapter.setItemChildClickListener((view, item) -> {
            switch (view.getId()) {
                case R.id.iv_phone:
                    addTechStatistics(item.id,"1");
                    // The number is not dialed directly: a request is sent with the seat phone and
                    // the current user id, and the phone from the response is dialed.
                    JyjHttpRequest.getYzxPhone(item.seatPhone, YYUser.getInstance().getZCUserId())
                            .subscribe(new ProgressSubscriber<EngineerListBean>(getActivity()) {
                                @Override
                                public void onNext(EngineerListBean t) {
                                    AppIntentUtil.startPhoneDial(EnginnerFragment.this.getContext(), t.phone);
                                }
                            });

                    break;
                case R.id.iv_chat:
                    addTechStatistics(item.id,"0");
                    SessionHelper.startP2PSession(getContext(), item.id);
                    break;
            }
        });
        mBinding.listview.setAdapter(mAdapter);
        mBinding.listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pulling down resets the counter, requests page 1 and leaves mPageNo at 2.
                mPageNo = 1;
                loadData(mPageNo++);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadData(mPageNo++);
            }
        });
        // First load requests page 1; mPageNo becomes 2.
        loadData(mPageNo++);
    }

    public void loadData(int pageNo){
        JyjHttpRequest.getTechnician(HttpParams.getTechnician(mBrandCode,""+pageNo))
                .subscribe(new ProgressSubscriber<EngineerListBean>(getActivity()) {
                    @Override
                    public void onNext(EngineerListBean listBean) {
                        mBinding.listview.onRefreshComplete();
                        // A null response makes the parent hide this fragment instead of updating
                        // the list.
                        if (listBean!=null) {
                            if(pageNo==1){
                                mData.clear();
                            }

                            // Fewer than 10 records is treated as the last page, so pulling up is
                            // turned off. For example, 7 records set PULL_FROM_START, while 10
                            // keep both directions.
                            if(listBean.records.size()<10){
                                mBinding.listview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                            }else {
                                mBinding.listview.setMode(PullToRefreshBase.Mode.BOTH);
                            }
                            mData.addAll(listBean.records);
                            mAdapter.notifyDataSetChanged();
                        }else {
                            ((InquiryFragment) getParentFragment()).hideSelf();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mBinding.listview.onRefreshComplete();
                        // On failure the counter is rolled back so the same page is requested next
                        // time. For example, loadData(3) had left mPageNo at 4, and 4 == 3+1
                        // resets it to 3. If another load has already changed the counter, it is
                        // left alone.
                        if (mPageNo == pageNo + 1) {
                            mPageNo = pageNo;
                        }
                    }
                });
    }

    /**
     * oper is sent as the action code: "1" for phone, "0" for chat.
     */
    private void addTechStatistics(String idStr,String oper){
        JyjHttpRequest.addTechStatistics(HttpParams.addTechStatistics(idStr,oper))
                .subscribe(new ProgressSubscriber<HttpResult>(getActivity()) {
                    @Override
                    public void onNext(HttpResult result) {
                        // Only a failed status is shown to the user, as a toast with the server
                        // message.
                        if (!result.getStatus().isSuccess()) {
                            ToastUtils.showToast(result.getStatus().msg);
                        }
                    }

                    // The empty body replaces ProgressSubscriber's onStart, so the base class's
                    // start step does not run for this statistics call.
                    @Override
                    public void onStart() {
                    }
                });
    }

}
