/*
 * View model behind a form that creates a customer car record. Its constructor starts three
 * lookups that fill the customer-level, car-level and account-holder lists, and one shared picker
 * dialog shows whichever list an open command picks. A car model reaches the form through
 * getCarModelById, which is fed by a VIN lookup, a stored model code or a returned JSON result,
 * and it fills the hidden model fields that saveCommand sends. Photos are uploaded or deleted one
 * at a time against the images list. saveCommand checks the bound fields in order, builds the
 * request and, on success, broadcasts the new record and closes the current activity.
 */
package com.obdator.autozierp.moudle.selectcar.viewmodel;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import base.lib.util.ActivityManager;
import base.lib.util.NavigateUtils;
import base.lib.util.PreferencesUtils;
import base.lib.util.ToastUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obdator.autozierp.api.HttpParams;
import com.obdator.autozierp.api.ProgressSubscriber;
import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.api.RetrofitService;
import com.obdator.autozierp.api.entity.HttpResult;
import com.obdator.autozierp.moudle.base.AddActivityVM;
import com.obdator.autozierp.moudle.base.BaseActivity;
import com.obdator.autozierp.moudle.base.SingleChioceAdapter;
import com.obdator.autozierp.moudle.car.carmodel.view.CarModelMainActivity;
import com.obdator.autozierp.moudle.login.bean.SaveUserUtils;
import com.obdator.autozierp.moudle.recommend.view.RecommenderActivity;
import com.obdator.autozierp.moudle.selectcar.SelectCarActivity;
import com.obdator.autozierp.moudle.selectcar.adapter.LevelAdapter;
import com.obdator.autozierp.moudle.selectcar.bean.CarModelBean;
import com.obdator.autozierp.moudle.selectcar.bean.CarModelInfo;
import com.obdator.autozierp.moudle.selectcar.bean.LevelBean;
import com.obdator.autozierp.moudle.selectcar.bean.PersonInfoBean;
import com.obdator.autozierp.moudle.selectcompany.view.SelectCompanyActivity;
import com.obdator.autozierp.moudle.workorder.adapter.CarImageAdapter;
import com.obdator.autozierp.moudle.workorder.model.CarImage;
import com.obdator.autozierp.utils.DialogUtils;
import com.obdator.autozierp.utils.ImgUtils;
import com.obdator.autozierp.utils.TimeUtils;
import com.obdator.autozierp.widget.ChoosePicDialog;
import com.obdator.autozierp.widget.CustomerListDialog;
import com.bigkoo.pickerview.TimePickerView;
import com.cropper.imagepicker.ImagePicker;
import com.flyco.animation.FadeEnter.FadeEnter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.messenger.Messenger;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps all form state in public ObservableField instances for data binding, while the car-model
 * details stay in private fields that only getCarModelById and clearCarData write.
 */
public class BuildCarViewModel extends AddActivityVM {
    //车型信息
    private String mCarModel;
    /**
     * These model detail strings start as null, are filled from the server reply in
     * getCarModelById, are reset to "" by clearCarData, and are passed as they are into the save
     * parameters.
     */
    private String mCarLogoName;
    private String mCarSeriesName;
    private String mModelCode;
    private String mLogoId;
    private String mBrandId;
    private String mSeriesId;
    private String mCarYears;
    private String mLiYangId;

    /**
     * Set from carModelId of the fetched model, so it always matches the model whose name is shown
     * in carModelName.
     */
    private String mModelId;

