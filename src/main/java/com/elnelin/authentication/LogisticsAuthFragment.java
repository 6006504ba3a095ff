/*
 * Collects and submits a logistics account's certification request. On view creation it locks
 * fields according to the apply status, fetches the saved enterprise record, and fills the form
 * cells and four image slots from it. Tapping the area cell loads the region tree once and opens a
 * picker whose callback stores the chosen area id. Photos returned through onActivityResult are
 * compressed and uploaded, and the returned URL is written into the slot whose index equals the
 * request code. Submitting checks required fields in a fixed order, then posts everything; two
 * success codes open the result screen and finish the host activity.
 */
package com.elnelin.authentication;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.lib.util.NavigateUtils;
import base.lib.util.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdator.basejava.util.TxtUtils;
import com.obdator.commonwidget.CellView;
import com.common.fragment.BaseFragment;
import com.common.util.AppPhotoUtil;
import com.common.widget.ChooseAddressDialog;
import com.google.gson.Gson;
import com.net.entity.HttpResult;
import com.net.http.HttpParams;
import com.net.http.HttpRequest;
import com.net.subscribers.ProgressSubscriber;
import com.jalnoren.b2bautozimall.R;
import com.elnelin.authentication.model.ApplySassResultBean;
import com.elnelin.authentication.model.AreaBean;
import com.elnelin.authentication.model.CertificationBean;
import com.elnelin.authentication.model.ImageUploadBean;
import com.elnelin.register.model.ProvinceBean;
import com.yy.common.util.YYLog;
import com.yy.common.util.YYUser;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Description: //模块使用说明：物流账号 提交认证
 */

public class LogisticsAuthFragment extends BaseFragment implements View.OnClickListener, ChooseAddressDialog.OnAddressSelectedListaner {

    public static final int kRequest_addPhoto_shop = 1;
    public static final int kRequest_addPhoto_business = 2;
    public static final int kRequest_addPhoto_bank = 3;
    public static final int kRequest_addPhoto_organization = 4;
    public static final int kRequest_addPhoto_taxReg = 5;
    public static final int kRequest_addPhoto_road = 6;
    public static final int kRequest_addPhoto_card_1 = 7;
    public static final int kRequest_addPhoto_card_2 = 8;

    @BindView(R.id.llayout_auth)
    LinearLayout mLayoutAuth;
    @BindView(R.id.auth_text)
    TextView mTvAuth;
    @BindView(R.id.tv_close)
    TextView mTvClose;
    @BindView(R.id.cell_phone)
    CellView mCvPhone;
    @BindView(R.id.cell_party_name)
    CellView mCvPartyName;
    @BindView(R.id.cell_contact)
    CellView mCvContact;
    @BindView(R.id.cell_email)
    CellView mCvEmail;
    @BindView(R.id.cell_area)
    CellView mCvArea;
    @BindView(R.id.cell_address)
    CellView mCvAddress;
    @BindView(R.id.cell_frxm)
    CellView mCvfrName;
    @BindView(R.id.cell_frcode)
    CellView mCvfrCode;
    @BindView(R.id.gv_image)
    NonScrollGridView mGvImage;
    @BindView(R.id.tv_tip)
    TextView mTvTip;
    @BindView(R.id.tv_jmrz)
    Button mTvJmrz;
    @BindView(R.id.cell_business_license)
    CellView mCvBusinessLicense;

    /**
     * Read once from user preferences when the fragment is constructed, with an empty string when
     * the key is absent.
     */
    private String partyStatus = YYUser.getUserPreferences().getString("partyStatus", "");

    /**
     * Area id sent on submit. setCertification sets it from the saved record and selectedAddress
     * overwrites it. It is null until one of them runs, which blocks submission.
     */
    private String stringAreaID;
    private CertificationBean mBean;
    /**
     * Becomes true only after the region tree downloads successfully, so a failed load is retried
     * on the next tap of the area cell.
     */
    private boolean isloaded;

    private String mApplyStatus;
    private String mBusinessLicense;
    /**
     * Four slots in fixed order: shop photo, business licence, ID front, ID back. onActivityResult
     * treats the request code as a position in this list.
     */
    private List<AuthImage> mImages;// 认证图片
    private GvAdapter mAdapter;
    /**
     * Created on the first successful area load and reused afterwards; null before that, which is
     * why onClick checks isloaded first.
     */
    ChooseAddressDialog addressDialog;

