/*
 * Screen for applying to return a purchased child order: it receives one order bean through its
 * intent, lists it with a quantity picker, and submits the chosen quantity with a return reason.
 * Selection state lives in two maps keyed by child order id, mAllGoods and mSelectGoods. The
 * select-all button, the row checkboxes, the picker events and submit all read or change these
 * maps. Picker changes travel as OrderPackage events over RxBus and are copied into mSelectGoods
 * only for ids already selected. A global-layout listener on the decor view hides the bottom bar
 * while the soft keyboard is up; it is removed in onStop and re-added in onRestart, and the bus
 * subscription is dropped in onDestroy.
 */
package jyj.returnorder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obdator.commonwidget.AdapterLayout;
import com.obdator.commonwidget.HorizontalPicker;
import com.common.eventbus.RxBus;
import com.common.util.TextNumWatcher;
import com.common.util.ViewHolder;
import com.net.subscribers.ProgressSubscriber;
import com.jalnoren.b2bautozimall.R;
import com.yy.activity.base.YYNavActivity;
import com.yy.common.util.YYImageDownloader;
import com.yy.common.util.YYLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jyj.net.JyjHttpParams;
import jyj.net.JyjHttpRequest;
import jyj.order.bean.JyjOrderList;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 功能:采购退货申请页面
 */
public class JyjOrderReturnAddActivity extends YYNavActivity implements ViewTreeObserver.OnGlobalLayoutListener {

    String stringOrderId;
    String orderTime;
    String strReason;


    public static final String kResponse_brandName = "brandName";//品牌
    public static final String kResponse_goodsInfo = "goodsInfo";//规格
    public static final String kResponse_orderingQuantity = "orderingQuantity";//订购数量
    public static final String kResponse_unitPrice = "unitPrice";//价格
    public static final String kResponse_totalMoney = "totalMoney";//总价

    public static final String kResponse_goodsId = "goodsId";//商品ID
    public static final String kResponse_goodsName = "goodsName";//名字
    public static final String kResponse_goodsImagePath = "goodsImagePath";//图片
    public static final String kResponse_serialNumber = "serialNumber";//编号

    //退货申请参数
    public static final String kResponse_goodsStyle = "goodsStyle";//商品型号
    public static final String kResponse_orderReturnId = "orderReturnId";//退货ID
    public static final String kResponse_availableReturnQuantity = "availableReturnQuantity";//可退货数量
    public static final String kResponse_orderId = "orderId";
    public static final String kResponse_discountAmount = "discountAmount";//整单优惠金额



    @BindView(R.id.layout_adapter)
    AdapterLayout mLayoutAdapter;


