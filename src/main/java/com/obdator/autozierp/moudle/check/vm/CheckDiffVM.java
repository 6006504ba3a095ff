package com.obdator.autozierp.moudle.check.vm;

import android.databinding.ObservableField;

import com.obdator.autozierp.api.HttpParams;
import com.obdator.autozierp.api.ProgressSubscriber;
import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.api.RetrofitService;
import com.obdator.autozierp.api.entity.HttpResult;
import com.obdator.autozierp.moudle.check.model.CheckDiffBean;
import com.kelin.mvvmlight.messenger.Messenger;

import java.util.List;

public class CheckDiffVM {
    public ObservableField<String> billNo = new ObservableField<>("");
    public ObservableField<String> billDate = new ObservableField<>("");
    public ObservableField<String> billStatus = new ObservableField<>("");
    public ObservableField<String> billCreator = new ObservableField<>("");
    /**
     * Both captions start at a count of zero and are replaced only when the matching list is
     * non-empty, so a later query with an empty list keeps the previous caption.
     */
    public ObservableField<String> gain = new ObservableField<>("盘盈(0)");
    public ObservableField<String> loss = new ObservableField<>("盘亏(0)");

    private RequestApi requestApi;

    public CheckDiffVM(RequestApi requestApi) {
        this.requestApi = requestApi;
    }

    public void queryDiff(String idCollate) {
        requestApi.queryCollateDifferenceDetil(HttpParams.queryCollateDifferenceDetil(idCollate))
                .compose(RetrofitService.<HttpResult<CheckDiffBean>>applySchedulers())
                .subscribe(new ProgressSubscriber<HttpResult<CheckDiffBean>>() {
                    @Override
                    public void onNext(HttpResult<CheckDiffBean> result) {
                       billNo.set(result.getData().getBillNo());
                       billDate.set(result.getData().getBillDateTime());
                       billStatus.set(result.getData().getBillStatusTxt());
                       billCreator.set(result.getData().getCreatorName());

                       // getCount returns a double, so the caption shows a decimal. For example,
                       // gain rows differing by 2 and 3.5 give 盘盈(5.5), and a whole total of 3
                       // shows as 盘盈(3.0).
                       if(result.getData().getGainStuffList().size() > 0){
                           gain.set("盘盈(" + getCount(result.getData().getGainStuffList())+")");
                       }

                        if(result.getData().getLossStuffList().size() > 0){
                            loss.set("盘亏(" + getCount(result.getData().getLossStuffList())+")");
                        }
                        //发送数据到Frag
                        Messenger.getDefault().send(result.getData(),"success");
                    }
                });
     }

    /**
     * Adds up differenceNumber across every row. An empty list returns 0.
     */
    private double getCount(List<CheckDiffBean.StuffBean> list){
        double count = 0;
        for(int i = 0;i < list.size();i++){
            count = count + list.get(i).getDifferenceNumber();
        }

       return count;
    }
}
