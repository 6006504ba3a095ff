/*
 * Backs a customer and car detail screen. The constructor reads idCar and idCustomer from the
 * current activity's intent and then starts three separate requests: customer detail, member cards
 * and coupons. Their results fill the observable fields and the lists behind the adapters. The
 * commands built in the constructor open other screens using those ids and the loaded values. Car
 * images go through initPicDialog, showPicDialog and delCarImg; initPicDialog must run before
 * showPicDialog, which records the position at which the upload callback inserts the new image.
 */
package com.obdator.autozierp.moudle.workorder.vm;

import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import base.lib.util.ActivityManager;
import base.lib.util.NavigateUtils;
import base.lib.util.ToastUtils;

import com.obdator.autozierp.api.HttpParams;
import com.obdator.autozierp.api.ProgressSubscriber;
import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.api.RetrofitService;
import com.obdator.autozierp.api.entity.HttpResult;
import com.obdator.autozierp.moudle.base.AddActivityVM;
import com.obdator.autozierp.moudle.coupon.view.CouponListActivity;
import com.obdator.autozierp.moudle.customer.adapter.CardTxtAdapter;
import com.obdator.autozierp.moudle.customer.adapter.CouponTxtAdapter;
import com.obdator.autozierp.moudle.customer.model.CouponListBean;
import com.obdator.autozierp.moudle.login.bean.SaveUserUtils;
import com.obdator.autozierp.moudle.selectcar.bean.CarModelInfo;
import com.obdator.autozierp.moudle.washcar.bean.MemberCardListBean;
import com.obdator.autozierp.moudle.workorder.adapter.CarFlagAdapter;
import com.obdator.autozierp.moudle.workorder.adapter.CarImageAdapter;
import com.obdator.autozierp.moudle.workorder.adapter.CarTipsAdapter;
import com.obdator.autozierp.moudle.workorder.adapter.CustomerAdapter;
import com.obdator.autozierp.moudle.workorder.model.CarImage;
import com.obdator.autozierp.moudle.workorder.model.CustomerBean;
import com.obdator.autozierp.moudle.workorder.view.CustomerCarInfoWebViewActivity;
import com.obdator.autozierp.moudle.workorder.view.WorkMemberProjectActivity;
import com.obdator.autozierp.moudle.workorder.view.WorkOrderHistoryListActivity;
import com.obdator.autozierp.utils.ImgUtils;
import com.obdator.autozierp.utils.TxtUtils;
import com.obdator.autozierp.widget.ChoosePicDialog;
import com.cropper.imagepicker.ImagePicker;
import com.kelin.mvvmlight.command.ReplyCommand;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CustomerVM extends AddActivityVM {
    private ChoosePicDialog choosePicDialog;
    /**
     * Set only when the customer detail response arrives, so carDetailCommand passes null as
     * "carModelCode" if it is triggered before then.
     */
    private String modelCode;
    public ObservableField<String> carNo = new ObservableField<>();
    public ObservableField<String> carModel = new ObservableField<>();
    public ObservableField<String> naCustomer = new ObservableField<>();
    public ObservableField<String> cellPhone = new ObservableField<>();
    public ObservableField<String> des = new ObservableField<>();
    /**
     * Starts true and is then set to whatever Boolean closeCommand receives.
     */
    public ObservableField<Boolean> isShow = new ObservableField<>(true);

    public ObservableField<CustomerBean> customer = new ObservableField<>();
    /**
     * The card and coupon counts stay "" and their views stay GONE unless the matching request
     * returns a non-empty list.
     */
    public ObservableField<String> cardNumber = new ObservableField<>("");
    public ObservableField<String> couponNumber = new ObservableField<>("");
    public ObservableField<Integer> cardNumberVisiable = new ObservableField<>(View.GONE);
    public ObservableField<Integer> couponNumberVisiable = new ObservableField<>(View.GONE);
    public ObservableField<String> integral = new ObservableField<>("");

    /**
     * Backing list of CustomerAdapter, appended from maintainDetailList when the detail loads.
     */
    private ArrayList<CustomerBean.Maintain> datas = new ArrayList<>();
    /**
     * Backing list of CarImageAdapter: server images first, then one trailing placeholder with the
     * last flag true; uploads insert at currentImgPos.
     */
    ArrayList<CarImage> images = new ArrayList<>();
    public ArrayList<String> tips = new ArrayList<>();
    /**
     * Label strings for CarFlagAdapter; otherCars holds the carModel of each other car for
     * carOtherAdapter.
     */
    private ArrayList<String> flags = new ArrayList<>();
    private ArrayList<String> otherCars = new ArrayList<>();


    public ReplyCommand memberCommand;
    public ReplyCommand<Boolean> closeCommand;
    public ReplyCommand historyCommand;
    public ReplyCommand phoneCommand;
    public ReplyCommand carDetailCommand;
    public ReplyCommand openCouponListCommand;

    private RequestApi mRequestApi;
    private CustomerAdapter adapter;
    private CardTxtAdapter cardTxtAdapter;
    private CouponTxtAdapter couponTxtAdapter;
    CarImageAdapter carImageAdapter;
    private CarFlagAdapter carFlagAdapter;
    private CarTipsAdapter carTipsAdapter;
    private CarTipsAdapter carOtherAdapter;
    private String idCar;
    private String idCustomer;

    /**
     * Stays -1 until showPicDialog sets it, and the upload callback uses it as the insert index,
     * so a pick must come through showPicDialog first.
     */
    int currentImgPos = -1;

    public CustomerVM(RequestApi requestApi) {
        // Builds a car item from the ids and the displayed car values, then sends it along with a
        // one-element list holding an empty map as "datas" and show_type "show".
        memberCommand = new ReplyCommand(() -> {
            Bundle bundle = new Bundle();
            ArrayList hashMaps = new ArrayList<>();
            hashMaps.add(new HashMap());
            CarModelInfo.ItemBean itemBean = new CarModelInfo.ItemBean();
            itemBean.idCar = idCar;
            itemBean.idCustomer = idCustomer;
            itemBean.carNo = carNo.get();
            itemBean.carModel = carModel.get();
            // The check comes after the item is filled, so tapping before the detail loads does
            // nothing and never navigates.
            if (customer.get() == null) {
                return;
            }
            itemBean.customerName = customer.get().name;
            itemBean.cellPhone = customer.get().cellPhone;
            bundle.putSerializable("userCar", itemBean);
            bundle.putParcelableArrayList("datas", hashMaps);
            bundle.putString("show_type", "show");
            NavigateUtils.startActivity(mActivity, WorkMemberProjectActivity.class, bundle);
        });
        closeCommand = new ReplyCommand<Boolean>(show -> {
            isShow.set(show);
        });
        // Rereads the ids from whichever activity is current when it runs, rather than from the
        // idCar and idCustomer fields.
        historyCommand = new ReplyCommand<Boolean>(() -> {
            Bundle bundle = new Bundle();
            bundle.putString("carNo", carNo.get());
            bundle.putString("carModel", carModel.get());
            bundle.putString("idCar", ActivityManager.getCurrentActivity().getIntent().getExtras().getString("idCar"));
            bundle.putString("idCustomer", ActivityManager.getCurrentActivity().getIntent().getExtras().getString("idCustomer"));
            NavigateUtils.startActivity(WorkOrderHistoryListActivity.class, bundle);
        });
        // Dials cellPhone, which is null until the customer detail has loaded.
        phoneCommand = new ReplyCommand<Boolean>(() -> {
            NavigateUtils.startPhoneActivity(cellPhone.get());
        });
        carDetailCommand = new ReplyCommand<Boolean>(() -> {
            Bundle bundle = new Bundle();
            bundle.putString("carModelCode", modelCode);
            NavigateUtils.startActivity(mActivity, CustomerCarInfoWebViewActivity.class, bundle);
        });
        // Passes the same two intent extras to the coupon list screen.
        openCouponListCommand = new ReplyCommand<Boolean>(() -> {
            Bundle bundle = new Bundle();
            bundle.putString("idCar", ActivityManager.getCurrentActivity().getIntent().getExtras().getString("idCar"));
            bundle.putString("idCustomer", ActivityManager.getCurrentActivity().getIntent().getExtras().getString("idCustomer"));
            NavigateUtils.startActivity(CouponListActivity.class, bundle);
        });
        // Every adapter wraps a list field directly, so later addAll and add calls on those lists
        // only need a notify to show up.
        mRequestApi = requestApi;
        adapter = new CustomerAdapter(datas);
        cardTxtAdapter = new CardTxtAdapter(mActivity);
        couponTxtAdapter = new CouponTxtAdapter(mActivity);
        carImageAdapter = new CarImageAdapter(images);
        carFlagAdapter = new CarFlagAdapter(ActivityManager.getCurrentActivity(), flags);
        carTipsAdapter = new CarTipsAdapter(tips);
        carOtherAdapter = new CarTipsAdapter(otherCars);

        // The launching intent must carry extras with idCar and idCustomer; getExtras() returns
        // null when none were put, and the next line would then throw.
        Intent intent = ActivityManager.getCurrentActivity().getIntent();
        Bundle extras = intent.getExtras();
        idCar = extras.getString("idCar");
        idCustomer = extras.getString("idCustomer");

        // Runs after the ids are assigned because each of the three requests is built from them.
        getData();
    }

    /**
     * 初始化图片选择对话框，选中的图片压缩后上传
     */
    public void initPicDialog(ImagePicker imagePicker) {
        // For each picked image: compress it into a temp file, upload it tagged with idCar, and on
        // success insert a CarImage holding the local path and the returned URL. The temp file is
        // deleted after a success, a failed status or an error.
        choosePicDialog = new ChoosePicDialog(mActivity, imagePicker, uri -> {
            File file = ImgUtils.getTempFile();
            ImgUtils.compressBmpToFile(ActivityManager.getCurrentActivity(), uri.getPath(), file);
            mRequestApi.uploadFileByCar(HttpParams.uploadFileByCar(file, idCar))
                    .compose(RetrofitService.applySchedulers())
                    .subscribe(new ProgressSubscriber<HttpResult<CarImage>>() {
                        @Override
                        public void onNext(HttpResult<CarImage> carImageHttpResult) {
                            if (carImageHttpResult.getStatus().isSuccess()) {
                                ToastUtils.showToast("上传成功");
                                // Example: with two server images and the placeholder at index 2,
                                // showPicDialog(2) puts the new image at 2 and moves the
                                // placeholder to 3.
                                images.add(currentImgPos, new CarImage(uri.getPath(), carImageHttpResult.getData().getFileDomainUrl(),
                                        0,
                                        false));
                                carImageAdapter.notifyDataSetChanged();
                            } else {
                                ToastUtils.showToast("上传失败");
                            }
                            file.delete();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            file.delete();
                        }
                    });
        });
    }

    /**
     * Needs initPicDialog to have run first, otherwise choosePicDialog is still null.
     */
    public void showPicDialog(int pos) {
        currentImgPos = pos;
        choosePicDialog.show();
    }

    /**
     * Looks up the image by its adapter position, asks the server to delete its URL for this car,
     * and removes the item locally only when the status is a success.
     */
    public void delCarImg(int pos) {
        CarImage carImage = carImageAdapter.getData().get(pos);
        mRequestApi.deleteFileByCar(HttpParams.deleteFileByCar(carImage.getFileDomainUrl(), idCar))
                .compose(RetrofitService.applySchedulers())
                .subscribe(new ProgressSubscriber<HttpResult>() {
                    @Override
                    public void onNext(HttpResult httpResult) {
                        if (httpResult.getStatus().isSuccess()) {
                            carImageAdapter.remove(pos);
                        } else {
                            ToastUtils.showToast("删除失败");
                        }
                    }
                });
    }

    /**
     * The three requests are not ordered; each writes only its own fields, so they may complete in
     * any order.
     */
    private void getData() {
        getCustomerDetials();
        getCard();
        getCoupon();
    }

    /**
     * HttpResultFunc unwraps the response to a CustomerBean before onNext, which copies its values
     * into the fields and lists.
     */
    private void getCustomerDetials() {
        mRequestApi.queryCustomerDetail(HttpParams.queryCustomerDetail(SaveUserUtils.getOrgCode(), idCar, idCustomer))
                .compose(RetrofitService.applySchedulers())
                .map(new RetrofitService.HttpResultFunc<CustomerBean>())
                .subscribe(new ProgressSubscriber<CustomerBean>() {
                    @Override
                    public void onNext(CustomerBean value) {
                        customer.set(value);
                        carNo.set(value.showCarNo);
                        carModel.set(value.carModel);
                        naCustomer.set(value.name);
                        cellPhone.set(value.cellPhone);
                        modelCode = value.modelCode;
                        des.set(value.getDes());
                        integral.set(TxtUtils.empty(value.points));
                        if (value.maintainDetailList != null) {
                            // Appends rather than replaces; getData is only called from the
                            // constructor, so the list starts empty.
                            datas.addAll(value.maintainDetailList);
                        }
                        adapter.notifyDataSetChanged();
                        if (!TextUtils.isEmpty(value.imagePath)) {
                            // imagePath is comma-separated: "a.jpg,b.jpg" gives two entries, and
                            // with the placeholder the list then holds three items.
                            String[] split = value.imagePath.split(",");
                            for (String s : split) {
                                images.add(new CarImage(null, s, 0, false));
                            }
                        }
                        // trailing placeholder item used to add a new image
                        images.add(new CarImage(null, null, 0, true));
                        carImageAdapter.notifyDataSetChanged();
                        // Each list is guarded on its own; when one is null, that list stays empty
                        // and its adapter is not notified.
                        if (value.msgTiplist != null) {
                            for (CustomerBean.MsgTip msgTip : value.msgTiplist) {
                                tips.add(msgTip.carTipMsg);
                            }
                            carTipsAdapter.notifyDataSetChanged();
                        }
                        if (value.customerCarLabelList != null) {
                            flags.addAll(value.customerCarLabelList);
                            carFlagAdapter.notifyDataChanged();
                        }
                        if (value.otherCarList != null) {
                            for (CustomerBean.OtherCar otherCar : value.otherCarList) {
                                otherCars.add(otherCar.carModel);
                            }
                            carOtherAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    private void getCard() {
        // Builds the card request with the same parameters as the customer detail request.
        mRequestApi.getVipDetailList(HttpParams.queryCustomerDetail(SaveUserUtils.getOrgCode(), idCar, idCustomer))
                .compose(RetrofitService.applySchedulers())
                .map(new RetrofitService.HttpResultFunc<List<MemberCardListBean.ItemsBean>>())
                .subscribe(new ProgressSubscriber<List<MemberCardListBean.ItemsBean>>() {
                    @Override
                    public void onNext(List<MemberCardListBean.ItemsBean> items) {
                        if (items != null && items.size() > 0) {
                            cardNumberVisiable.set(View.VISIBLE);
                            // For example, three cards give "3张" and make the card row visible.
                            cardNumber.set(items.size() + "张");
                            cardTxtAdapter.setNewData(items);
                        }
                    }
                });
    }

    private void getCoupon() {
        mRequestApi.getAllCouponDetail(HttpParams.queryCustomerDetail(SaveUserUtils.getOrgCode(), idCar, idCustomer))
                .compose(RetrofitService.applySchedulers())
                .map(new RetrofitService.HttpResultFunc<CouponListBean>())
                .subscribe(new ProgressSubscriber<CouponListBean>() {
                    @Override
                    public void onNext(CouponListBean couponListBean) {
                        // A null body or an empty item list leaves the coupon row hidden.
                        if (couponListBean == null) return;
                        List<CouponListBean.ItemsBean> items = couponListBean.items;
                        if (items != null && items.size() > 0) {
                            couponNumberVisiable.set(View.VISIBLE);
                            couponNumber.set(items.size() + "张");
                            couponTxtAdapter.setNewData(items);
                        }
                    }
                });

    }

    public CustomerAdapter getAdapter() {
        return adapter;
    }

    public CardTxtAdapter getCardTxtAdapter() {
        return cardTxtAdapter;
    }

    public CouponTxtAdapter getCouponTxtAdapter() {
        return couponTxtAdapter;
    }

    public CarImageAdapter getCarImageAdapter() {
        return carImageAdapter;
    }

    public CarFlagAdapter getCarFlagAdapter() {
        return carFlagAdapter;
    }

    public CarTipsAdapter getCarTipsAdapter() {
        return carTipsAdapter;
    }

    public CarTipsAdapter getCarOtherAdapter() {
        return carOtherAdapter;
    }
}
