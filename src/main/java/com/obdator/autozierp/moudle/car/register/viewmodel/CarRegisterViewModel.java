/*
 * Backs a vehicle-intake form. The constructor fills the observable fields from the current
 * activity's extras, builds the photo, warning-light and item-tag adapters, and sets up the
 * dialogs and a delivery-time picker. Saving runs in stages: save() either forwards to the
 * work-order edit screen, or uploads two snapshots of the tag views at the same time. Each upload
 * callback calls startOrder, which waits for both, validates mileage and time, and may ask for
 * confirmation; then sendData joins the selections and saveReceive posts them. The server reply
 * leads to saveSign when signFlag is "0", or to toActivity navigation otherwise. setTagView and
 * setTagFlowLayout must be called before any save, because save and sendData use those views.
 */
package com.obdator.autozierp.moudle.car.register.viewmodel;

import android.content.Context;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;

import base.lib.util.ActivityManager;
import base.lib.util.NavigateUtils;
import base.lib.util.ToastUtils;

import com.obdator.autozierp.R;
import com.obdator.autozierp.api.HttpParams;
import com.obdator.autozierp.api.ProgressSubscriber;
import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.api.RetrofitService;
import com.obdator.autozierp.api.entity.HttpResult;
import com.obdator.autozierp.moudle.base.AddActivityVM;
import com.obdator.autozierp.moudle.car.register.adapter.CarStatusAdapter;
import com.obdator.autozierp.moudle.car.register.adapter.GoodsTagAdapter;
import com.obdator.autozierp.moudle.car.register.adapter.ImgAdapter;
import com.obdator.autozierp.moudle.car.register.model.CarRegisterBean;
import com.obdator.autozierp.moudle.car.register.model.CarStatusBean;
import com.obdator.autozierp.moudle.car.register.model.ImgBean;
import com.obdator.autozierp.moudle.car.register.view.CarRegisterActivity;
import com.obdator.autozierp.moudle.car.register.view.ImageActivity;
import com.obdator.autozierp.moudle.car.register.view.SignActivity;
import com.obdator.autozierp.moudle.login.bean.SaveUserUtils;
import com.obdator.autozierp.moudle.onhandcar.OnHanderCarActivity;
import com.obdator.autozierp.moudle.pay.view.PayResultActivity;
import com.obdator.autozierp.moudle.selectcar.bean.CarModelInfo;
import com.obdator.autozierp.moudle.voice.VoiceRegActivity;
import com.obdator.autozierp.moudle.washcar.view.CrashWashCarActivity;
import com.obdator.autozierp.moudle.washcar.view.SelectCarTypeActivity;
import com.obdator.autozierp.moudle.workorder.model.ReceiveVehicleBean;
import com.obdator.autozierp.moudle.workorder.view.CustomerActivity;
import com.obdator.autozierp.moudle.workorder.view.WorkOrderDetailEditActivity;
import com.obdator.autozierp.moudle.workorder.view.WorkOrderHistoryListActivity;
import com.obdator.autozierp.utils.AppUtils;
import com.obdator.autozierp.utils.ImgUtils;
import com.obdator.autozierp.utils.TimeUtils;
import com.obdator.autozierp.widget.ChoosePicDialog;
import com.obdator.autozierp.widget.TouchTagView;
import com.bigkoo.pickerview.TimePickerView;
import com.cropper.imagepicker.ImagePicker;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.messenger.Messenger;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import rx.functions.Action1;

public class CarRegisterViewModel extends AddActivityVM {
    public ObservableField<String> carLogo = new ObservableField<>("");
    public ObservableField<String> carPlateNum = new ObservableField<>("");
    public ObservableField<String> carName = new ObservableField<>("");
    public ObservableField<String> user = new ObservableField<>("");
    public ObservableField<String> mobile = new ObservableField<>("");
    /**
     * Bound to the mileage input; startOrder requires it to parse as a positive decimal with no
     * leading or trailing dot.
     */
    public ObservableField<String> distance = new ObservableField<>("");//公里数
    /**
     * Delivery time as text; set from the "time" extra or by the picker, which rejects past dates.
     */
    public ObservableField<String> time = new ObservableField<>("");//交车时间
    public ObservableField<String> serviceType = new ObservableField<>("");//服务类型
    /**
     * Starts at a preset oil level; queryReceiveVehicle overwrites it from the saved record, and
     * sendData and the work-order bundles send whatever it holds.
     */
    public ObservableField<String> oilType = new ObservableField<>("少于1/4");//油量
    /**
     * Service code paired with serviceType; defaults to "BY", and toActivity uses it to choose the
     * wash screen.
     */
    public ObservableField<String> serviceCode = new ObservableField<>(""); //服务编码
    public ObservableField<String> customerRemark = new ObservableField<>("");//客户备注
    /**
     * These visibility flags are set in the constructor, first from the bill status and then,
     * overriding that, from the "from" extra.
     */
    public ObservableField<Boolean> isWash = new ObservableField<>(false);
    public ObservableField<Boolean> isGetVisible = new ObservableField<>(false);
    public ObservableField<Boolean> isBookOrderVisible = new ObservableField<>(true);
    public ObservableField<Boolean> isCancelVisible = new ObservableField<>(false);
    public ObservableField<Boolean> isHistoryVisible = new ObservableField<>(true);
    public ObservableField<Boolean> isPriceVisible = new ObservableField<>(true);
    public ObservableField<Boolean> isSignVisible = new ObservableField<>(true);
    public ObservableField<String> signUrl = new ObservableField<>("");
    /**
     * Filled from the saved record by queryReceiveVehicle, together with signUrl.
     */
    public ObservableField<String> signTime = new ObservableField<>("");