    public ObservableField<String> carLicence = new ObservableField<>(""); //车牌号
    public ObservableField<String> personName = new ObservableField<>(""); //客户姓名
    /**
     * The *Enable flags lock a field once the phone lookup in getDataByPhone has returned a value
     * for it, and unlock it when no customer is found.
     */
    public ObservableField<Boolean> personEnable = new ObservableField<>(true);
    /**
     * sexMan and sexWoman are kept apart, but saveCommand reads only sexMan: when it is false the
     * request says 女士, even if sexWoman is also false.
     */
    public ObservableField<Boolean> sexMan = new ObservableField<>(true);
    public ObservableField<Boolean> sexManEnable = new ObservableField<>(true);
    public ObservableField<Boolean> sexWoman = new ObservableField<>(false);
    public ObservableField<Boolean> sexWomanEnable = new ObservableField<>(true);
    /**
     * saveCommand reads only isCompany; isPersonal is never consulted when building the request.
     */
    public ObservableField<Boolean> isPersonal = new ObservableField<>(true);
    public ObservableField<Boolean> isCompany = new ObservableField<>(false);
    public ObservableField<Boolean> allow = new ObservableField<>(true);
    /**
     * When notAllow is true the request field becomes "1", and only when it is "0" is
     * accountHolderId sent; otherwise the holder id goes out as an empty string.
     */
    public ObservableField<Boolean> notAllow = new ObservableField<>(false);
    public ObservableField<String> personPhone = new ObservableField<>(""); //手机号
    public ObservableField<String> carModelName = new ObservableField<>(""); //车型名称
    public ObservableField<String> VIN = new ObservableField<>(""); //VIN码
    public ObservableField<String> companyName = new ObservableField<>(""); //单位名称
    public ObservableField<String> companyId = new ObservableField<>(""); //单位ID
    public ObservableField<String> personIDCard = new ObservableField<>(""); //身份证号
    public ObservableField<Boolean> personIDCardEnable = new ObservableField<>(true);
    /**
     * Set by getDataByPhone when the phone matches an existing customer, reset to "" when no
     * customer comes back, and sent as the first save parameter.
     */
    public ObservableField<String> customerId = new ObservableField<>("");
    public ObservableField<String> idCustomer = new ObservableField<>("");
    public ObservableField<String> customerLevel = new ObservableField<>(""); //客户级别
    public ObservableField<Boolean> customerLevelEnable = new ObservableField<>(true);
    /**
     * Preset to the pkId of the first customer level once the level list loads, so a level is sent
     * even if the user never opens the picker.
     */
    public ObservableField<String> customerLevelId = new ObservableField<>("");
    public ObservableField<String> carLevel = new ObservableField<>(""); //车辆级别
    public ObservableField<String> carLevelId = new ObservableField<>("");
    public ObservableField<String> accountHolder = new ObservableField<>(""); //车联网联系人
    public ObservableField<String> accountHolderId = new ObservableField<>("");
    public ObservableField<String> recommended = new ObservableField<>(""); //推荐人
    public ObservableField<Boolean> recommendedEnable = new ObservableField<>(true);
    /**
     * Type, id and name of the referrer can all be filled by the phone lookup, which keeps any
     * value already present when the server field is empty.
     */
    public ObservableField<String> recommendedType = new ObservableField<>(""); //推荐人类型
    public ObservableField<String> recommendedId = new ObservableField<>(""); //推荐人ID

    public ObservableField<Integer> companySelectVisible = new ObservableField<>(View.GONE); //公司选择框是否显示，否则为纯文本框
    public ObservableField<Integer> extendLayoutVisible = new ObservableField<>(View.GONE); //更多内容区域是否显示
    public ObservableField<Integer> accountHolderVisible = new ObservableField<>(View.VISIBLE); //车联网联系人对应名下人
    /**
     * Hidden by openMoreCommand the first time it runs and never shown again here, while
     * extendLayoutVisible keeps toggling.
     */
    public ObservableField<Integer> moreVisible = new ObservableField<>(View.VISIBLE); //是否显示“更多”选项


    public ObservableField<String> insurerName = new ObservableField<>("");//上年保险公司
    public ObservableField<String> insuranceCompanyId = new ObservableField<>("");//上年保险公司ID
    /**
     * The three expiry dates are stored as text produced by TimeUtils.dateToDay from the date
     * chosen in a picker.
     */
    public ObservableField<String> insurerTime = new ObservableField<>("");//上年保险到期
    public ObservableField<String> annualReviewTime = new ObservableField<>("");//上年年审到期
    public ObservableField<String> driverTime = new ObservableField<>("");//上年驾驶证审到期


    /**
     * Backs carImageAdapter. The constructor adds an entry with null path and null URL, which
     * saveCommand skips because its URL is empty, and uploads insert new entries at currentImgPos.
     */
    ArrayList<CarImage> images = new ArrayList<>();
    CarImageAdapter carImageAdapter;
    /**
     * 用于更换图片
     */
    int currentImgPos = -1;
    /**
     * Rebuilt in saveCommand as a comma-joined list of uploaded URLs; when no image has a URL it
     * is left as it was (initially "").
     */
    private String carImagePath = ""; //上传车辆附件照片

