/*
 * Loads paged company lists for the selection screen and wraps each result in a
 * CompanyItemViewModel inside mData, which the adapter displays. The activity sets the from flag,
 * which picks the company query or the insurer query; both ask for pages of 10 for the user's org
 * code. mPageNo drives paging: callers reset it to 1 for a new search, and the load-more listener
 * advances it.
 */
package com.obdator.autozierp.moudle.selectcompany.viewmodel;

import android.databinding.ObservableField;
import android.view.View;

import base.lib.util.NavigateUtils;

import com.obdator.autozierp.BR;
import com.obdator.autozierp.R;
import com.obdator.autozierp.api.HttpParams;
import com.obdator.autozierp.api.ProgressSubscriber;
import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.api.RetrofitService;
import com.obdator.autozierp.moudle.base.AddActivityVM;
import com.obdator.autozierp.moudle.base.BaseAdapter;
import com.obdator.autozierp.moudle.login.bean.SaveUserUtils;
import com.obdator.autozierp.moudle.selectcompany.model.CompanyBean;
import com.obdator.autozierp.moudle.selectcompany.view.AddCompanyActivity;
import com.obdator.autozierp.moudle.voice.VoiceRegActivity;
import com.kelin.mvvmlight.command.ReplyCommand;

import java.util.ArrayList;
import java.util.List;

public class SelectCompanyViewModel extends AddActivityVM {
    public ObservableField<String> hintStr = new ObservableField<>("");
    /**
     * Used as the query text when further pages load. It is separate from the etSearch text that
     * the activity passes for fresh searches.
     */
    public ObservableField<String> searchStr = new ObservableField<>("");
    /**
     * GONE while the list has rows; only the insurer path updates it.
     */
    public ObservableField<Integer> emptyVisible = new ObservableField<>(View.GONE);
    public List<CompanyItemViewModel> mData = new ArrayList<>();
    public BaseAdapter<CompanyItemViewModel> mAdapter;
    private RequestApi mRequestApi;
    public ReplyCommand leftCommand = new ReplyCommand<>(() -> mActivity.finish());

    public ReplyCommand openVoiceCommand = new ReplyCommand<>(() -> {
        NavigateUtils.startActivity(VoiceRegActivity.class);
    });
    private final String orgCode;
    private int from = 0;
    /**
     * One-based page number sent with each request.
     */
    public int mPageNo = 1;
    public ReplyCommand addCompanyCommand = new ReplyCommand<>(() -> {
        // Uses request code 1000. The activity's onActivityResult reloads the list no matter which
        // code comes back.
        NavigateUtils.startActivityForResult(mActivity, AddCompanyActivity.class, 1000);
    });
    public ReplyCommand searchCommand = new ReplyCommand<>(() -> {
    });

    public SelectCompanyViewModel(RequestApi requestApi) {
        this.mRequestApi = requestApi;
        orgCode = SaveUserUtils.getOrgCode();
        mAdapter = new BaseAdapter<>(BR.adapterVM, R.layout.adapter_company, mData);
        mAdapter.setOnLoadMoreListener(() -> {
            // The counter is advanced before querying so that the request asks for the next page.
            // For example, with page 1 shown, reaching the end requests page 2.
            mPageNo++;
            getCompanyData(searchStr.get());
        });
    }

    public void getCompanyData(String content) {
        if (from == 0) {
            // Company mode clears the list and refills it from each response, then calls
            // loadMoreEnd(true) every time. In insurer mode that call depends on the page size
            // instead.
            mRequestApi.queryCompanyList(HttpParams.queryCustomerList(orgCode, content, mPageNo, 10))
                    .compose(RetrofitService.applySchedulers()).map(new RetrofitService.HttpResultFunc<CompanyBean>())
                    .subscribe(new ProgressSubscriber<CompanyBean>() {
                        @Override
                        public void onNext(CompanyBean vo) {
                            mData.clear();
                            for (CompanyBean.Items item : vo.items) {
                                mData.add(new CompanyItemViewModel(item, from));
                            }

                            mAdapter.setNewData(mData);
                            mAdapter.loadMoreComplete();
                            mAdapter.loadMoreEnd(true);

                        }
                    });
        } else {
            mRequestApi.queryInsuranceCompanyList(HttpParams.queryCustomerList(orgCode, content, mPageNo, 10))
                    .compose(RetrofitService.applySchedulers()).map(new RetrofitService.HttpResultFunc<CompanyBean>())
                    .subscribe(new ProgressSubscriber<CompanyBean>() {
                        @Override
                        public void onNext(CompanyBean vo) {
                            doNext(vo);

                        }
                    });
        }
    }

    private void doNext(CompanyBean vo) {
        // Page 1 replaces the list and later pages append to it; for example, page 2 of an insurer
        // search adds its rows after the 10 already shown.
        if (mPageNo == 1) {
            mData.clear();
        }
        for (CompanyBean.Items item : vo.items) {
            mData.add(new CompanyItemViewModel(item, from));
        }

        mAdapter.setNewData(mData);
        mAdapter.loadMoreComplete();
        // A page shorter than 10 is treated as the last one, so 7 items on page 3 ends paging. A
        // full page of exactly 10 leaves load-more open even if nothing follows.
        if (vo.items.size() < 10) {
            mAdapter.loadMoreEnd(true);
        }
        // Checked after appending, so the empty view appears only when the whole list is empty,
        // not just the latest page.
        emptyVisible.set(mAdapter.getData().size() > 0 ? View.GONE : View.VISIBLE);
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public BaseAdapter<CompanyItemViewModel> getmAdapter() {
        return mAdapter;
    }
}
