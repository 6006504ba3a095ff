/*
 * Backs an inquiry (parts price request) screen. It resolves a car model from a VIN, restores a
 * cached draft or continues an existing order, tracks part lists, goods-type, invoice and supplier
 * choices, and turns them into delimited strings to save a draft or submit an order. Car selection
 * runs through loadCarModel, which calls saveCarModelInfo, continueInquiry and getGroup. Restoring
 * runs through getCache, then setCacheData, then notifyData, which starts per-part EPC lookups in
 * getEPCInfoByOEOrProductId. The two source lists mEPCDatas and mOhterDatas are merged into
 * mDatas, which mPartAdapter shows. setFooterBinding must be called before any method that touches
 * the footer views, because mFooterBinding is null until then.
 */
package com.obdator.module_inquiry.function.viewmodel;

import android.app.Dialog;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import base.lib.util.AppFormatUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obdator.basejava.base.BaseActivity;
import com.obdator.basejava.base_mvvm.BaseViewModel;
import com.obdator.basejava.base_mvvm.DataBack;
import com.obdator.basejava.base_mvvm.IDataBack;
import com.obdator.basejava.util.DialogUtils;
import com.obdator.basejava.util.PhoneUtils;
import com.obdator.basejava.util.SPUserUtils;
import com.obdator.basejava.util.ToastUtils;
import com.obdator.basejava.util.TxtUtils;
import com.obdator.module_inquiry.R;
import com.obdator.module_inquiry.api.HttpParams;
import com.obdator.module_inquiry.api.ModuleApi;
import com.obdator.module_inquiry.databinding.ActivityInquiryBinding;
import com.obdator.module_inquiry.databinding.LayoutRvpartBottomBinding;
import com.obdator.module_inquiry.function.adapter.InquiryPartAdapter;
import com.obdator.module_inquiry.function.adapter.SingleChioceAdapter;
import com.obdator.module_inquiry.function.adapter.SingleChioceAdapter.SingleItem;
import com.obdator.module_inquiry.function.dialog.ContinueInquiryDialog;
import com.obdator.module_inquiry.function.dialog.SingleChioceDialog;
import com.obdator.module_inquiry.function.model.InquiryModel;
import com.obdator.module_inquiry.function.model.bean.ContinueAskPriceOrderBean;
import com.obdator.module_inquiry.function.model.bean.EPCImageListBean;
import com.obdator.module_inquiry.function.model.bean.EPCListBean;
import com.obdator.module_inquiry.function.model.bean.EpcInfoBean;
import com.obdator.module_inquiry.function.model.bean.ImageBean;
import com.obdator.module_inquiry.function.model.bean.InquiryBean;
import com.obdator.module_inquiry.function.model.bean.InquiryCacheBean;
import com.obdator.module_inquiry.function.model.bean.InquiryCartBean;
import com.obdator.module_inquiry.function.model.bean.SubmitAskOrderBean;
import com.obdator.module_inquiry.function.model.bean.VINDetail;
import com.obdator.module_inquiry.function.model.bean.VInResult;
import com.obdator.netlib.RetrofitManager;
import com.obdator.netlib.funcx.ResultFuncX;
import com.obdator.netlib.observers.ProgressObserver;
import com.obdator.netlib.scheduler.RxSchedules;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Observable;

/**
 * Holds the form state for one activity. Most server calls go through mModel.getData with a
 * relative endpoint path followed by positional arguments, and results come back in DataBack
 * callbacks. submit instead builds its request through RetrofitManager.
 */
public class InquiryViewModel extends BaseViewModel<InquiryModel, ActivityInquiryBinding> {

    /**
     * Merged list. notifyData rebuilds it as all EPC entries followed by all manual entries.
     */
    private ArrayList<InquiryBean> mDatas = new ArrayList<>();  //返回解析EPC和OE产品集合
    /**
     * Filled only by setCacheData when isFromEPC is true, and cleared before each refill.
     */
    private ArrayList<InquiryBean> mEPCDatas = new ArrayList<>();    //EPC解析的配件集合

    /**
     * Parts with an empty subgroup and an empty mid count as manual entries; updateDataOrgin
     * relies on this rule.
     */
    private ArrayList<InquiryBean> mOhterDatas = new ArrayList<>(); //手动编辑配件集合

    /**
     * Values "1", "2" and "3" select seller radio buttons 1 to 3 in setSeller. submit rejects an
     * empty value, and also rejects "2" when no supplier id is set.
     */
    private String mAssignType;
    private String mAssignSupplierId;//指定商家id
    private String mInvoice = "1";//是否需要发票，1需要
    private String mConsignee;//联系人，
    private String mPhone;//联系人号码
    String mVIN;//vin
    private String mPlateNumber;//车牌
    public String carModelId;//车型
    public String carType;//车型
    public String carIdType;//车型查询方式
    public int carLevel;//车型层级
    public String carModelName;//车名称
    /**
     * Comma-terminated list of goods codes kept by checkYc, checkPb and checkDz, for example
     * "30,3,". mGoodsQuality holds the matching labels in the same order.
     */
    private String mGoodsType = "";//商品类型
    private String mGoodsQuality = "";//商品类型对应中文
    private String mAreaLevel; //地区Level
    private String mAreaName; //地区名字
    /**
     * Stored as text; setSeller converts the int it receives, and saveCache overwrites it with the
     * size of mApplyInfo.
     */
    private String mAssignCount = "";
    /**
     * "1" while continuing an existing order, which hides the reset button in
     * refreshCurrentMainView. Cleared when the user declines to continue, when no continueId extra
     * is present, and in resetView.
     */
    private String mContinueFlag = "";
    private ArrayList<String> mApplyInfo;
    private String mAskPriceOrderNote;//备注
    /**
     * May end with an "empty" placeholder entry added by setCacheData. saveCache and submit skip
     * that entry and any blank URL when they join image URLs.
     */
    private ArrayList<ImageBean> mImages;
    private String mCarNo;//车牌
    private InquiryPartAdapter mPartAdapter;

    /**
     * Read once from the "isContinue" intent extra, which defaults to true when absent. It gates
     * the existing-order lookup in continueInquiry.
     */
    private final boolean mIsContinue;

    //EPC查询用车型信息
    private String mBrandCode = "";
    /**
     * mcid comes from getCarInfo and is sent by submit and by the EPC lookups. mcidForLook comes
     * from the cache or setMcidForLook and is passed to the EPC detail page. saveCache sends
     * mcidForLook, or mcid when mcidForLook is empty.
     */
    private String mcid = "";
    private String mcidForLook = "";
    private String mModelCode = "";