    private RequestApi requestApi;
    /**
     * Read once at construction and used by the list, phone and company queries; saveCommand asks
     * SaveUserUtils again instead of using this copy.
     */
    private final String orgCode;
    /**
     * mData holds customer levels (dialog type 0), mData1 car levels (type 1) and mData2
     * account-holder staff (type 2); each is filled only when its request in initRequest returns.
     */
    private ArrayList<LevelBean.Item> mData;
    private ArrayList<LevelBean.Item> mData1;
    private ArrayList<LevelBean.Item> mData2;
    /**
     * One dialog and one adapter serve all three pickers; the open command loads the matching list
     * and type just before showing it.
     */
    private CustomerListDialog mDialog;
    private ChoosePicDialog choosePicDialog;
    private LevelAdapter mLevelAdapter;

    /**
     * Order matters here: the dialog listener must exist before initRequest can fill the lists,
     * and the placeholder image is added last, so it sits at index 0 of an otherwise empty list.
     */
    public BuildCarViewModel(RequestApi requestApi, Activity activity) {
        setActivity(activity);
        carImageAdapter = new CarImageAdapter(images);
        this.requestApi = requestApi;
        orgCode = SaveUserUtils.getOrgCode();
        mData = new ArrayList<>();
        mData1 = new ArrayList<>();
        mData2 = new ArrayList<>();

        // Built against ActivityManager's current activity rather than the activity passed in, so
        // it assumes that the two are the same when the view model is created.
        mDialog = new CustomerListDialog(ActivityManager.getCurrentActivity());
        mDialog.showAnim(new FadeEnter());
        mLevelAdapter = new LevelAdapter(ActivityManager.getCurrentActivity());
        mDialog.setmAdapter(mLevelAdapter);

        mDialog.setDialogItemClickListener(new CustomerListDialog.DialogItemOnClick() {
            @Override
            public void onItemClick(int position) {
                // The type was set by the open command before show, and position indexes the same
                // list that was handed to replaceData, so a type-1 click reads
                // mData1.get(position).
                switch (mDialog.getmType()) {
                    case 0:
                        LevelBean.Item item = mData.get(position);
                        customerLevel.set(item.name);
                        customerLevelId.set(item.pkId);
                        break;
                    case 1:
                        LevelBean.Item item1 = mData1.get(position);
                        carLevel.set(item1.name);
                        carLevelId.set(item1.pkId);
                        break;
                    case 2:
                        LevelBean.Item item2 = mData2.get(position);
                        accountHolder.set(item2.name);
                        accountHolderId.set(item2.pkId);
                        break;
                }
                // Dismissed after every click, including a type the switch does not handle.
                mDialog.dismiss();
            }
        });

        // The three requests run asynchronously; until each one replies, its list is empty and the
        // matching open command only shows a toast.
        initRequest();

        // The trailing true marks this entry apart from uploaded images, which are created with
        // false.
        images.add(new CarImage(null, null, 0, true));
        carImageAdapter.notifyDataSetChanged();
    }

    /**
     * Returns now plus two hours, used as the first date in all three pickers; at 23:00 it rolls
     * over to 01:00 on the next day, so the picker opens on tomorrow.
     */
    private Date getCurrentDate() {
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        c.add(Calendar.HOUR_OF_DAY, 2);
        return c.getTime();
    }