    private GoodsAdapter mAdapter;
    private View rootView;//由Activity.getWindow().getDecorView()初始化
    /**
     * Last result of the keyboard check, refreshed on every global layout pass.
     */
    private boolean mKeyboardUp;
    @BindView(R.id.radio_mall_return_error)
    RadioButton mRadioMallReturnError;
    @BindView(R.id.radio_mall_return_damaged)
    RadioButton mRadioMallReturnDamaged;
    @BindView(R.id.radio_mall_return_longTime)
    RadioButton mRadioMallReturnLongTime;
    @BindView(R.id.radio_mall_return_other)
    RadioButton mRadioMallReturnOther;
    @BindView(R.id.radiogroup_mall_return)
    RadioGroup mRadiogroupMallReturn;
    @BindView(R.id.view_line_bottom)
    View mViewLineBottom;
    @BindView(R.id.view_h_line)
    View mViewHLine;
    @BindView(R.id.return_goods_reason)
    EditText mReturnGoodsReason;
    @BindView(R.id.return_goods_reason_num)
    TextView mReturnGoodsReasonNum;
    @BindView(R.id.rl_other_reason)
    RelativeLayout mRlOtherReason;
    @BindView(R.id.tv_select_all)
    TextView mTvSelectAll;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.rl_bottom)
    RelativeLayout mRlBottom;
    /**
     * Input field of the most recently opened quantity dialog; each dialog replaces it, and that
     * dialog's confirm button reads it when pressed.
     */
    private EditText editNum;
    private List<JyjOrderList.ChildOrderBean> jsonArray;
    /**
     * Values are quantities as decimal strings, for example "2"; submit turns each entry into
     * "id:quantity".
     */
    private final HashMap<String, String> mSelectGoods = new HashMap<>();//选择退换货的商品

    /**
     * 全部商品
     */
    private final HashMap<String, String> mAllGoods = new HashMap<>();
    /**
     * True when the list holds exactly one order; then that order is preselected, and both the
     * select-all button and the row checkboxes are hidden.
     */
    private boolean mButtonStatus;

    /**
     * Callers pass the child order bean, which travels as a Serializable extra under Extra.orders
     * and is read back in onCreate.
     */
    public static void start(Context context, JyjOrderList.ChildOrderBean childOrders) {
        Intent intent = new Intent(context, JyjOrderReturnAddActivity.class);
        intent.putExtra(Extra.orders, childOrders);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navAddContentView(R.layout.mall_return_goods_page);
        navBar.setTitle("退货申请");
        navBar.showRightButton(false);
        // initView must run before the adapter is set, because getCount and getView read jsonArray
        // and mSelectGoods, which it fills.
        initView((JyjOrderList.ChildOrderBean) getIntent().getSerializableExtra(Extra.orders));

        mAdapter = new GoodsAdapter();
        mLayoutAdapter.setUseRecycler(false);
        mLayoutAdapter.setAdapter(mAdapter);

        setOnclickListener(mTvSelectAll, mTvSubmit);

        setListenerToRootView();//监听rootView的变化
    }


    /**
     * 初始化界面
     */
    public void initView(final JyjOrderList.ChildOrderBean childOrderBeans) {
        // Clearing both maps starts selection afresh on each call, while jsonArray is only created
        // when null and is appended to, not cleared.
        mSelectGoods.clear();
        mAllGoods.clear();
        if (jsonArray == null)
            jsonArray = new ArrayList<>();

        jsonArray.add(childOrderBeans);
        for (int i = 0; i < jsonArray.size(); i++) {
            JyjOrderList.ChildOrderBean bean = jsonArray.get(i);
            // Every order starts at quantity "1" in mAllGoods, which is what select-all copies
            // into the selection; binding a selected row then replaces that value with its picker
            // value.
            mAllGoods.put(bean.id, "1");
        }
        // From onCreate the list holds just the one bean, so this branch runs and the order is
        // selected without any user action.
        if (jsonArray.size() == 1) {
            mButtonStatus = true;
            mSelectGoods.putAll(mAllGoods);


        }

        mRadiogroupMallReturn.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group,
                                         int checkedId) {
                // Only the "other" option shows the free-text box; any other checked id hides it.
                switch (checkedId) {
                    case R.id.radio_mall_return_other:
                        mRlOtherReason.setVisibility(View.VISIBLE);
                        break;
                    default:
                        mRlOtherReason.setVisibility(View.GONE);

                }
            }
        });
        mReturnGoodsReason.addTextChangedListener(new TextNumWatcher(mReturnGoodsReasonNum, 200) {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                //超过最大字数时截断
                if (s.length() > maxNum) {
                    // Trims the text to the limit and moves the cursor to the end. setText fires
                    // this watcher again, but the shortened text no longer exceeds the limit, so
                    // the nested call stops there.
                    s = s.subSequence(0, maxNum);
                    mReturnGoodsReason.setText(s);
                    mReturnGoodsReason.setSelection(s.length());
                }
            }
        });


        //订阅订单以及数值
        observable = RxBus.getInstance().register(this);
        // Events are handled on the main thread, where the adapter and click handlers also change
        // mSelectGoods. A quantity is stored only for an id that is already selected, so moving a
        // picker on an unselected row changes nothing here; the row checkbox reads the picker
        // value when it is ticked.
        observable.observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        if (o instanceof OrderPackage) {
                            OrderPackage o1 = (OrderPackage) o;
                            YYLog.d("received :" + o1.toString());

                            String inOrderId = o1.inOrderId;
                            int inNewValue = o1.inNewValue;
                            if (mSelectGoods.containsKey(inOrderId))
                                mSelectGoods.put(inOrderId, inNewValue + "");

                        }
                    }
                });
        mTvSelectAll.setVisibility(mButtonStatus ? View.GONE : View.VISIBLE);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Toggles its own selected state, then either selects every order with the quantities
            // in mAllGoods or clears the selection. The adapter refresh redraws the rows and
            // re-syncs this button.
            case R.id.tv_select_all://全选
                v.setSelected(!v.isSelected());
                if (v.isSelected()) {
                    mSelectGoods.putAll(mAllGoods);
                } else {
                    mSelectGoods.clear();
                }
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_submit://提交申请

                String strSpellGoods = "";
                // Builds "id:quantity," for each selected entry. For {"A1"="2"} the string becomes
                // "A1:2,", then "A1:2" after the last comma is dropped, which split turns into
                // orderId "A1" and count "2".
                for (Map.Entry<String, String> stringStringEntry : mSelectGoods.entrySet()) {
                    strSpellGoods = strSpellGoods + stringStringEntry.getKey() + ":" + stringStringEntry.getValue() + ",";
                }
                // An empty selection leaves the string empty, so the user is told and nothing is
                // sent.
                if (strSpellGoods.length() == 0) {
                    showToast("您还没有选择要退货的单子");
                    return;
                }
                strSpellGoods = strSpellGoods.substring(0, strSpellGoods.length() - 1);
                YYLog.d("UserOrderReturnAddActivity ------>" + strSpellGoods);
                if (strSpellGoods.contains(":")) {
                    String[] spilt = strSpellGoods.split(":");
                    // The typed reason is trimmed here; loadAddReturnOrder keeps it only when
                    // "other" is checked.
                    String strReason = mReturnGoodsReason.getText().toString().trim();
                    loadAddReturnOrder(spilt[0], spilt[1], strReason);
                }

                break;
            default:
                break;

        }
    }

    /**
     * 提交退货申请
     *
     * @param SelectCount
     */
    private void loadAddReturnOrder(String orderId, String SelectCount, String strReason) {
        // A checked preset option replaces the typed text with its fixed phrase. With "other", the
        // trimmed text must be 3 to 200 characters, so "ab" is refused. With no option checked,
        // nothing is sent. Each failed check shows a toast and returns before the request.
        if (mRadioMallReturnError.isChecked()) {
            strReason = "订错型号";
        } else if (mRadioMallReturnDamaged.isChecked()) {
            strReason = "包装破损";
        } else if (mRadioMallReturnLongTime.isChecked()) {
            strReason = "配送时间过长";
        } else if (mRadioMallReturnOther.isChecked()) {
            if (TextUtils.isEmpty(strReason)) {
                showToast("请输入退货原因");
                return;
            }
            if (strReason.length() < 3) {
                showToast("退货原因不能少于3个字");
                return;
            }
            if (strReason.length() > 200) {
                showToast("退货原因不能多于200个字");
                return;
            }
        } else {
            showToast("请选择或输入退货原因");
            return;
        }

        // Sends order id, reason and quantity. Only the success callback is handled here; it
        // confirms and closes the screen.
        JyjHttpRequest.ApiMallRefundRefund(JyjHttpParams.paramApiMallRefundRefund(orderId, strReason, SelectCount))
                .subscribe(new ProgressSubscriber(getContext()) {
            @Override
            public void onNext(Object o) {
                showToast("申请成功！");
                finish();
            }
        });
    }


    /**
     * 用户自定义广播类
     */
    private class OrderPackage {
        /**
         * Bus event carrying a row's order id and its picker's new value; the subscriber in
         * initView matches it by type.
         */
        public final String inOrderId;
        public final int inNewValue;

        public OrderPackage(String orderId, int value) {
            this.inOrderId = orderId;
            this.inNewValue = value;
        }

        @Override
        public String toString() {
            return "orderId:" + inOrderId + "--value:" + inNewValue;
        }
    }

    /**
     * Reports the keyboard as shown when the decor view extends more than 100 dp below the visible
     * window frame. With density 3 the threshold is 300 px; a bottom of 1920 against a visible
     * bottom of 1100 gives 820, so it counts as shown.
     */
    private boolean isKeyboardShown(View rootView) {
        final int SOFT_KEYBOARD_MIN_HEIGHT = 100;

        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        DisplayMetrics dm = rootView.getResources().getDisplayMetrics();
        /* heightDiff = rootView height - status bar height (r.top) - visible frame height (r.bottom - r.top) */
        int heightDiff = rootView.getBottom() - r.bottom;
        /* Threshold size: dp to pixels, multiply with display density */
        return heightDiff > SOFT_KEYBOARD_MIN_HEIGHT * dm.density;
    }

    /**
     * 监听rootView的变化
     */
    private void setListenerToRootView() {
        rootView = getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        // Runs on every layout pass of the window, so the bottom bar follows the keyboard as it
        // opens and closes.
        mKeyboardUp = isKeyboardShown(rootView);
        mRlBottom.setVisibility(mKeyboardUp ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Detached while the activity is stopped, so layout passes in the meantime do not run
        // onGlobalLayout.
        rootView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Puts back the listener that onStop removed.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    /**
     * Stream returned by the RxBus registration in initView; onDestroy hands it back to
     * unregister.
     */
    private Observable<OrderPackage> observable;

    private class GoodsAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return jsonArray == null ? 0 : jsonArray.size();
        }

        @Override
        public JyjOrderList.ChildOrderBean getItem(int position) {
            return jsonArray.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Marks select-all as on when the number of selected ids equals the row count (for
         * example, one row with one selected id) and off otherwise. This runs on every refresh,
         * including after a row checkbox tap.
         */
        @Override
        public void notifyDataSetChanged() {
            if (getCount() == mSelectGoods.size())
                mTvSelectAll.setSelected(true);
            else
                mTvSelectAll.setSelected(false);
            super.notifyDataSetChanged();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null)
                convertView = View.inflate(JyjOrderReturnAddActivity.this, R.layout.layout_return_goods_apply, null);
            final JyjOrderList.ChildOrderBean item = getItem(position);


            final ImageView iv_goods_select = (ImageView) ViewHolder.get(convertView, R.id.iv_goods_select);
            ImageView goods_photo = (ImageView) ViewHolder.get(convertView, R.id.goods_photo);
            TextView textview_goods_descend = (TextView) ViewHolder.get(convertView, R.id.textview_goods_descend);
            TextView textview_order_id = (TextView) ViewHolder.get(convertView, R.id.textview_order_id);
            TextView textview_member_price = (TextView) ViewHolder.get(convertView, R.id.textview_member_price);
            TextView textview_member = (TextView) ViewHolder.get(convertView, R.id.textview_member);
            TextView textview_discount_money = (TextView) ViewHolder.get(convertView, R.id.textview_discount_money);
            TextView textview_quantity = (TextView) ViewHolder.get(convertView, R.id.textview_quantity);
            final HorizontalPicker hpGoods = (HorizontalPicker) ViewHolder.get(convertView, R.id.hpicker_goods);
            textview_order_id.setVisibility(View.GONE);
            final String orderId = item.id;
            String goodsImg = item.goodsImg;
            String goodsName = item.goodsName;
            String goodsInfo = item.unitPrice;
            String orderingQuantity = item.orderingQuantity;
            // An unparsable or missing availableReturnQuantity leaves 0, which also becomes the
            // picker's maximum.
            int inValue = 0;
            try {
                inValue = Integer.parseInt(item.availableReturnQuantity);
            } catch (Exception e) {
            }

            textview_discount_money.setVisibility(View.GONE);


            textview_order_id.setText(getResources().getString(R.string.order_id, item.orderCode));
            textview_goods_descend.setText(goodsName);
            // The price line shows item.unitPrice, held in the local named goodsInfo and formatted
            // with the rmb string.
            textview_member_price.setText(getResources().getString(com.obdator.autozierp.R.string.rmb, goodsInfo));
            textview_quantity.setText("可退货量:" + inValue + "件");
            hpGoods.setMaxValue(inValue);


            YYImageDownloader.downloadImage(goodsImg, goods_photo);
            // The picker value is read before listeners are attached; it is the quantity written
            // back for a selected row below.
            final int inIndex = hpGoods.getValue();
            hpGoods.setTag(item);
            hpGoods.setOnValueChangedListener(new HorizontalPicker.OnValueChangedListener() {
                @Override
                public void onValueChanged(View picker, int oldVal, int newVal) {
                    // Each change is published rather than written directly, and the initView
                    // subscriber applies it only to selected ids.
                    RxBus.getInstance().post(new OrderPackage(orderId, newVal));
                }
            });


            // The picker's tag holds this row's bean, so the click handler can pass it to the
            // dialog along with the current value.
            hpGoods.setOnClickListener(v -> {
                JyjOrderList.ChildOrderBean tag = (JyjOrderList.ChildOrderBean) v.getTag();
                showNumInputDialog(tag, hpGoods.getValue(), v);
            });

            iv_goods_select.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ticking stores the picker's current value for this order and unticking
                    // removes the entry; the refresh then re-syncs select-all.
                    v.setSelected(!v.isSelected());
                    if (v.isSelected())
                        mSelectGoods.put(orderId, hpGoods.getValue() + "");
                    else
                        mSelectGoods.remove(orderId);

                    notifyDataSetChanged();
                }
            });
            // Binding a selected row rewrites its stored quantity with the picker value read
            // above, so the map matches what the row shows.
            if (mSelectGoods.containsKey(orderId)) {
                mSelectGoods.put(orderId, inIndex + "");
                iv_goods_select.setSelected(true);
            } else
                iv_goods_select.setSelected(false);
            iv_goods_select.setVisibility(mButtonStatus ? View.GONE : View.VISIBLE);
            return convertView;
        }
    }


    /**
     * 商品数量编辑
     *
     * @param num
     * @param value
     */
    private void showNumInputDialog(JyjOrderList.ChildOrderBean tag, int num, View value) {

        // Opens a dialog prefilled with the current quantity num. On confirm, text made only of
        // digits is parsed and set on the picker passed as value, with 0 raised to 1. Digit
        // strings too large for an int fail to parse and leave the picker as it was, and empty
        // text changes nothing.
        final HorizontalPicker hpicker_goods = ((HorizontalPicker) value);
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        View layout = View.inflate(getContext(), R.layout.hpicker_dialog, null);
        builder.setView(layout);
        editNum = ((EditText) layout.findViewById(R.id.edittext_number));

        builder.setPositiveButton("确定", (dialog, which) -> {
            String str = editNum.getText().toString();
            if (!TextUtils.isEmpty(str) && TextUtils.isDigitsOnly(str)) {
                int inValue;
                try {
                    inValue = Integer.parseInt(str);
                } catch (NumberFormatException e) {
                    return;
                }
                if (inValue <= 0) {
                    inValue = 1;
                }
                hpicker_goods.setValue(inValue);
                YYLog.i(" --- tfytft --- ");
            }

        });
        builder.setNegativeButton("取消", null);

        String str = String.valueOf(num);
        editNum.setText(str);
        editNum.setSelection(str.length());
        editNum.setTag(tag);
        builder.show();
    }

    /**
     * Key of the intent extra that carries the child order bean from start to onCreate.
     */
    public static class Extra {
        public static String orders = "orders";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the bus registration made in initView, so events are no longer delivered to this
        // activity.
        RxBus.getInstance().unregister(observable);
    }
}
