/*
 * Loads one of four recommender lists page by page and feeds them to a data-binding adapter for
 * the activity's RecyclerView. getData picks a request by tab id, and each request sends the org
 * code, keyword, current mPageNo and a page size of 10. Each response is turned into
 * AdapterRecommenderVM rows in mData, the same list the adapter was built on. The activity sets
 * mPageNo: a value of 1 clears the list, and larger values append to it. The customer and
 * insurance lists share doNext, while the employee and company lists fill the rows inline.
 */
package com.obdator.autozierp.moudle.recommend.viewmodel;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import base.lib.util.ActivityManager;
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
import com.obdator.autozierp.moudle.voice.VoiceRegActivity;
import com.kelin.mvvmlight.command.ReplyCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐人列表Activity的ViewModel
 */
public class RecommenderViewModel extends AddActivityVM {
    /**
     * Read once at construction, so every request made by this instance uses the same org code.
     */
    private final String orgCode;

    /**
     * Written by the activity, which sets 1 for a fresh query and increments it for load-more.
     */
    public int mPageNo = 1;//查询的页码
    public List<AdapterRecommenderVM> mData = new ArrayList<>();//adapterVM的集合
    private final BaseAdapter<AdapterRecommenderVM> mAdapter;//recyclerView的adapter

    private RequestApi mRequestApi;//网络请求接口
    /**
     * Both commands act on mActivity from the base class, so they rely on setActivity having run.
     */
    public ReplyCommand leftCommand = new ReplyCommand(() -> mActivity.finish());// 顶部左侧按钮的点击事件
    public ReplyCommand openVoiceCommand = new ReplyCommand(() -> NavigateUtils.startActivity(mActivity, VoiceRegActivity.class));//打开语音识别

    public RecommenderViewModel(RequestApi requestApi) {
        mRequestApi = requestApi;
        orgCode = SaveUserUtils.getOrgCode();
        // The adapter keeps mData, the list that the loaders clear and refill.
        mAdapter = new BaseAdapter<>(BR.adapterVM, R.layout.adapter_recommender, mData);
    }

    @Override
    public void setActivity(Activity activity) {
        super.setActivity(activity);
        // Done here rather than in the constructor because inflating the empty view needs an
        // activity.
        mAdapter.setEmptyView(getNoMSgView());
    }

    /**
     * 设置无数据的View
     */
    private View getNoMSgView() {
        // Inflates from ActivityManager's current activity, not from the activity passed to
        // setActivity.
        View view = LayoutInflater.from(ActivityManager.getCurrentActivity()).inflate(R.layout.adapter_empty_view, null);
        TextView textView = view.findViewById(R.id.tv_msg);
        textView.setText("暂无数据");
        return view;
    }

    public BaseAdapter<AdapterRecommenderVM> getmAdapter() {
        return mAdapter;
    }

    public void getData(int checkedId, String keyword) {
        // An id matching none of the four tabs sends no request.
        if (checkedId == R.id.rb_customer) {
//            客户
            getRecommenderCustomerData(keyword);
        } else if (checkedId == R.id.rb_employee) {
//            员工
            getRecommenderEmployeeData(keyword);
        } else if (checkedId == R.id.rb_company) {
//            企业
            getRecommenderCompanyData(keyword);
        } else if (checkedId == R.id.rb_insurance) {
//            保险
            getRecommenderInsuranceData(keyword);
        }
    }

    /**
     * 获取保险推荐人列表
     */
    private void getRecommenderInsuranceData(String keyword) {
        // Uses the same parameter builder as the customer list; only the endpoint and the type tag
        // differ.
        mRequestApi.queryInsuranceCompanyList(HttpParams.queryCustomerList(orgCode, keyword, mPageNo, 10))
                .compose(RetrofitService.applySchedulers())
                .map(new RetrofitService.HttpResultFunc<CompanyBean>())
                .subscribe(new ProgressSubscriber<CompanyBean>() {
                    @Override
                    public void onNext(CompanyBean companyBean) {
                        companyBean.recommendType = "insurance";
                        doNext(companyBean);
                    }
                });
    }

    /**
     * 获取企业推荐人列表
     */
    private void getRecommenderCompanyData(String keyword) {
        mRequestApi.queryCompanyList(HttpParams.queryCustomerList(orgCode, keyword, mPageNo, 10))
                .compose(RetrofitService.applySchedulers())
                .map(new RetrofitService.HttpResultFunc<CompanyBean>())
                .subscribe(new ProgressSubscriber<CompanyBean>() {
                    @Override
                    public void onNext(CompanyBean companyBean) {
                        // Replaces the list on every response and ends load-more at once, whatever
                        // mPageNo or the item count is, so this tab shows a single page.
                        companyBean.recommendType = "company";
                        mData.clear();
                        for (CompanyBean.Items item : companyBean.items) {
                            item.recommendType = companyBean.recommendType;
                            mData.add(new AdapterRecommenderVM(item));
                        }
                        mAdapter.setNewData(mData);
                        mAdapter.loadMoreComplete();
                        mAdapter.loadMoreEnd(true);
                    }
                });
    }

    /**
     * 获取员工推荐人列表
     */
    private void getRecommenderEmployeeData(String keyword) {
        mRequestApi.queryStaffList1(HttpParams.queryCustomerList(orgCode, keyword, mPageNo, 10))
                .compose(RetrofitService.applySchedulers())
                .map(new RetrofitService.HttpResultFunc<CompanyBean>())
                .subscribe(new ProgressSubscriber<CompanyBean>() {
                    @Override
                    public void onNext(CompanyBean companyBean) {
                        // Follows the same paging rule as doNext, but puts the tag "staff"
                        // straight onto each item instead of passing it through the bean.
                        if (mPageNo == 1) {
                            mData.clear();
                        }
                        for (CompanyBean.Items item : companyBean.items) {
                            item.recommendType = "staff";
                            mData.add(new AdapterRecommenderVM(item));
                        }
                        mAdapter.setNewData(mData);
                        mAdapter.loadMoreComplete();
                        if (companyBean.items.size() < 10) {
                            mAdapter.loadMoreEnd(true);
                        }
                    }
                });
    }

    /**
     * 获取客户推荐人列表
     */
    private void getRecommenderCustomerData(String keyword) {
        mRequestApi.queryCustomerList(HttpParams.queryCustomerList(orgCode, keyword, mPageNo, 10))
                .compose(RetrofitService.applySchedulers())
                .map(new RetrofitService.HttpResultFunc<CompanyBean>())
                .subscribe(new ProgressSubscriber<CompanyBean>() {
                    @Override
                    public void onNext(CompanyBean companyBean) {
                        companyBean.recommendType = "customer";
                        doNext(companyBean);
                    }
                });
    }

    private void doNext(CompanyBean companyBean) {
        // Page 1 drops the rows left from the previous query; later pages append to them.
        if (mPageNo == 1) {
            mData.clear();
        }
        for (CompanyBean.Items item : companyBean.items) {
            // Copies the type set in onNext onto each item, so the type travels with the item sent
            // on click.
            item.recommendType = companyBean.recommendType;
            mData.add(new AdapterRecommenderVM(item));
        }
        mAdapter.setNewData(mData);
        mAdapter.loadMoreComplete();
        // A short page means the server has no more rows. With 23 matches, pages 1 and 2 each
        // bring 10 rows and keep load-more open; page 3 brings 3 and ends it.
        if (companyBean.items.size() < 10) {
            mAdapter.loadMoreEnd(true);
        }
    }
}