    /**
     * 保存
     */
    public ReplyCommand saveCommand = new ReplyCommand(() -> {
        // Checks run in order and the first failure shows its toast and returns, so only one
        // message appears per tap.
        if (TextUtils.isEmpty(carLicence.get())) {
            ToastUtils.showToast("请输入车牌号");
            return;
        }
        if (TextUtils.isEmpty(personName.get())) {
            ToastUtils.showToast("请输入客户名称");
            return;
        }
        // Only the length is checked: an empty phone fails, a 10-digit number such as 1380013800
        // fails, and any 11 characters pass.
        if (personPhone.get().length() != 11) {
            ToastUtils.showToast("请输入正确的手机号");
            return;
        }
        // VIN is optional and has only an upper bound: an empty VIN or a 10-character one passes,
        // while 18 characters are rejected.
        if (VIN.get().length() > 0) {
            if (VIN.get().length() > 17) {
                ToastUtils.showToast("VIN码位数过长");
                return;
            }
        }
        if (TextUtils.isEmpty(carModelName.get())) {
            ToastUtils.showToast("请选择车型");
            return;
        }
        // The ID card is optional, but if one is entered it must be exactly 18 characters long.
        if (!TextUtils.isEmpty(personIDCard.get())) {
            if (personIDCard.get().length() != 18) {
                ToastUtils.showToast("请输入合法的身份证号！");
                return;
            }
        }
        // A unit name is required only when the owner type is company.
        if (isCompany.get()) {
            /**
             * 判断车辆单位
             */
            if (TextUtils.isEmpty(companyName.get())) {
                ToastUtils.showToast("车辆单位名称不能为空！");
                return;
            }
        }
        //校验完毕，开始上传
        String sex = sexMan.get() ? "先生" : "女士";
        String personType = "个人";
        if (isCompany.get()) {
            personType = "单位";
        }
        // Derived from notAllow alone; allow is not read.
        String can = notAllow.get() ? "1" : "0";

        // Joins every non-empty image URL with a trailing comma and then drops the last one, e.g.
        // URLs a and b give "a,b," and then "a,b".
        StringBuilder builder = new StringBuilder();
        for (CarImage carImage : images) {
            if (!TextUtils.isEmpty(carImage.getFileDomainUrl())) {
                builder.append(carImage.getFileDomainUrl());
                builder.append(",");
            }
        }
        if (builder.length() > 0) {
            carImagePath = builder.substring(0, builder.length() - 1).toString();
        }

        // The plate is upper-cased before sending; companyId goes only with type 单位,
        // accountHolderId only when can is "0", and the logo URL is read from the carLogoUrl
        // preference.
        Map<String, String> params = HttpParams.addCustomerCar(customerId.get(), SaveUserUtils.getOrgCode(), carLicence.get().toUpperCase(),
                personPhone.get(), personName.get(), mCarModel, mLogoId, mBrandId, mSeriesId,
                mCarYears, mLiYangId, mCarLogoName, mCarSeriesName,
                SaveUserUtils.getUserId(), mModelCode, mModelId, VIN.get(), sex,
                personType, personType.equals("单位") ? companyId.get() : "",
                companyName.get(), personIDCard.get(), customerLevelId.get(), carLevelId.get(), can, can.equals("0") ? accountHolderId.get() : "",
                recommendedType.get(), recommendedId.get(), recommended.get(),
                insuranceCompanyId.get(), insurerTime.get(), annualReviewTime.get(), driverTime.get(),
                PreferencesUtils.getString("carLogoUrl", ""), carImagePath);
        requestApi.ObdatorErpApiMAddCustomerCar(params)
                .map(new RetrofitService.HttpResultFunc<>())
                .compose(RetrofitService.applySchedulers())
                .subscribe(new ProgressSubscriber<CarModelInfo.ItemBean>() {
                    @Override
                    public void onNext(CarModelInfo.ItemBean model) {
                        // The server reply is filled with the form's plate, model, phone and name
                        // before it is broadcast, so receivers see what the user entered.
                        model.carNo = carLicence.get();
                        model.carModel = carModelName.get();
                        model.cellPhone = personPhone.get();
                        model.customerName = personName.get();
                        // Sent under the SelectCarActivity simple-name token; then the current
                        // activity gets RESULT_OK with the plate under "number" and is finished.
                        Messenger.getDefault().send(model, SelectCarActivity.class.getSimpleName());
                        Intent intent = new Intent();
                        intent.putExtra("number", model.carNo);
                        ActivityManager.getCurrentActivity().setResult(Activity.RESULT_OK, intent);
                        ActivityManager.getCurrentActivity().finish();
                    }
                });

    });

    /**
     * 车牌扫描
     */
    public ReplyCommand openLicenceScanCommand = new ReplyCommand(() -> {
        // Starts the camera route for a result with request code 1 on mActivity; the VIN scan uses
        // code 2 so the two replies can be told apart.
        ARouter.getInstance().build("/yy/ORCCameraActivity").withBoolean("camera", true).navigation(mActivity, 1);
    });

    /**
     * 选择公司
     */
    public ReplyCommand openCompanyCommand = new ReplyCommand(() -> {
        // The same company screen is opened with from 1 by insurerCommand, so this value tells it
        // which choice is being made.
        Bundle bundle = new Bundle();
        bundle.putInt("from", 0);
        NavigateUtils.startActivity(SelectCompanyActivity.class, bundle);
    });