    /**
     * Offers to continue an order found for the VIN. getContinueAskPriceDetail dismisses it once
     * details arrive.
     */
    private ContinueInquiryDialog dialog;

    //历史车型信息，缓存车型不一致时重新查询询价单
    private String historyCarModelId = "";
    private String historyVIN = "";

    /**
     * Null until setFooterBinding is called. setUserInfo, setSeller, setCacheData,
     * getContinueAskPriceDetail, refreshCurrentMainView and resetView all dereference it.
     */
    private LayoutRvpartBottomBinding mFooterBinding;


    /**
     * Creates the model and the part adapter, and wires three row actions: delete a part, open its
     * EPC detail, or open matching goods for sale.
     */
    public InquiryViewModel(final BaseActivity activity) {
        super(activity);
        initModel(new InquiryModel());

        mIsContinue = activity.getIntent().getBooleanExtra("isContinue", true);
        mPartAdapter = new InquiryPartAdapter(mActivity);
        mPartAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            InquiryBean inquiryBean = (InquiryBean) adapter.getData().get(position);
            if (view.getId() == R.id.tv_del_part) {
                // The part is also removed from its source list. Otherwise it would come back the
                // next time notifyData rebuilds the merged list from the two source lists.
                updateDataOrgin(inquiryBean);
                mPartAdapter.getData().remove(position);
                mPartAdapter.notifyDataSetChanged();
            } else if (view.getId() == R.id.tv_look_epc) {
                // Wraps the tapped part as a single-item list so the detail page opens at position
                // 0 with the current brand code and mcidForLook.
                EPCImageListBean.EPCImageBean epcInfoBean = new EPCImageListBean.EPCImageBean(inquiryBean);
                epcInfoBean.mcid = mcidForLook;
                epcInfoBean.brandCode = mBrandCode;

                ArrayList<EPCImageListBean.EPCImageBean> epcInfoBeans = new ArrayList<>();
                epcInfoBeans.add(epcInfoBean);
                // The EPC detail page needs a VIN, so navigation stops here with a toast when
                // there is none.
                if (TextUtils.isEmpty(mVIN)) {
                    ToastUtils.showLongToast("该车型没有VIN码！");
                    return;
                }
                ARouter.getInstance().build("/activity/EPCDetailActivity")
                        .withInt("position", 0)
                        .withString("modelCode", mModelCode)
                        .withString("vin", mVIN)
                        .withSerializable("data", epcInfoBeans)
                        .navigation();
            } else if (view.getId() == R.id.tv_match_sell) {
                // Matching goods are looked up by car model, so a car model must be chosen first.
                if (TextUtils.isEmpty(carModelId)) {
                    ToastUtils.showToast("请先选择车型");
                    return;
                }
                //导航到搭配销售页面
                ARouter.getInstance().build("/activity/MatchSellGoodsActivity")
                        .withString("pjName", inquiryBean.pjName)
                        .withString("pjId", inquiryBean.pjId)
                        .withString("carModelId", carModelId)
                        .withString("invoice", mInvoice)
                        .navigation();
            }
        });
    }

    //更新EPC/OE页面集合数据
    private void updateDataOrgin(InquiryBean inquiryBean) {
        // A part with neither subgroup nor mid is treated as manual; any other part is treated as
        // EPC-derived.
        if (TextUtils.isEmpty(inquiryBean.subgroup) && TextUtils.isEmpty(inquiryBean.mid)) {
            mOhterDatas.remove(inquiryBean);
        } else {
            mEPCDatas.remove(inquiryBean);

        }
    }

    public InquiryPartAdapter getmPartAdapter() {
        return mPartAdapter;
    }

    /**
     * Created only when the VIN lookup returns two or more models. The item click listener
     * dismisses it after a choice.
     */
    SingleChioceDialog mCarDialog;

    /**
     * Looks up car models for a VIN together with a generated device id. No match resets the
     * selection, one match is applied directly, and several matches open a chooser dialog.
     */
    public void loadCarModel(final String vin) {

        SparseArray<SingleItem> datas = new SparseArray<>();

        mModel.getData(new IDataBack<VInResult>() {
            @Override
            public void onSuccess(VInResult vInResult) {
                // This branch covers null and zero-or-one results. The inner check separates
                // exactly one model, which is auto-selected, from none, which clears the
                // selection.
                if (vInResult == null || vInResult.carModelList == null || vInResult.carModelList.size() <= 1) {
                    if (vInResult != null && vInResult.carModelList != null && vInResult.carModelList.size() == 1) {
                        mBinding.layoutCar.setVisibility(View.VISIBLE);
                        mBinding.layoutSelectCar.setVisibility(View.GONE);
                        carModelId = vInResult.carModelList.get(0).carModelId;
                        carType = vInResult.carModelList.get(0).boxType;
                        // Models chosen from a VIN get level 3. The cache and continuation paths
                        // call setCarLayout with level 0, and saveCache and submit reset the level
                        // to 0 when no model id is set.
                        carLevel = 3;
                        carModelName = vInResult.carModelList.get(0).carModelName;

                        saveCarModelInfo(carModelName, carModelId, vInResult.carModelList.get(0).carLogoUrl, carType, vInResult.carModelList.get(0).carModelCode, "1", vin);

                        Glide.with(mActivity).load(vInResult.carModelList.get(0).carLogoUrl).into(mBinding.ivCarLogo);
                        mBinding.tvCarName.setText(vInResult.carModelList.get(0).carModelName);
                        mVIN = vin;
                        // With the model fixed, continueInquiry checks whether this VIN already
                        // has an open order, and getGroup fetches the model code used by the EPC
                        // views.
                        continueInquiry();
                        getGroup();
                    } else {
                        // Clearing the VIN makes continueInquiry, getGroup and getCarInfo return
                        // early until a model is chosen by other means.
                        carModelId = "";
                        ToastUtils.showToast("车型未找到，请手动选择");
                        setVin("");
                        carModelName = "";
                    }
                    return;
                }


                // Builds a comma list of candidate model ids for the web allocation page. For ids
                // "a" and "b" the loop gives "a,b,", and the substring below trims it to "a,b". At
                // least two models exist here, so the trim never sees an empty string.
                String carModelIds = "";

                for (int i = 0; i < vInResult.carModelList.size(); i++) {
                    VInResult.VINBean vinBean = vInResult.carModelList.get(i);
                    SingleItem singleItem = new SingleItem(vinBean.carModelName, vinBean.carModelId, vinBean.carLogoUrl, vinBean.boxType, vinBean.carModelCode, false);
                    singleItem.carType = vinBean.boxType;
                    datas.put(i, singleItem);
                    carModelIds = carModelIds + vinBean.carModelId + ",";
                }
                final String carModelIdList = carModelIds.substring(0, carModelIds.length() - 1);


                // Choosing a row applies that model the same way the single-result branch does,
                // then dismisses the chooser.
                SingleChioceAdapter adapter = new SingleChioceAdapter(datas, new SingleChioceAdapter.ChooseChoiceListener() {
                    @Override
                    public void onClickItem(int position) {
                        SingleItem singleItem = datas.get(position);
                        saveCarModelInfo(singleItem.name, singleItem.id, singleItem.url, singleItem.carType, singleItem.carModelCode, "1", vin);


                        mBinding.layoutCar.setVisibility(View.VISIBLE);
                        mBinding.layoutSelectCar.setVisibility(View.GONE);
                        carModelId = singleItem.id;
                        carType = singleItem.carType;
                        carLevel = 3;
                        carModelName = singleItem.name;

                        Glide.with(mActivity).load(singleItem.url).into(mBinding.ivCarLogo);
                        mBinding.tvCarName.setText(singleItem.name);
                        mCarDialog.dismiss();
                        mVIN = vin;
                        continueInquiry();
                        getGroup();
                    }
                });
                mCarDialog = new SingleChioceDialog(mActivity);
                mCarDialog.title("选择车型")
                        .adapter(adapter)
                        .leftButtonTitle("取消")
                        .rightButtonTitle("确定")
                        .rightOnClick(() -> {
                            mCarDialog.dismiss();

                            ARouter.getInstance()
                                    .build("/hybird/HybirdWebActivity")
                                    .withString("router_path", "bdp/api/car/allocation?carModelIds=" + carModelIdList + "&skipToken=true")
                                    .withString("vin", vin)
                                    .navigation(mActivity, 0x1234);
                        });

                mCarDialog.show();
            }

            @Override
            public void onFailure(String e) {

            }
        }, "mObdator/index/getCarModelListByVin.mpi", vin, PhoneUtils.generateUniqueDeviceId(mActivity));
    }

    /**
     * Sets mVIN and stores the model fields and the VIN in SPUserUtils under fixed keys, so the
     * selection outlives this screen.
     */
    public void saveCarModelInfo(String carModelName, String carModelId, String carModelImg, String carModelType, String carModelCode, String carIdType, String vin) {
        setVin(vin);
        SPUserUtils.put("carModelName", carModelName);
        SPUserUtils.put("carModelId", carModelId);
        SPUserUtils.put("carModelImg", carModelImg);
        SPUserUtils.put("carModelType", carModelType);
        SPUserUtils.put("carModelCode", carModelCode);
        SPUserUtils.put("carIdType", carIdType);
        SPUserUtils.put("VIN", vin);
    }

    public String getVin() {
        return mVIN;
    }

    public void setVin(String VIN) {
        this.mVIN = VIN;
    }

    /**
     * Runs the existing-order lookup only when a VIN is set and the intent allowed continuation.
     */
    public void continueInquiry() {
        if (TextUtils.isEmpty(mVIN)) {
            return;
        } else {
            if (mIsContinue) {
                loadHttpInquiry(mVIN);

            }
        }
    }

    /**
     * Asks whether this VIN has an open order. When hasOrder is 1, a dialog offers to load it
     * through getContinueAskPriceDetail or to decline.
     */
    private void loadHttpInquiry(String vin) {
        mModel.getData(new DataBack<VINDetail>() {
            @Override
            public void onSuccess(VINDetail detail) {
                if (detail.hasOrder == 1) {
                    InquiryViewModel.this.dialog = new ContinueInquiryDialog(mActivity, detail,
                            () -> getContinueAskPriceDetail(detail.id),
                            () -> {
                                // Declining clears both continuation fields, so a later save or
                                // submit starts a new order instead of extending the old one.
                                mContinueFlag = "";
                                mAskPriceOrderId = "";
                                dialog.dismiss();

                            });
                    dialog.show();
                }
            }
        }, "mObdator/askorder/getAskPriceOrderIdByVin.mpi", vin);
    }

    /**
     * Loads an existing order and copies its invoice choice, goods types, area, contact, note,
     * images and car model into the form, then marks the form as a continuation.
     */
    public void getContinueAskPriceDetail(String orderId) {
        mModel.getData(new DataBack<ContinueAskPriceOrderBean>() {
            @Override
            public void onSuccess(ContinueAskPriceOrderBean continueAskPriceOrderBean) {
                // Dismissed before the null checks, so the dialog closes even when the response
                // carries no order.
                if (InquiryViewModel.this.dialog != null) {
                    InquiryViewModel.this.dialog.dismiss();
                }
                if (continueAskPriceOrderBean == null || continueAskPriceOrderBean.askPriceOrder == null) {
                    return;
                }
                mGoodsType = continueAskPriceOrderBean.askPriceOrder.goodsType;
                if (continueAskPriceOrderBean.askPriceOrder.invoice == 1) {
                    mFooterBinding.rbNeed.setChecked(true);
                } else {
                    mFooterBinding.rbNoNeed.setChecked(true);
                }
                if (!TextUtils.isEmpty(mGoodsType)) {
                    // Splits the stored codes and checks each box only on an exact code match. For
                    // example "30,70" checks rbYc and rbDz and leaves rbPp unchecked.
                    String[] goodTypes = mGoodsType.split(",");
                    List<String> goodTypesList = new ArrayList<String>(Arrays.asList(goodTypes));
                    mFooterBinding.rbYc.setChecked(goodTypesList.contains("30"));
                    mFooterBinding.rbPp.setChecked(goodTypesList.contains("3"));
                    mFooterBinding.rbDz.setChecked(goodTypesList.contains("70"));
                } else {
                    mFooterBinding.rbYc.setChecked(false);
                    mFooterBinding.rbPp.setChecked(false);
                    mFooterBinding.rbDz.setChecked(false);
                }

                mVIN = continueAskPriceOrderBean.askPriceOrder.vin;
                mAreaId = continueAskPriceOrderBean.askPriceOrder.areaId;
                mAreaLevel = continueAskPriceOrderBean.askPriceOrder.areaLevel;
                mAreaParentId = continueAskPriceOrderBean.askPriceOrder.areaParentId;
                mAreaParentName = continueAskPriceOrderBean.askPriceOrder.areaParentName;
                mConsignee = continueAskPriceOrderBean.askPriceOrder.consignee;
                mPhone = continueAskPriceOrderBean.askPriceOrder.phone;
                mAskPriceOrderNote = continueAskPriceOrderBean.askPriceOrder.askPriceOrderNote;
                // Order images are appended to any images already held rather than replacing them.
                if (continueAskPriceOrderBean.askPriceOrder.attachImageList != null) {
                    if (mImages == null) {
                        mImages = new ArrayList<>();
                    }
                    for (String s : continueAskPriceOrderBean.askPriceOrder.attachImageList) {
                        mImages.add(new ImageBean(s, ""));
                    }
                }
                mContinueFlag = "1";
                // The stored order id is sent back by saveCache and submit together with the
                // continuation flag.
                mAskPriceOrderId = continueAskPriceOrderBean.askPriceOrder.askPriceOrderId;
                mFooterBinding.tvRemark.setText(mAskPriceOrderNote);
                setUserInfo(mConsignee, mPhone);
                // Uses level 0 and an empty car id type for the restored model, and the model code
                // is stored as empty.
                setCarLayout(continueAskPriceOrderBean.askPriceOrder.carModelId, continueAskPriceOrderBean.askPriceOrder.carModelName,
                        continueAskPriceOrderBean.askPriceOrder.carLogoUrl, 0, continueAskPriceOrderBean.askPriceOrder.boxType, "");
                saveCarModelInfo(continueAskPriceOrderBean.askPriceOrder.carModelName, continueAskPriceOrderBean.askPriceOrder.carModelId,
                        continueAskPriceOrderBean.askPriceOrder.carLogoUrl,
                        continueAskPriceOrderBean.askPriceOrder.boxType,
                        "", "", continueAskPriceOrderBean.askPriceOrder.vin);
                mPartAdapter.setNewData(mDatas);
                refreshCurrentMainView();
            }
        }, "mObdator/askorder/continueAskPrice.mpi", orderId);
    }

    public ArrayList<ImageBean> getImages() {
        return mImages;
    }

    /**
     * Called with the note page's results; the images list reference is taken as given.
     */
    public void setNoteInfo(String remark, String carNo, ArrayList<ImageBean> images) {
        mAskPriceOrderNote = remark;
        mCarNo = carNo;
        mImages = images;
    }

    public void setUserInfo(String consignee, String phone) {
        mConsignee = consignee;
        mPhone = phone;
        mFooterBinding.tvUserInfo.setText("" + TxtUtils.empty(mConsignee) + " " + TxtUtils.empty(mPhone));
    }

    public void setAreaInfo(String areaParentId, String areaId, String areaLevel, String areaName) {
        mAreaParentId = areaParentId;
        mAreaId = areaId;
        mAreaLevel = areaLevel;
        mAreaName = areaName;
    }

    private String mAreaParentId;
    private String mAreaId; //地区id
    private String mAreaParentName;

    public String getProvinceId() {
        return mAreaParentId;
    }

    public String getCityId() {
        return mAreaId;
    }

    public void setAssignType(String mAssignType) {
        this.mAssignType = mAssignType;
    }

    /**
     * Joins supplier ids with "@", for example ["12","34"] becomes "12@34". A null list gives "",
     * and an empty list also gives "" through the length check.
     */
    public void setApplyInfo(ArrayList<String> mApplyInfo) {
        this.mApplyInfo = mApplyInfo;
        if (mApplyInfo == null) {
            mAssignSupplierId = "";
        } else {
            final StringBuilder builder = new StringBuilder();
            Observable.from(mApplyInfo)
                    .subscribe(s -> builder.append(s).append("@"));
            mAssignSupplierId = builder.length() > 0 ? builder.substring(0, builder.length() - 1) : "";
        }
    }

    /**
     * With isNoteInfo true, only the contact details are refreshed from the cache. Otherwise a
     * cached draft order is restored when present. Every non-restoring branch ends in
     * continueInquiry.
     */
    public void getCache(boolean isNoteInfo) {
        mModel.getData(new DataBack<InquiryCacheBean>() {
            @Override
            public void onSuccess(InquiryCacheBean inquiryCacheBean) {
                if (inquiryCacheBean != null) {

                    if (isNoteInfo) {
                        setUserInfo(inquiryCacheBean.consignee, inquiryCacheBean.phone);
                        continueInquiry();
                    } else {
                        if (inquiryCacheBean.askPriceOrder != null) {//询价单缓存有数据
                            setCacheData(inquiryCacheBean.askPriceOrder, false);

                            // The default history id is "", so any cached model id that is not
                            // empty triggers the existing-order lookup for historyVIN unless
                            // setHistoryCarModelInfo stored the same id.
                            if (!historyCarModelId.equals(inquiryCacheBean.askPriceOrder.carModelId)) {//缓存车型与重新选择车型不一致
                                loadHttpInquiry(historyVIN);
                            }
                        } else {//询价单没有缓存
                            setUserInfo(inquiryCacheBean.consignee, inquiryCacheBean.phone);
                            continueInquiry();
                        }

                    }
                } else {
                    continueInquiry();
                }
            }
        }, "mObdator/askorder/getAskPriceCached.mpi");
    }

    /**
     * Applies a cached or EPC-sourced order to the form. isFromEPC replaces the EPC part list and
     * keeps the contact details; otherwise the parts are appended to the manual list and the
     * contact is updated.
     */
    public void setCacheData(InquiryCacheBean.AskPriceOrder askPriceOrder, boolean isFromEPC) {
        final String continueId = mActivity.getIntent().getStringExtra("continueId");


        if (askPriceOrder == null) {
            return;
        }
        setVin(askPriceOrder.vin == null ? "" : askPriceOrder.vin);
        // Without a continueId extra the form is not a continuation, so any previous flag is
        // cleared.
        if (TextUtils.isEmpty(continueId)) {
            mContinueFlag = "";
        }

        //EPC查询用车型信息
        mBrandCode = askPriceOrder.brandCode;
        mModelCode = askPriceOrder.modelCode;
        mcidForLook = askPriceOrder.mcid;

        if (!isFromEPC) {//非EPC数据时刷新联系人信息
            setUserInfo(askPriceOrder.consignee, askPriceOrder.phone);
        }
        // When the model chosen on screen differs from the order's model, manual parts that belong
        // to the old model are dropped before the new ones are added.
        if (!TxtUtils.empty(carModelId).equals(askPriceOrder.carModelId)) {//如果缓存车型与重新选择车型不一致，则清空原有列表
            mOhterDatas.clear();
        }


            // Each cached entry becomes an InquiryBean; the second constructor argument is true
            // only for the first entry.
            if (isFromEPC) {
                mEPCDatas.clear();
                for (int i = 0; i < askPriceOrder.infoMoreList.size(); i++) {
                    mEPCDatas.add(new InquiryBean(askPriceOrder.infoMoreList.get(i), i == 0));
                }
            } else {
                for (int i = 0; i < askPriceOrder.infoMoreList.size(); i++) {
                    mOhterDatas.add(new InquiryBean(askPriceOrder.infoMoreList.get(i), i == 0));
                }

            }
            // Appending here is temporary. notifyData below clears mDatas and rebuilds it from
            // both source lists.
            mDatas.addAll(mEPCDatas);
            mDatas.addAll(mOhterDatas);

        if (askPriceOrder.attachImageList != null) {
            for (String s : askPriceOrder.attachImageList) {
                if (mImages == null) mImages = new ArrayList<>();
                mImages.add(new ImageBean(s, ""));
            }
            // Adds the "empty" placeholder after the cached images, but only when the order has an
            // image list.
            mImages.add(new ImageBean("empty", ""));
        }
        //是否需要发票
        mFooterBinding.rgRadio.check(TextUtils.equals(askPriceOrder.invoice, "1") ? R.id.rb_need : R.id.rb_no_need);
        mAskPriceOrderNote = askPriceOrder.askPriceOrderNote;
        mPlateNumber = askPriceOrder.plateNumber;

        // The car layout and the stored model both take the order's values, and the VIN is stored
        // again through saveCarModelInfo.
        setCarLayout(askPriceOrder.carModelId, askPriceOrder.carModelName, askPriceOrder.carLogoUrl, 0, askPriceOrder.boxtype, askPriceOrder.carIdType);
        saveCarModelInfo(askPriceOrder.carModelName, askPriceOrder.carModelId, askPriceOrder.carLogoUrl, askPriceOrder.boxtype, askPriceOrder.modelCode, askPriceOrder.carIdType, askPriceOrder.vin);

        setSeller(askPriceOrder.assignType, askPriceOrder.assignSupplierId, askPriceOrder.assignCount, askPriceOrder.areaParentId, askPriceOrder.areaId, askPriceOrder.areaLevel, askPriceOrder.areaName);

        mGoodsType = askPriceOrder.goodsType;
        // carType is taken from the order only when it has goods types. Codes are matched exactly
        // through isCheck.
        if (!TextUtils.isEmpty(mGoodsType)) {
            carType = askPriceOrder.boxtype;
            String[] marr = mGoodsType.split(",");
            mFooterBinding.rbYc.setChecked(isCheck("30", marr));
            mFooterBinding.rbPp.setChecked(isCheck("3", marr));
            mFooterBinding.rbDz.setChecked(isCheck("70", marr));
        } else {
            mFooterBinding.rbYc.setChecked(false);
            mFooterBinding.rbPp.setChecked(false);
            mFooterBinding.rbDz.setChecked(false);
        }

        // notifyData starts the EPC lookups with the brand and model codes set above. getCarInfo
        // runs last and updates mBrandCode and mcid only when its own response arrives.
        notifyData();
        refreshCurrentMainView();
        getCarInfo();
    }

    //切换车型，关闭抽屉，更新车主页车型信息
    public void setCarLayout(String mCarId, String carName, String carLogo, int carlevel, String carType, String carIdType) {
        if (TextUtils.isEmpty(mCarId)) return;
        carLevel = carlevel;
        this.carIdType = carIdType;
        mBinding.drawerLayout.closeDrawer(Gravity.RIGHT);
        carModelId = mCarId;
        carModelName = carName;
        this.carType = carType;
        mBinding.layoutCar.setVisibility(View.VISIBLE);
        mBinding.layoutSelectCar.setVisibility(View.GONE);
        mBinding.tvCarName.setText(carName);
        Glide.with(mActivity).load(carLogo).apply(new RequestOptions().placeholder(R.drawable.image_default).error(R.drawable.image_default)).into(mBinding.ivCarLogo);
    }

    //切换经销商选中状态
    public void setSeller(String mAssignType, String mAssignSupplierId, int mAssignCount, String mAreaParentId, String mAreaId, String mAreaLevel, String mAreaName) {
        this.mAssignType = mAssignType;
        this.mAssignSupplierId = mAssignSupplierId;

        mAreaId = TextUtils.isEmpty(mAreaId) ? mAreaParentId : mAreaId;
        this.mAreaParentId = mAreaParentId;
        this.mAreaId = mAreaId;
        this.mAreaLevel = mAreaLevel;
        this.mAreaName = mAreaName;
        this.mAssignCount = String.valueOf(mAssignCount);

        mBinding.drawerLayout.closeDrawer(Gravity.RIGHT);

        // Only types "1", "2" and "3" change the radio buttons; any other type leaves them as they
        // were.
        if (mAssignType.equals("1")) {
            mFooterBinding.rbSeller1.setChecked(true);
            mFooterBinding.rbSeller2.setChecked(false);
            mFooterBinding.rbSeller3.setChecked(false);
        } else if (mAssignType.equals("2")) {
            mFooterBinding.rbSeller1.setChecked(false);
            mFooterBinding.rbSeller2.setChecked(true);
            mFooterBinding.rbSeller3.setChecked(false);
        } else if (mAssignType.equals("3")) {
            mFooterBinding.rbSeller1.setChecked(false);
            mFooterBinding.rbSeller2.setChecked(false);
            mFooterBinding.rbSeller3.setChecked(true);
        }
    }


    /**
     * Compares whole tokens, so "3" does not match ["30","70"], which a substring test on the
     * joined string would.
     */
    public boolean isCheck(String type, String[] strs) {
        for (String s : strs) {
            if (type.equals(s)) {
                return true;
            }
        }
        return false;
    }

    public String getUserName() {
        return mConsignee;
    }

    public String getUserPhone() {
        return mPhone;
    }

    private String mAskPriceOrderId = "";

    /**
     * Saves the current parts and form as a server-side draft, then finishes the activity. An
     * empty part name stops the save with a toast and keeps the activity open.
     */
    public void saveCache() {
        if (TextUtils.isEmpty(carModelId)) {
            carLevel = 0;
        }
        StringBuilder sb_pid = new StringBuilder();
        StringBuilder sb_pname = new StringBuilder();
        StringBuilder sb_pOE = new StringBuilder();
        StringBuilder sb_pnum = new StringBuilder();
        StringBuilder sb_img = new StringBuilder();

        StringBuilder sb_remark = new StringBuilder();

        StringBuilder sb_count = new StringBuilder();
        StringBuilder sb_mid = new StringBuilder();
        StringBuilder sb_subgroup = new StringBuilder();
        StringBuilder sb_oe = new StringBuilder();
        StringBuilder sb_price = new StringBuilder();
        StringBuilder sb_structimg = new StringBuilder();

        // Iterates mDatas. A part whose name trims to empty aborts the whole save.
        for (InquiryBean mInquiryBean : mDatas) {
            if (TextUtils.isEmpty(mInquiryBean.pjName.trim())) {
                ToastUtils.showToast("请输入配件名称");
                return;
            }

            // Part ids, names, OE numbers and counts are comma-joined. The per-field lists below
            // are "@"-joined.
            sb_pid.append(mInquiryBean.pjId).append(",");
            sb_pname.append(mInquiryBean.pjName).append(",");
            sb_pOE.append(mInquiryBean.pjOE).append(",");
            sb_pnum.append(mInquiryBean.pjNum).append(",");

            // Empty fields are written as a single space so every "@" list keeps one slot per
            // part. For example, mids "m1" and none give "m1@ @".
            if (!TextUtils.isEmpty(mInquiryBean.num)) {
                sb_count.append(mInquiryBean.num).append("@");
            } else {
                sb_count.append(" @");
            }
            if (!TextUtils.isEmpty(mInquiryBean.mid)) {
                sb_mid.append(mInquiryBean.mid).append("@");
            } else {
                sb_mid.append(" @");
            }
            if (!TextUtils.isEmpty(mInquiryBean.subgroup)) {
                sb_subgroup.append(mInquiryBean.subgroup).append("@");
            } else {
                sb_subgroup.append(" @");
            }
            if (!TextUtils.isEmpty(mInquiryBean.pjOE)) {
                sb_oe.append(mInquiryBean.pjOE).append("@");
            } else {
                sb_oe.append(" @");
            }
            if (!TextUtils.isEmpty(mInquiryBean.pjPrice)) {
                sb_price.append(mInquiryBean.pjPrice).append("@");
            } else {
                sb_price.append(" @");
            }
            if (!TextUtils.isEmpty(mInquiryBean.structImg)) {
                sb_structimg.append(mInquiryBean.structImg).append("@");
            } else {
                sb_structimg.append(" @");
            }


        }
        // Only real image URLs are kept; the "empty" placeholder and blank URLs are dropped.
        if (mImages != null) {
            Observable.from(mImages)
                    .filter(imageBean -> {
                        return !TextUtils.equals(imageBean.imageUrl, "empty") && !TextUtils.isEmpty(imageBean.imageUrl);
                    })
                    .subscribe(imageBean -> {
                        sb_img.append(imageBean.imageUrl).append(",");

                    });
        }


        sb_remark.append(mAskPriceOrderNote);

        // Trailing commas are removed only when there are parts. With no parts, nothing is saved
        // and the activity finishes directly.
        if (mDatas.size() > 0) {
            sb_pid.deleteCharAt(sb_pid.length() - 1);
            sb_pname.deleteCharAt(sb_pname.length() - 1);
            sb_pOE.deleteCharAt(sb_pOE.length() - 1);
            sb_pnum.deleteCharAt(sb_pnum.length() - 1);

            if (mApplyInfo != null) {
                mAssignCount = mApplyInfo.size() + "";
            }
            mModel.getData(new DataBack<InquiryCacheBean>() {
                @Override
                public void onSuccess(InquiryCacheBean inquiryCacheBean) {
                    // The activity finishes only after the save succeeds.
                    mActivity.finish();
                }
            }, "mObdator/askorder/saveAskPriceCached.mpi", TxtUtils.empty(mVIN),
                    TxtUtils.empty(carModelId), sb_pid.toString(), sb_pname.toString(),
                    sb_pOE.toString(), sb_pnum.toString(), sb_img.toString(),
                    sb_remark.toString(), mInvoice, TxtUtils.empty(mGoodsQuality),
                    TxtUtils.empty(mAssignSupplierId), TxtUtils.empty(mAssignType),
                    TxtUtils.empty(mGoodsType), TxtUtils.empty(mAreaId), TxtUtils.empty(mAreaLevel),
                    TxtUtils.empty(mAreaName), "", TxtUtils.empty(mAssignCount),
                    TxtUtils.empty(carIdType), TxtUtils.empty(mConsignee), TxtUtils.empty(mPhone),
                    TxtUtils.empty(mPlateNumber), TxtUtils.empty(mContinueFlag), TxtUtils.empty(mAskPriceOrderId),
                    TxtUtils.empty(mBrandCode), TxtUtils.empty(TextUtils.isEmpty(mcidForLook)?mcid:mcidForLook), sb_count.toString(), sb_mid.toString(), sb_subgroup.toString(),
                    sb_oe.toString(), sb_price.toString(), sb_structimg.toString()
            );

        } else {
            mActivity.finish();
        }
    }


    public void setInvoice(String type) {
        mInvoice = type;
    }

    /**
     * Checking appends "30," and its label, and unchecking removes them. For example, checking Yc
     * then Pb gives "30,3,", and unchecking Yc leaves "3,".
     */
    public void checkYc(boolean isChecked) {
        if (isChecked) {
            if (TextUtils.isEmpty(mGoodsType)) {
                mGoodsType = "30,";
                mGoodsQuality = "原厂件,";
            } else {
                mGoodsType = mGoodsType + "30,";
                mGoodsQuality = mGoodsQuality + "原厂件,";
            }
        } else {
            if (!TextUtils.isEmpty(mGoodsType)) {
                mGoodsType = mGoodsType.replace("30,", "");
                mGoodsQuality = mGoodsQuality.replace("原厂件,", "");
            }
        }
    }

    /**
     * Same scheme with code "3,".
     */
    public void checkPb(boolean isChecked) {
        if (isChecked) {
            if (TextUtils.isEmpty(mGoodsType)) {
                mGoodsType = "3,";
                mGoodsQuality = "品牌件,";
            } else {
                mGoodsType = mGoodsType + "3,";
                mGoodsQuality = mGoodsQuality + "品牌件,";
            }
        } else {
            if (!TextUtils.isEmpty(mGoodsType)) {
                mGoodsType = mGoodsType.replace("3,", "");
                mGoodsQuality = mGoodsQuality.replace("品牌件,", "");
            }
        }
    }

    /**
     * Same scheme with code "70,".
     */
    public void checkDz(boolean isChecked) {
        if (isChecked) {
            if (TextUtils.isEmpty(mGoodsType)) {
                mGoodsType = "70,";
                mGoodsQuality = "拆车件,";
            } else {
                mGoodsType = mGoodsType + "70,";
                mGoodsQuality = mGoodsQuality + "拆车件,";
            }
        } else {
            if (!TextUtils.isEmpty(mGoodsType)) {
                mGoodsType = mGoodsType.replace("70,", "");
                mGoodsQuality = mGoodsQuality.replace("拆车件,", "");
            }
        }
    }

    /**
     * Shows the cart count badge, capped as "99+" (120 shows "99+"). A count of 0 hides the badge
     * and unselects the cart icon.
     */
    public void getCartNum() {
        mModel.getData(new DataBack<InquiryCartBean>() {
            @Override
            public void onSuccess(InquiryCartBean inquiryCartBean) {
                String num = inquiryCartBean.basketNum > 99 ? "99+" : "" + inquiryCartBean.basketNum;
                mBinding.tvCartNum.setVisibility(inquiryCartBean.basketNum == 0 ? View.GONE : View.VISIBLE);
                mBinding.tvCartNum.setText(num);
                mBinding.ivCart.setSelected(inquiryCartBean.basketNum != 0);
            }
        }, "mObdator/askorder/getAskPriceCartNum.mpi");
    }

    /**
     * Builds and sends a new order from the adapter's rows. The checks run in this order: no
     * parts, empty part name, missing supplier type, then type "2" without a supplier.
     */
    public void submit() {
        if (TextUtils.isEmpty(carModelId)) {
            carLevel = 0;
        }
        StringBuilder pid = new StringBuilder();
        StringBuilder pname = new StringBuilder();
        StringBuilder pOE = new StringBuilder();
        StringBuilder pnum = new StringBuilder();
        StringBuilder sb_img = new StringBuilder();
        StringBuilder sb_remark = new StringBuilder();

        StringBuilder sb_count = new StringBuilder();
        StringBuilder sb_mid = new StringBuilder();
        StringBuilder sb_subgroup = new StringBuilder();
        StringBuilder sb_oe = new StringBuilder();
        StringBuilder sb_pricer = new StringBuilder();
        StringBuilder sb_structimg = new StringBuilder();

        if (mPartAdapter.getData().size() == 0) {
            ToastUtils.showToast("请选择配件！");
            return;
        }
        for (InquiryBean mInquiryBean : mPartAdapter.getData()) {
            if (TextUtils.isEmpty(mInquiryBean.pjName.trim())) {
                ToastUtils.showToast("请输入配件名称");
                return;
            }

            // Ids and counts are comma-joined, while names and OE numbers are "@"-joined here.
            pid.append(mInquiryBean.pjId).append(",");
            pname.append(mInquiryBean.pjName).append("@");
            pOE.append(mInquiryBean.pjOE).append("@");
            pnum.append(mInquiryBean.pjNum).append(",");


            if (!TextUtils.isEmpty(mInquiryBean.num)) {
                sb_count.append(mInquiryBean.num).append("@");
            } else {
                sb_count.append(" @");
            }
            if (!TextUtils.isEmpty(mInquiryBean.mid)) {
                sb_mid.append(mInquiryBean.mid).append("@");
            } else {
                sb_mid.append(" @");
            }
            if (!TextUtils.isEmpty(mInquiryBean.subgroup)) {
                sb_subgroup.append(mInquiryBean.subgroup).append("@");
            } else {
                sb_subgroup.append(" @");
            }
            if (!TextUtils.isEmpty(mInquiryBean.pjOE)) {
                sb_oe.append(mInquiryBean.pjOE).append("@");
            } else {
                sb_oe.append(" @");
            }
            if (!TextUtils.isEmpty(mInquiryBean.pjPrice)) {
                sb_pricer.append(mInquiryBean.pjPrice).append("@");
            } else {
                sb_pricer.append(" @");
            }
            if (!TextUtils.isEmpty(mInquiryBean.structImg)) {
                sb_structimg.append(mInquiryBean.structImg).append("@");
            } else {
                sb_structimg.append(" @");
            }

        }
        if (mImages != null) {
            Observable.from(mImages)
                    .filter(imageBean -> {
                        return !TextUtils.equals(imageBean.imageUrl, "empty") && !TextUtils.isEmpty(imageBean.imageUrl);
                    })
                    .subscribe(imageBean -> {
                        sb_img.append(imageBean.imageUrl).append(",");

                    });
        }


        sb_remark.append(mAskPriceOrderNote);

        if (mDatas.size() > 0) {
            pid.deleteCharAt(pid.length() - 1);
            pname.deleteCharAt(pname.length() - 1);
            pOE.deleteCharAt(pOE.length() - 1);
            pnum.deleteCharAt(pnum.length() - 1);

        }
        // The supplier checks run after the strings are built, so a failure here only shows a
        // toast and nothing is sent.
        if (TextUtils.isEmpty(mAssignType)) {
            ToastUtils.showToast("请选择报价供应商");
            return;
        }
        if ("2".equals(mAssignType) && TextUtils.isEmpty(mAssignSupplierId)) {
            ToastUtils.showToast("请选择指定商家");
            return;
        }

        String vin = getVin();
        // The request runs on the io scheduler and is delivered on the main thread, unwrapped by
        // BaseResultFunc, and observed by a ProgressObserver.
        RetrofitManager.getInstance().getRetrofitService(ModuleApi.class)
                .submitAskOrder(HttpParams.submitAskOrder(vin == null ? "" : vin, TxtUtils.empty(carModelId), pid.toString(), pname.toString(),
                        pOE.toString(), pnum.toString(), sb_img.toString(), sb_remark.toString(),
                        TxtUtils.empty(mInvoice), TxtUtils.empty(mGoodsQuality), TxtUtils.empty(mAssignSupplierId),
                        TxtUtils.empty(mAssignType), TxtUtils.empty(mGoodsType), TxtUtils.empty(mAreaId),
                        TxtUtils.empty(mAreaLevel), TxtUtils.empty(carIdType), TxtUtils.empty(mConsignee), TxtUtils.empty(mPhone),
                        TxtUtils.empty(mPlateNumber), TxtUtils.empty(mContinueFlag), TxtUtils.empty(mAskPriceOrderId),
                        TxtUtils.empty(mBrandCode), TxtUtils.empty(mcid), sb_count.toString(), sb_mid.toString(),
                        sb_subgroup.toString(), sb_oe.toString(), sb_pricer.toString(), sb_structimg.toString()))
                .compose(RxSchedules.observableIO2Main(mActivity))
                .map(new ResultFuncX.BaseResultFunc<>())
                .subscribe(new ProgressObserver<SubmitAskOrderBean>() {
                    @Override
                    public void onSuccess(SubmitAskOrderBean s) {
                        // Clears the note and images before showing the success dialog, so they
                        // are not carried into the next inquiry.
                        clearNote();
                        showDialog(s.askOrderId);
                    }
                });
    }

    /**
     * The view with id tv_goon only resets the form and closes the dialog. The view with id
     * tv_look also opens the quote page at index 2 for the new order id.
     */
    private void showDialog(String askOrderId) {
        View view = View.inflate(mActivity, R.layout.layout_inquiry_success_layout, null);
        TextView tv_look = (TextView) view.findViewById(R.id.tv_goon);
        TextView tv_goon = (TextView) view.findViewById(R.id.tv_look);
        Dialog dialog = DialogUtils.showCenterBigDialog(mActivity, view);
        tv_look.setOnClickListener(v -> {
            resetView();
            dialog.dismiss();
        });
        tv_goon.setOnClickListener(v -> {
            resetView();
            dialog.dismiss();
            ARouter.getInstance().build("/inquiry/JyjQuoteActivity")
                    .withInt("index", 2)
                    .withString("askOrderStatus", "报价中")
                    .withString("askOrderId", askOrderId)
                    .navigation();
        });
    }

    /**
     * Returns the form to a fresh state with supplier type "1". Contact details are reloaded
     * through getCache(true), which also repeats the existing-order check, and the cart count is
     * refreshed.
     */
    public void resetView() {
        mGoodsType = "";
        mGoodsQuality = "";

        mAssignType = "1";
        mAssignSupplierId = "";
        mAreaParentId = "";
        mAreaId = "";

        mContinueFlag = "";
        mAskPriceOrderId = "";

        mDatas.clear();
        mEPCDatas.clear();
        mOhterDatas.clear();
        mPartAdapter.notifyDataSetChanged();
        mFooterBinding.rbYc.setChecked(false);
        mFooterBinding.rbPp.setChecked(false);
        mFooterBinding.rbDz.setChecked(false);

        getCache(true);
        getCartNum();
    }

    private void clearNote() {
        mAskPriceOrderNote = "";
        if (mImages != null) {
            mImages.clear();
        }
    }


    /**
     * Fetches brandCode and mcid for the current VIN; it returns early when there is no VIN.
     */
    public void getCarInfo() {
        if (TextUtils.isEmpty(mVIN)) return;
        mModel.getData(new DataBack<InquiryCartBean>() {
            @Override
            public void onSuccess(InquiryCartBean inquiryCartBean) {
                mBrandCode = inquiryCartBean.brandCode;
                mcid = inquiryCartBean.mcid;
            }
        }, "mObdator/askorder/getLlqCarInfo.mpi", mVIN);
    }

    /**
     * Fetches the model code for the current model and VIN, and also stores it in SPUserUtils
     * under "modelCode".
     */
    public void getGroup() {
        if (TextUtils.isEmpty(mVIN)) return;
        mModel.getData(new DataBack<EPCListBean>() {
            @Override
            public void onSuccess(EPCListBean data) {
                mModelCode = data.modelCode;

                SPUserUtils.put("modelCode", mModelCode);
            }
        }, "mObdator/askorder/getLlqGroup.mpi", carModelId, mVIN);
    }


    public String getmPlateNumber() {
        return mPlateNumber;
    }

    public String getmAskPriceOrderNote() {
        return mAskPriceOrderNote;
    }

    /**
     * Replaces the merged list reference; notifyData and refreshCurrentMainView then work on the
     * new list.
     */
    public void setData(ArrayList<InquiryBean> mDatas) {
        this.mDatas = mDatas;
    }

    public String getmContinueFlag() {
        return mContinueFlag;
    }

    /**
     * The footer info row is shown only when there are parts, and the reset button is hidden while
     * continuing an order.
     */
    public void refreshCurrentMainView() {
        mFooterBinding.llInfo.setVisibility(mDatas.size() > 0 ? View.VISIBLE : View.GONE);
        mBinding.tvReset.setVisibility("1".equals(mContinueFlag) ? View.GONE : View.VISIBLE);

    }

    /**
     * Returns the live manual list, so a caller's changes show up at the next notifyData.
     */
    public ArrayList<InquiryBean> getOtherData() {
        return mOhterDatas;
    }

    /**
     * Rebuilds the merged list with EPC entries first, hands it to the adapter, then requests EPC
     * details for manual rows.
     */
    public void notifyData() {
        mDatas.clear();
        mDatas.addAll(mEPCDatas);
        mDatas.addAll(mOhterDatas);
        mPartAdapter.setNewData(mDatas);

        getEPCInfoByOEOrProductId();
    }

    /**
     * Only manual rows, those without mid and subgroup, are looked up. A product id longer than 4
     * characters takes priority; otherwise an OE number longer than 4 characters that passes isOe
     * is used. Each row sends its own request, and a non-null reply is copied into that row before
     * the list redraws.
     */
    private void getEPCInfoByOEOrProductId() {
        for (InquiryBean inquiryBean : mPartAdapter.getData()) {
            if (TextUtils.isEmpty(inquiryBean.mid) && TextUtils.isEmpty(inquiryBean.subgroup)) {
                if (!TextUtils.isEmpty(inquiryBean.pjId) && inquiryBean.pjId.length() > 4) {
                    mModel.getData(new DataBack<EpcInfoBean>() {
                        @Override
                        public void onSuccess(EpcInfoBean epcInfoBean) {
                            if (epcInfoBean != null) {
                                inquiryBean.copyInfo(epcInfoBean);
                                mPartAdapter.notifyDataSetChanged();
                            }
                        }
                    }, "mObdator/askorder/getEpcInfoByProductId.mpi", mBrandCode, mVIN, mcid, carModelId, mModelCode, inquiryBean.pjId);
                } else if (!TextUtils.isEmpty(inquiryBean.pjOE) && inquiryBean.pjOE.length() > 4 && AppFormatUtil.isOe(inquiryBean.pjOE)) {
                    mModel.getData(new DataBack<EpcInfoBean>() {
                        @Override
                        public void onSuccess(EpcInfoBean epcInfoBean) {
                            if (epcInfoBean != null) {
                                inquiryBean.copyInfo(epcInfoBean);
                                mPartAdapter.notifyDataSetChanged();
                            }
                        }
                    }, "mObdator/askorder/getEpcInfoByOe.mpi", mBrandCode, mVIN, mcid, carModelId, mModelCode, inquiryBean.pjOE);
                }
            }
        }
    }

    public void setMcidForLook(String mcid) {
        mcidForLook = mcid;
    }

    public void setFooterBinding(LayoutRvpartBottomBinding mFooterBinding) {
        this.mFooterBinding = mFooterBinding;
    }

    /**
     * Remembers the model and VIN chosen before the cache is read, for the comparison in getCache.
     */
    public void setHistoryCarModelInfo(String carModelId,String vin) {
        historyCarModelId = carModelId;
        historyVIN = vin;
    }
}
