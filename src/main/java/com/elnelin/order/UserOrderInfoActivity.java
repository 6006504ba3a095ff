/*
 * Shows one order line passed as the "orderData" JSON text, filling the bound views from its
 * fields and loading the goods image. The cancel button appears only when cancelFlag is "1".
 * Pressing it asks for a reason through OrderCancelDialog and sends the cancel request with the
 * order id. On success it shows a toast, returns RESULT_OK and closes, so the caller can refresh.
 */
package com.elnelin.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elnelin.order.model.CancelOrderResultBean;
import com.jalnoren.b2bautozimall.R;
import com.net.http.HttpParams;
import com.net.http.HttpRequest;
import com.net.subscribers.ProgressSubscriber;
import com.obdator.commonwidget.CellView;
import com.yy.activity.base.YYNavActivity;
import com.yy.common.util.YYImageDownloader;
import com.yy.libs.org.json.JSONObject;

/**
 * 子订单详情: one order line ("orderData" JSON) with goods, money and state; an order with
 * cancelFlag "1" can be cancelled, with the reason asked, which returns RESULT_OK to the list.
 */
public class UserOrderInfoActivity extends YYNavActivity {
    TextView textOrderHeaderStatus;
    TextView textDiscountMoney;
    TextView textTotalMoney;
    TextView textPromotionFlag;
    TextView textviewOrderTime;
    TextView textOrderHeaderId;
    View layoutGoods;
    ImageView imageLogo;
    TextView textDesc;
    TextView textDiscount;
    TextView textUnitPrice;
    TextView textQuantity;
    TextView textGiftInfo;
    TextView textConnector;
    TextView textConnectorPhone;
    TextView textAddress;
    CellView cellSettleType;
    CellView cellShippingType;
    TextView textTrace;
    TextView textTraceLast;
    TextView textLogistics;
    TextView textLogisticsLast;
    TextView btnCancel;
    TextView tvOrderBackMoney;
    TextView btnCommit;
    TextView textStoreName;
    CellView viewCoupons;
    CellView viewCouponsPrice;
    CellView viewDispatch;
    CellView viewTotalMoney;
    LinearLayout llBottomButton;
    CellView viewInsurerCompany;
    CellView viewFudou;
    CellView viewRealMoney;
    CellView viewPersonMoney;
    ImageView mInvoiceIv;
    ImageView mLogisticsIv;
    View mLayoutDelivery;
    View mLayoutBackMoney;
    View mLayoutWuliu;
    View mLayoutFudouHide;
    View mLayoutFudouHide2;
    View linePerson;
    TextView tvPersonPhone;

    /**
     * The order line shown here, parsed once in onCreate; the cancel request takes its orderId
     * from it.
     */
    private JSONObject mData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navAddContentView(R.layout.activity_user_order_info);
        // The view fields are used only after ButterKnife.bind.
        ButterKnife.bind(this);
        navBar.setTitle("订单详情");
        String json = getIntent().getStringExtra("orderData");
        // A missing or empty extra yields an empty JSONObject instead of a parse of empty text.
        mData = TextUtils.isEmpty(json) ? new JSONObject() : new JSONObject(json);
        textOrderHeaderId.setText(getString(R.string.order_id, mData.stringForKey("orderId")));
        textOrderHeaderStatus.setText(mData.stringForKey("orderStatusName"));
        textviewOrderTime.setText(mData.stringForKey("orderTime"));
        textDesc.setText(mData.stringForKey("goodsInfo"));
        textUnitPrice.setText("¥" + mData.stringForKey("unitPrice"));
        textQuantity.setText("x" + mData.stringForKey("orderingQuantity"));
        textDiscountMoney.setText(mData.stringForKey("discountMoney"));
        textTotalMoney.setText(mData.stringForKey("totalMoney"));
        textStoreName.setText(mData.stringForKey("supplierName"));
        YYImageDownloader.downloadImage(mData.stringForKey("goodsImagePath"), imageLogo);
        // The check is exact string equality, so any other value or a missing flag hides the
        // button.
        btnCancel.setVisibility("1".equals(mData.stringForKey("cancelFlag")) ? View.VISIBLE : View.GONE);
        // The dialog hands back the chosen reason, and the request is sent only then, with this
        // order's orderId and that reason.
        btnCancel.setOnClickListener(v -> OrderCancelDialog.show(this, reason -> HttpRequest.MAiOrderCancelOrders(HttpParams.paramMObdatorOrderCancelOrder(mData.stringForKey("orderId"), reason))
                .subscribe(new ProgressSubscriber<CancelOrderResultBean>(this) {
                    @Override
                    public void onNext(CancelOrderResultBean bean) {
                        showToast("订单已取消");
                        // RESULT_OK tells the activity that started this one that the order was
                        // cancelled.
                        setResult(RESULT_OK);
                        finish();
                    }
                })));
        // The commit button stays hidden on this screen.
        btnCommit.setVisibility(View.GONE);
    }

    @Override
    public void navBarOnClickWithLeftButton() {
        finish();
    }
}