    /**
     * 扩展
     */
    public ReplyCommand openMoreCommand = new ReplyCommand(() -> {
        // Hides the "more" entry and flips the extended area between visible and gone.
        moreVisible.set(View.GONE);
        extendLayoutVisible.set(extendLayoutVisible.get() == View.GONE ? View.VISIBLE : View.GONE);
    });

    /**
     * 级别选择框
     */
    //客户级别
    public ReplyCommand openCustomerLevelCommand = new ReplyCommand(() -> {
        // Guards against opening the picker before the list request has returned or when it
        // returned no items.
        if (mData.size() <= 0) {
            ToastUtils.showToast("数据错误！");
            return;
        }
        // replaceData and setDialogType must both happen before show, or a click would index a
        // different list than the one on screen.
        mLevelAdapter.replaceData(mData);
        mDialog.setDialogType(0);
        mDialog.show();
    });

    //车辆级别
    public ReplyCommand openCarLevelCommand = new ReplyCommand(() -> {
        // An empty car-level list gets its own message asking for the data to be maintained on the
        // PC side.
        if (mData1.size() <= 0) {
            ToastUtils.showToast("该信息请在Pc端维护！");
            return;
        }
        mLevelAdapter.replaceData(mData1);
        mDialog.setDialogType(1);
        mDialog.show();
    });

    //车联网联系人
    public ReplyCommand openAccountHolderCommand = new ReplyCommand(() -> {
        if (mData2.size() <= 0) {
            ToastUtils.showToast("数据错误！");
            return;
        }
        mLevelAdapter.replaceData(mData2);
        mDialog.setDialogType(2);
        mDialog.show();
    });

    /**
     * 选择推荐人
     */
    public ReplyCommand openRecommendedCommand = new ReplyCommand(() -> {
        NavigateUtils.startActivity(RecommenderActivity.class);
    });


    /**
     * VIN扫描
     */
    public ReplyCommand openScanVINCommand = new ReplyCommand(() -> {
        // Same camera route as the plate scan, but with scan_type VIN and request code 2.
        ARouter.getInstance().build("/yy/ORCCameraActivity")
                .withString("scan_type", "VIN")
                .withBoolean("camera", true)
                .navigation(mActivity, 2);
    });

    /**
     * 车型选择
     */
    public ReplyCommand openCarModelCommand = new ReplyCommand(() -> {
        NavigateUtils.startActivity(CarModelMainActivity.class);
    });


    /**
     * 上年保险公司
     */
    public ReplyCommand insurerCommand = new ReplyCommand(() -> {
        Bundle bundle = new Bundle();
        bundle.putInt("from", 1);
        NavigateUtils.startActivity(mActivity, SelectCompanyActivity.class, bundle);
    });

    /**
     * 选择保险到期时间
     */
    public ReplyCommand insurerTimeCommand = new ReplyCommand(() -> {
        // The three date pickers share one setup: year-month-day, cyclic wheels, starting at
        // getCurrentDate, each writing its chosen day into its own field.
        TimePickerView pvTime = new TimePickerView(ActivityManager.getCurrentActivity(), TimePickerView.Type.YEAR_MONTH_DAY);
        pvTime.setCyclic(true);
        pvTime.setTime(getCurrentDate());
        pvTime.setTitle("时间");
        pvTime.setOnTimeSelectListener(date -> {
            insurerTime.set(TimeUtils.dateToDay(date.getTime()));
        });
        pvTime.show();
    });

    /**
     * 选择年审到期时间
     */
    public ReplyCommand annualReviewCommand = new ReplyCommand(() -> {
        // Writes the annual review expiry.
        TimePickerView pvTime = new TimePickerView(ActivityManager.getCurrentActivity(), TimePickerView.Type.YEAR_MONTH_DAY);
        pvTime.setCyclic(true);
        pvTime.setTime(getCurrentDate());
        pvTime.setTitle("时间");
        pvTime.setOnTimeSelectListener(date -> {
            annualReviewTime.set(TimeUtils.dateToDay(date.getTime()));
        });
        pvTime.show();
    });

    /**
     * 选择驾驶证到期时间
     */
    public ReplyCommand driverCommand = new ReplyCommand(() -> {
        // Writes the driving licence expiry.
        TimePickerView pvTime = new TimePickerView(ActivityManager.getCurrentActivity(), TimePickerView.Type.YEAR_MONTH_DAY);
        pvTime.setCyclic(true);
        pvTime.setTime(getCurrentDate());
        pvTime.setTitle("时间");
        pvTime.setOnTimeSelectListener(date -> {
            driverTime.set(TimeUtils.dateToDay(date.getTime()));
        });
        pvTime.show();
    });

