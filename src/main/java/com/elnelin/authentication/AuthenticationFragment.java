/*
 * Drives a store certification form inside a registration pager. The first data request builds a
 * six-slot image grid and loads saved certification data to prefill contact fields, area and
 * images. Picked images return through onActivityResult, where the request code doubles as the
 * grid index. Each picked image is compressed and uploaded under a type from getImageType, and the
 * returned URL is stored in that slot. Area and address gate the submit button through a shared
 * TextWatcher. Submit validates the form, posts it, updates the stored user and asks the host to
 * show the success page.
 */
package com.elnelin.authentication;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdator.commonwidget.CellView;
import com.common.fragment.LazyLoadFragment;
import com.common.util.AppFormatUtil;
import com.common.util.AppPhotoUtil;
import com.common.widget.ChooseAddressDialog;
import com.daltatix.home.view.HomeActivity;
import com.kelin.mvvmlight.messenger.Messenger;
import com.net.entity.HttpResult;
import com.net.http.HttpParams;
import com.net.http.HttpRequest;
import com.net.subscribers.ProgressSubscriber;
import com.jalnoren.b2bautozimall.R;
import com.elnelin.authentication.model.AreaBean;
import com.elnelin.authentication.model.AuthentiBean;
import com.elnelin.authentication.model.CertificationBean;
import com.elnelin.authentication.model.ImageUploadBean;
import com.elnelin.register.MallRegisterActivity;
import com.elnelin.register.SmoothViewPagerListener;
import com.elnelin.register.model.ProvinceBean;
import com.yy.common.util.YYLog;
import com.yy.common.util.YYUser;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AuthenticationFragment extends LazyLoadFragment implements View.OnClickListener, ChooseAddressDialog.OnAddressSelectedListaner {

    @BindView(R.id.gv_image)
    NonScrollGridView mGvImage;
    /**
     * Six slots in a fixed order that initView, setCertification, onClick and addAuditPhoto all
     * index directly: 0 shop photo, 1 business license, 2 and 3 ID front and back, 4 tax
     * registration, 5 organization code.
     */
    private List<AuthImage> mImages;
    private GvAdapter mAdapter;

    /**
     * These numbers are the upload types that getImageType produces, not the request codes
     * onActivityResult receives; those request codes are grid positions.
     */
    public static final int kRequest_addPhoto_shop = 1;//添加门店图片
    public static final int kRequest_addPhoto_business = 2;//添加营业执照图片
    public static final int kRequest_addPhoto_bank = 3;//添加银行证照图片
    public static final int kRequest_addPhoto_organization = 4;//添加组织机构代码证图片
    public static final int kRequest_addPhoto_taxReg = 5;//添加税务登记证图片
    public static final int kRequest_addPhoto_road = 6;//添加道路运输证图片
    public static final int kRequest_addPhoto_card_1 = 7;//身份证图片
    public static final int kRequest_addPhoto_card_2 = 8;//身份证背面图片

    @BindView(R.id.cell_party_name)
    CellView mCvPartyName;
    @BindView(R.id.cell_contact)
    CellView mCvContact;
    @BindView(R.id.cell_phone)
    CellView mCvPhone;
    @BindView(R.id.cell_email)
    CellView mCvEmail;
    @BindView(R.id.cell_area)
    CellView mCvArea;
    @BindView(R.id.cell_address)
    CellView mCvAddress;
    @BindView(R.id.tv_tip)
    TextView mTvTip;
    @BindView(R.id.tv_close)
    TextView mTvClose;
    @BindView(R.id.llayout_auth)
    LinearLayout mLayoutAuth;
    @BindView(R.id.tv_shrz)
    Button mTvShrz;
    @BindView(R.id.tv_jmrz)
    Button mTvJmrz;
    @BindView(R.id.auth_text)
    TextView mTvAuth;

    @BindView(R.id.cell_frxm)
    CellView mCvfrName;
    @BindView(R.id.cell_frcode)
    CellView mCvfrCode;
    @BindView(R.id.cell_frphone)
    CellView mCvfrPhone;

    /**
     * Area id sent on submit. It is set either by setCertification from server data or by
     * selectedAddress, and submission is refused while it is empty.
     */
    private String stringAreaID;
    private SmoothViewPagerListener mListener;

    private String connector = "";
    /**
     * Becomes true only after the area tree loads. From then on addressDialog exists, and area
     * clicks reopen that dialog instead of reloading.
     */
    private boolean isloaded;
    /**
     * Read once when the fragment object is constructed, defaulting to an empty string, so
     * initView sees the value as of construction time.
     */
    private String partyStatus = YYUser.getUserPreferences().getString("partyStatus", "");
    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        // Attached to the address field and also called after an area is selected, so the submit
        // button is recomputed when either changes.
        @Override
        public void afterTextChanged(Editable s) {
            // Both texts must be non-empty. For example, a chosen area with a blank address keeps
            // the submit button disabled. The Editable argument is never read, which is why
            // selectedAddress can pass null.
            boolean areaEnable = !TextUtils.isEmpty(mCvArea.getInfoText()) && !TextUtils.isEmpty(mCvAddress.getInfoText());
            mTvJmrz.setEnabled(areaEnable);
        }
    };


    public AuthenticationFragment() {

    }

    public static AuthenticationFragment newInstance() {

        return new AuthenticationFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.user_info_authentication, container, false);
        ButterKnife.bind(this, view);
        // Binding here makes every @BindView field usable from onViewCreated onward.
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These four views are the ones handled by the cases in onClick.
        setOnclickListener(this, mTvClose, mCvArea, mTvJmrz, mTvShrz);

        ((EditText) mCvfrPhone.getInfoView()).setInputType(InputType.TYPE_CLASS_PHONE);
        ((EditText) mCvEmail.getInfoView()).setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        ((EditText) mCvAddress.getInfoView()).addTextChangedListener(mTextWatcher);
        // Caps the address at 64 characters. setFilters replaces any filters the field already
        // had.
        InputFilter[] contentFilters = new InputFilter[]{new InputFilter.LengthFilter(64)};
        ((EditText) mCvAddress.getInfoView()).setFilters(contentFilters);
        mCvPhone.getInfoView().setEnabled(false);//设置不可编辑
        mCvPartyName.getInfoView().setEnabled(false);//设置不可编辑
        mCvContact.getInfoView().setEnabled(false);//设置不可编辑
    }

    @Override
    public void requestData() {
        // isFirst turns false only when the certification load succeeds. After a failed load, the
        // next call rebuilds the grid and adapter and requests the data again.
        if (isFirst) {
            initView();
            goCert();
        }
    }

    /**
     * 初始化View
     */
    private void initView() {
        String prompt = getString(R.string.worm_prompt);
        final String tip_phone = getString(R.string.service_phone);
        String helpText = getString(R.string.customer_service_executive_help);

        SpannableString phoneSpannable = new SpannableString(tip_phone);
        ClickableSpan clickSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                // 设置颜色并去掉下划线
                ds.setColor(getResources().getColor(base.lib.R.color.bg_button_red_normal));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                //单击监听事件
                callPhone(tip_phone);
            }
        };
        // The span covers the whole phone string, from 0 to its length.
        phoneSpannable.setSpan(clickSpan, 0, tip_phone.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        mTvTip.setText(prompt);
        mTvTip.append(phoneSpannable);
        mTvTip.append(helpText);
        // Without LinkMovementMethod the ClickableSpan would still draw, but taps would not reach
        // its onClick.
        mTvTip.setMovementMethod(LinkMovementMethod.getInstance());
        mImages = new ArrayList<>();
        // Only the first two slots get showTag true, and they are the same two images the submit
        // check requires.
        mImages.add(new AuthImage("", "", getString(R.string.appear_imge), true, false));
        mImages.add(new AuthImage("", "", getString(R.string.business_license), true, false));
        mImages.add(new AuthImage("", "", "身份证正面", false, false));
        mImages.add(new AuthImage("", "", "身份证反面", false, false));
        mImages.add(new AuthImage("", "", getString(R.string.tax_registration_certificate), false, false));
        mImages.add(new AuthImage("", "", getString(R.string.organization_code_certificate), false, false));

        mAdapter = new GvAdapter(this, mImages);
        // Clears the slot locally right away and asks the server to delete, but the grid refreshes
        // only when the delete succeeds. Integer addition runs before string concatenation, so
        // position 2 sends the code "3".
        mAdapter.setDelImageListener(position -> {
            deleteAuditPhoto(position + 1 + "");
            mImages.get(position).setImgUrl("");
            mImages.get(position).setImgUrl_local("");
            mImages.get(position).setShowDel(false);
        });
        mGvImage.setAdapter(mAdapter);

        // The auth prompt block shows only for status "-3" or "-1"; tv_close hides it again.
        mLayoutAuth.setVisibility("-3".equals(partyStatus) || "-1".equals(partyStatus) ? View.VISIBLE : View.GONE);
    }

    public void getAllAreas() {
        // On success the tree is marked loaded and a new picker opens. On failure isloaded stays
        // false, so the next area click retries the load.
        HttpRequest.getAllAreas().subscribe(new ProgressSubscriber<AreaBean>(getActivity()) {
            @Override
            public void onNext(AreaBean bean) {
                isloaded = true;
                showAreaPicker(bean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                String msg = getString(R.string.load_area_fail);
                showToast(msg);
            }
        });
    }

    private void goCert() {
        HttpRequest.getCert().subscribe(new ProgressSubscriber<CertificationBean>(getActivity()) {
            @Override
            public void onNext(CertificationBean bean) {
                setCertification(bean);
                isFirst = false;
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                String msg = getString(R.string.load_certisfication_fail);
                showToast(msg);
            }
        });
    }

    public void completeUserInfo(String stringAreaID, String address, String email, String frName, String frCode, String frPhone, List<AuthImage> mImages) {
        Map<String, String> paramCompleteUserInfo = HttpParams.paramCompleteUserInfo(stringAreaID, address, email, frName, frCode, frPhone, mImages);
        // On success this stores the login name, party status and area store id on the current
        // user, then asks the host to move to MALL_REGISTER_SUCCESS.
        HttpRequest.completeUserInfo(paramCompleteUserInfo).subscribe(new ProgressSubscriber<AuthentiBean>(getActivity()) {
            @Override
            public void onNext(AuthentiBean bean) {
                YYUser.getInstance().setLoginName(bean.loginName);
                YYUser.getInstance().setPartyStatus(bean.partyStatus);
                YYUser.getInstance().setAreaStoreId(bean.areaShoppingStoreId);
                mListener.smooth(MallRegisterActivity.MALL_REGISTER_SUCCESS, null);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                String msg = getString(R.string.commit_fail);
                showToast(msg);
            }
        });
    }

    /**
     * 删除审计照片
     */
    public void deleteAuditPhoto(String photoCode) {
        Map<String, String> paramMObdatorDeleteAuditPhoto = HttpParams.paramMObdatorDeleteAuditPhoto(photoCode);

        HttpRequest.deleteAuditPhoto(paramMObdatorDeleteAuditPhoto).subscribe(new ProgressSubscriber<HttpResult>(getActivity()) {
            @Override
            public void onNext(HttpResult bean) {
                String msg = getString(R.string.delete_success);
                showToast(msg);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                String msg = getString(R.string.delete_fail);
                showToast(msg);
            }
        });
    }

    /**
     * 压缩并上传审计照片
     */
    private void addAuditPhoto(String fileNewLogo, final int requestCode) {
        // Compresses the picked file into a temp file and uploads it with the type from
        // getImageType. For example, position 3 maps to type 8, and its lgCertBackImagePath is
        // stored in slot 3.
        File dCompressImg = AppPhotoUtil.getTempFile();
        AppPhotoUtil.compressBmpToFile(getActivity(), fileNewLogo, dCompressImg);
        Map<String, Object> paramAddAuditPhoto = HttpParams.paramImageUpload(getImageType(requestCode) + "", dCompressImg);

        HttpRequest.imageUpload(paramAddAuditPhoto).subscribe(new ProgressSubscriber<ImageUploadBean>(getActivity()) {
            @Override
            public void onNext(ImageUploadBean bean) {

                // Grid positions 0 to 5 map to types 1, 2, 7, 8, 5 and 4, and each of those has a
                // case here.
                switch (getImageType(requestCode)) {
                    case 1:
                        mImages.get(requestCode).setImgUrl(bean.shopPhotoUrl);
                        break;
                    case 2:
                        mImages.get(requestCode).setImgUrl(bean.businessLicenseImagePath);
                        break;
                    case 4:
                        mImages.get(requestCode).setImgUrl(bean.insCodeImagePath);
                        break;
                    case 5:
                        mImages.get(requestCode).setImgUrl(bean.taxCertificateImagePath);
                        break;

                    case 7:
                        mImages.get(requestCode).setImgUrl(bean.lgCertFrontImagePath);
                        break;
                    case 8:
                        mImages.get(requestCode).setImgUrl(bean.lgCertBackImagePath);
                        break;
                    default:
                        break;
                }

                String msg = getString(R.string.upload_success);
                showToast(msg);
                mAdapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_jmrz:
                String email = mCvEmail.getInfoText();
                String stringAreaID = this.stringAreaID;
                String address = mCvAddress.getInfoText();

                String frName = mCvfrName.getInfoText();//法人姓名
                String frCode = mCvfrCode.getInfoText();//法人身份证编码
                String frPhone = mCvfrPhone.getInfoText();//法人手机号码

                // The legal-person checks run only when a name was entered. The name must then be
                // 2 to 10 Chinese characters, and a phone in valid format is required. A
                // one-character name, for example, stops here with a toast.
                if (!TextUtils.isEmpty(frName)) {

                    if (frName.length() < 2) {
                        showToast("法人姓名不能少于2个字符");
                        return;
                    }
                    if (frName.length() > 10) {
                        showToast("法人姓名不能超过10个字符");
                        return;
                    }
                    if (!AppFormatUtil.isChineseOnly(frName)) {
                        showToast("法人姓名只能是汉字");
                        return;
                    }

                    if (TextUtils.isEmpty(frPhone)) {
                        showToast("请输入法人手机号");
                        return;
                    }

                    if (!AppFormatUtil.isAnyPhoneNumber(frPhone)) {
                        showToast("手机号格式不正确");
                        return;
                    }

                }

                // Area, address and the first two image slots are required, checked in that order.
                // The first one missing shows its toast and aborts; slots 2 to 5 are optional.
                if (TextUtils.isEmpty(stringAreaID)) {
                    showToast(getString(R.string.select_area));
                    return;
                }
                if (TextUtils.isEmpty(address)) {
                    showToast(getString(R.string.input_address));
                    return;
                }

                if (TextUtils.isEmpty(mImages.get(0).getImgUrl())) {
                    showToast(getString(R.string.upload_appear_image));
                    return;
                }

                if (TextUtils.isEmpty(mImages.get(1).getImgUrl())) {
                    showToast(getString(R.string.upload_business_license));
                    return;
                }

                completeUserInfo(stringAreaID, address, email, frName, frCode, frPhone, mImages);
                break;
            case R.id.tv_close:
                mLayoutAuth.setVisibility(View.GONE);
                break;
            case R.id.cell_area:
                // The first click loads the area tree, and getAllAreas opens the picker. Later
                // clicks reopen the dialog built by that load.
                if (!isloaded) {
                    getAllAreas();
                } else {
                    addressDialog.show();
                }
                break;
            case R.id.tv_shrz:
                // Sends "register" with "login" through the shared Messenger before opening
                // HomeActivity. It then finishes the host activity.
                Messenger.getDefault().send("register", "login");
                startActivity(new Intent(getContext(), HomeActivity.class));
                getActivity().finish();
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is used directly as the mImages index, so the picker must be started with a
        // grid position from 0 to 5.
        if (resultCode == Activity.RESULT_OK) {
            String path = data.getStringExtra("imagePath");
            String uri = data.getStringExtra("imageUri");
            if (!TextUtils.isEmpty(path)) {
                // The upload runs asynchronously. The local URI and delete flag are set at once,
                // but the grid refresh happens only in the upload's onNext.
                addAuditPhoto(path, requestCode);
                mImages.get(requestCode).setShowDel(true);
                mImages.get(requestCode).setImgUrl_local(uri);
                YYLog.i("\nImagePath: " + path
                        + "\nImageUri: " + uri
                        + "\nfileNewLogo: " + path);
            }

        }
    }

    ChooseAddressDialog addressDialog;

    private void showAreaPicker(final AreaBean model) {
        // The dialog is built only after the area tree loads. Registering this fragment as
        // listener routes choices to selectedAddress.
        addressDialog = new ChooseAddressDialog(getContext(), null, model, "所属区域", 3);
        addressDialog.setListaner(this);
        addressDialog.show();
    }

    @Override
    public void selectedAddress(AreaBean.Province pModel, AreaBean.City cModel, AreaBean.District dModel) {
        // Without a district, the city id becomes the area id and only two names are shown.
        // Province P and city C give P, two carriage returns, C, two carriage returns. Both pModel
        // and cModel are read in either branch.
        if (dModel != null) {
            stringAreaID = dModel.areaId;
            String pName = pModel.areaName;
            String cName = cModel.areaName;
            String dName = dModel.areaName;
            mCvArea.setInfoText(pName + "\r\r" + cName + "\r\r" + dName + "\r\r");
        } else {
            stringAreaID = cModel.areaId;
            String pName = pModel.areaName;
            String cName = cModel.areaName;
            mCvArea.setInfoText(pName + "\r\r" + cName + "\r\r");
        }
        // Needed because the watcher is attached only to the address field, so setting the area
        // text does not recompute the submit button.
        mTextWatcher.afterTextChanged(null);
    }

    private ArrayList<ProvinceBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<ProvinceBean>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<ProvinceBean>>> options3Items = new ArrayList<>();

    private boolean isFirst = true;

    /**
     * Prefills from server data, including the area id, so a saved area can be submitted without
     * opening the picker. A slot gets its URL and delete control only when the server value is
     * non-empty, and the grid refreshes once at the end.
     */
    private void setCertification(CertificationBean bean) {

        connector = bean.connector;

        mCvPhone.setInfoText(bean.phone);
        mCvPartyName.setInfoText(bean.name);
        mCvContact.setInfoText(bean.connector);
        mCvEmail.setInfoText(bean.email);

        mCvArea.setInfoText(bean.areaName);
        mCvAddress.setInfoText(bean.address);
        stringAreaID = bean.areaId;

        if (!TextUtils.isEmpty(bean.shopPhotoUrl)) {
            mImages.get(0).setImgUrl(bean.shopPhotoUrl);
            mImages.get(0).setShowDel(true);
        }
        if (!TextUtils.isEmpty(bean.businessLicenseUrl)) {
            mImages.get(1).setImgUrl(bean.businessLicenseUrl);
            mImages.get(1).setShowDel(true);
        }

        if (!TextUtils.isEmpty(bean.lgCertFrontImagePath)) {
            mImages.get(2).setImgUrl(bean.lgCertFrontImagePath);
            mImages.get(2).setShowDel(true);
        }
        if (!TextUtils.isEmpty(bean.lgCertBackImagePath)) {
            mImages.get(3).setImgUrl(bean.lgCertBackImagePath);
            mImages.get(3).setShowDel(true);
        }
        if (!TextUtils.isEmpty(bean.taxRegistrationUrl)) {
            mImages.get(4).setImgUrl(bean.taxRegistrationUrl);
            mImages.get(4).setShowDel(true);
        }
        if (!TextUtils.isEmpty(bean.insCodeImagePath)) {
            mImages.get(5).setImgUrl(bean.insCodeImagePath);
            mImages.get(5).setShowDel(true);
        }
        mAdapter.notifyDataSetChanged();

    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // mListener stays null when the host does not implement SmoothViewPagerListener, and
        // onDetach clears it.
        if (context instanceof SmoothViewPagerListener) {
            mListener = (SmoothViewPagerListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }


    /**
     * 将图片位置转换为上传的图片类型
     */
    private int getImageType (int type) {
        // Positions 2, 3 and 5 map to 7, 8 and 4; every other value adds one, so 0 gives 1, 1
        // gives 2 and 4 gives 5.
        switch (type) {
            case 2:
                return 7;
            case 3:
                return 8;
            case 5:
                return 4;

                default: return type + 1;
        }
    }
}