    /**
     * Photo slots shown by mImgAdapter; an entry with an empty fileDomainUrl is the "add" slot,
     * and the add branch stops appending new slots once the list holds 5.
     */
    public ArrayList<ImgBean> mImgBeans = new ArrayList<>();
    public ArrayList<CarStatusBean> mCarStatusBeans = new ArrayList<>();
    /**
     * Carried-item tag texts; the last entry is an empty-string placeholder, and addNewTag and
     * initGoodsTagAdapter insert before it so it stays last.
     */
    public ArrayList<String> mGoodsTags = new ArrayList<>();
    /**
     * The three old-parts choices; sendData maps the selected indices of mTflOldGoods back to
     * these strings.
     */
    public ArrayList<String> mOldGoodsTags = new ArrayList<>();
    public CarModelInfo.ItemBean mUserCar = new CarModelInfo.ItemBean();
    /**
     * Comma-terminated list of uploaded photo URLs, for example "u1,u2,"; sendData drops the final
     * comma before sending.
     */
    StringBuilder mStringBuilder = new StringBuilder();
    /**
     * Maps each photo slot object to its server URL by reference identity, so two slots with equal
     * contents stay separate; the delete branch uses it to find the URL text to cut out of
     * mStringBuilder.
     */
    private final Map<ImgBean, String> mUploadedUrls = new IdentityHashMap<>();
    private TagFlowLayout mTflGoods;
    private TagFlowLayout mTflOldGoods;
    private TagAdapter mOldGoodTagAdapter;
    private TagAdapter mGoodTagAdapter;
    /**
     * Bill status extra; "2280" and "2220" select different button sets in the constructor.
     */
    private String mBillStatus;
    private String mBillNo;
    /**
     * Receive-record id from the "idSourceBill" extra; when it is empty, queryReceiveVehicle does
     * nothing and cancelCommand just closes the screen.
     */
    private String mPkId;
    /**
     * Sent as "maintainType" to the work-order edit screen; priceCommand switches it to "LPD" and
     * orderCommand back to "GD".
     */
    private String mMaintainType = "GD";
    private TouchTagView mTtvOuter;
    private TouchTagView mTtvInner;
    private TimePickerView mTimePickerView;
    private RequestApi mRequestApi;
    private CarRegisterBean mCarRegisterBean;
    /**
     * Set to true by the outer-view upload callback whether or not the upload succeeded; with
     * trimSuccessBack it forms the gate in startOrder, and save and sendData reset both.
     */
    private boolean facadeSuccessBack;
    private boolean trimSuccessBack;
    /**
     * Last outer-view upload URL; the mileage confirmation dialog reads it and trimImageUrl when
     * the user continues.
     */
    private String facadeImageUrl = "";
    private String trimImageUrl = "";
    /**
     * Shown by startOrder when the new mileage is below the last recorded mileage; its second
     * button continues with sendData.
     */
    private final NormalDialog mDialog;//提示窗
    private NormalDialog mSignDialog;//提示窗
    private NormalDialog mSignDialog2;//提示窗
    /**
     * "0" means the next save should also store the customer signature; each navigation command
     * resets it to "1", while signCommand and mSignCheck set it to "0"; saveReceive sends it and
     * branches on it.
     */
    private String signFlag = "1";//是否需要签字
    /**
     * Signature image URL, supplied through the Messenger registration in the constructor or by
     * queryReceiveVehicle, and passed to saveSign.
     */
    private String signImageUrl = "";
    public ImgAdapter mImgAdapter;
    public CarStatusAdapter mCarStatusAdapter;
    /**
     * Value of the "from" extra; compared with OnHanderCarActivity's simple name and with "LPD"
     * and "GD" to pick the button set, the save path and which bill ids saveReceive sends.
     */
    private String mFrom;

