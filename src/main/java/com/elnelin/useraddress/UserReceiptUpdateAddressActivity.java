/*
 * Loads one saved receipt address by the "id" intent extra, fills the name, phone, area and street
 * cells, lets the user edit them, and submits the edit. The area id in stringAreaID starts as the
 * server's value and is replaced only when the area picker returns a district. The area tree is
 * fetched on the first tap of the area cell, and later taps reuse the same dialog. A successful
 * submit returns RESULT_OK to the caller and closes the page.
 */
package com.elnelin.useraddress;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.obdator.commonwidget.CellView;
import com.common.widget.ChooseAddressDialog;
import com.net.http.HttpParams;
import com.net.http.HttpRequest;
import com.net.subscribers.ProgressSubscriber;
import com.jalnoren.b2bautozimall.R;
import com.elnelin.authentication.model.AreaBean;
import com.elnelin.register.model.ProvinceBean;
import com.elnelin.useraddress.model.Addressbean;
import com.yy.activity.base.YYNavActivity;

import java.util.ArrayList;

public class UserReceiptUpdateAddressActivity extends YYNavActivity implements ChooseAddressDialog.OnAddressSelectedListaner {
    @BindView(R.id.cell_name)
    CellView viewName;
    @BindView(R.id.cell_phone)
    CellView viewPhone;
    @BindView(R.id.cell_area)
    CellView viewArea;
    @BindView(R.id.cell_address)
    CellView viewAddress;
    @BindView(R.id.textview_remind)
    TextView viewRemind;
    @BindView(R.id.button_delete)
    TextView buttonDelete;

    /**
     * These option lists are only ever set to empty lists here.
     */
    private ArrayList<ProvinceBean> options1Items = new ArrayList<ProvinceBean>();
    private ArrayList<ArrayList<ProvinceBean>> options2Items = new ArrayList<ArrayList<ProvinceBean>>();
    private ArrayList<ArrayList<ArrayList<ProvinceBean>>> options3Items = new ArrayList<ArrayList<ArrayList<ProvinceBean>>>();

    //地区id
    private String stringAreaID = "";
    @BindView(R.id.address_button)
    View addressButton;
    @BindView(R.id.line_top)
    View lineTop;
    @BindView(R.id.view_line_bottom)
    View lineBottom;
    @BindView(R.id.tv_title)
    TextView mTitleTv;
    /**
     * Set only after the area tree arrives, so while it is false addressDialog may still be null
     * and the next area tap fetches again.
     */
    private boolean isloaded;
    /**
     * The same id is sent both in the load request and in the edit request, so a missing extra
     * reaches both calls as null.
     */
    private String strId;
    ChooseAddressDialog addressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.navAddContentView(R.layout.user_repair_add_address_page);
        strId = getIntent().getStringExtra("id");
        mTitleTv.setText("编辑收货地址");
        navBar.setTitle("");
        navBar.showRightButton(false);
        viewRemind.setOnClickListener(this);
        buttonDelete.setOnClickListener(this);
        viewArea.setOnClickListener(this);

        // The button_delete view is shown here, and its click does the validation and submit
        // below.
        buttonDelete.setVisibility(View.VISIBLE);

