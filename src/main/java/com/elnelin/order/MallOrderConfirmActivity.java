/*
 * Drives the order confirmation screen. Intent extras pick the buy mode and the goods, loadConfirm
 * sends all current choices to one of three confirm endpoints, and setViewData fills every cell
 * and works out the amount due from the reply. Each user choice updates a field and calls
 * loadConfirm again: address or coupon through onActivityResult, invoice, insurer or promotion
 * from the right drawer, and pay type from a dialog. The latest reply is kept in data, where the
 * coupon, insurer and pay-type pickers and submit read it. Submit posts the same confirm
 * parameters plus the note and urgent flag, and onSubmitted then routes to a mixed loan
 * application, the loan page, the pay chooser or the success page.
 */
package com.elnelin.order;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evtalia.MallGoodsSelectProFragment;
import com.jalnoren.b2bautozimall.R;
import com.net.http.HttpParams;
import com.net.http.HttpRequest;
import com.net.subscribers.ProgressSubscriber;
import com.obdator.commonwidget.AdapterLayout;
import com.obdator.commonwidget.CellView;
import com.elnelin.order.dialog.ChoosePayTypeDialog;
import com.elnelin.order.dialog.MobileCodeDialog;
import com.elnelin.order.insurer.view.InsurerCompanyFragment;
import com.elnelin.order.model.MixLoanBean;
import com.elnelin.order.model.SubmitOrderResultBean;
import com.elnelin.order.orderpay.LoanSubmitSuccessActivity;
import com.elnelin.order.pay.OrderPayChooseActivity;
import com.elnelin.order.submit.OrderSubmitSuccessActivity;
import com.elnelin.useraddress.UserReceiptAddressActivity;
import com.yy.activity.base.YYBaseActivity;
import com.yy.common.util.YYImageDownloader;
import com.yy.libs.org.json.JSONArray;
import com.yy.libs.org.json.JSONObject;

import java.math.BigDecimal;

import rx.Observable;

/**
 * 确认订单: activityName "0" 立即购买 (goodsId, goodsNum, promotionId), "1" 购物车结算, "2"/"3" 询价单下单
 * (askOrderId, goodsIdNumList, apIds). Every change of address, invoice, coupon, insurer or promotion
 * asks the server to confirm again; submit creates the order and leads to pay, loan or the success page.
 */
public class MallOrderConfirmActivity extends YYBaseActivity {

    /**
     * Request codes for onActivityResult; their distinct values tell the address picker result
     * apart from the coupon picker result.
     */
    private static final int kRequest_address = 1;
    private static final int kRequest_ticket = 2;
    /** paymentList 里的链金贷支付 */
    private static final String PAY_TYPE_LOAN = "9";

    TextView textPayMoney;
    TextView mConnectorPhone;
    Button btLeft;
    TextView tvTitle;
    TextView textName;
    TextView textEmpty;
    TextView textAddress;
    CellView viewIsInvoice;
    CellView viewPayType;
    CellView cellDeliveryType;
    CellView viewDiscount;
    CellView cellTotalMoney;
    CellView cellServicePrice;
    CellView cellTicketAmt;
    CellView cellDiscountMoney;
    CellView cellFudouMoney;
    CellView viewDispatch;
    LinearLayout layoutUserAddress;
    LinearLayout layoutAddress;
    CellView cellInsurerCompany;
    View viewOrderSubmit;
    AdapterLayout layoutGoods;
    DrawerLayout drawerLayout;
    EditText mEditTextNote;
    TextView mTvLzzf;
    View mUrgentiew;
    CheckBox mUrgentCb;
    View mUrgentLineView;

    /**
     * mPayTypeDialog is created only on the loan-split path of submit, and onSubmitted null-checks
     * it before dismissing it.
     */
    MobileCodeDialog mCodeDialog;
    ChoosePayTypeDialog mPayTypeDialog;