    /**
     * Opens the customer screen with the car and customer identifiers from mUserCar, and an empty
     * "des".
     */
    public ReplyCommand customerCommand = new ReplyCommand<>(() -> {
        if(mUserCar == null){
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("idCar", mUserCar.idCar);
        bundle.putString("idCustomer", mUserCar.idCustomer);
        bundle.putString("carNo", mUserCar.carNo);
        bundle.putString("carModel", mUserCar.carModel);
        bundle.putString("naCustomer", mUserCar.customerName);
        bundle.putString("cellPhone", mUserCar.cellPhone);
        bundle.putString("des", "");
        NavigateUtils.startActivity(CustomerActivity.class, bundle);
    });
    /**
     * Opens the delivery-time picker and hides the soft keyboard of the current window so it does
     * not stay open over the picker.
     */
    public ReplyCommand timeCommand = new ReplyCommand<>(() -> {
        mTimePickerView.show();
        InputMethodManager imm = (InputMethodManager) ActivityManager.getCurrentActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(ActivityManager.getCurrentActivity().getWindow().getDecorView().getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
    });
    /**
     * Voice entry opens unless the current activity was started with "from" equal to
     * OnHanderCarActivity's simple name.
     */
    public ReplyCommand vioceCommand = new ReplyCommand<>(() -> {
        if (!(OnHanderCarActivity.class.getSimpleName().equals(ActivityManager.getCurrentActivity().getIntent().getExtras().getString("from")))) {
            NavigateUtils.startActivity(mActivity, VoiceRegActivity.class);
        }
    });
    /**
     * Returns early when AppUtils.isFastClick() reports true. With neither "sourceBillNo" nor
     * "idSourceBill" in the extras, save() runs the full upload and save flow; otherwise the
     * current activity's own extras are updated in place and passed to the work-order edit screen
     * with maintainType "LPD".
     */
    public ReplyCommand priceCommand = new ReplyCommand<>(() -> {
        if (AppUtils.isFastClick()) {
            return;
        }
        mMaintainType = "LPD";
        signFlag = "1";
        if (ActivityManager.getCurrentActivity().getIntent().getExtras().getString("sourceBillNo") == null &&
                ActivityManager.getCurrentActivity().getIntent().getExtras().getString("idSourceBill") == null) {
            save();
        } else {
            Bundle bundle = ActivityManager.getCurrentActivity().getIntent().getExtras();
            bundle.putSerializable("userCar", mUserCar);
            bundle.putSerializable("pkId", bundle.getString("idSourceBill"));
            bundle.putString("from", CarRegisterViewModel.class.getSimpleName());
            bundle.putString("maintainType", mMaintainType);
            bundle.putString("oilLevel", oilType.get());
            bundle.putString("billType", serviceCode.get());
            NavigateUtils.startActivity(mActivity, WorkOrderDetailEditActivity.class, bundle);
        }
    });
    /**
     * Same as priceCommand but with maintainType "GD"; when an earlier save on this screen already
     * returned mCarRegisterBean (for example after signing), it navigates with that bean instead
     * of saving again.
     */
    public ReplyCommand orderCommand = new ReplyCommand<>(() -> {
        if (AppUtils.isFastClick()) {
            return;
        }
        mMaintainType = "GD";
        signFlag = "1";
        if (ActivityManager.getCurrentActivity().getIntent().getExtras().getString("sourceBillNo") == null &&
                ActivityManager.getCurrentActivity().getIntent().getExtras().getString("idSourceBill") == null) {
            if (mCarRegisterBean != null) {
                toActivity(mCarRegisterBean);
            } else {
                save();
            }
        } else {
            Bundle bundle = ActivityManager.getCurrentActivity().getIntent().getExtras();
            bundle.putSerializable("userCar", mUserCar);
            bundle.putSerializable("pkId", bundle.getString("idSourceBill"));
            bundle.putString("from", CarRegisterViewModel.class.getSimpleName());
            bundle.putString("maintainType", mMaintainType);
            bundle.putString("oilLevel", oilType.get());
            bundle.putString("billType", serviceCode.get());
            NavigateUtils.startActivity(mActivity, WorkOrderDetailEditActivity.class, bundle);
        }
    });
    /**
     * Marks the vehicle as picked up for mPkId; on success the current extras go to the pay-result
     * screen with "from" set to CarRegisterActivity's simple name.
     */
    public ReplyCommand getCarCommand = new ReplyCommand<>(() -> {
        mRequestApi.pickReceiveVehicle(HttpParams.queryMaintainDetail(SaveUserUtils.getOrgCode(), mPkId, ""))
                .map(new RetrofitService.HttpResultFunc())
                .compose(RetrofitService.applySchedulers())
                .subscribe(new ProgressSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        Bundle bundle = ActivityManager.getCurrentActivity().getIntent().getExtras();
                        bundle.putString("from", CarRegisterActivity.class.getSimpleName());
                        NavigateUtils.startActivity(mActivity, PayResultActivity.class, bundle);
                    }
                });
    });
    public ReplyCommand washCommand = new ReplyCommand<>(() -> {
        if (AppUtils.isFastClick()) {
            return;
        }
        // Same reset as in priceCommand; the wash screen is chosen by serviceType in toActivity.
        signFlag = "1";
        // With an existing source bill this branch goes straight to SelectCarTypeActivity with the
        // current extras, without the HYXC/XJXC check that toActivity makes.
        if (ActivityManager.getCurrentActivity().getIntent().getExtras().getString("sourceBillNo") == null &&
                ActivityManager.getCurrentActivity().getIntent().getExtras().getString("idSourceBill") == null) {
            if (mCarRegisterBean != null) {
                toActivity(mCarRegisterBean);
            } else {
                save();
            }
        } else {
            NavigateUtils.startActivity(mActivity, SelectCarTypeActivity.class,
                    ActivityManager.getCurrentActivity().getIntent().getExtras());
        }
    });
    public ReplyCommand historyCommand = new ReplyCommand<>(() -> {
        Bundle bundle = new Bundle();
        bundle.putString("carNo", mUserCar.carNo);
        bundle.putString("carModel", mUserCar.carModel);
        bundle.putString("idCar", mUserCar.idCar);
        bundle.putString("idCustomer", mUserCar.idCustomer);
        NavigateUtils.startActivity(mActivity, WorkOrderHistoryListActivity.class, bundle);
    });
    /**
     * Requires mileage and delivery time before signing. It sets signFlag to "0" so that the save
     * started by the returned signature ends in saveSign. A launch from OnHanderCarActivity opens
     * the signature screen directly; otherwise a dialog asks first, using the re-sign wording once
     * a save has returned mCarRegisterBean.
     */
    public ReplyCommand signCommand = new ReplyCommand<>(() -> {
        if (TextUtils.isEmpty(distance.get())) {
            ToastUtils.showToast("请输入公里数");
            return;
        }
        if (TextUtils.isEmpty(time.get())) {
            ToastUtils.showToast("请选择交车时间");
            return;
        }
        signFlag = "0";
        if (TextUtils.equals(mFrom, OnHanderCarActivity.class.getSimpleName())) {
            NavigateUtils.startActivity(SignActivity.class);
        } else {
            if (mCarRegisterBean != null) {
                mSignDialog2.show();
            } else {
                mSignDialog.show();
            }


        }
    });
    /**
     * Checkbox binding: checked means "0" (sign), unchecked means "1".
     */
    public ReplyCommand<Boolean> mSignCheck = new ReplyCommand<Boolean>(new Action1<Boolean>() {
        @Override
        public void call(Boolean checked) {
            signFlag = checked ? "0" : "1";
        }
    });
    /**
     * With no record id there is nothing on the server to cancel, so the screen just closes;
     * otherwise it closes after the cancel call succeeds.
     */
    public ReplyCommand cancelCommand = new ReplyCommand<>(() -> {
        if (TextUtils.isEmpty(mPkId)) {
            ActivityManager.getCurrentActivity().finish();
        } else {
            mRequestApi.cancelReceiveVehicle(HttpParams.queryMaintainDetail(SaveUserUtils.getOrgCode(), mPkId, ""))
                    .map(new RetrofitService.HttpResultFunc())
                    .compose(RetrofitService.applySchedulers())
                    .subscribe(new ProgressSubscriber() {
                        @Override
                        public void onNext(Object o) {
                            ActivityManager.getCurrentActivity().finish();
                        }
                    });
        }
    });