    /**
     * Exposes the adapter built over images so the view can bind it.
     */
    public CarImageAdapter getCarImageAdapter() {
        return carImageAdapter;
    }


    //region 车辆图片处理

    /**
     * 初始化图片选择器
     */
    public void initPicDialog(ImagePicker imagePicker) {
        // Must run before showPicDialog, which only shows choosePicDialog. For each chosen image
        // it compresses the file into a temp file, uploads it and inserts the result at
        // currentImgPos.
        choosePicDialog = new ChoosePicDialog(mActivity, imagePicker, uri -> {
            File dir = ImgUtils.getTempFile();
            ImgUtils.compressBmpToFile(ActivityManager.getCurrentActivity(), uri.getPath(), dir);
            requestApi.uploadFileByCar(HttpParams.uploadFileByCar(dir, ""))
                    .compose(RetrofitService.applySchedulers())
                    .doOnTerminate(() -> dir.delete())
                    .subscribe(new ProgressSubscriber<HttpResult<CarImage>>() {
                        @Override
                        public void onNext(HttpResult<CarImage> result) {
                            if (result.getStatus().isSuccess()) {
                                ToastUtils.showToast("上传成功");
                                // Inserts rather than replaces, so the entry at that index moves
                                // right; with only the placeholder at 0, choosing position 0 puts
                                // the new image at 0 and the placeholder at 1.
                                images.add(currentImgPos, new CarImage(uri.getPath(), result.getData().getFileDomainUrl(), 0, false));
                                carImageAdapter.notifyDataSetChanged();
                            } else {
                                ToastUtils.showToast("上传失败");
                            }
                            //删除多余文件
                            dir.delete();
                        }
                    });

        });
    }

    /**
     * 显示图片更换对话框
     *
     * @param position
     */
    public void showPicDialog(int position) {
        // The position must be stored before the dialog opens, because the upload callback reads
        // currentImgPos when the reply arrives.
        this.currentImgPos = position;
        choosePicDialog.show();
    }

    /**
     * Deletes the file on the server by its URL and removes the row from the adapter only after a
     * successful reply; a failed reply leaves the row and shows a toast.
     */
    public void delCarImg(int position) {
        CarImage carImage = carImageAdapter.getData().get(position);
        requestApi.deleteFileByCar(HttpParams.deleteFileByCar(carImage.getFileDomainUrl(), ""))
                .compose(RetrofitService.applySchedulers())
                .subscribe(new ProgressSubscriber<HttpResult>() {
                    @Override
                    public void onNext(HttpResult result) {
                        if (result.getStatus().isSuccess()) {
                            carImageAdapter.remove(position);
                        } else {
                            ToastUtils.showToast("删除失败");
                        }
                    }
                });
    }


    /**
     * 初始化数据
     */
    private void initRequest() {
        // All three lists are queried with the same queryCompanyList parameters (orgCode and an
        // empty string); the replies can arrive in any order.
        requestApi.queryCustomerConfigList(HttpParams.queryCompanyList(orgCode, ""))
                .compose(RetrofitService.applySchedulers())
                .map(new RetrofitService.HttpResultFunc<>())
                .subscribe(new ProgressSubscriber<LevelBean>() {
                    // Replaces the subscriber's start callback with an empty one for these
                    // background loads.
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onNext(LevelBean model) {
                        // The list is cleared before refilling, so a repeated reply does not
                        // duplicate items; the first level becomes the default, e.g. [A, B]
                        // preselects A.
                        mData.clear();
                        mData.addAll(model.items);
                        if (mData != null && mData.size() > 0) {
                            LevelBean.Item item = mData.get(0);
                            customerLevel.set(item.name);
                            customerLevelId.set(item.pkId);
                        }
                    }
                });

        requestApi.queryStaffListByCharge(HttpParams.queryCompanyList(orgCode, ""))
                .compose(RetrofitService.applySchedulers())
                .map(new RetrofitService.HttpResultFunc<>())
                .subscribe(new ProgressSubscriber<LevelBean>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onNext(LevelBean model) {
                        // No default is chosen for the account holder; it stays empty until
                        // picked.
                        mData2.clear();
                        mData2.addAll(model.items);
                    }
                });

