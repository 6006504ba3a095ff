/*
 * Lets the user enter a new shipping address (name, phone, region and street) and posts it to the
 * server. onCreate caps input lengths and asks the server for a preset region, which fills
 * strAreaId and the region cell. Tapping the region cell loads the full area tree once, then
 * reuses the ChooseAddressDialog, whose selectedAddress callback overwrites strAreaId with the
 * district id. Tapping the save button validates every field and sends the address with a 0/1
 * default flag. On success it returns RESULT_OK and finishes, so the caller can reload.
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
import com.elnelin.register.model.AreasBean;
import com.elnelin.useraddress.model.AddressResultBean;
import com.elnelin.useraddress.model.AreaBean;
import com.yy.activity.base.YYNavActivity;

import java.util.ArrayList;

import rx.Observable;
import rx.functions.Action1;

/**
 * 新建地址
 */
public class UserReceiptAddAddressActivity extends YYNavActivity implements ChooseAddressDialog.OnAddressSelectedListaner {

    /**
     * Request code that onActivityResult matches to read an area list from the result intent.
     */
    private static final int kRequest_area = 1;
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
    TextView saveButton;
    @BindView(R.id.tv_title)
    TextView mTitleTv;

    ChooseAddressDialog addressDialog;
    /**
     * Set to true only in the success callback of getAllAreas, so a failed load leaves it false
     * and the next tap on the region cell retries the request.
     */
    private boolean isloaded;//地址数据是否已加载
    /**
     * Id of the chosen region; it starts empty, so saving is blocked until the preset request or a
     * picker selection fills it.
     */
    private String strAreaId = "";//区id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navAddContentView(R.layout.user_repair_add_address_page);
        mTitleTv.setText("新建收货地址");
        navBar.setTitle("");
        navBar.showRightButton(false);
        navBar.setRightButtonText("保存　");
        // viewRemind acts as a toggle: onClick flips its selected state, and save sends that state
        // as the default flag; it starts unselected.
        viewRemind.setOnClickListener(this);
        viewRemind.setSelected(false);
        // Registers the save and region clicks; the length filters after this cap typing at 10, 11
        // and 50 characters, matching the limits the save checks enforce.
        setOnclickListener(saveButton, viewArea);
        ((EditText) viewName.getInfoView()).setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        ((EditText) viewPhone.getInfoView()).setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        ((EditText) viewAddress.getInfoView()).setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
        // Fetches a preset region; both this callback and selectedAddress write strAreaId, so
        // whichever arrives last decides the region that is saved.
        HttpRequest.MObdatorMemberGoAddRecAddress()
                .subscribe(new ProgressSubscriber<AreaBean>(getContext()) {
                    @Override
                    public void onNext(AreaBean areaBean) {
                        strAreaId = areaBean.areaId;
                        viewArea.setInfoText(areaBean.areaName);
                    }
                });
    }

    @Override
    public void onClick(View view) {
        // The base class handles the click first, then the ids below are dispatched.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.textview_remind:
                viewRemind.setSelected(!viewRemind.isSelected());
                break;
            case R.id.button_delete:
                // Checks run in order and stop at the first failure with a toast: name 2 to 10
                // characters, phone non-empty and at most 11, address at most 50 and non-empty,
                // then a region chosen. For example, a one-character name passes the empty and
                // over-10 checks and stops at the under-2 check.
                if (TextUtils.isEmpty(viewName.getInfoText())) {
                    showToast("收货人姓名不能为空");
                    return;
                }
                if (viewName.getInfoText().length() > 10) {
                    showToast("收货人姓名不能超过10字");
                    return;
                }
                if (viewName.getInfoText().length() > 10) {
                    showToast("收货人姓名不能超过10字");
                    return;
                }
                if (viewName.getInfoText().length() < 2) {
                    showToast("收货人姓名不能小于2字");
                    return;
                }
                // The phone must not be empty and has an upper bound of 11.
                if (TextUtils.isEmpty(viewPhone.getInfoText())) {
                    showToast("手机号码不能为空");
                    return;
                }
                if (viewPhone.getInfoText().length() > 11) {
                    showToast("手机号码不能超过11位");
                    return;
                }
                // The length check comes before the empty check, so an empty address passes this
                // one (length 0) and is caught by the next.
                if (viewAddress.getInfoText().length() > 50) {
                    showToast("收货地址不能超过50字");
                    return;
                }
                if (TextUtils.isEmpty(viewAddress.getInfoText())) {
                    showToast("收货地址不能为空");
                    return;
                }
                // Empty when neither the preset region request nor the picker has supplied an id.
                if (TextUtils.isEmpty(strAreaId)) {
                    showToast("收货地区不能为空");
                    return;
                }
                int isDefault = 0;
                if (viewRemind.isSelected()) {
                    isDefault = 1;
                }
                // Selected gives 1 and unselected gives 0; it is sent as the string "1" or "0".
                isDefault = viewRemind.isSelected() ? 1 : 0;
                // Posts name, phone, address, default flag and region id. Only onNext here closes
                // the screen, so after a failure the entered data stays on screen.
                HttpRequest.MObdatorMemberAddRecAddress(HttpParams.paramMObdatorMemberAddRecAddress(viewName.getInfoText(), viewPhone.getInfoText(),
                        viewAddress.getInfoText(), isDefault + "", strAreaId)).subscribe(new ProgressSubscriber<AddressResultBean>(getContext()) {
                    @Override
                    public void onNext(AddressResultBean addressResultBean) {
                        showToast("保存成功");
                        Intent intent = new Intent();
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                });
                break;
            case R.id.cell_area:
                // The first tap downloads the areas and builds the dialog; later taps reuse it,
                // because addressDialog is created in the same success path that sets isloaded.
                if (!isloaded)
                    getAllAreas();
                else
                    addressDialog.show();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed child results are ignored.
        if (resultCode != Activity.RESULT_OK)
            return;

        switch (requestCode) {
            case kRequest_area:
                // The last entry of the returned list supplies the region id; all entries' names
                // are joined for display. A null or empty list leaves the current region
                // unchanged.
                ArrayList<AreasBean.AreaBean> areaList = (ArrayList<AreasBean.AreaBean>) data.getSerializableExtra("array");
                if (areaList != null && areaList.size() > 0) {
                    strAreaId = areaList.get(areaList.size() - 1).areaId;
                    viewArea.setInfoText(getAreaFullName(areaList));
                }
                break;
        }
    }

    /**
     * Appends each name followed by a space, then cuts the trailing space, e.g. [A, B, C] gives "A
     * B C". Observable.from emits synchronously here, so sb is complete before substring. The
     * caller guards against an empty list, for which substring(0, -1) would throw.
     */
    private String getAreaFullName(ArrayList<AreasBean.AreaBean> areaList) {
        StringBuilder sb = new StringBuilder();
        Observable.from(areaList).subscribe(new Action1<AreasBean.AreaBean>() {
            @Override
            public void call(AreasBean.AreaBean areaBean) {
                sb.append(areaBean.areaName + " ");
            }
        });
        return sb.substring(0, sb.length() - 1);
    }


    /**
     * On success it marks the data loaded and opens the picker; on error it shows a toast and
     * leaves isloaded false.
     */
    public void getAllAreas() {
        HttpRequest.getAllAreas().subscribe(new ProgressSubscriber<com.elnelin.authentication.model.AreaBean>(this) {
            @Override
            public void onNext(com.elnelin.authentication.model.AreaBean areaBean) {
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

    private void showAreaPicker(com.elnelin.authentication.model.AreaBean areaBean) {
        // The activity registers itself as listener, so a selection comes back through
        // selectedAddress.
        addressDialog = new ChooseAddressDialog(UserReceiptAddAddressActivity.this, null, areaBean, "配送至", 3);
        addressDialog.setListaner(this);
        addressDialog.show();
    }

    @Override
    public void selectedAddress(com.elnelin.authentication.model.AreaBean.Province province,
                                com.elnelin.authentication.model.AreaBean.City city,
                                com.elnelin.authentication.model.AreaBean.District district) {
        // The district's id becomes the region id; the display joins the three names with pairs of
        // carriage returns, with a pair also after the last name.
        strAreaId = district.areaId;
        String p = province.areaName;
        String c = city.areaName;
        String d = district.areaName;
        viewArea.setInfoText(p + "\r" + "\r" + c + "\r" + "\r" + d + "\r" + "\r");
    }
}
