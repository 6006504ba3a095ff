/*
 * Backs a repair-completion screen for one maintenance record, whose MachineShopBean is read from
 * the hosting activity's intent. getData loads the pending service items, the staff list and the
 * repairman's pictures into three adapters, and caches the result in repairStateBean; uploadImg
 * and removeImg read that cache for the maintenance id and fall back to an empty id until a load
 * has succeeded. The picture adapter starts with an empty ImgBean as a trailing placeholder;
 * uploads insert before it, and completion skips the last entry when building the URL list. The
 * user checks items, then submits completion for all of them, or cancels exactly one, which
 * reloads the data. Results are announced to other screens through Messenger tokens.
 */
package com.obdator.autozierp.moudle.repair.viewmodel;

import android.databinding.ObservableField;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;

import base.lib.util.ActivityManager;
import base.lib.util.NavigateUtils;
import base.lib.util.PreferencesUtils;
import base.lib.util.ToastUtils;

import com.obdator.autozierp.api.HttpParams;
import com.obdator.autozierp.api.ProgressSubscriber;
import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.api.RetrofitService;
import com.obdator.autozierp.api.entity.HttpResult;
import com.obdator.autozierp.moudle.car.register.adapter.ImgAdapter;
import com.obdator.autozierp.moudle.car.register.model.ImgBean;
import com.obdator.autozierp.moudle.login.bean.SaveUserUtils;
import com.obdator.autozierp.moudle.repair.adapter.MaterialAdapter;
import com.obdator.autozierp.moudle.repair.adapter.RepairStateAdapter;
import com.obdator.autozierp.moudle.repair.bean.CheckedBean;
import com.obdator.autozierp.moudle.repair.bean.MachineShopBean;
import com.obdator.autozierp.moudle.repair.bean.RepairListBean;
import com.obdator.autozierp.moudle.repair.bean.RepairStateBean;
import com.obdator.autozierp.moudle.voice.VoiceRegActivity;
import com.obdator.autozierp.utils.ImgUtils;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.messenger.Messenger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class RepairWithPicFragmentVM {

    public static final String TAG = "RepairWithPicFragmentVM";

    private RequestApi mRequestApi;

    /**
     * Set once in the constructor, which throws if it is missing, so the other methods can
     * dereference it without a null check.
     */
    private MachineShopBean machineShopBean;

    private ImgAdapter mImgAdapter;

    private RepairStateAdapter mAdapter;

    /**
     * Set by getData: VISIBLE when at least one service item was loaded, GONE when the list is
     * empty.
     */
    public ObservableField<Integer> mErrorVisiable = new ObservableField<>(View.GONE);

    public ReplyCommand mBtnCommand = new ReplyCommand(() -> completion());

    public ReplyCommand mCancelCommand = new ReplyCommand(() -> cancel());

    /**
     * Bound to a text input; completion sends its value as the mileage parameter and clears it
     * after a successful submit.
     */
    public ObservableField<String> mNote = new ObservableField<>("");

    /**
     * The lambda runs only when the command fires, so mAdapter is already assigned by the
     * constructor by then.
     */
    public ReplyCommand<Boolean> mAllCheck = new ReplyCommand<>(aBoolean -> mAdapter.setAllChecked(aBoolean));

    private MaterialAdapter materialAdapter;

    /**
     * Filled by getData with the customer state from the loaded record.
     */
    public ObservableField<String> mErrorDes = new ObservableField<>();

    /**
     * The fragment must already be attached, and its activity's intent must carry extras;
     * otherwise getActivity() or getExtras() fails before the explicit null check is reached.
     */
    public RepairWithPicFragmentVM(Fragment fragment, RequestApi mRequestApi) {
        this.mRequestApi = mRequestApi;
        machineShopBean = fragment.getActivity().getIntent().getExtras().getParcelable(MachineShopBean.TAG);
        if (machineShopBean == null)
            throw new IllegalArgumentException("machineShopBean not null");
        // The empty entry is the "add picture" placeholder at the end of the list
        mImgAdapter = new ImgAdapter(null);
        mImgAdapter.addData(new ImgBean(""));

        mAdapter = new RepairStateAdapter();
        materialAdapter = new MaterialAdapter();
    }

    public ImgAdapter getImgAdapter() {
        return mImgAdapter;
    }

    public RepairStateAdapter getAdapter() {
        return mAdapter;
    }

    public MaterialAdapter getMaterialAdapter() {
        return materialAdapter;
    }

    public ReplyCommand mVoiceCommand = new ReplyCommand(() -> {
        NavigateUtils.startActivity(VoiceRegActivity.class);
    });

    /**
     * Last successful getData result; null until the first load returns.
     */
    private RepairStateBean repairStateBean;

    /**
     * Returns without any request when no employee id is stored for the logged-in user.
     */
    public void getData() {
        String loginIdEmployee = SaveUserUtils.getIdEmployee();
        if (TextUtils.isEmpty(loginIdEmployee))return;
        mRequestApi.awaitCompletion(HttpParams.caompletionCarState(loginIdEmployee, machineShopBean.getIdMaintain()))
                .compose(RetrofitService.applySchedulers())
                .map(new RetrofitService.HttpResultFunc<>())
                .subscribe(new ProgressSubscriber<RepairStateBean>() {
                    @Override
                    public void onNext(RepairStateBean repairStateBean) {
                        RepairWithPicFragmentVM.this.repairStateBean = repairStateBean;
                        mErrorDes.set(repairStateBean.getCustomerState());
                        List<CheckedBean<RepairListBean>> list = new ArrayList<>();
                        for (RepairListBean serviceBean : repairStateBean.getServiceList()) {
                            // Each service is wrapped with the waiting-for-completion status so
                            // the adapter can track its checked state.
                            list.add(new CheckedBean<>(CheckedBean.REPAIR_WAIT_COMPLETION, serviceBean));
                        }
                        mAdapter.setNewData(list);
                        materialAdapter.setNewData(repairStateBean.getStaffList());

                        if (list.size() == 0) {
                            mErrorVisiable.set(View.GONE);
                        } else {
                            mErrorVisiable.set(View.VISIBLE);
                        }
                        // The server returns a comma-separated URL string; for example
                        // "a.jpg,b.jpg" becomes the entries a.jpg, b.jpg and a placeholder. When
                        // the string is empty, the current picture list is left unchanged.
                        if (!TextUtils.isEmpty(repairStateBean.getRepairmanImgurl())) {
                            String[] strings = repairStateBean.getRepairmanImgurl().split(",");
                            List<ImgBean> imgBeen = new ArrayList<>();
                            for (String string : strings) {
                                imgBeen.add(new ImgBean(string));
                            }
                            imgBeen.add(new ImgBean(""));
                            mImgAdapter.setNewData(imgBeen);
                        }
                        // This is sent from both onNext and onError, so listeners get the signal
                        // whether the load succeeds or fails.
                        Messenger.getDefault().sendNoMsg("repair_refresh_completion");
                        // Other screens receive the whole loaded record under this token.
                        Messenger.getDefault().send(repairStateBean, "repair_carSeriesName");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Messenger.getDefault().sendNoMsg("repair_refresh_completion");
                    }
                });
    }

    /**
     * Compresses the picked image into a fresh temp file before uploading it under the
     * "waitfinished" category.
     */
    public void uploadImg(String path) {
        Observable.just(path)
                .map(s -> {
                    File tempFile = ImgUtils.getTempFile();
                    ImgUtils.compressBmpToFile(ActivityManager.getCurrentActivity(), s, tempFile);
                    return tempFile;
                })
                .flatMap(file -> mRequestApi.commonUploadFileByRepair(
                        HttpParams.commonUploadFileByRetail("waitfinished", file, repairStateBean == null ? "" : repairStateBean.getIdMaintain())))
                .compose(RetrofitService.applySchedulers())
                .subscribe(new ProgressSubscriber<HttpResult<ImgBean>>() {
                    @Override
                    public void onNext(HttpResult<ImgBean> imgBeenHttpResult) {
                        if (imgBeenHttpResult.getStatus().isSuccess()) {
                            // Insert before the trailing placeholder
                            int index = mImgAdapter.getData().size() - 1;
                            mImgAdapter.addData(index, new ImgBean(imgBeenHttpResult.getData().fileDomainUrl));
                        } else {
                            ToastUtils.showToast(imgBeenHttpResult.getStatus().getMsg());
                        }
                    }
                });
    }

    /**
     * Takes the staff id from the "idEmployee" preference, while getData reads it from
     * SaveUserUtils. Checked service ids are joined with a trailing comma; for example, ids 5 and
     * 7 give "5,7,".
     */
    public void completion() {
        String staffId = PreferencesUtils.getString("idEmployee", "");
        String idMaintain = machineShopBean.getIdMaintain();
        String mileage = mNote.get();
        StringBuilder stringBuilder = new StringBuilder();
        for (CheckedBean<RepairListBean> itemCheckedBean : mAdapter.getData()) {
            if (itemCheckedBean.isChecked()) {
                stringBuilder.append(itemCheckedBean.getT().getIdService());
                stringBuilder.append(",");
            }
        }
        StringBuilder imgUrlBuilder = new StringBuilder();
        // Stops at size - 1 so the trailing placeholder is left out. Image URLs also get a
        // trailing comma.
        for (int i = 0; i < mImgAdapter.getData().size() - 1; i++) {
            ImgBean imgBean = mImgAdapter.getData().get(i);
            imgUrlBuilder.append(imgBean.fileDomainUrl);
            imgUrlBuilder.append(",");
        }
        mRequestApi.completion(HttpParams.completion(staffId, stringBuilder.toString(), idMaintain, imgUrlBuilder.toString(), mileage))
                .compose(RetrofitService.applySchedulers())
                .subscribe(new ProgressSubscriber<HttpResult>() {
                    @Override
                    public void onNext(HttpResult httpResult) {
                        if (httpResult.getStatus().isSuccess()) {
                            // After a successful submit, the picture list is reset to just the
                            // placeholder.
                            mImgAdapter.setNewData(null);
                            mImgAdapter.addData(new ImgBean(""));
                            mNote.set("");
                            Messenger.getDefault().sendNoMsg("repair_state_refresh");
                            // Asks listeners to scroll to position 2.
                            Messenger.getDefault().send(2, "repair_scroll_to");
                        } else {
                            ToastUtils.showToast(httpResult.getStatus().getMsg());
                        }
                    }
                });
    }

    /**
     * Cancels exactly one checked item. Ids are appended without a separator, but the count check
     * below ensures only one is ever sent.
     */
    public void cancel() {
        String idMaintain = machineShopBean.getIdMaintain();
        StringBuilder stringBuilder = new StringBuilder();
        int ct = 0;
        for (CheckedBean<RepairListBean> itemCheckedBean : mAdapter.getData()) {
            if (itemCheckedBean.isChecked()) {
                stringBuilder.append(itemCheckedBean.getT().getIdService());
                ct++;
            }
        }
        // An empty result means nothing is checked, or the checked item has an empty id; the toast
        // says "please select an item".
        if (TextUtils.isEmpty(stringBuilder.toString())) {
            ToastUtils.showToast("请选择一个项目");
            return;
        }
        // The toast says only one item can be cancelled.
        if (ct > 1) {
            ToastUtils.showToast("只能取消一个项目");
            return;
        }
        mRequestApi.cancelStartWork(HttpParams.cancelStartWork(stringBuilder.toString(), idMaintain))
                .compose(RetrofitService.applySchedulers())
                .subscribe(new ProgressSubscriber<HttpResult>() {
                    @Override
                    public void onNext(HttpResult httpResult) {
                        if (httpResult.getStatus().isSuccess()) {
                            ToastUtils.showToast("取消成功");
                            // Reloads the item list so the cancelled item's new state is shown.
                            getData();
                        } else {
                            ToastUtils.showToast(httpResult.getStatus().getMsg());
                        }
                    }
                });
    }

    /**
     * The server delete happens first; the entry is removed from the adapter only when the server
     * reports success, using the position captured when the call was made.
     */
    public void removeImg(int position) {
        ImgBean imgBean = mImgAdapter.getData().get(position);
        mRequestApi.commonDeleteFileByRepair(imgBean.fileDomainUrl, "waitfinished", repairStateBean == null ? "" : repairStateBean.getIdMaintain())
                .compose(RetrofitService.applySchedulers())
                .subscribe(new ProgressSubscriber<HttpResult>() {
                    @Override
                    public void onNext(HttpResult httpResult) {
                        if (httpResult.getStatus().isSuccess()) {
                            mImgAdapter.remove(position);
                        } else {
                            ToastUtils.showToast(httpResult.getStatus().getMsg());
                        }
                    }
                });
    }
}
