/*
 * Collects the older registration form, checks it field by field and submits it. A successful
 * reply logs the user in at once and asks the host activity to move the registration pager on. The
 * area cell opens a region dialog that is built on first use from the fetched area list and reused
 * afterwards; the chosen area id waits in stringAreaID until submit. The page change only happens
 * when the host implements SmoothViewPagerListener, and onAttach and onDetach keep mListener in
 * step with that host.
 */
package com.elnelin.register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.fragment.YYBaseFragment;
import com.common.util.AppFormatUtil;
import com.common.widget.ChooseAddressDialog;
import com.elnelin.authentication.model.AreaBean;
import com.elnelin.register.model.RegisterBean;
import com.jalnoren.b2bautozimall.R;
import com.net.http.HttpParams;
import com.net.http.HttpRequest;
import com.net.subscribers.ProgressSubscriber;
import com.obdator.basejava.util.SP;
import com.obdator.commonwidget.CellView;
import com.yy.common.util.YYUser;

/**
 * 注册(旧版表单): 店名、所属区域、联系人、电话、地址、邮箱、用户名和密码, 不用短信验证码.
 */
public class RegisterFragment extends YYBaseFragment implements ChooseAddressDialog.OnAddressSelectedListaner {

    @BindView(R.id.cell_party_name)
    CellView cellPartyName;
    @BindView(R.id.cell_party_area)
    CellView cellArea;
    @BindView(R.id.cell_connector_name)
    CellView cellConnectorName;
    @BindView(R.id.cell_connector_phone)
    CellView cellConnectorPhone;
    @BindView(R.id.cell_connector_address)
    CellView cellConnectorAddress;
    @BindView(R.id.cell_email)
    CellView cellEmail;
    @BindView(R.id.cell_login_name)
    CellView cellLoginName;
    @BindView(R.id.cell_password)
    CellView cellPassword;
    @BindView(R.id.cell_repassword)
    CellView cellPwdRepeat;
    @BindView(R.id.textview_agree)
    TextView textAgree;
    @BindView(R.id.textview_licence)
    TextView textLicence;
    @BindView(R.id.button_submit)
    Button buttonSubmit;

