/*
 * Backs a form that adds a company. Bound text fields hold the entered details, and confirmCommand
 * sends them to the server together with the logged-in user's org code. On construction it also
 * loads a list of LevelBean items into a picker dialog; choosing one fills accountHolder and
 * accountHolderId. The dialog and its adapter are tied to whichever activity ActivityManager
 * reports as current when the constructor runs.
 */
package com.obdator.autozierp.moudle.selectcompany.viewmodel;

import android.databinding.ObservableField;
import android.text.TextUtils;

import base.lib.util.ActivityManager;
import base.lib.util.ToastUtils;

import com.obdator.autozierp.api.HttpParams;
import com.obdator.autozierp.api.ProgressSubscriber;
import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.api.RetrofitService;
import com.obdator.autozierp.moudle.login.bean.SaveUserUtils;
import com.obdator.autozierp.moudle.selectcar.adapter.LevelAdapter;
import com.obdator.autozierp.moudle.selectcar.bean.LevelBean;
import com.obdator.autozierp.widget.CustomerListDialog;
import com.flyco.animation.FadeEnter.FadeEnter;
import com.kelin.mvvmlight.command.ReplyCommand;

import java.util.ArrayList;

public class AddCompanyViewModel {
    private RequestApi mRequestApi;
    /**
     * Shared between the load and the click handling: onNext refills it, replaceData copies it
     * into the adapter, and the click listener reads it by dialog position. The two stay aligned
     * because both come from the same refill.
     */
    private final ArrayList<LevelBean.Item> mData;
    private final String orgCode;
    private CustomerListDialog mDialog;
    private final LevelAdapter mLevelAdapter;

    public ObservableField<String> remark = new ObservableField<>("");
    public ObservableField<String> accountHolder = new ObservableField<>("");
    /**
     * Holds the pkId of the chosen item, which is sent in the add request; accountHolder holds
     * only the display name.
     */
    public ObservableField<String> accountHolderId = new ObservableField<>("");
    public ObservableField<String> personPhone = new ObservableField<>("");
    public ObservableField<String> personName = new ObservableField<>("");
    public ObservableField<String> companyAddress = new ObservableField<>("");
    public ObservableField<String> companyName = new ObservableField<>("");
    public ReplyCommand confirmCommand = new ReplyCommand<>(() -> addCompany());
    public ReplyCommand accountHolderCommand = new ReplyCommand<>(() -> {
        // Type 2 marks the dialog as the account holder picker, and the click listener checks for
        // it before using the position.
        mDialog.setDialogType(2);
        mDialog.show();
    });


    public AddCompanyViewModel(RequestApi requestApi) {
        orgCode = SaveUserUtils.getOrgCode();
        mRequestApi = requestApi;
        mData = new ArrayList<>();
        mDialog = new CustomerListDialog(ActivityManager.getCurrentActivity());
        mDialog.showAnim(new FadeEnter());

        mLevelAdapter = new LevelAdapter(ActivityManager.getCurrentActivity());
        mDialog.setmAdapter(mLevelAdapter);
        mDialog.setDialogItemClickListener(new CustomerListDialog.DialogItemOnClick() {
            @Override
            public void onItemClick(int position) {
                // A click in a dialog of any other type only dismisses it.
                if (mDialog.getmType() == 2) {
                    LevelBean.Item item = mData.get(position);
                    accountHolder.set(item.name);
                    accountHolderId.set(item.pkId);
                }
                mDialog.dismiss();
            }
        });

        // The list is fetched once per view model, with an empty search string, and is not
        // reloaded afterwards.
        mRequestApi.queryStaffListByCharge(HttpParams.queryCompanyList(orgCode, ""))
                .compose(RetrofitService.applySchedulers()).map(new RetrofitService.HttpResultFunc<>())
                .subscribe(new ProgressSubscriber<LevelBean>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onNext(LevelBean vo) {
                        mData.clear();
                        mData.addAll(vo.items);
                        mLevelAdapter.replaceData(mData);
                    }
                });

    }

    public void addCompany() {
        // Company name is the only required field. The others are sent as they are, starting from
        // the empty strings they were initialised with.
        if (TextUtils.isEmpty(companyName.get())) {
            ToastUtils.showToast("单位名称必须填写！");
            return;
        }

        mRequestApi.addCompany(HttpParams.addCompany(orgCode, companyName.get(), companyAddress.get(), personName.get(), personPhone.get(),accountHolderId.get(),remark.get()))
                .compose(RetrofitService.applySchedulers()).map(new RetrofitService.HttpResultFunc<>())
                .subscribe(new ProgressSubscriber() {

                    @Override
                    public void onNext(Object vo) {
                        ToastUtils.showToast("添加成功！");
                        // Only the success case is handled here: it closes whichever activity is
                        // current.
                        ActivityManager.getCurrentActivity().finish();
                    }
                });
    }
}
