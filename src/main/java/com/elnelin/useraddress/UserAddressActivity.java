/*
 * Lets the user pick a delivery address and then exchange a gift for points; giftId and quantity
 * come from the intent. addressId is the shared state: showAddress sets it and exchange requires
 * it. It starts empty, loadDefaultAddress fills it from the loaded list, and a choice returned
 * from UserReceiptAddressActivity can replace it; whichever arrives last wins.
 */
package com.elnelin.useraddress;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jalnoren.b2bautozimall.R;
import com.net.entity.HttpResult;
import com.net.http.HttpParams;
import com.net.http.HttpRequest;
import com.net.subscribers.ProgressSubscriber;
import com.elnelin.useraddress.model.AddressListBean;
import com.google.gson.Gson;
import com.yy.activity.base.YYNavActivity;
import com.yy.libs.org.json.JSONObject;

/**
 * 积分礼品兑换: 选收货地址 (默认地址优先) 后用 giftId 和 quantity 兑换.
 */
public class UserAddressActivity extends YYNavActivity {
    /**
     * Request code that ties startActivityForResult to onActivityResult.
     */
    private static final int kRequest_address = 1;

    private TextView textEmpty, textName, textPhone, textAddress;
    private View layoutAddress;
    /**
     * Always holds the id of the address last passed to showAddress; while it is empty, exchange
     * refuses to run.
     */
    private String giftId, addressId = "";
    private int quantity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navAddContentView(R.layout.mall_activity_gift_address);
        navBar.setTitle("选择收货地址");
        giftId = getIntent().getStringExtra("giftId");
        // Defaults to 1 when the caller passes no quantity.
        quantity = getIntent().getIntExtra("quantity", 1);
        textEmpty = findViewById(R.id.textview_empty);
        textName = findViewById(R.id.textview_name);
        textPhone = findViewById(R.id.textview_connector_phone);
        textAddress = findViewById(R.id.textview_order_address);
        layoutAddress = findViewById(R.id.ll_address);
        View select = findViewById(R.id.layout_user_select), submit = findViewById(R.id.textview_order_submit);
        setOnclickListener(select, submit);
        // Runs showAddress on an empty object first, so the views and addressId are set before the
        // list request returns.
        showAddress(new JSONObject());
        loadDefaultAddress();
    }

    private void loadDefaultAddress() {
        // Only the rows in this one reply are searched for a default address.
        HttpRequest.MObdatorMemberListRecAddress(HttpParams.paramMObdatorMemberListRecAddress("1", "10"))
                .subscribe(new ProgressSubscriber<AddressListBean>(this) {
                    @Override
                    public void onNext(AddressListBean bean) {
                        // A missing or empty list leaves the address that is already shown in
                        // place.
                        if (bean.getList() == null || bean.getList().isEmpty()) return;
                        JSONObject pick = null;
                        for (Object row : bean.getList()) {
                            // Rows arrive as untyped objects, so each one is turned back into JSON
                            // text with Gson and parsed into a JSONObject to read its keys.
                            JSONObject json = new JSONObject(new Gson().toJson(row));
                            // The first row is kept as a fallback; a row with defaultAddress true
                            // replaces it and the loop stops. For example, rows A, B (default), C
                            // give B, and rows A, C with no default give A.
                            if (pick == null || json.getBoolean("defaultAddress", false)) pick = json;
                            if (json.getBoolean("defaultAddress", false)) break;
                        }
                        showAddress(pick);
                    }
                });
    }

    private void showAddress(JSONObject address) {
        // Everything depends on the id key: an empty id hides the address block and shows the
        // empty text.
        addressId = address.stringForKey("id");
        boolean has = !TextUtils.isEmpty(addressId);
        textEmpty.setVisibility(has ? View.GONE : View.VISIBLE);
        layoutAddress.setVisibility(has ? View.VISIBLE : View.GONE);
        textName.setText(address.stringForKey("name"));
        textPhone.setText(address.stringForKey("phone"));
        textAddress.setText(address.stringForKey("address"));
    }

    @Override
    public void onClick(View v) {
        // The base class gets every click first.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.layout_user_select: {
                Intent intent = new Intent(this, UserReceiptAddressActivity.class);
                // Opens the address list in selection mode; the chosen row comes back as JSON text
                // under kOut_SelectList.
                intent.putExtra(UserReceiptAddressActivity.Extra.kIn_Select, UserReceiptAddressActivity.Extra.kIn_JyjOrderConfirm);
                startActivityForResult(intent, kRequest_address);
                break;
            }
            case R.id.textview_order_submit:
                exchange();
                break;
        }
    }

    private void exchange() {
        if (TextUtils.isEmpty(addressId)) {
            showToast("请选择收货地址");
            return;
        }
        // quantity is sent as a decimal string, so 2 becomes "2".
        HttpRequest.MObdatorIntegralExchange(HttpParams.paramMObdatorIntegralExchange(giftId, String.valueOf(quantity), addressId))
                .subscribe(new ProgressSubscriber<HttpResult>(this) {
                    @Override
                    public void onNext(HttpResult result) {
                        showToast("兑换成功");
                        finish();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a missing result leaves the current address unchanged.
        if (requestCode == kRequest_address && resultCode == RESULT_OK && data != null) {
            showAddress(new JSONObject(data.getStringExtra(UserReceiptAddressActivity.Extra.kOut_SelectList)));
        }
    }
}