    /**
     * Set only by selectedAddress: the district id when a district is chosen, otherwise the city
     * id. submit refuses to continue while it is empty.
     */
    private String stringAreaID;
    /**
     * Built once, after the first successful area fetch; while it is still null, each tap on the
     * area cell starts a new fetch.
     */
    private ChooseAddressDialog addressDialog;
    /**
     * Non-null only while the fragment is attached to a host that implements
     * SmoothViewPagerListener.
     */
    private SmoothViewPagerListener mListener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_register, container, false);
        ButterKnife.bind(this, view);
        // The agreement starts ticked; submit reads this selected state as consent. The casts
        // below require each cell's info view to be an EditText.
        textAgree.setSelected(true);
        ((EditText) cellConnectorPhone.getInfoView()).setInputType(InputType.TYPE_CLASS_PHONE);
        ((EditText) cellPassword.getInfoView()).setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        ((EditText) cellPwdRepeat.getInfoView()).setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // onClick handles exactly these four ids.
        setOnclickListener(cellArea, textAgree, textLicence, buttonSubmit);
        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cell_party_area:
                // The dialog needs the full area tree, so the first tap loads it and later taps
                // reshow the same dialog.
                if (addressDialog == null) {
                    HttpRequest.getAllAreas().subscribe(new ProgressSubscriber<AreaBean>(getActivity()) {
                        @Override
                        public void onNext(AreaBean bean) {
                            addressDialog = new ChooseAddressDialog(getContext(), null, bean, "所属区域", 3);
                            // The user's choice comes back through selectedAddress.
                            addressDialog.setListaner(RegisterFragment.this);
                            addressDialog.show();
                        }
                    });
                } else {
                    addressDialog.show();
                }
                break;
            case R.id.textview_agree:
                // Toggles consent on each tap.
                v.setSelected(!v.isSelected());
                break;
            case R.id.textview_licence:
                Intent intent = new Intent(getContext(), LicenceActivity.class);
                // Passes "type" 0 to LicenceActivity; RegisterServiceActivity opens the same
                // screen without this extra.
                intent.putExtra("type", 0);
                startActivity(intent);
                break;
            case R.id.button_submit:
                submit();
                break;
        }
    }

    @Override
    public void selectedAddress(AreaBean.Province pModel, AreaBean.City cModel, AreaBean.District dModel) {
        // For example, picking province P and city C with no district gives stringAreaID =
        // C.areaId and the text "P\r\rC"; with district D the id is D.areaId. pModel and cModel
        // are read without null checks, so the dialog must always supply both.
        if (dModel != null) {
            stringAreaID = dModel.areaId;
            cellArea.setInfoText(pModel.areaName + "\r\r" + cModel.areaName + "\r\r" + dModel.areaName);
        } else {
            stringAreaID = cModel.areaId;
            cellArea.setInfoText(pModel.areaName + "\r\r" + cModel.areaName);
        }
    }

    /**
     * Reads every field trimmed, then checks them in form order and stops with a toast at the
     * first failure; the request is sent only when all checks pass.
     */
    private void submit() {
        String partyName = cellPartyName.getInfoText().trim();
        String connectorName = cellConnectorName.getInfoText().trim();
        String connectorPhone = cellConnectorPhone.getInfoText().trim();
        String address = cellConnectorAddress.getInfoText().trim();
        String email = cellEmail.getInfoText().trim();
        String loginName = cellLoginName.getInfoText().trim();
        String password = cellPassword.getInfoText().trim();
        String repassword = cellPwdRepeat.getInfoText().trim();
        if (TextUtils.isEmpty(partyName)) {
            showToast("请输入汽修厂名称");
            return;
        }
        if (TextUtils.isEmpty(stringAreaID)) {
            showToast("请选择所属区域");
            return;
        }
        if (TextUtils.isEmpty(connectorName)) {
            showToast("请输入联系人姓名");
            return;
        }
        // The phone format is left to AppFormatUtil.isAnyPhoneNumber; an empty phone is not
        // checked separately.
        if (!AppFormatUtil.isAnyPhoneNumber(connectorPhone)) {
            showToast("电话号码格式不正确");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            showToast("请输入详细地址");
            return;
        }
        // Counts the characters of the trimmed name: "abcd" (4 characters) and "ab cde" (inner
        // space) are rejected, while "abcde" passes.
        if (loginName.length() < 5 || loginName.length() > 20 || loginName.contains(" ")) {
            showToast("用户名为5-20个字符, 不可以有空格");
            return;
        }
        // The password rules live in AppFormatUtil.isPwd. Both entries are trimmed first, so
        // leading and trailing spaces never count.
        if (!AppFormatUtil.isPwd(password)) {
            showToast("输入8-20位字符，必须包含字母和数字");
            return;
        }
        if (!password.equals(repassword)) {
            showToast("两次密码不一致");
            return;
        }
        // Email has no check and may be sent empty.
        if (!textAgree.isSelected()) {
            showToast("请同意服务协议");
            return;
        }
        // The five empty strings fill trailing parameters of paramMObdatorRegister; area, address
        // and email are added by key afterwards.
        HttpParams params = HttpParams.paramMObdatorRegister(partyName, connectorName, connectorPhone, loginName,
                password, repassword, "", "", "", "", "");
        params.put("areaId", stringAreaID);
        params.put("address", address);
        params.put("email", email);
        HttpRequest.register(params).subscribe(new ProgressSubscriber<RegisterBean>(getActivity()) {
            @Override
            public void onNext(RegisterBean bean) {
                // The arguments are positional, so each must stay in the slot YYUser.onLogin
                // expects; the literal "0" and the two "" take three slots in place of bean
                // fields.
                YYUser.getInstance().onLogin(bean.token, bean.loginName,
                        bean.partyStatus, bean.areaStoreId, bean.needUpdatePassword,
                        bean.isLittleB, bean.canLogZC, bean.canLogAZ,
                        bean.orgCode, bean.orgName, bean.b2bCode,
                        bean.userId, bean.userName, bean.b2bUserName,
                        bean.workType, bean.userNameIM, bean.appkey,
                        bean.idAppRole, bean.idEmployee, bean.isAdmin,
                        bean.zc_userId, "0", bean.ifErp, bean.expireErp,
                        bean.name, bean.ucToken, "", bean.ucPartyId,
                        bean.ucUserId, bean.isYyc, bean.partyId, "", bean.isZnhg);
                // The status depends on the flag onLogin just stored: "login_az911" when
                // isCanLogAZ() is true, otherwise "login_shop".
                YYUser.setLoginStatus(YYUser.getInstance().isCanLogAZ() ? "login_az911" : "login_shop");
                // The token is also stored on its own, outside YYUser.
                SP.setToken(bean.token);
                // If the fragment was detached before the reply arrived, the login data is still
                // saved but the page does not change.
                if (mListener != null) {
                    mListener.smooth(MallRegisterActivity.MALL_REGISTER_APPORVE, null);
                }
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the interface leaves mListener null.
        if (context instanceof SmoothViewPagerListener) {
            mListener = (SmoothViewPagerListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the host reference, so a late network reply cannot call into an activity this
        // fragment has left.
        mListener = null;
    }
}