        ((EditText) viewName.getInfoView()).setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        ((EditText) viewPhone.getInfoView()).setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        ((EditText) viewAddress.getInfoView()).setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
        // The area text is never typed, only set from the server reply or the picker, so it always
        // matches stringAreaID.
        viewArea.getInfoView().setEnabled(false);
        // The load runs asynchronously, so the cells stay empty until onNext runs.
        HttpRequest.MObdatorMemberGoEditRecAddress(HttpParams.paramMObdatorMemberGoEditRecAddress(strId)).subscribe(new ProgressSubscriber<Addressbean>(getContext()) {

            @Override
            public void onNext(Addressbean addressbean) {
                viewName.setInfoText(addressbean.getName());
                viewPhone.setInfoText(addressbean.getPhone());
                viewArea.setInfoText(addressbean.getAreaName());
                viewAddress.setInfoText(addressbean.getAddress());
                // Keeping the loaded area id lets the user submit without opening the picker.
                stringAreaID = addressbean.getAreaId();
                String defaultAddress = addressbean.isDefaultAddress();
                // Only the exact string "true" counts as default: it hides the toggle row and both
                // lines and marks the toggle selected; null or any other value shows them.
                addressButton.setVisibility("true".equals(defaultAddress) ? View.GONE : View.VISIBLE);
                lineTop.setVisibility("true".equals(defaultAddress) ? View.GONE : View.VISIBLE);
                lineBottom.setVisibility("true".equals(defaultAddress) ? View.GONE : View.VISIBLE);
                viewRemind.setSelected("true".equals(defaultAddress));
            }
        });
    }

    @Override
    public void navBarOnClickWithRightButton() {

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.textview_remind:
                viewRemind.setSelected(!viewRemind.isSelected());
                break;
            case R.id.button_delete:
                // Checks run in order and the first failure shows a toast and returns without
                // sending; e.g. a one-character name passes the empty and length-over-10 checks
                // and stops at the under-2 check.
                if (TextUtils.isEmpty(viewName.getInfoText())) {
                    showToast("收货人姓名不能为空");
                    return;
                } else if (viewName.getInfoText().length() > 10) {
                    showToast("收货人姓名不能超过10字");
                    return;
                } else if (viewName.getInfoText().length() > 10) {
                    showToast("收货人姓名不能超过10字");
                    return;
                } else if (viewName.getInfoText().length() < 2) {
                    showToast("收货人姓名不能小于2字");
                    return;
                } else if (TextUtils.isEmpty(viewPhone.getInfoText())) {
                    showToast("手机号码不能为空");
                    return;
                } else if (viewPhone.getInfoText().length() > 11) {
                    showToast("手机号码不能超过11位");
                    return;
                } else if (viewAddress.getInfoText().length() > 50) {
                    showToast("收货地址不能超过50字");
                    return;
                } else if (TextUtils.isEmpty(viewAddress.getInfoText())) {
                    showToast("收货地址不能为空");
                    return;
                } else if (TextUtils.isEmpty(stringAreaID)) {
                    showToast("收货地区不能为空");
                    return;
                }
                // The default flag is sent as the string "1" when the toggle is selected,
                // otherwise "0".
                int isdefault = 0;
                if (viewRemind.isSelected()) {
                    isdefault = 1;
                }
                HttpRequest.MObdatorMemberEditRecAddress(HttpParams.paramMObdatorMemberEditRecAddress(strId, viewName.getInfoText(), viewPhone.getInfoText(), viewAddress.getInfoText(), isdefault + "", stringAreaID)).subscribe(new ProgressSubscriber(getContext()) {
                    @Override
                    public void onNext(Object o) {
                        showToast("成功");
                        Intent intent = new Intent();
                        // The result intent carries no extras; the caller only learns that an edit
                        // succeeded.
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                });
                break;
            case R.id.cell_area:
                // If the fetch fails, isloaded stays false, so the next tap tries again.
                if (!isloaded) {
                    getAllAreas();
                } else {
                    addressDialog.show();
                }
                break;
        }
    }

    public void getAllAreas() {
        HttpRequest.getAllAreas().subscribe(new ProgressSubscriber<AreaBean>(this) {
            @Override
            public void onNext(AreaBean areaBean) {
                // The flag is set before the dialog is built, so a later tap goes straight to
                // addressDialog.show().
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

    private void showAreaPicker(AreaBean areaBean) {
        // Each call builds a new dialog and overwrites the field, but it is only called after a
        // successful fetch.
        addressDialog = new ChooseAddressDialog(this, null, areaBean, "配送至", 3);
        addressDialog.setListaner(this);
        addressDialog.show();
    }

    @Override
    public void selectedAddress(AreaBean.Province province, AreaBean.City city, AreaBean.District district) {
        // Only the district's id is kept; the province and city are used only for the shown text.
        stringAreaID = district.areaId;
        String provinceName = province.areaName;
        String cityName = city.areaName;
        String districtName = district.areaName;
        // The three names are joined with pairs of carriage returns, and a pair also follows the
        // district name.
        viewArea.setInfoText(provinceName + "\r" + "\r" + cityName + "\r" + "\r" + districtName + "\r" + "\r");
    }
}