    private ArrayList<ProvinceBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<ProvinceBean>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<ProvinceBean>>> options3Items = new ArrayList<>();

    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        // Attached only to the address field, so the submit button is re-evaluated only when
        // address text changes. It is enabled only when both the area text and the address text
        // are non-empty.
        @Override
        public void afterTextChanged(Editable s) {
            boolean isEmpty = TextUtils.isEmpty(mCvArea.getInfoText()) || TextUtils.isEmpty(mCvAddress.getInfoText());
            mTvJmrz.setEnabled(!isEmpty);
        }
    };

    public LogisticsAuthFragment() {
    }

    public static LogisticsAuthFragment newInstance() {
        return new LogisticsAuthFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_logistics_authentication, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setOnclickListener(this, mTvClose, mCvArea, mTvJmrz);
        ((EditText) mCvEmail.getInfoView()).setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        ((EditText) mCvAddress.getInfoView()).addTextChangedListener(mTextWatcher);
        // Caps the address at 64 characters, the owner name at 11 and the ID number at 18.
        InputFilter[] filters = {new InputFilter.LengthFilter(64)};
        ((EditText) mCvAddress.getInfoView()).setFilters(filters);

        InputFilter[] nameFilters = {new InputFilter.LengthFilter(11)};
        ((EditText) mCvfrName.getInfoView()).setFilters(nameFilters);
        InputFilter[] idCardFilters = {new InputFilter.LengthFilter(18)};
        ((EditText) mCvfrCode.getInfoView()).setFilters(idCardFilters);
        ((EditText) mCvfrCode.getInfoView()).setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        // Order matters. initView reads mApplyStatus from the intent, which setEnableView needs
        // through applyStatus, and builds mImages and the adapter that goCert's response later
        // fills.
        initView();
        setEnableView();
        goCert();
    }

    private void initView() {
        // Both values come from the host activity's intent. Every applyStatus check depends on
        // mApplyStatus, so this must run before any editability decision.
        mBusinessLicense = TxtUtils.empty(getActivity().getIntent().getStringExtra("businessLicense"));
        mApplyStatus = TxtUtils.empty(getActivity().getIntent().getStringExtra("applyStatus"));
        mImages = new ArrayList<>();
        // The last argument carries editability from applyStatus. Slots 0 and 1 pass true as the
        // fourth argument and the ID slots pass false; onClick requires uploaded URLs only for
        // slots 0 and 1.
        mImages.add(new AuthImage("", "", getString(R.string.appear_imge), true, false, applyStatus()));
        mImages.add(new AuthImage("", "", getString(R.string.business_license), true, false, applyStatus()));
        mImages.add(new AuthImage("", "", "身份证正面", false, false, applyStatus()));
        mImages.add(new AuthImage("", "", "身份证反面", false, false, applyStatus()));
        mAdapter = new GvAdapter(this, mImages);
        // The delete request uses a 1-based index, so position 2 (ID front) sends "3". The slot's
        // fields are cleared at once, but the grid is only redrawn when the delete request
        // succeeds.
        mAdapter.setDelImageListener(position -> {
            deleteAuditPhoto((position + 1) + "");
            mImages.get(position).setImgUrl("");
            mImages.get(position).setImgUrl_local("");
            mImages.get(position).setShowDel(false);
        });
        mGvImage.setAdapter(mAdapter);
    }

    /**
     * True (editable) for every status except "1". With "1" the form is read-only, area taps are
     * ignored and goCert asks for the record by business licence.
     */
    private boolean applyStatus() {
        return !TextUtils.equals(mApplyStatus, "1");
    }

    private void setEnableView() {
        // Phone and contact are never editable; the other listed fields follow applyStatus.
        // Email's editability is not changed here.
        mCvPhone.getInfoView().setEnabled(false);
        mCvContact.getInfoView().setEnabled(false);
        mCvPartyName.getInfoView().setEnabled(applyStatus());
        mCvAddress.getInfoView().setEnabled(applyStatus());
        mCvfrName.getInfoView().setEnabled(applyStatus());
        mCvfrCode.getInfoView().setEnabled(applyStatus());
    }
    public void getAllAreas() {
        HttpRequest.getAllAreas().subscribe(new ProgressSubscriber<AreaBean>(getActivity()) {
            @Override
            public void onNext(AreaBean areaBean) {
                // Set before showing the picker so that later taps reuse addressDialog instead of
                // downloading again.
                isloaded = true;
                showAreaPicker(areaBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showToast(getString(R.string.load_area_fail));
            }
        });
    }

    private void goCert() {
        // Sends the business licence only in the read-only case (status "1"); otherwise an empty
        // string is sent.
        HttpRequest.enterpriseNewInfo(HttpParams.enterpriseNewInfo(applyStatus() ? "" : mBusinessLicense)).subscribe(new ProgressSubscriber<String>(getActivity()) {
            @Override
            public void onNext(String result) {
                // An empty body leaves the form blank; any other body is parsed as JSON into a
                // CertificationBean.
                if (!TextUtils.isEmpty(result)) {
                    mBean = gson.fromJson(result, CertificationBean.class);
                    setCertification(mBean);
                }
            }
        });
    }

    /**
     * Declared after goCert but initialized with the other field initializers at construction,
     * before any response can arrive.
     */
    private Gson gson = new Gson();

    public void completeUserInfo(String areaId, String address, String partyName, String businessCode, String frName, String frCode, List<AuthImage> mImages) {
        // mImages is sent whole, including slots whose URLs are still empty.
        HttpRequest.applyCompleteInfo(HttpParams.applyCompleteInfo(areaId, address, partyName, businessCode, frName, frCode, mImages)).subscribe(new ProgressSubscriber<ApplySassResultBean>(getActivity()) {
            @Override
            public void onNext(ApplySassResultBean result) {
                Bundle bundle = new Bundle();
                // Per the messages shown, "0000" means under review and "1111" means the
                // application succeeded. Both open AuthSuccessActivity with those texts, return
                // RESULT_OK and finish the activity. Any other code only shows the server message.
                if (TextUtils.equals(result.code, "0000")) {
                    bundle.putString("msg", "审核中...");
                    bundle.putString("content", "审核通过后您将可以体验云汽修SaaS服务！");
                    NavigateUtils.startActivity(AuthSuccessActivity.class, bundle);
                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();
                } else if (TextUtils.equals(result.code, "1111")) {//申请成功
                    bundle.putString("msg", "申请成功！");
                    bundle.putString("content", "恭喜你已成功申请开通云汽修管理功能，重新登录客户端后可以使用该功能。");
                    NavigateUtils.startActivity(AuthSuccessActivity.class, bundle);
                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();
                } else {
                    ToastUtils.showToast(result.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastUtils.showToast(e.getMessage());
            }
        });

    }

    // 删除审核资质
    public void deleteAuditPhoto(String photoIndex) {
        // The grid is refreshed only on success. On failure the slot fields have already been
        // cleared by the delete listener, but the grid is not redrawn.
        HttpRequest.deleteAuditPhoto(HttpParams.paramMObdatorDeleteAuditPhoto(photoIndex))
                .subscribe(new ProgressSubscriber<HttpResult>(getActivity()) {
                    @Override
                    public void onNext(HttpResult result) {
                        showToast(getString(R.string.delete_success));
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showToast(getString(R.string.delete_fail));
                    }
                });
    }

    // 增加审核资质
    private void addAuditPhoto(String imagePath, final int type) {
        // The picked image is compressed into a temp file, and that file is uploaded rather than
        // the original path.
        File file = AppPhotoUtil.getTempFile();
        AppPhotoUtil.compressBmpToFile(getActivity(), imagePath, file);
        HttpRequest.imageUpload(HttpParams.paramImageUpload("" + getImageType(type), file))
                .subscribe(new ProgressSubscriber<ImageUploadBean>(getActivity()) {

                    @Override
                    public void onNext(ImageUploadBean logoBean) {
                        // Writes the URL into mImages at index type, which is the request code.
                        // For example, request code 2 maps to 7, so lgCertFrontImagePath goes into
                        // slot 2. A code with no case leaves the URL untouched but still shows the
                        // success toast.
                        switch (getImageType(type)) {
                            case 1:
                                mImages.get(type).setImgUrl(logoBean.shopPhotoUrl);
                                break;
                            case 2:
                                mImages.get(type).setImgUrl(logoBean.businessLicenseImagePath);
                                break;
                            case 4:
                                mImages.get(type).setImgUrl(logoBean.insCodeImagePath);
                                break;
                            case 5:
                                mImages.get(type).setImgUrl(logoBean.taxCertificateImagePath);
                                break;
                            case 7:
                                mImages.get(type).setImgUrl(logoBean.lgCertFrontImagePath);
                                break;
                            case 8:
                                mImages.get(type).setImgUrl(logoBean.lgCertBackImagePath);
                                break;
                        }

                        showToast(getString(R.string.upload_success));
                        mAdapter.notifyDataSetChanged();
                    }
                });

    }

    /**
     * Maps a request code to an upload type: 0→1 shop, 1→2 licence, 2→7 ID front, 3→8 ID back,
     * 5→4. Any other n maps to n+1, so 4→5.
     */
    private int getImageType(int type) {
        int requestType;
        switch (type) {
            case 5:
                requestType = 4;
                break;
            case 2:
                requestType = 7;
                break;
            case 3:
                requestType = 8;
                break;
            default:
                requestType = type + 1;
                break;
        }
        return requestType;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_close:
                // Only hides the notice layout; the form itself is unchanged.
                mLayoutAuth.setVisibility(View.GONE);
                break;
            case R.id.tv_jmrz:
                String partyName = mCvPartyName.getInfoText();
                String areaId = stringAreaID;
                String address = mCvAddress.getInfoText();
                String name = mCvfrName.getInfoText();
                String code = mCvfrCode.getInfoText();
                // Checks run in this order and stop at the first missing item. The ID photos,
                // owner name and ID number are not required.
                if (TextUtils.isEmpty(partyName)) {
                    showToast("请填写企业名称");
                } else if (TextUtils.isEmpty(areaId)) {
                    showToast(getString(R.string.select_area));
                } else if (TextUtils.isEmpty(address)) {
                    showToast(getString(R.string.input_address));
                } else if (TextUtils.isEmpty(mImages.get(0).getImgUrl())) {
                    showToast(getString(R.string.upload_appear_image));
                } else if (TextUtils.isEmpty(mImages.get(1).getImgUrl())) {
                    showToast(getString(R.string.upload_business_license));
                } else {
                    // Sends mBusinessLicense from the intent, not the text shown in
                    // mCvBusinessLicense.
                    completeUserInfo(areaId, address, partyName, mBusinessLicense, name, code, mImages);
                }
                break;
            case R.id.cell_area:
                // In read-only mode taps on the area cell do nothing.
                if (applyStatus()) {
                    if (!isloaded) {
                        getAllAreas();
                    } else {
                        addressDialog.show();
                    }
                }
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored; a successful result is expected to carry the path and URI
        // extras in data.
        if (resultCode == Activity.RESULT_OK) {
            String imagePath = data.getStringExtra("imagePath");
            String imageUri = data.getStringExtra("imageUri");
            if (!TextUtils.isEmpty(imagePath)) {
                // requestCode doubles as the slot index. The delete button and local URI are set
                // at once, while the remote URL arrives later in addAuditPhoto's callback.
                addAuditPhoto(imagePath, requestCode);
                mImages.get(requestCode).setShowDel(true);
                mImages.get(requestCode).setImgUrl_local(imageUri);
                YYLog.i("\nImagePath: " + imagePath + "\nImageUri: " + imageUri + "\nfileNewLogo: " + imagePath);
            }
        }
    }

    //Dialog 地址选择器
    private void showAreaPicker(AreaBean bean) {
        addressDialog = new ChooseAddressDialog(getContext(), null, bean, "所属区域", 3);
        addressDialog.setListaner(this);
        addressDialog.show();
    }

    @Override
    public void selectedAddress(AreaBean.Province province, AreaBean.City city, AreaBean.District district) {
        // A null district means the pick stopped at city level, so the city's id is used. For
        // example, province P, city C, district D gives the text "P\r\rC\r\rD\r\r" and district
        // D's id.
        if (district != null) {
            stringAreaID = district.areaId;
            String provinceName = province.areaName;
            String cityName = city.areaName;
            String districtName = district.areaName;

            mCvArea.setInfoText(provinceName + "\r\r" + cityName + "\r\r" + districtName + "\r\r");
        } else {
            stringAreaID = city.areaId;
            String provinceName = province.areaName;
            String cityName = city.areaName;
            mCvArea.setInfoText(provinceName + "\r\r" + cityName + "\r\r");
        }
    }


    /**
     * Also restores stringAreaID, so a saved record can be submitted again without reopening the
     * picker.
     */
    private void setCertification(CertificationBean bean) {
        mCvPhone.setInfoText((bean.phone));
        mCvPartyName.setInfoText((bean.name));
        mCvContact.setInfoText((bean.connector));
        mCvEmail.setInfoText((bean.email));
        mCvArea.setInfoText((bean.areaName));
        mCvAddress.setInfoText((bean.address));
        mCvBusinessLicense.setInfoText((bean.businessLicense));
        mCvfrName.setInfoText(TxtUtils.empty(bean.registerPerson));
        mCvfrCode.setInfoText(TxtUtils.empty(bean.legalPersonIdNo));
        stringAreaID = bean.areaId;

        // Empty server URLs leave a slot as initView built it. Delete buttons appear only when the
        // form is editable.
        if (!TextUtils.isEmpty(bean.shopPhotoUrl)) {
            mImages.get(0).setImgUrl(bean.shopPhotoUrl);
            mImages.get(0).setShowDel(applyStatus());
        }
        if (!TextUtils.isEmpty(bean.businessLicenseImagePath)) {
            mImages.get(1).setImgUrl(bean.businessLicenseImagePath);
            mImages.get(1).setShowDel(applyStatus());
        }

        if (!TextUtils.isEmpty(bean.lgCertFrontImagePath)) {
            mImages.get(2).setImgUrl(bean.lgCertFrontImagePath);
            mImages.get(2).setShowDel(applyStatus());
        }

        if (!TextUtils.isEmpty(bean.lgCertBackImagePath)) {
            mImages.get(3).setImgUrl(bean.lgCertBackImagePath);
            mImages.get(3).setShowDel(applyStatus());
        }

        mAdapter.notifyDataSetChanged();
    }
}