    public ImgAdapter getImgAdapter() {
        return mImgAdapter;
    }

    public CarStatusAdapter getCarStatusAdapter() {
        return mCarStatusAdapter;
    }

    /**
     * Both views are snapshotted as bitmaps in save(), so they must be set before any save that
     * uploads.
     */
    public void setTagView(TouchTagView ttv_outer, TouchTagView ttv_inner) {
        this.mTtvOuter = ttv_outer;
        this.mTtvInner = ttv_inner;
    }

    public TagAdapter getGoodsTagAdapter() {
        return mGoodTagAdapter;
    }

    public TagAdapter getOldGoodsTagAdapter() {
        return mOldGoodTagAdapter;
    }

    /**
     * Ignores empty input and rejects duplicates with a toast. The new tag goes at size-1, just
     * before the empty placeholder: with the 12 initial entries it lands at index 11 and the
     * placeholder moves to 12, so the indices of earlier tags do not change.
     */
    public void addNewTag(String s) {
        if (TextUtils.isEmpty(s)) {
            return;
        }
        if (mGoodsTags.contains(s)) {
            ToastUtils.showToast("你输入的随车物品已经存在");
            return;
        }
        mGoodsTags.add(mGoodsTags.size() - 1, s);
        mGoodTagAdapter.notifyDataChanged();
    }

    public ArrayList<String> getmGoodsTags() {
        return mGoodsTags;
    }

    /**
     * sendData reads the selected indices from these layouts, so they must be set before a save
     * reaches sendData.
     */
    public void setTagFlowLayout(TagFlowLayout tfl_goods, TagFlowLayout tfl_old_goods) {
        mTflGoods = tfl_goods;
        mTflOldGoods = tfl_old_goods;
    }