        requestApi.queryCarLevelList(HttpParams.queryCompanyList(orgCode, ""))
                .compose(RetrofitService.applySchedulers())
                .map(new RetrofitService.HttpResultFunc<>())
                .subscribe(new ProgressSubscriber<LevelBean>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onNext(LevelBean model) {
                        // No default car level either; carLevelId stays "" unless the user picks
                        // one.
                        mData1.clear();
                        mData1.addAll(model.items);
                    }
                });
    }



    /**
     * 获取客户信息
     */
    public void getDataByPhone() {
        // An empty phone number skips the lookup, so earlier lookup results and lock flags stay as
        // they were.
        if (TextUtils.isEmpty(personPhone.get())) {
            return;
        }
        requestApi.queryCustomerBy(HttpParams.queryCustomerBy(orgCode, personPhone.get()))
                .compose(RetrofitService.applySchedulers())
                .map(new RetrofitService.HttpResultFunc<>())
                .subscribe(new ProgressSubscriber<PersonInfoBean>() {
                    @Override
                    public void onNext(PersonInfoBean model) {
                        // Each text field keeps its current value when the server field is empty,
                        // and a field is locked only when the server supplied it; the ID card is
                        // locked whenever a customer is found.
                        if (model != null) {
                            customerId.set(TextUtils.isEmpty(model.customerId) ? customerId.get() : model.customerId);
                            personName.set(TextUtils.isEmpty(model.customerName) ? personName.get() : model.customerName);
                            // Sex comes from the exact labels, so any other value, including
                            // empty, clears both choices.
                            sexMan.set("先生".equals(model.sex));
                            sexWoman.set("女士".equals(model.sex));
                            personIDCard.set(TextUtils.isEmpty(model.idNumber) ? personIDCard.get() : model.idNumber);
                            customerLevelId.set(TextUtils.isEmpty(model.customerLevelId) ? customerLevelId.get() : model.customerLevelId);
                            customerLevel.set(TextUtils.isEmpty(model.customerLevelName) ? customerLevel.get() : model.customerLevelName);
                            recommendedType.set(TextUtils.isEmpty(model.typeReferCustomer) ? recommendedType.get() : model.typeReferCustomer);
                            recommendedId.set(TextUtils.isEmpty(model.idReferCustomer) ? recommendedId.get() : model.idReferCustomer);
                            recommended.set(TextUtils.isEmpty(model.naReferCustomer) ? recommended.get() : model.naReferCustomer);
                            recommendedEnable.set(TextUtils.isEmpty(model.naReferCustomer));
                            personEnable.set(TextUtils.isEmpty(model.customerName));
                            personIDCardEnable.set(false);
                            customerLevelEnable.set(TextUtils.isEmpty(model.customerLevelName));
                            sexManEnable.set(TextUtils.isEmpty(model.sex));
                            sexWomanEnable.set(TextUtils.isEmpty(model.sex));
                        } else {
                            customerId.set("");
                            recommendedEnable.set(true);
                            personEnable.set(true);
                            personIDCardEnable.set(true);
                            customerLevelEnable.set(true);
                            sexManEnable.set(true);
                            sexWomanEnable.set(true);
                        }
                    }
                });
    }

    /**
     * 获取车型数据
     */
    public void setCarInfo() {
        // Uses the stored modelCode preference as the id, defaulting to "" when none was saved.
        getCarModelById(PreferencesUtils.getString("modelCode", ""));
    }


    /**
     * 校验保存按钮是否可用：车牌号、客户名称、手机号、车型均不为空
     */
    public boolean getSaveBtnState() {
        // Only checks that the four required fields are non-empty; saveCommand still applies its
        // length rules and other checks.
        return !TextUtils.isEmpty(carLicence.get()) && !TextUtils.isEmpty(personName.get()) && !TextUtils.isEmpty(personPhone.get())
                && !TextUtils.isEmpty(carModelName.get());
    }

    /**
     * 通过vin码获取车型列表
     */
    AlertDialog mVINdialog;

    /**
     * More than one matching model opens a choice dialog, exactly one is fetched directly, and
     * none or a null list shows "车型未找到".
     */
    public void getListCarModelByVin(String vin) {
        SparseArray<SingleChioceAdapter.SingleItem> data = new SparseArray<>();
        requestApi.listByVin(HttpParams.listByVin(vin))
                .compose(RetrofitService.applySchedulers((BaseActivity) mActivity))
                .map(new RetrofitService.HttpResultFunc<>())
                .subscribe(new ProgressSubscriber<CarModelBean>() {
                    @Override
                    public void onNext(CarModelBean model) {
                        if (model.carModelList != null && model.carModelList.size() > 1) {
                            String ids = "";
                            for (int i = 0; i < model.carModelList.size(); i++) {
                                CarModelBean.CarModel car = model.carModelList.get(i);
                                SingleChioceAdapter.SingleItem singleItem = new SingleChioceAdapter.SingleItem(car.carModelName, car.carModelId, car.carLogoUrl, false);
                                data.put(i, singleItem);
                                // Collects the ids with a trailing comma, e.g. a and b give
                                // "a,b,"; since this branch needs at least two models, the trim
                                // below always has something to cut.
                                ids += car.carModelId + ",";
                            }
                            SingleChioceAdapter adapter = new SingleChioceAdapter(data, new SingleChioceAdapter.ChooseChoiceListener() {
                                @Override
                                public void onClickItem(int position) {
                                    SingleChioceAdapter.SingleItem singleItem = data.get(position);
                                    // Choosing an entry fetches that model's details and closes
                                    // the dialog; the SparseArray is keyed by list position, so
                                    // position maps straight to the item.
                                    getCarModelById(singleItem.id);
                                    mVINdialog.dismiss();
                                }
                            });
                            String finalIds = ids.substring(0, ids.length() - 1);
                            // The confirm button opens a web page listing the candidate ids for a
                            // result with request code 0x1234; onActivityResult below reads a
                            // "json" extra holding carModelId.
                            mVINdialog = DialogUtils.showSingleBtnDialog(adapter, "选择车型", "取消", "确定", null, dialog -> {
                                ARouter.getInstance().build("/hybird/HybirdWebActivity")
                                        .withString("router_path", "bdp/api/car/allocation?carModelIds=" + finalIds + "&skipToken=true")
                                        .navigation(ActivityManager.getCurrentActivity(), 0x1234);
                                mVINdialog.dismiss();
                            });
                        } else if (model.carModelList != null && model.carModelList.size() == 1) {
                            getCarModelById(model.carModelList.get(0).carModelId);
                        } else {
                            ToastUtils.showToast("车型未找到");
                        }
                    }
                });
    }

    /**
     * Copies every detail of the fetched model into the fields saveCommand sends, replacing any
     * earlier choice as a whole.
     */
    public void getCarModelById(String id) {
        requestApi.getCarModelById(HttpParams.carModelId(id))
                .compose(RetrofitService.applySchedulers())
                .map(new RetrofitService.HttpResultFunc<>())
                .subscribe(new ProgressSubscriber<CarModelBean.CarModel>() {
                    @Override
                    public void onNext(CarModelBean.CarModel model) {
                        carModelName.set(model.carModelName);
                        mCarModel = model.carModelName;
                        mLogoId = model.logoId;
                        mBrandId = model.brandId;
                        mSeriesId = model.seriesId;
                        mCarYears = model.carYeas;
                        mLiYangId = model.liYangId;
                        mCarLogoName = model.carLogoName;
                        mCarSeriesName = model.carSeriesName;
                        mModelCode = model.modelCode;
                        mModelId = model.carModelId;
                    }
                });
    }

    /**
     * Resets every model field to ""; with carModelName empty, saveCommand stops at the model
     * check until a new model is fetched.
     */
    public void clearCarData() {
        carModelName.set("");
        mCarModel = "";
        mLogoId = "";
        mBrandId = "";
        mSeriesId = "";
        mCarYears = "";
        mLiYangId = "";
        mCarLogoName = "";
        mCarSeriesName = "";
        mModelCode = "";
        mModelId = "";
    }

    /**
     * A null intent is ignored; a JSON parse error is printed and swallowed, and a missing
     * carModelId becomes "" through optString before the fetch.
     */
    public void onActivityResult(Intent intent) {
        if (intent != null) {
            String json = intent.getStringExtra("json");
            try {
                JSONObject jsonObject = new JSONObject(json);
                getCarModelById(jsonObject.optString("carModelId"));
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    //endregion

    static final String[] PERMISSION = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.VIBRATE,
            Manifest.permission.INTERNET,

    };

}
