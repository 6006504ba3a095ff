/*
 * Lets the user pick services from a customer's member card and returns them to the calling
 * screen. The constructor reads the customer's car from the userCar extra and fills the bound
 * header fields. getData then loads the member cards for that customer and car and lists the
 * service rows of the first card only, marking each row whose idService is in the saveProject
 * extra. The submit command gathers the rows whose projectSelect is set and returns their detail
 * beans as the datas extra with RESULT_OK.
 */
package com.obdator.autozierp.moudle.washcar.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;

import base.lib.util.ActivityManager;

import com.obdator.autozierp.BR;
import com.obdator.autozierp.R;
import com.obdator.autozierp.api.HttpParams;
import com.obdator.autozierp.api.ProgressSubscriber;
import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.api.RetrofitService;
import com.obdator.autozierp.moudle.base.BaseAdapter;
import com.obdator.autozierp.moudle.login.bean.SaveUserUtils;
import com.obdator.autozierp.moudle.selectcar.bean.CarModelInfo;
import com.obdator.autozierp.moudle.washcar.bean.MemberCardListBean;
import com.kelin.mvvmlight.command.ReplyCommand;

import java.util.ArrayList;
import java.util.List;

public class MemberWashViewModel {

    private final CarModelInfo.ItemBean mCar;
    /**
     * Last card-list reply, kept even when it has no items.
     */
    private MemberCardListBean mMemberCardListBean;
    public ObservableField<String> carLicence = new ObservableField<>("");
    public ObservableField<String> carModel = new ObservableField<>("");
    public ObservableField<String> carOwner = new ObservableField<>("");
    public ObservableField<String> deadLine = new ObservableField<>("");
    public ObservableField<String> packageName = new ObservableField<>("");
    private BaseAdapter<AdapteMemberProjectItemVM> adapter;
    public ReplyCommand carInfoCommand = new ReplyCommand(() -> {

    });
    /**
     * Closes with RESULT_OK and the selected detail beans; an empty list is returned when no row
     * is selected.
     */
    public ReplyCommand submitCommand = new ReplyCommand(() -> {
        ArrayList<MemberCardListBean.ItemsBean.MemberEntityDetailListBean> datas = new ArrayList<>();
        if (adapter != null) {
            rx.Observable.from(adapter.getData())
                    .filter(item -> item.projectSelect.get())
                    .subscribe(item -> {
                        datas.add(item.memberEntityDetailListBean);
                    });
            Intent intent = new Intent();
            intent.putExtra("datas", datas);
            ActivityManager.getCurrentActivity().setResult(Activity.RESULT_OK, intent);
            ActivityManager.getCurrentActivity().finish();
        }
    });
    private WashListViewModel.CallBack<MemberCardListBean> callBack;

    public BaseAdapter<AdapteMemberProjectItemVM> getAdapter() {
        return adapter;
    }

    private final RequestApi requestApi;


    /**
     * Must run while the launching activity is current, because it reads userCar from that
     * activity's intent; the adapter starts empty so getAdapter can be used before getData runs.
     */
    public MemberWashViewModel(RequestApi requestApi) {
        this.requestApi = requestApi;
        mCar = (CarModelInfo.ItemBean) ActivityManager.getCurrentActivity().getIntent().getExtras().getSerializable("userCar");
        carLicence.set(mCar.carNo);
        carModel.set(mCar.carModel);
        // The owner line joins the name and the phone with four spaces.
        carOwner.set(mCar.customerName + "    " + mCar.cellPhone);
        adapter = new BaseAdapter<>(BR.adapterVM, R.layout.adapter_member_project_item, new ArrayList<>());
    }

    /**
     * Reads saveProject at call time, so the ids already chosen on the calling screen decide which
     * rows start marked.
     */
    public void getData() {
        ArrayList<String> stringArrayListExtra = ActivityManager.getCurrentActivity().getIntent().getExtras().getStringArrayList("saveProject");
        requestApi.queryMemberCardList(HttpParams.queryServiceList(SaveUserUtils.getOrgCode(), mCar.idCustomer, mCar.idCar))
                .map(new RetrofitService.HttpResultFunc<MemberCardListBean>())
                .compose(RetrofitService.<MemberCardListBean>applySchedulers())
                .subscribe(new ProgressSubscriber<MemberCardListBean>() {
                    @Override
                    public void onNext(MemberCardListBean memberCardListBean) {
                        mMemberCardListBean = memberCardListBean;
                        // A reply without items leaves the header and the list unchanged.
                        if (memberCardListBean.items == null) {
                            return;
                        }

                        if (memberCardListBean.items.size() > 0) {
                            // Only the first card's name, number, end date and services are shown,
                            // even when several cards are returned.
                            MemberCardListBean.ItemsBean.MemberEntityBean memberEntity = memberCardListBean.items.get(0).memberEntity;
                            packageName.set("" + memberEntity.name + "(" + memberEntity.memberCardNo + ")");
                            deadLine.set("有效期：" + memberEntity.endDate);
                            // 服务详情
                            List<MemberCardListBean.ItemsBean.MemberEntityDetailListBean> memberEntityList = memberCardListBean.items.get(0).memberEntityDetailList;
                            List<AdapteMemberProjectItemVM> datas = new ArrayList<>();
                            for (MemberCardListBean.ItemsBean.MemberEntityDetailListBean bean : memberEntityList) {
                                // bean.isSelect records whether the service was saved earlier,
                                // while each row view model is built with false as its second
                                // argument.
                                bean.isSelect = stringArrayListExtra.contains(bean.idService);
                                datas.add(new AdapteMemberProjectItemVM(bean, false));
                            }
                            adapter.setNewData(datas);
                        }
                    }
                });
    }

}