    /**
     * activityName picks the endpoints in loadConfirm and submitOrder. "0" and "1" each select
     * their own call, and any other value, including null, falls through to the ask-price call.
     */
    private String activityName;
    private String goodsId, promotionId, askOrderId, goodsIdNumList, apIds;
    private int goodsNum;
    private boolean isNeedInvoice;
    /**
     * An empty string means nothing is chosen yet. setViewData fills addressId and payType from
     * the reply only while they are empty, so a user's pick is not overwritten by the server
     * default. ticketId, by contrast, is replaced by each reply's ticket id.
     */
    private String addressId = "", ticketId = "", insuranceId = "", payType = "";
    /**
     * These start as empty objects rather than null, so goodsAdapter.getCount has an array to
     * measure before the first reply arrives.
     */
    private JSONObject data = new JSONObject();
    private JSONArray goods = new JSONArray();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mall_activity_order_confirm_page);
        ButterKnife.bind(this);
        tvTitle.setText("确认订单");
        // Locking the drawer closed stops it being swiped open. Only code calls such as openDrawer
        // show it.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        // When the extras are missing, goodsNum defaults to 1 and isNeedInvoice to true. The other
        // extras may be null and are passed as they are into the confirm parameters.
        Intent intent = getIntent();
        activityName = intent.getStringExtra("activityName");
        goodsId = intent.getStringExtra("goodsId");
        goodsNum = intent.getIntExtra("goodsNum", 1);
        promotionId = intent.getStringExtra("promotionId");
        askOrderId = intent.getStringExtra("askOrderId");
        goodsIdNumList = intent.getStringExtra("goodsIdNumList");
        apIds = intent.getStringExtra("apIds");
        isNeedInvoice = intent.getBooleanExtra("isNeedInvoice", true);

        // The adapter reads the goods field, which setViewData replaces before it notifies the
        // adapter.
        layoutGoods.setAdapter(goodsAdapter);
        setOnclickListener(btLeft, layoutUserAddress, viewIsInvoice, viewPayType, cellTicketAmt, cellInsurerCompany, viewOrderSubmit);
        // The first confirm carries only the extras, so the address and pay type come back as the
        // server defaults.
        loadConfirm();
    }

    public Context getContext() {
        return this;
    }

    public DrawerLayout getDrawerLayout() {
        return drawerLayout;
    }

    /**
     * Single builder for the confirm parameters, shared by loadConfirm and submitOrder, so the
     * submitted order carries the choices last confirmed. goodsNum is sent as a string: 2 becomes
     * "2".
     */
    private HttpParams confirmParams() {
        return HttpParams.orderConfirm(goodsId, "" + goodsNum, promotionId, askOrderId, goodsIdNumList, apIds,
                isNeedInvoice, addressId, ticketId, insuranceId, payType);
    }

    /** 0 立即购买, 1 购物车, 2/3 询价单 */
    void loadConfirm() {
        HttpParams params = confirmParams();
        // Same three-way choice as in submitOrder; the two must change together if a mode is
        // added.
        Observable<String> request = "0".equals(activityName) ? HttpRequest.goConfirmOneStepBuyNew(params)
                : "1".equals(activityName) ? HttpRequest.goConfirmSCNew(params) : HttpRequest.askPriceGGCStepBuy(params);
        request.subscribe(new ProgressSubscriber<String>(this) {
            @Override
            public void onNext(String result) {
                // An empty body shows the no-data dialog and leaves data and the views from the
                // previous reply in place.
                if (TextUtils.isEmpty(result)) {
                    baseShowDialog(getString(R.string.no_data));
                    return;
                }
                setViewData(new JSONObject(result));
            }
        });
    }

    /**
     * Replaces data entirely, so the later pickers and submit see only this reply's lists.
     */
    void setViewData(JSONObject json) {
        data = json;
        JSONObject address = json.jsonForKey("address");
        if (TextUtils.isEmpty(addressId)) addressId = address.stringForKey("id");
        showAddress(address);
        if (TextUtils.isEmpty(payType)) payType = json.stringForKey("paymentType");

        JSONObject group = json.jsonForKey("shoppingCartGroup");
        goods = group.arrayForKey("goodsList");
        goodsAdapter.notifyDataSetChanged();

        viewIsInvoice.setInfoText(isNeedInvoice ? "需要发票" : "不需要发票");
        viewPayType.setInfoText(json.stringForKey("paymentTypeName"));
        // The loan line is visible only for pay type "9", but its text is set either way.
        mTvLzzf.setVisibility(PAY_TYPE_LOAN.equals(payType) ? View.VISIBLE : View.GONE);
        mTvLzzf.setText("链金贷支付 " + getString(R.string.rmb_text, json.stringForKey("firstPayMoney")));
        cellDeliveryType.setInfoText(json.stringForKey("deliveryTypeName"));
        viewDispatch.setInfoText(json.stringForKey("dispatchName"));

        JSONArray tickets = json.arrayForKey("ticketList");
        JSONObject ticket = json.jsonForKey("ticket");
        // ticketId follows the reply, so a coupon absent from the reply is dropped. The cell shows
        // the coupon name if there is one, otherwise the count of usable coupons (3 gives "3张可用"),
        // otherwise the none message.
        ticketId = ticket.stringForKey("id");
        cellTicketAmt.setInfoText(!TextUtils.isEmpty(ticketId) ? ticket.stringForKey("name")
                : tickets.length() > 0 ? tickets.length() + "张可用" : "无可用优惠券");

        JSONArray insurers = json.arrayForKey("insuranceCompany");
        // The insurer cell hides when no companies are offered. The placeholder text is reset only
        // while no insurer is chosen, which keeps the name set by setInsurerCompany.
        cellInsurerCompany.setVisibility(insurers.length() > 0 ? View.VISIBLE : View.GONE);
        if (TextUtils.isEmpty(insuranceId)) cellInsurerCompany.setInfoText("请选择");

        // A missing urgentFlag counts as false, which hides both the urgent row and its divider
        // line.
        boolean urgent = json.optBoolean("urgentFlag", false);
        mUrgentiew.setVisibility(urgent ? View.VISIBLE : View.GONE);
        mUrgentLineView.setVisibility(urgent ? View.VISIBLE : View.GONE);

        cellTotalMoney.setInfoText(getString(R.string.rmb_text, group.stringForKey("totalMoney")));
        cellServicePrice.setInfoText(getString(R.string.rmb_text, group.stringForKey("servicePrice")));
        viewDiscount.setInfoText("-" + getString(R.string.rmb_text, group.stringForKey("discountMoney")));
        // The coupon deduction comes from the ticket object, not the group, which is the same
        // value payMoney subtracts.
        cellDiscountMoney.setInfoText("-" + getString(R.string.rmb_text, ticket.stringForKey("deductionAmount")));
        cellFudouMoney.setInfoText("-" + getString(R.string.rmb_text, group.stringForKey("fudouMoney")));
        textPayMoney.setText("实付款：" + getString(R.string.rmb_text, payMoney(group.stringForKey("totalMoney"),
                group.stringForKey("servicePrice"), group.stringForKey("discountMoney"),
                ticket.stringForKey("deductionAmount"), group.stringForKey("fudouMoney"))));
    }

    /** 实付 = 商品金额 + 服务费 - 促销优惠 - 优惠券 - 福豆, 不低于 0, 保留两位小数 */
    static String payMoney(String total, String service, String discount, String ticket, String fudou) {
        // Example: total "1,200.50", service "10", discount "50", ticket "100" and fudou "" give
        // 1200.50 + 10 - 50 - 100 - 0 = 1060.50, shown as "1060.50".
        BigDecimal pay = money(total).add(money(service)).subtract(money(discount)).subtract(money(ticket)).subtract(money(fudou));
        // max is applied before setScale, so a negative result such as 100 - 150 reads "0.00".
        // toPlainString avoids exponent notation.
        return pay.max(BigDecimal.ZERO).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    private static BigDecimal money(String s) {
        // Null or empty text counts as zero and commas are removed. Any other non-numeric text
        // makes the BigDecimal constructor throw NumberFormatException.
        return TextUtils.isEmpty(s) ? BigDecimal.ZERO : new BigDecimal(s.replace(",", ""));
    }

    private void showAddress(JSONObject address) {
        // An address counts as present only when it has an id. The name, phone and address texts
        // are set whether or not it does.
        boolean has = !TextUtils.isEmpty(address.stringForKey("id"));
        textEmpty.setVisibility(has ? View.GONE : View.VISIBLE);
        layoutAddress.setVisibility(has ? View.VISIBLE : View.GONE);
        textName.setText(address.stringForKey("name"));
        mConnectorPhone.setText(address.stringForKey("phone"));
        textAddress.setText(address.stringForKey("address"));
    }

    public void setIsNeed(boolean isNeed) {
        // The drawer closes first. A new confirm is sent only when the choice actually changed, so
        // reselecting the same option sends no request.
        drawerLayout.closeDrawer(Gravity.RIGHT);
        if (isNeed == isNeedInvoice) return;
        isNeedInvoice = isNeed;
        loadConfirm();
    }

    public void setInsurerCompany(String id, String name) {
        // Always confirms again, even when the same insurer is picked a second time.
        insuranceId = id;
        cellInsurerCompany.setInfoText(name);
        drawerLayout.closeDrawer(Gravity.RIGHT);
        loadConfirm();
    }

    /** 促销换好后重新确认; 立即购买时记住新的促销 */
    public void setSelectGift(Intent intent) {
        // Only buy-now mode stores the new promotion id; the other modes confirm again with
        // unchanged parameters.
        if ("0".equals(activityName)) {
            promotionId = intent.getStringExtra(MallGoodsSelectProFragment.Extra.kin_promotionId);
        }
        loadConfirm();
    }

    private void openDrawer(Fragment fragment) {
        drawerLayout.openDrawer(Gravity.RIGHT);
        // Replaces whatever fragment the drawer held, so the one drawer hosts the invoice, insurer
        // and promotion panels in turn.
        getSupportFragmentManager().beginTransaction().replace(R.id.menu_content_cart_right, fragment).commit();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.yy_navigation_bar_left_button:
                finish();
                break;
            // The extra opens the address list in selection mode. The choice comes back in
            // onActivityResult under kRequest_address.
            case R.id.layout_user_select: {
                Intent intent = new Intent(this, UserReceiptAddressActivity.class);
                intent.putExtra(UserReceiptAddressActivity.Extra.kIn_Select, UserReceiptAddressActivity.Extra.kIn_OrderConfirm);
                startActivityForResult(intent, kRequest_address);
                break;
            }
            case R.id.cell_is_invoice:
                openDrawer(MallInvoiceFragment.newInstance(isNeedInvoice));
                break;
            case R.id.cell_pay_type:
                choosePayType();
                break;
            case R.id.cell_Coupons: {
                Intent intent = new Intent(this, MallOrderTicketActivity.class);
                // The coupons are passed as the JSON text of the last reply's list. The chosen one
                // comes back under kRequest_ticket.
                intent.putExtra(MallOrderTicketActivity.Extra.kIn_List, data.arrayForKey("ticketList").toString());
                startActivityForResult(intent, kRequest_ticket);
                break;
            }
            case R.id.cell_insurer_company:
                openDrawer(InsurerCompanyFragment.getInstance(insuranceId, data.arrayForKey("insuranceCompany")));
                break;
            case R.id.textview_order_submit:
                submit();
                break;
            case R.id.textview_goods_gift: {
                // The tag is the goods row JSON set in goodsAdapter. The goods id and count are
                // added only in buy-now mode.
                JSONObject item = (JSONObject) v.getTag();
                Intent intent = new Intent();
                intent.putExtra(MallGoodsSelectProFragment.Extra.kIn_promotionData, item.toString());
                intent.putExtra(MallGoodsSelectProFragment.Extra.kIn_id, MallGoodsSelectProFragment.Extra.kIn_orderConfirmActivity);
                if ("0".equals(activityName)) {
                    intent.putExtra(MallGoodsSelectProFragment.Extra.kIn_goodsId, goodsId);
                    intent.putExtra(MallGoodsSelectProFragment.Extra.kIn_goodsNum, goodsNum);
                }
                intent.putExtra(MallGoodsSelectProFragment.Extra.kIn_isNeedInvoice, isNeedInvoice);
                MallGoodsSelectProFragment fragment = MallGoodsSelectProFragment.newInstance();
                fragment.setData(intent);
                openDrawer(fragment);
                break;
            }
        }
    }

    private void choosePayType() {
        JSONArray list = data.arrayForKey("paymentList");
        // Does nothing when the last reply listed no payment methods. The dialog rows follow list
        // order, so which picks the entry at the same index for its paymentType.
        if (list.length() == 0) return;
        String[] names = new String[list.length()];
        for (int i = 0; i < names.length; i++) names[i] = list.getJSONObject(i).stringForKey("paymentTypeName");
        new AlertDialog.Builder(this).setTitle("支付方式").setItems(names, (dialog, which) -> {
            payType = list.getJSONObject(which).stringForKey("paymentType");
            loadConfirm();
        }).show();
    }

    /**
     * 链金贷支付且有不能贷款的商品时, 先为这些商品另选支付方式, 订单拆成两张.
     */
    void submit() {
        // addressId comes from the reply or from the picker. If it is still empty, nothing is
        // submitted.
        if (TextUtils.isEmpty(addressId)) {
            showToast("请选择收货地址");
            return;
        }
        // Loan payment with a non-empty alternativeGoodsAttrId opens the dialog, whose listener
        // calls submitOrder with its two values. In every other case submitOrder gets two empty
        // strings.
        if (PAY_TYPE_LOAN.equals(payType) && !TextUtils.isEmpty(data.stringForKey("alternativeGoodsAttrId"))) {
            mPayTypeDialog = new ChoosePayTypeDialog(this, data, activityName);
            mPayTypeDialog.setListener(this::submitOrder);
            mPayTypeDialog.show();
            return;
        }
        submitOrder("", "");
    }

    private void submitOrder(String alternativePayment, String sonOrderIds) {
        // Reuses the confirm parameters so the submission matches the totals shown. The note text
        // and the urgent box state are read at submit time.
        HttpParams params = HttpParams.orderSubmit(confirmParams(), mEditTextNote.getText().toString(),
                mUrgentCb.isChecked(), alternativePayment, sonOrderIds);
        Observable<SubmitOrderResultBean> request = "0".equals(activityName) ? HttpRequest.submitOrderOneStepBuy(params)
                : "1".equals(activityName) ? HttpRequest.submitOrder(params) : HttpRequest.submitOrderForAskPrice(params);
        request.subscribe(new ProgressSubscriber<SubmitOrderResultBean>(this) {
            @Override
            public void onNext(SubmitOrderResultBean bean) {
                onSubmitted(bean);
            }
        });
    }

    /** settleType: "8" 贷款, "1" 在线支付, 其他 (货到付款, 月结) 直接提交成功 */
    void onSubmitted(SubmitOrderResultBean bean) {
        // A non-empty otherHeaderIds sends a batch loan application for the order and the other
        // headers. MixBatchSubscriber receives the reply, and this method returns without leaving
        // the screen.
        if (!TextUtils.isEmpty(bean.otherHeaderIds)) {
            HttpRequest.mixedBatchApplyLoan(HttpParams.mixedBatchApplyLoan(bean.orderHeaderId, bean.otherHeaderIds))
                    .subscribe(new MixBatchSubscriber(this, this, bean.orderHeaderId));
            return;
        }
        if (mPayTypeDialog != null) mPayTypeDialog.dismiss();
        Intent intent;
        if ("8".equals(bean.settleType)) {
            intent = new Intent(this, LoanSubmitSuccessActivity.class);
            intent.putExtra("orderId", bean.orderHeaderId);
        } else if ("1".equals(bean.settleType)) {
            // The same header id fills both the single-id and the id-list extras, since only one
            // order is paid here.
            intent = new Intent(this, OrderPayChooseActivity.class);
            intent.putExtra(OrderPayChooseActivity.Constants.SubmitOrderResultBean, bean.toString());
            intent.putExtra(OrderPayChooseActivity.Constants.OrderHeaderId, bean.orderHeaderId);
            intent.putExtra(OrderPayChooseActivity.Constants.OrderHeaderIds, bean.orderHeaderId);
        } else {
            intent = new Intent(this, OrderSubmitSuccessActivity.class);
            intent.putExtra(OrderSubmitSuccessActivity.Constants.HeaderID, bean.orderHeaderId);
            intent.putExtra(OrderSubmitSuccessActivity.Constants.TotalMoney, bean.totalMoney);
            intent.putExtra(OrderSubmitSuccessActivity.Constants.Tips, bean.tips);
        }
        startActivity(intent);
        // finish closes this screen, so Back does not return to an order that was already
        // submitted.
        finish();
    }

    /** 贷款申请成功: 另一张订单还要付款时去收银台, 否则显示贷款已提交 */
    public void doMixedLoan(MixLoanBean mixLoan) {
        mCodeDialog.dismiss();
        Intent intent;
        // A non-empty otherOrderHeaderId means a second order still needs payment. A minimal
        // result bean with that id and the amount is built for the pay chooser.
        if (!TextUtils.isEmpty(mixLoan.otherOrderHeaderId)) {
            SubmitOrderResultBean other = new SubmitOrderResultBean();
            other.orderHeaderId = mixLoan.otherOrderHeaderId;
            other.totalMoney = mixLoan.amount;
            intent = new Intent(this, OrderPayChooseActivity.class);
            intent.putExtra(OrderPayChooseActivity.Constants.SubmitOrderResultBean, other.toString());
            intent.putExtra(OrderPayChooseActivity.Constants.OrderHeaderId, other.orderHeaderId);
            intent.putExtra(OrderPayChooseActivity.Constants.OrderHeaderIds, other.orderHeaderId);
        } else {
            intent = new Intent(this, LoanSubmitSuccessActivity.class);
            intent.putExtra("orderId", mixLoan.orderHeaderId);
        }
        startActivity(intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancelled picker or a missing intent leaves all choices unchanged.
        if (resultCode != RESULT_OK || intent == null) return;
        if (requestCode == kRequest_address) {
            // The address picker returns its choice as JSON text. addressId is set before
            // loadConfirm, so the new address is the one confirmed.
            JSONObject address = new JSONObject(intent.getStringExtra(UserReceiptAddressActivity.Extra.kOut_SelectList));
            addressId = address.stringForKey("id");
            showAddress(address);
            loadConfirm();
        } else if (requestCode == kRequest_ticket) {
            String ticket = intent.getStringExtra(MallOrderTicketActivity.Extra.kOut_ticket);
            // An empty result clears the coupon, so the next confirm sends an empty ticketId.
            ticketId = TextUtils.isEmpty(ticket) ? "" : new JSONObject(ticket).stringForKey("id");
            loadConfirm();
        }
    }

    /** 商品行: 图片, 名称, 单价, 数量, 促销 (点开换促销) */
    private final BaseAdapter goodsAdapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return goods.length();
        }

        @Override
        public Object getItem(int position) {
            return goods.getJSONObject(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are reused when one is passed in. Every field is set on each call, so no text
            // or image from a previous row remains.
            if (convertView == null) {
                convertView = View.inflate(MallOrderConfirmActivity.this, R.layout.mall_order_confirm_goods_item, null);
            }
            JSONObject item = goods.getJSONObject(position);
            YYImageDownloader.downloadImage(item.stringForKey("imagePath"), (ImageView) convertView.findViewById(R.id.imageview_goods));
            ((TextView) convertView.findViewById(R.id.textview_goods_name)).setText(item.stringForKey("goodsName"));
            ((TextView) convertView.findViewById(R.id.textview_goods_desc)).setText(getString(R.string.rmb_text, item.stringForKey("memberPrice")));
            ((TextView) convertView.findViewById(R.id.tv_goods_count)).setText("x" + item.stringForKey("goodsNum"));
            TextView promotion = convertView.findViewById(R.id.textview_goods_gift);
            promotion.setText(item.stringForKey("promotionName"));
            // The promotion link shows only when the row has promotions to choose from. The row
            // JSON set as its tag is read back in onClick.
            boolean hasPromotions = item.arrayForKey(MallGoodsSelectProFragment.kResponse_promotionsList).length() > 0;
            promotion.setVisibility(hasPromotions ? View.VISIBLE : View.GONE);
            promotion.setTag(item);
            // The click goes to the activity's onClick, which handles textview_goods_gift.
            promotion.setOnClickListener(MallOrderConfirmActivity.this);
            return convertView;
        }
    };
}
