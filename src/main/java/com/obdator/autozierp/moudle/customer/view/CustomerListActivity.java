/*
 * Searches customer cars by the text in the search box and pages the results into a list: initData
 * starts again at page 1, getData fetches the page held in mPageNo, and the response handler
 * either replaces or appends the rows and moves the page counter on. Resume, pull-to-refresh and
 * the keyboard search action all call initData, while scrolling to the end calls getData directly.
 * Search text can also arrive from the voice screen through the Messenger "customer_list" channel.
 * Tapping a row opens either member card opening or customer details, depending on a flag read
 * from the launching intent.
 */
package com.obdator.autozierp.moudle.customer.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import base.lib.util.NavigateUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obdator.autozierp.R;
import com.obdator.autozierp.api.HttpParams;
import com.obdator.autozierp.api.ProgressSubscriber;
import com.obdator.autozierp.api.RetrofitService;
import com.obdator.autozierp.api.SingleRetrofit;
import com.obdator.autozierp.api.entity.PageBean;
import com.obdator.autozierp.databinding.ActivityCustomerListBinding;
import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.base.BaseActivity;
import com.obdator.autozierp.moudle.customer.adapter.CustomerListAdapter;
import com.obdator.autozierp.moudle.selectcar.BuildCarActivity;
import com.obdator.autozierp.moudle.selectcar.bean.CarModelInfo;
import com.obdator.autozierp.moudle.voice.VoiceRegActivity;
import com.obdator.autozierp.moudle.workorder.view.CustomerActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.messenger.Messenger;

@Route(path = "/autozierp/customer/CustomerListActivity")
public class CustomerListActivity extends BaseActivity<ActivityCustomerListBinding> implements View.OnClickListener, TextView.OnEditorActionListener, BaseQuickAdapter.OnItemClickListener {

    private AppBar appBar;
    private CustomerListAdapter mAdapter;
    /**
     * Page to request next; 1 means a fresh load that replaces the list, and higher values append
     * to it. It only moves forward after a full page arrives.
     */
    private int mPageNo = 1;

    /**
     * Read once from the OPEN_MEMBER_CARD extra in initViews, and decides which screen a row tap
     * opens.
     */
    private boolean isOpenMemberCard;

    public static final String OPEN_MEMBER_CARD = "open_member_card";

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_customer_list;
    }

    @Override
    protected void initInjector() {
    }

    @Override
    protected void initViews() {
        appBar = new AppBar("客户查询");
        appBar.rightText.set("新建");
        appBar.rightCommon = new ReplyCommand<>(() -> NavigateUtils.startActivity(this, BuildCarActivity.class));
        mBinding.toolbar.setAppbar(appBar);
        mBinding.ivVoice.setOnClickListener(this);
        mBinding.etSearch.setOnEditorActionListener(this);
        mAdapter = new CustomerListAdapter(this);
        mAdapter.setOnItemClickListener(this);
        mBinding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycleView.setAdapter(mAdapter);
        // Text posted under the "customer_list" token replaces the search text, and the same token
        // is passed to the voice screen in toVoice. Setting the text does not start a query by
        // itself; the next initData searches it.
        Messenger.getDefault().register(this, "customer_list", String.class, text -> mBinding.etSearch.setText(text));
        mBinding.swipeRefreshLayout.setOnRefreshListener(refreshLayout -> initData());
        // Load-more calls getData without resetting mPageNo, so it asks for the page after the
        // last full one.
        mAdapter.setOnLoadMoreListener(this::getData, mBinding.recycleView);

        isOpenMemberCard = getIntent().getBooleanExtra(OPEN_MEMBER_CARD, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes page 1 after returning from the new-car, voice, card
        // or detail screens.
        initData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_voice:
                toVoice("customer_list");
                break;
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action is handled; other actions return false so the default editor
        // behavior still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            initData();
            return true;
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initViews, so the messenger no longer holds this
        // activity after it is destroyed.
        Messenger.getDefault().unregister(this);
    }

    public void initData() {
        // Reset before fetching so that onNext treats the response as the first page and replaces
        // the list.
        mPageNo = 1;
        getData();
    }

    public void getData() {
        // Sends the current search text and mPageNo (as a string) to the batch customer car query.
        SingleRetrofit.INSTANCE.getRequestApi()
                .ObdatorErpApiBatchQueryCustomerCar(HttpParams.batchQueryCustomerCar(mBinding.etSearch.getText().toString(), "" + mPageNo))
                .map(new RetrofitService.HttpResultFunc<>())
                .compose(RetrofitService.applySchedulers())
                .subscribe(new ProgressSubscriber<PageBean<CarModelInfo.ItemBean>>() {
                    @Override
                    public void onNext(PageBean<CarModelInfo.ItemBean> bean) {
                        // Page 1 replaces the data and ends the pull-to-refresh indicator; later
                        // pages are appended.
                        if (mPageNo <= 1) {
                            mAdapter.setNewData(bean.t);
                            mBinding.swipeRefreshLayout.finishRefresh();
                        } else {
                            mAdapter.addData(bean.t);
                        }
                        // The page size is taken as 10: a page of 7 rows ends load-more and leaves
                        // mPageNo unchanged, while a page of exactly 10 moves mPageNo from 1 to 2,
                        // so the next load-more requests page 2.
                        if (bean.t.size() < 10) {
                            mAdapter.loadMoreEnd();
                            mAdapter.setEnableLoadMore(false);
                        } else {
                            mPageNo++;
                            mAdapter.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Both indicators are stopped on failure, and mPageNo is unchanged, so a
                        // retry asks for the same page again.
                        mBinding.swipeRefreshLayout.finishRefresh();
                        mAdapter.loadMoreFail();
                    }
                });
    }

    private void toVoice(String token) {
        Bundle bundle = new Bundle();
        bundle.putString("token", token);
        NavigateUtils.startActivity(this, VoiceRegActivity.class, bundle);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CarModelInfo.ItemBean item = (CarModelInfo.ItemBean) adapter.getItem(position);
        // The flag from the launching intent picks the destination; the item is the row at the
        // tapped position.
        if(isOpenMemberCard){
            toMemberOpenCard(item);
        }else{
            toCustomerDetails(item);
        }

    }

    /**
     * Passes the customer and car ids with name and phone; cellPhone goes under the key
     * "customerPhone".
     */
    private void toMemberOpenCard(CarModelInfo.ItemBean bean){
        Bundle bundle = new Bundle();
        bundle.putString("idCustomer",bean.idCustomer);
        bundle.putString("idCar",bean.idCar);
        bundle.putString("customerName",bean.customerName);
        bundle.putString("customerPhone",bean.cellPhone);
        NavigateUtils.startActivity(MemberCardOpenActivity.class,bundle);
    }

    private void toCustomerDetails(CarModelInfo.ItemBean bean){
        Bundle bundle = new Bundle();
        bundle.putString("idCar", bean.idCar);
        bundle.putString("idCustomer", bean.idCustomer);
        NavigateUtils.startActivity(CustomerActivity.class, bundle);
    }
}