    /**
     * Reads the current activity's extras and expects a serializable "userCar" entry, since it is
     * used right away. Old-parts type defaults to "托修方放弃" so that initOldGoodTagAdapter has a
     * choice to select. The adapters, picker, dialogs, visibility flags and signature listener are
     * all built here, and the saved record is requested at the end.
     */
    public CarRegisterViewModel(RequestApi requestApi, ImagePicker mImagePicker) {
        mRequestApi = requestApi;
        Bundle bundle = ActivityManager.getCurrentActivity().getIntent().getExtras();
        mUserCar = (CarModelInfo.ItemBean) bundle.getSerializable("userCar");
        if (TextUtils.isEmpty(mUserCar.oldPartsType)) {
            mUserCar.oldPartsType = "托修方放弃";
        }
        mBillStatus = ActivityManager.getCurrentActivity().getIntent().getStringExtra("billStatus");
        mBillNo = ActivityManager.getCurrentActivity().getIntent().getStringExtra("billNo");
        mFrom = ActivityManager.getCurrentActivity().getIntent().getStringExtra("from");
        carPlateNum.set(mUserCar.carNo);
        carName.set(mUserCar.carModel);
        user.set(mUserCar.customerName);
        mobile.set(mUserCar.cellPhone);
        mPkId = bundle.getString("idSourceBill");
        // Each optional extra becomes "" when absent, so the bound fields never hold null from
        // this step.
        distance.set(TextUtils.isEmpty(bundle.getString("mileage")) ? "" : bundle.getString("mileage"));
        time.set(TextUtils.isEmpty(bundle.getString("time")) ? "" : bundle.getString("time"));
        serviceType.set(TextUtils.isEmpty(bundle.getString("billTypeName")) ? "" : bundle.getString("billTypeName"));
        serviceCode.set(TextUtils.isEmpty(bundle.getString("billType")) ? "" : bundle.getString("billType"));

        // Fills in the default service name and code when the extras give none.
        serviceType.set(TextUtils.isEmpty(serviceType.get()) ? "保养" : serviceType.get());
        serviceCode.set(TextUtils.isEmpty(serviceCode.get()) ? "BY" : serviceCode.get());

        // A comma-separated "carImage" extra becomes one slot per URL, for example "a,b" gives two
        // slots; with no extra a single empty add slot is created.
        String mString = bundle.getString("carImage");
        if (TextUtils.isEmpty(mString)) {
            mImgBeans.add(new ImgBean(""));
        } else {
            String[] carImgs = mString.split(",");
            for (String img : carImgs) {
                mImgBeans.add(new ImgBean(img));
            }
        }
        mImgAdapter = new ImgAdapter(mImgBeans);
        mCarStatusAdapter = new CarStatusAdapter(getInitData());
        initGoodsTagAdapter();
        initOldGoodTagAdapter();
        customerRemark.set(mUserCar.customerState == null ? "" : mUserCar.customerState);
        // The picker starts 30 minutes ahead of now and refuses any date before the current
        // moment.
        mTimePickerView = new TimePickerView(ActivityManager.getCurrentActivity(), TimePickerView.Type.ALL);//初始化
        mTimePickerView.setCyclic(true);
        mTimePickerView.setTime(getCurrentDate());
        mTimePickerView.setTitle("交车时间");
        mTimePickerView.setOnTimeSelectListener((date) -> {
            if (date.before(new Date())) {
                ToastUtils.showToast("交车时间不能小于当前时间");
            } else {
                time.set(TimeUtils.dateToString(date.getTime()));
            }
        });
        // Photos can be edited unless the screen was opened from OnHanderCarActivity.
        mImgAdapter.setEditable(!OnHanderCarActivity.class.getSimpleName().equals(ActivityManager.getCurrentActivity().getIntent().getExtras().getString("from")));
        mImgAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            int id = view.getId();
            if (id == R.id.iv_add) {
                // The slot object is captured before the asynchronous upload, so the URL is
                // recorded against the right ImgBean in mUploadedUrls even if the list shifts
                // before the reply. The slot shows the local compressed file right away, and a new
                // add slot is appended while the list holds fewer than 5 entries (4 becomes 5; at
                // 5 nothing is added).
                new ChoosePicDialog(ActivityManager.getCurrentActivity(), mImagePicker, (uri) -> {
                    File f = ImgUtils.getTempFile();
                    ImgBean slot = mImgBeans.get(i);
                    ImgUtils.compressBmpToFile(ActivityManager.getCurrentActivity(), uri.getPath(), f);
                    mRequestApi.commonUploadFile(HttpParams.commonUploadFile("carkuang", f))
                            .compose(RetrofitService.applySchedulers())
                            .subscribe(new ProgressSubscriber<HttpResult<ImgBean>>() {
                                @Override
                                public void onNext(HttpResult<ImgBean> imgBeanHttpResult) {
                                    if (imgBeanHttpResult.getStatus().isSuccess()) {
                                        mUploadedUrls.put(slot, imgBeanHttpResult.getData().fileDomainUrl);
                                        mStringBuilder.append(imgBeanHttpResult.getData().fileDomainUrl).append(",");
                                    } else {
                                        ToastUtils.showToast(imgBeanHttpResult.getStatus().getMsg());
                                    }
                                }
                            });
                    mImgBeans.get(i).fileDomainUrl = f.getPath();
                    mImgAdapter.notifyItemChanged(i);
                    if (mImgBeans.size() < 5) {
                        mImgAdapter.addData(new ImgBean(""));
                    }
                }).show();
            } else if (id == R.id.iv_img) {
                // The image viewer receives only slots that have a file path, together with the
                // tapped adapter position as "index".
                ArrayList<ImgBean> images = new ArrayList<>();
                for (ImgBean data : mImgBeans) {
                    if (!TextUtils.isEmpty(data.fileDomainUrl)) {
                        images.add(data);
                    }
                }
                Bundle bundle1 = new Bundle();
                bundle1.putSerializable("images", images);
                bundle1.putInt("index", i);
                NavigateUtils.startActivity(mActivity, ImageActivity.class, bundle1);
            } else if (id == R.id.iv_del) {
                // Cuts this slot's URL and its comma out of mStringBuilder: with "u1,u2," and url
                // "u1", start is 0 and 3 characters are deleted, leaving "u2,". Afterwards an add
                // slot is appended if the list became empty or its last slot now holds a photo, so
                // one add slot stays at the end.
                String url = mUploadedUrls.remove(mImgBeans.get(i));
                if (url != null) {
                    int start = mStringBuilder.indexOf(url + ",");
                    if (start >= 0) {
                        mStringBuilder.delete(start, start + url.length() + 1);
                    }
                }
                mImgAdapter.remove(i);
                if (mImgBeans.isEmpty() || !TextUtils.isEmpty(mImgBeans.get(mImgBeans.size() - 1).fileDomainUrl)) {
                    mImgAdapter.addData(new ImgBean(""));
                }
            }
        });
        // Status "2280" shows only the pickup action; "2220" shows order, cancel and price, and
        // wash only when the service code is "XC".
        if ("2280".equals(mBillStatus)) {
            isGetVisible.set(true);
            isBookOrderVisible.set(false);
            isCancelVisible.set(false);
            isPriceVisible.set(false);
            isWash.set(false);
            isHistoryVisible.set(false);
        }
        if ("2220".equals(mBillStatus)) {
            isBookOrderVisible.set(true);
            isCancelVisible.set(true);
            isPriceVisible.set(true);
            isWash.set("XC".equals(serviceCode.get()));
            isHistoryVisible.set(false);
        }

        // Mileage confirmation: the first button just closes it, the second continues with
        // sendData using the stored upload URLs.
        mDialog = new NormalDialog(ActivityManager.getCurrentActivity());
        mDialog.btnNum(2);
        mDialog.title("温馨提示");
        mDialog.content("本次进厂里程小于上次进厂里程，是否继续？");
        mDialog.setOnBtnClickL(new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                mDialog.dismiss();
            }
        }, new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                mDialog.dismiss();
                sendData(facadeImageUrl, trimImageUrl);
            }
        });
        // Single-button notice that signing locks the intake form; the button opens the signature
        // screen.
        mSignDialog = new NormalDialog(ActivityManager.getCurrentActivity());
        mSignDialog.btnNum(1);
        mSignDialog.content("客户签名后将不能修改接车单，请确认！");
        mSignDialog.setOnBtnClickL(new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                NavigateUtils.startActivity(SignActivity.class);
                mSignDialog.dismiss();
            }
        });
        // Shown when this screen already saved once: cancel closes it, confirm opens the signature
        // screen again.
        mSignDialog2 = new NormalDialog(ActivityManager.getCurrentActivity());
        mSignDialog2.btnNum(2);
        mSignDialog2.btnText("取消", "确定");
        mSignDialog2.content("已经签过了，是否要重签");
        mSignDialog2.setOnBtnClickL(() -> mSignDialog2.dismiss(), () -> {
            NavigateUtils.startActivity(SignActivity.class);
            mSignDialog2.dismiss();
        });
        // Runs after the bill-status block, so an "LPD" or "GD" origin decides the final
        // visibility; both hide signing and history.
        if (TextUtils.equals(mFrom, "LPD")) {
            isCancelVisible.set(true);
            isHistoryVisible.set(false);
            isWash.set(false);
            isGetVisible.set(false);
            isBookOrderVisible.set(true);
            isPriceVisible.set(false);
            isSignVisible.set(false);
        } else if (TextUtils.equals(mFrom, "GD")) {
            isCancelVisible.set(true);
            isHistoryVisible.set(false);
            isWash.set(false);
            isGetVisible.set(false);
            isBookOrderVisible.set(false);
            isPriceVisible.set(true);
            isSignVisible.set(false);
        }
        queryReceiveVehicle();
        // The signature screen reports its image URL through this Messenger key. The URL is stored
        // and save() runs; with signFlag at "0", saveReceive then calls saveSign with it. The
        // registration is tied to the current activity.
        Messenger.getDefault().register(ActivityManager.getCurrentActivity(), "signImageUrl", String.class, (String url) -> {
            signImageUrl = url;
            save();
            ((CarRegisterActivity) mActivity).showSign(signImageUrl);
        });
    }

    /**
     * Returns now plus 30 minutes, for example 10:00 becomes 10:30; the picker opens at this time.
     */
    private Date getCurrentDate() {
        Calendar instance = Calendar.getInstance();
        instance.setTime(new Date());
        instance.add(Calendar.MINUTE, 30);
        return instance.getTime();
    }

    /**
     * Eleven default items plus the "" placeholder give old = 12. The car's stored items are
     * matched by text to select them, and unknown items are inserted before the placeholder at
     * old-1+i and selected. For example, with ["A","备胎"] and A unknown, index 4 is selected, A is
     * placed at 11 and selected, and "" moves to 12.
     */
    private void initGoodsTagAdapter() {
        mGoodsTags.add("行驶证");
        mGoodsTags.add("驾驶证");
        mGoodsTags.add("充油卡");
        mGoodsTags.add("靠垫");
        mGoodsTags.add("备胎");
        mGoodsTags.add("灭火器");
        mGoodsTags.add("蜡拖");
        mGoodsTags.add("行车记录仪");
        mGoodsTags.add("三角架");
        mGoodsTags.add("空气净化器");
        mGoodsTags.add("千斤顶");
        mGoodsTags.add("");
        int old = mGoodsTags.size();
        mGoodTagAdapter = new GoodsTagAdapter(mGoodsTags, ActivityManager.getCurrentActivity(), this);
        List<String> carTags = mUserCar.getCarGoodList();
        ArrayList<String> tempList = new ArrayList<>();
        Set<Integer> selectSet = new HashSet<>();
        for (String s : carTags) {
            selectSet.add(mGoodsTags.indexOf(s));
            if (!mGoodsTags.contains(s)) {
                tempList.add(s);
            }
        }
        for (int i = 0; i < tempList.size(); i++) {
            selectSet.add(old - 1 + i);
        }
        mGoodsTags.addAll(mGoodsTags.size() - 1, tempList);
        mGoodTagAdapter.setSelectedList(selectSet);
    }

    /**
     * Selects the entry equal to mUserCar.oldPartsType when it is in the list; it uses
     * mGoodTagAdapter, so it must run after initGoodsTagAdapter, as the constructor does.
     */
    private void initOldGoodTagAdapter() {
        mOldGoodsTags.add("无旧配件");
        mOldGoodsTags.add("托修方放弃");
        mOldGoodsTags.add("托修方回收");
        mOldGoodTagAdapter = new GoodsTagAdapter(mOldGoodsTags, ActivityManager.getCurrentActivity(), this);
        int index = mOldGoodsTags.indexOf(mUserCar.oldPartsType);
        if (index >= 0) mOldGoodTagAdapter.setSelectedList(index);
        mGoodTagAdapter.notifyDataChanged();
    }

    /**
     * Seven dashboard indicators in a fixed order. Stored warning-light codes are 1-based
     * positions in this list: code "3" selects index 2, and codes outside 1 to 7 select nothing.
     * Integer.parseInt requires integer strings. sendData writes i+1 back, so the numbering
     * matches on both ends.
     */
    private List<CarStatusBean> getInitData() {
        mCarStatusBeans.clear();
        mCarStatusBeans.add(new CarStatusBean(R.mipmap.icon_adapter_airpack, false));
        mCarStatusBeans.add(new CarStatusBean(R.mipmap.icon_adapter_engine, false));
        mCarStatusBeans.add(new CarStatusBean(R.mipmap.icon_car_battery, false));
        mCarStatusBeans.add(new CarStatusBean(R.mipmap.icon_adapter_abs, false));
        mCarStatusBeans.add(new CarStatusBean(R.mipmap.icon_adapter_oil, false));
        mCarStatusBeans.add(new CarStatusBean(R.mipmap.icon_adapter_park, false));
        mCarStatusBeans.add(new CarStatusBean(R.mipmap.icon_car_door, false));
        List<String> warnLightCodes = mUserCar.getWarnLightImages();
        for (String code : warnLightCodes) {
            int index = Integer.parseInt(code);
            for (int i = 0; i < mCarStatusBeans.size(); i++) {
                if (index == i + 1) {
                    mCarStatusBeans.get(i).isSelect = true;
                }
            }
        }
        return mCarStatusBeans;
    }

    private void saveReceive(String idUser, String idCustomer, String idCar, String paramEnterMiles, String paramDeliveryTime,
                             String paramReceiver, String paramIdReceiver, String paramEnterFactoryTime, String paramMaintainType,
                             String paramCarImgUrl, String paramSuiCheGoods, String paramOldCarParts, String paramCarSts,
                             String paramImportantRemark, String paramFacadeImgUrl, String paramInnerImgUrl, String oilLevel) {
        // A launch from OnHanderCarActivity updates the bill named by mBillNo and mPkId; otherwise
        // it reuses the bill returned by an earlier save on this screen, or sends "" for a new
        // one.
        String billNo;
        String idSourceBill;
        if (TextUtils.equals(mFrom, OnHanderCarActivity.class.getSimpleName())) {
            billNo = mBillNo;
            idSourceBill = mPkId;
        } else {
            billNo = mCarRegisterBean == null ? "" : mCarRegisterBean.billNo;
            idSourceBill = mCarRegisterBean == null ? "" : mCarRegisterBean.idReceive;
        }
        String serviceNo = mUserCar.noReservation;
        String idReservation = mUserCar.idReservation;
        mRequestApi.addReceiveVehicle(HttpParams.addReceiveVehicle(idUser, idCustomer, idCar, paramEnterMiles, paramDeliveryTime,
                paramReceiver, paramIdReceiver, paramEnterFactoryTime, paramMaintainType, paramCarImgUrl, paramSuiCheGoods,
                paramOldCarParts, paramCarSts, paramImportantRemark, paramFacadeImgUrl, paramInnerImgUrl, signFlag, billNo,
                idSourceBill, oilLevel, idReservation, serviceNo))
                .map(new RetrofitService.HttpResultFunc<CarRegisterBean>())
                .compose(RetrofitService.applySchedulers())
                .subscribe(new ProgressSubscriber<CarRegisterBean>() {
                    @Override
                    public void onNext(CarRegisterBean carRegisterBean) {
                        // Copies delivery time and mileage into mUserCar so they travel in the
                        // bundle that toActivity sends on. When signing, the returned bean is kept
                        // so that later commands reuse it instead of saving again, and the
                        // signature is attached to its idReceive.
                        mUserCar.deliveryTime = time.get();
                        mUserCar.enterMiles = distance.get();
                        if (signFlag.equals("0")) {
                            mCarRegisterBean = carRegisterBean;
                            saveSign(mCarRegisterBean.idReceive, signImageUrl);
                        } else {
                            toActivity(carRegisterBean);
                        }
                    }
                });
    }

    /**
     * Updates the current activity's extras in place with the saved bill. Wash service goes to
     * CrashWashCarActivity for codes HYXC and XJXC and to SelectCarTypeActivity for others; every
     * other service opens the work-order edit screen and closes this one. serviceType gets a
     * default in the constructor, which the string switch relies on.
     */
    private void toActivity(CarRegisterBean carRegisterBean) {
        Bundle bundle = ActivityManager.getCurrentActivity().getIntent().getExtras();
        bundle.putSerializable("userCar", mUserCar);
        bundle.putString("sourceBillNo", carRegisterBean.billNo);
        bundle.putString("idSourceBill", carRegisterBean.idReceive);
        switch (serviceType.get()) {
            case "洗车":
                if ("HYXC".equals(serviceCode.get()) || "XJXC".equals(serviceCode.get())) {
                    NavigateUtils.startActivity(mActivity, CrashWashCarActivity.class, bundle);
                } else {
                    NavigateUtils.startActivity(mActivity, SelectCarTypeActivity.class, bundle);
                }
                break;
            default:
                bundle.putString("pkId", carRegisterBean.idReceive);
                bundle.putString("from", CarRegisterViewModel.class.getSimpleName());
                bundle.putString("maintainType", mMaintainType);
                NavigateUtils.startActivity(mActivity, WorkOrderDetailEditActivity.class, bundle);
                mActivity.finish();
                break;
        }
    }

    /**
     * An "LPD" origin forwards to the work-order edit screen with maintainType "GD", and a "GD"
     * origin with "LPD", without uploading. Otherwise both tag views are saved as bitmaps to temp
     * files and uploaded at the same time; each callback sets its flag and calls startOrder, whose
     * gate lets the flow continue once both flags are set.
     */
    private void save() {
        if (TextUtils.equals(mFrom, "LPD")) {
            Bundle bundle = ActivityManager.getCurrentActivity().getIntent().getExtras();
            bundle.putSerializable("userCar", mUserCar);
            bundle.putSerializable("pkId", bundle.getString("idSourceBill"));
            bundle.putString("from", CarRegisterViewModel.class.getSimpleName());
            bundle.putString("maintainType", "GD");
            bundle.putBoolean("isFromInfo",true);
            NavigateUtils.startActivity(mActivity, WorkOrderDetailEditActivity.class, bundle);
        } else if (TextUtils.equals(mFrom, "GD")) {
            Bundle bundle = ActivityManager.getCurrentActivity().getIntent().getExtras();
            bundle.putSerializable("userCar", mUserCar);
            bundle.putSerializable("pkId", bundle.getString("idSourceBill"));
            bundle.putString("from", CarRegisterViewModel.class.getSimpleName());
            bundle.putString("maintainType", "LPD");
            bundle.putBoolean("isFromInfo",true);
            NavigateUtils.startActivity(mActivity, WorkOrderDetailEditActivity.class, bundle);
        } else {
            facadeSuccessBack = false;
            trimSuccessBack = false;
            File outerImg = ImgUtils.getTempFile();
            File innerImg = ImgUtils.getTempFile();
            ImgUtils.compressBmpToFile(mTtvOuter.saveToBitmap(), outerImg);
            ImgUtils.compressBmpToFile(mTtvInner.saveToBitmap(), innerImg);
            mRequestApi.commonUploadFile(HttpParams.commonUploadFile("outpic", outerImg))
                    .compose(RetrofitService.applySchedulers())
                    .subscribe(new ProgressSubscriber<HttpResult<ImgBean>>() {
                        @Override
                        public void onNext(HttpResult<ImgBean> imgBeanHttpResult) {
                            facadeSuccessBack = true;
                            if (imgBeanHttpResult.getStatus().isSuccess()) {
                                facadeImageUrl = imgBeanHttpResult.getData().fileDomainUrl;
                                startOrder(facadeImageUrl, trimImageUrl);
                            } else {
                                ToastUtils.showToast(imgBeanHttpResult.getStatus().getMsg());
                            }
                        }
                    });
            mRequestApi.commonUploadFile(HttpParams.commonUploadFile("innnerpic", innerImg))
                    .compose(RetrofitService.applySchedulers())
                    .subscribe(new ProgressSubscriber<HttpResult<ImgBean>>() {
                        @Override
                        public void onNext(HttpResult<ImgBean> imgBeanHttpResult) {
                            trimSuccessBack = true;
                            if (imgBeanHttpResult.getStatus().isSuccess()) {
                                trimImageUrl = imgBeanHttpResult.getData().fileDomainUrl;
                                startOrder(facadeImageUrl, trimImageUrl);
                            } else {
                                ToastUtils.showToast(imgBeanHttpResult.getStatus().getMsg());
                            }
                        }
                    });
        }
    }

    /**
     * On success, signUrl is updated so the bound view shows the stored signature.
     */
    private void saveSign(String paramIdRegist, String paramSignImgUrl) {
        mRequestApi.saveSign(HttpParams.saveSign(paramIdRegist, paramSignImgUrl))
                .compose(RetrofitService.applySchedulers())
                .subscribe(new ProgressSubscriber<HttpResult>() {
                    @Override
                    public void onNext(HttpResult httpResult) {
                        if (httpResult.getStatus().isSuccess()) {
                            signUrl.set(paramSignImgUrl);
                            ToastUtils.showToast("签名成功");
                        } else {
                            ToastUtils.showToast(httpResult.getStatus().getMsg());
                        }
                    }
                });
    }

    /**
     * Returns until both upload callbacks have arrived. Mileage such as ".5" or "5." is rejected,
     * as are 0 and negative values. An empty last mileage counts as 0; with last 12000 and new
     * 11500 the confirmation dialog opens instead of sending.
     */
    private void startOrder(final String facadeImageUrl, final String trimImageUrl) {
        if (!facadeSuccessBack || !trimSuccessBack) {
            return;
        }
        if (TextUtils.isEmpty(distance.get())) {
            ToastUtils.showToast("请输入公里数");
            return;
        }
        if (distance.get().startsWith(".") || distance.get().endsWith(".")) {
            ToastUtils.showToast("请输入合法的公里数");
            return;
        }
        if (Double.parseDouble(distance.get()) <= 0) {
            ToastUtils.showToast("请输入大于0公里数");
            return;
        }
        if (TextUtils.isEmpty(time.get())) {
            ToastUtils.showToast("请选择交车时间");
            return;
        }
        if (TextUtils.isEmpty(serviceType.get())) {
            ToastUtils.showToast("请选择服务类型");
            return;
        }
        double lastMiles = Double.parseDouble(TextUtils.isEmpty(mUserCar.lastMileage) ? "0" : mUserCar.lastMileage);
        double newMiles = Double.parseDouble(distance.get());
        if (lastMiles > newMiles) {
            mDialog.show();
        } else {
            sendData(facadeImageUrl, trimImageUrl);
        }
    }

    private void sendData(final String facadeImageUrl, final String trimImageUrl) {
        // Drops the trailing comma, so "u1,u2," becomes "u1,u2"; an empty builder gives "".
        String carImgUrl = mStringBuilder.length() > 0 ? mStringBuilder.substring(0, mStringBuilder.length() - 1).toString() : "";
        StringBuilder stringBuilder1 = new StringBuilder();
        // The TreeSet sorts the selected indices so the items are sent in list order, for example
        // {4,0} gives "行驶证,备胎".
        Set<Integer> goodsSet = new TreeSet<>(mTflGoods.getSelectedList());
        for (int i : goodsSet) {
            stringBuilder1.append(mGoodsTags.get(i)).append(",");
        }
        StringBuilder stringBuilder2 = new StringBuilder();
        Set<Integer> oldGoodsSet = mTflOldGoods.getSelectedList();
        for (int i : oldGoodsSet) {
            stringBuilder2.append(mOldGoodsTags.get(i)).append(",");
        }
        StringBuilder stringBuilder3 = new StringBuilder();
        // Warning lights are sent as 1-based positions, for example the first and third indicators
        // give "1,3".
        for (int i = 0; i < mCarStatusBeans.size(); i++) {
            if (mCarStatusBeans.get(i).isSelect) {
                stringBuilder3.append(i + 1).append(",");
            }
        }
        // Clears the upload gate so that a later upload callback cannot start another save until
        // save() runs again.
        this.facadeSuccessBack = false;
        this.trimSuccessBack = false;
        String userName = SaveUserUtils.getUserName();
        String idUser = SaveUserUtils.getUserId();
        // The first argument is the organisation code from SaveUserUtils, and the factory entry
        // time is the current moment.
        saveReceive(SaveUserUtils.getOrgCode(), mUserCar.idCustomer, mUserCar.idCar, distance.get(), time.get(),
                userName, idUser, TimeUtils.dateToString(new Date().getTime()), serviceCode.get(), carImgUrl,
                TextUtils.isEmpty(stringBuilder1) ? "" : stringBuilder1.substring(0, stringBuilder1.length() - 1),
                TextUtils.isEmpty(stringBuilder2) ? "" : stringBuilder2.substring(0, stringBuilder2.length() - 1),
                TextUtils.isEmpty(stringBuilder3) ? "" : stringBuilder3.substring(0, stringBuilder3.length() - 1),
                customerRemark.get(), facadeImageUrl, trimImageUrl, oilType.get());
    }

    /**
     * Has an empty body, so calling it changes nothing.
     */
    public void backCommand() {

    }

    /**
     * Loads the saved record when an id exists: signature time and image, bill number (which
     * saveReceive uses for an OnHanderCarActivity launch) and oil level, then asks the activity to
     * show the signature.
     */
    public void queryReceiveVehicle() {
        if (TextUtils.isEmpty(mPkId)) {
            return;
        }
        mRequestApi.queryReceiveVehicle(HttpParams.queryMaintainDetail(SaveUserUtils.getOrgCode(), mPkId, ""))
                .map(new RetrofitService.HttpResultFunc())
                .compose(RetrofitService.applySchedulers())
                .subscribe(new ProgressSubscriber<ReceiveVehicleBean>() {
                    @Override
                    public void onNext(ReceiveVehicleBean receiveVehicleBean) {
                        Log.d("queryReceiveVehicle", "sign:" + receiveVehicleBean.getItems().signTime + " ," + receiveVehicleBean.getItems().signImgUrl);
                        signTime.set(receiveVehicleBean.getItems().signTime);
                        signUrl.set(receiveVehicleBean.getItems().signImgUrl);
                        mBillNo = receiveVehicleBean.getItems().getBillNo();
                        signImageUrl = receiveVehicleBean.getItems().signImgUrl;
                        oilType.set(receiveVehicleBean.getItems().getOilLevel());
                        ((CarRegisterActivity)mActivity).showSign(signImageUrl);
                    }
                });
    }
}
