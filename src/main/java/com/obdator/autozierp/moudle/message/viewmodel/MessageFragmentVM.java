/*
 * Loads the current employee's read or unread messages into a MessageAdapter and handles taps on
 * them. getData picks the endpoint by type, fills the adapter, and broadcasts the message count
 * through Messenger under that same type. A failed request still broadcasts a count of 0. Tapping
 * an item marks it read when it is unread and opens RepairStateActivity for it, and toReadAllMsg
 * marks every loaded message read. The results of marking messages read are reported as Messenger
 * messages tagged MessageFragment.TAG; this class does not change the adapter for them.
 */
package com.obdator.autozierp.moudle.message.viewmodel;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import base.lib.util.NavigateUtils;

import com.obdator.autozierp.api.HttpParams;
import com.obdator.autozierp.api.ProgressSubscriber;
import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.api.RetrofitService;
import com.obdator.autozierp.api.entity.HttpResult;
import com.obdator.autozierp.moudle.login.bean.SaveUserUtils;
import com.obdator.autozierp.moudle.message.adapter.MessageAdapter;
import com.obdator.autozierp.moudle.message.bean.MessageBean;
import com.obdator.autozierp.moudle.message.view.MessageFragment;
import com.obdator.autozierp.moudle.repair.bean.MachineShopBean;
import com.obdator.autozierp.moudle.repair.view.activity.RepairStateActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kelin.mvvmlight.messenger.Messenger;
import com.trello.rxlifecycle.components.support.RxFragment;

import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MessageFragmentVM implements BaseQuickAdapter.OnItemClickListener {

    private MessageAdapter mAdapter;
    private RequestApi mRequestApi;
    private RxFragment mRxFragment;

    public MessageFragmentVM(RequestApi requestApi) {
        mRequestApi = requestApi;
        mAdapter = new MessageAdapter();
        // Registers this view model as the adapter's click handler, so onItemClick receives every
        // row tap.
        mAdapter.setOnItemClickListener(this);
    }

    /**
     * getData passes the stored fragment to applySchedulers, so it must be set before the first
     * load.
     */
    public void setRxFragment(RxFragment rxFragment) {
        mRxFragment = rxFragment;
    }

    public void getData(final int type) {
        String idEmployee = SaveUserUtils.getIdEmployee();
        // Without a logged-in employee id no request is made and no count is broadcast.
        if (TextUtils.isEmpty(idEmployee)) return;
        // 513 为已读消息，其余为未读消息
        (type == 513 ? mRequestApi.read(idEmployee) : mRequestApi.unread(idEmployee))
                .compose(RetrofitService.applySchedulers(mRxFragment))
                .map(new RetrofitService.HttpResultFunc<>())
                .subscribe(new ProgressSubscriber<List<MessageBean>>() {
                    @Override
                    public void onNext(List<MessageBean> arrayList) {
                        mAdapter.setNewData(arrayList);
                        // The type doubles as the Messenger token, so read and unread counts go
                        // out under different tokens.
                        Messenger.getDefault().send(arrayList.size(), type);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Messenger.getDefault().send(0, type);
                    }
                });
    }

    public MessageAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is read from the tapped adapter. Only an ifRead value of "0" starts the
        // mark-as-read request below.
        MessageBean item = ((MessageAdapter) adapter).getItem(position);

        //如果是未读的把此条消息设为已读
        if (item.getIfRead().equals("0"))
            toRead(item.getPkId(), false);
        // Navigation does not wait for the mark-as-read request. The message is passed on as a
        // MachineShopBean under MachineShopBean.TAG.
        Bundle bundle = new Bundle();
        bundle.putParcelable(MachineShopBean.TAG, item.toMachineShopBean());
        NavigateUtils.startActivity(RepairStateActivity.class, bundle);
    }

    /**
     * 全部设为已读
     */
    public void toReadAllMsg() {
        StringBuilder mPkId = new StringBuilder();
        // An empty list sends no request.
        if (mAdapter.getData().size() == 0)
            return;
        // Builds a comma-joined id list with a trailing comma; for example, ids 7 and 9 give
        // "7,9,".
        for (MessageBean o : mAdapter.getData()) {
            mPkId.append(o.getPkId());
            mPkId.append(",");
        }
        toRead(mPkId.toString(), true);
    }

    //把指定的消息设为已读
    private void toRead(String pkId, final boolean isReadAll) {
        String idEmployee = SaveUserUtils.getIdEmployee();
        // The request runs on an io thread and is delivered on the main thread with errors
        // delayed. Only a successful response sends the refresh messages below.
        mRequestApi.toRead(HttpParams.toRead(idEmployee, pkId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread(), true)
                .subscribe(new Observer<HttpResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(HttpResult httpResult) {
                        // "refresh_msg" goes out after every successful mark, and a read-all
                        // additionally sends "refresh" on the same tag.
                        Messenger.getDefault().send("refresh_msg", MessageFragment.TAG);
                        if (isReadAll)
                            Messenger.getDefault().send("refresh", MessageFragment.TAG);

                    }
                });

    }
}
