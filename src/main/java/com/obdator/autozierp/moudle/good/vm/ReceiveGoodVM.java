/*
 * Loads one receipt's goods for display and posts the receipt confirmation. The constructor builds
 * the adapter with a header and footer, reads the receipt number from the current activity's
 * intent and starts the detail request; the response fills the shared list and the header and
 * footer texts. receiveCommand later sends the same receipt number with the user's organisation
 * and account fields, and on success replaces the current screen with the result screen.
 */
package com.obdator.autozierp.moudle.good.vm;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import base.lib.util.ActivityManager;
import base.lib.util.NavigateUtils;
import base.lib.util.ToastUtils;

import com.obdator.autozierp.R;
import com.obdator.autozierp.api.HttpParams;
import com.obdator.autozierp.api.ProgressSubscriber;
import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.api.RetrofitService;
import com.obdator.autozierp.api.entity.HttpResult;
import com.obdator.autozierp.moudle.good.adapter.ReceiveGoodAdapter;
import com.obdator.autozierp.moudle.good.model.ReceiveGoodBean;
import com.obdator.autozierp.moudle.good.view.ReceiveResultActivity;
import com.obdator.autozierp.moudle.login.bean.SaveUserUtils;
import com.kelin.mvvmlight.command.ReplyCommand;

import java.util.ArrayList;

public class ReceiveGoodVM {

    private RequestApi mRequestApi;
    private ReceiveGoodAdapter adapter;
    /**
     * The same list given to the adapter; onNext appends into it and then notifies the adapter, so
     * rows appear only after the detail response.
     */
    private ArrayList<ReceiveGoodBean.ReceiveGoodDetail> datas = new ArrayList<>();
    private TextView tv_header;
    private TextView tv_footer;
    private String receiptNo;
    /**
     * The lambda reads receiptNo when the command runs, not at field setup, so it sees the value
     * the constructor assigns even though this field is initialised first.
     */
    public ReplyCommand receiveCommand = new ReplyCommand(() -> receive(receiptNo));

    public ReceiveGoodVM(RequestApi mRequestApi) {
        this.mRequestApi = mRequestApi;
        adapter = new ReceiveGoodAdapter(datas);
        View headView = getHeadView();
        tv_header = (TextView) headView.findViewById(R.id.tv_header);
        adapter.addHeaderView(headView);
        View footView = getFootView("总数量：");
        tv_footer = (TextView) footView.findViewById(R.id.tv_footer);
        adapter.addFooterView(footView);
        // Requires that the activity current at construction time was started with extras holding
        // the scanned receipt number under this key.
        receiptNo = ActivityManager.getCurrentActivity().getIntent().getExtras().getString("qr_scan_result");
        getDetail(receiptNo);
    }

    private void getDetail(String receiptNo) {
        mRequestApi.receiptOrderDetail(HttpParams.receiptOrderDetail(SaveUserUtils.getOrgCode(), receiptNo))
                .compose(RetrofitService.applySchedulers())
                .map(new RetrofitService.HttpResultFunc<ReceiveGoodBean>())
                .subscribe(new ProgressSubscriber<ReceiveGoodBean>() {
                    @Override
                    public void onNext(ReceiveGoodBean receiveGoodBean) {
                        // A null or empty detail list is treated as an unknown order: a toast is
                        // shown and the current screen closes, leaving the list and texts
                        // untouched.
                        if (receiveGoodBean.items.receiptDetailList == null || receiveGoodBean.items.receiptDetailList.size() == 0) {
                            ToastUtils.showToast("商城订单号不存在!");
                            ActivityManager.getCurrentActivity().finish();
                            return;
                        }
                        datas.addAll(receiveGoodBean.items.receiptDetailList);
                        tv_header.setText("发货单号：" + receiveGoodBean.items.receiptNo);
                        tv_footer.setText(receiveGoodBean.items.totalCount);
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    private void receive(String receiptNo) {
        mRequestApi.purchaseReceive(HttpParams.purchaseReceive(SaveUserUtils.getOrgCode(), receiptNo, SaveUserUtils.getUserId(), SaveUserUtils.getB2bUserName(), SaveUserUtils.getB2bCode()))
                .compose(RetrofitService.applySchedulers())
                .subscribe(new ProgressSubscriber<HttpResult>() {
                    @Override
                    public void onNext(HttpResult baseResult) {
                        // On success the receipt screen is finished before the result screen is
                        // started; on failure the server's status message is shown and the user
                        // stays on this screen.
                        if (baseResult.getStatus().isSuccess()){
                            ActivityManager.getCurrentActivity().finish();
                            NavigateUtils.startActivity(ReceiveResultActivity.class);
                        }else {
                            ToastUtils.showToast(baseResult.getStatus().getMsg());
                        }
                    }
                });
    }


    public ReceiveGoodAdapter getAdapter() {
        return adapter;
    }

    private View getHeadView() {
        LayoutInflater inflater = LayoutInflater.from(ActivityManager.getCurrentActivity());
        return inflater.inflate(R.layout.layout_header, null);
    }

    /**
     * The footer's tv_tex gets the fixed label, while its tv_footer is kept by the constructor to
     * receive the total count.
     */
    private View getFootView(String text) {
        LayoutInflater inflater = LayoutInflater.from(ActivityManager.getCurrentActivity());
        View view = inflater.inflate(R.layout.layout_footer, null);
        TextView tv = (TextView) view.findViewById(R.id.tv_tex);
        tv.setText(text);
        return view;
    }
}
