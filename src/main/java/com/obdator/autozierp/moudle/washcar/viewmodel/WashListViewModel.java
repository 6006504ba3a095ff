/*
 * View model for a wash-order list screen. Its commands close the current activity or open the
 * voice input screen. getData fetches one page of wash records and passes the result to the
 * CallBack registered through setCallBack, so setCallBack must be called before the first response
 * arrives. The filter values and the page number are passed on as strings exactly as given.
 */
package com.obdator.autozierp.moudle.washcar.viewmodel;

import android.support.v4.app.Fragment;

import base.lib.util.ActivityManager;
import base.lib.util.NavigateUtils;

import com.obdator.autozierp.api.HttpParams;
import com.obdator.autozierp.api.ProgressSubscriber;
import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.api.RetrofitService;
import com.obdator.autozierp.moudle.base.AddActivityVM;
import com.obdator.autozierp.moudle.voice.VoiceRegActivity;
import com.obdator.autozierp.moudle.washcar.bean.WashListBean;
import com.kelin.mvvmlight.command.ReplyCommand;

public class WashListViewModel extends AddActivityVM {
    private RequestApi requestApi;
    /**
     * Receives each loaded page. This class keeps no copy of the records.
     */
    private CallBack<WashListBean> callBack;

    public ReplyCommand leftCommand = new ReplyCommand(() -> {
        ActivityManager.getCurrentActivity().finish();
    });
    public ReplyCommand openVoiceCommand = new ReplyCommand(() -> {
        // mActivity comes from AddActivityVM.
        NavigateUtils.startActivity(mActivity, VoiceRegActivity.class);
    });
    public ReplyCommand<String> afterTextChangedCommand = new ReplyCommand<>((text) -> {
    });

    public WashListViewModel(Fragment fragment, RequestApi requestApi) {
        this.requestApi = requestApi;
    }

    public void getData(String flag, String searchkey, String downstatus, String pageNo) {
        // The literal "10" goes out with every request next to pageNo, so all pages are requested
        // with the same value.
        requestApi.queryCarWashList(HttpParams.queryCarWashList(flag, searchkey, downstatus, "10", pageNo))
                .map(new RetrofitService.HttpResultFunc<>())
                .compose(RetrofitService.applySchedulers())
                .subscribe(new ProgressSubscriber<WashListBean>() {
                    @Override
                    public void onNext(WashListBean bean) {
                        // Each response is forwarded unchanged; paging and list merging are left
                        // to whoever implements the callback.
                        callBack.call(bean);
                    }
                });
    }

    public WashListViewModel() {

    }


    public void setCallBack(CallBack<WashListBean> callBack) {
        this.callBack = callBack;
    }

    /**
     * Generic single-method hook used here with WashListBean to hand a loaded page back to its
     * owner.
     */
    public interface CallBack<T> {
        void call(T bean);
    }
}
