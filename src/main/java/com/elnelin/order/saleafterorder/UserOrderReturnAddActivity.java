/*
 * Runs a return-request screen for order lines. The launching Intent supplies a JSON array of
 * lines and a comma-separated id:quantity string; the string seeds the selection map mSelectGoods,
 * and the array feeds the goods rows. The user picks a reason and attaches photos: images chosen
 * in another screen come back through onActivityResult, are uploaded, and their server URLs join
 * the photo adapter. Quantities change through the number dialog (kept in fixCount and mirrored
 * into mSelectGoods) or through OrderPackage events on the RxBus, whose subscription onDestroy
 * unregisters. Submit turns the map back into id:quantity pairs, sends them with the reason, the
 * first four photo URLs and the isFudou flag, and on success finishes with RESULT_OK after a
 * two-second loading view.
 */
package com.elnelin.order.saleafterorder;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import base.lib.R;

import butterknife.BindView;

import com.obdator.commonwidget.AdapterLayout;
import com.obdator.commonwidget.AppNoScrollGridView;
import com.obdator.commonwidget.HorizontalPicker;
import com.common.eventbus.RxBus;
import com.common.util.AppPhotoUtil;
import com.common.util.TextNumWatcher;
import com.common.util.ViewHolder;
import com.net.http.HttpParams;
import com.net.http.HttpRequest;
import com.net.subscribers.ProgressSubscriber;
import com.elnelin.authentication.model.ImageUploadBean;
import com.elnelin.order.saleafterorder.adapter.UploadPhotoAdapter;
import com.yy.activity.base.YYNavActivity;
import com.yy.common.util.YYImageDownloader;
import com.yy.common.util.YYLog;
import com.yy.libs.org.json.JSONArray;
import com.yy.libs.org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class UserOrderReturnAddActivity extends YYNavActivity {

    /**
     * Order id mapped to the requested return quantity as a string; this map is exactly what
     * submit serializes, and the dialog, bus events and select controls all write into it.
     */
    private final HashMap<String, String> mSelectGoods = new HashMap<>();
    /**
     * Copied wholesale into mSelectGoods when select-all is switched on.
     */
    private final HashMap<String, String> mAllGoods = new HashMap<>();
    private GoodsAdapter mAdapter;
    /**
     * When true, the select-all button and every row's select icon are set to GONE. initView sets
     * it to true, so the selection stays as the launching screen passed it.
     */
    private boolean mButtonStatus;
    /**
     * Kept so onDestroy can unregister the same subscription that initView registered.
     */
    private Observable<OrderPackage> observable;

    @BindView(com.jalnoren.b2bautozimall.R.id.radiogroup_mall_return)
    RadioGroup mRadiogroupMallReturn;
    @BindView(com.jalnoren.b2bautozimall.R.id.radio_mall_return_error)
    RadioButton mRadioMallReturnError;
    @BindView(com.jalnoren.b2bautozimall.R.id.radio_mall_return_damaged)
    RadioButton mRadioMallReturnDamaged;
    @BindView(com.jalnoren.b2bautozimall.R.id.radio_mall_return_longTime)
    RadioButton mRadioMallReturnLongTime;
    @BindView(com.jalnoren.b2bautozimall.R.id.radio_mall_return_other)
    RadioButton mRadioMallReturnOther;
    @BindView(com.jalnoren.b2bautozimall.R.id.rl_other_reason)
    RelativeLayout mRlOtherReason;
    @BindView(com.jalnoren.b2bautozimall.R.id.return_goods_reason)
    EditText mReturnGoodsReason;
    @BindView(com.jalnoren.b2bautozimall.R.id.return_goods_reason_num)
    TextView mReturnGoodsReasonNum;
    @BindView(com.jalnoren.b2bautozimall.R.id.layout_adapter)
    AdapterLayout mLayoutAdapter;
    @BindView(com.jalnoren.b2bautozimall.R.id.tv_select_all)
    TextView mTvSelectAll;
    @BindView(com.jalnoren.b2bautozimall.R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(com.jalnoren.b2bautozimall.R.id.view_line_bottom)
    View mViewLineBottom;
    @BindView(com.jalnoren.b2bautozimall.R.id.view_h_line)
    View mViewHLine;
    @BindView(com.jalnoren.b2bautozimall.R.id.rl_bottom)
    RelativeLayout mRlBottom;

    /**
     * Parsed from the "orderReturnId" extra; each element is one order line drawn by GoodsAdapter.
     */
    private JSONArray jsonArray;

    /**
     * Photo URLs for the four reason slots, rebuilt from the photo adapter on each submit attempt.
     */
    private String mReasonPhotoOne, mReasonPhotoTwo, mReasonPhotoThree, mReasonPhotoFour;
    /**
     * Sent to the server as "1" or "0" with the return request.
     */
    private boolean isFudou;

    /**
     * Quantities typed in the number dialog, keyed by order id. getView applies them after the
     * selection value, so a typed count wins on every redraw.
     */
    private final HashMap<String, Integer> fixCount = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navAddContentView(com.jalnoren.b2bautozimall.R.layout.mall_return_goods_page);
        navBar.setTitle("退货申请");
        navBar.showRightButton(false);
        navBar.setRightButtonText("提交 ");
        mRlBottom.setVisibility(View.GONE);
        Intent intent = getIntent();
        String orderReturnId = intent.getStringExtra("orderReturnId");
        String ids = intent.getStringExtra("ids");
        isFudou = intent.getBooleanExtra("isFudou", false);
        // The extra named orderReturnId holds the JSON array text of the order lines, not a single
        // id.
        jsonArray = new JSONArray(orderReturnId);
        // Runs before the adapter is attached, so the first pass over the rows already finds the
        // preselected ids and quantities in mSelectGoods.
        initView(jsonArray, ids);
        mAdapter = new GoodsAdapter();
        mLayoutAdapter.setUseRecycler(false);
        mLayoutAdapter.setAdapter(mAdapter);
        // The goods list is built but hidden; submission still works from mSelectGoods as initView
        // seeded it.
        mLayoutAdapter.setVisibility(View.GONE);
        setOnclickListener(mTvSelectAll, mTvSubmit);
        // The photo grid starts with a single empty-string entry.
        ArrayList<String> listtemp = new ArrayList<>();
        listtemp.add("");
        adapter = new UploadPhotoAdapter(this, listtemp);
        mGridview.setAdapter(adapter);
    }

    String strReason;
    String stringOrderId;

    @Override
    public void navBarOnClickWithRightButton() {
        super.navBarOnClickWithRightButton();
    }

    /**
     * @param array
     * @param ids   以逗号分隔的 id:数量
     */
    public void initView(JSONArray array, String ids) {
        mSelectGoods.clear();
        // Only the array is null-checked; a null ids string would fail at the split below.
        if (array == null) return;
        // Each comma segment is split at ':' into id and quantity, e.g. "12:2,15:1" gives {12→"2",
        // 15→"1"}. A repeated id keeps its last quantity, and a segment without ':' makes
        // split1[1] throw.
        String[] split = ids.split(",");

        for (int i = 0; i < split.length; i++) {
            String s = split[i];
            String[] split1 = s.split(":");
            mSelectGoods.put(split1[0], split1[1]);
        }

        // Setting this true hides the select icons in getView and the select-all button at the end
        // of this method.
        mButtonStatus = true;

        mRadiogroupMallReturn.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only the "other" choice reveals the free-text reason field.
                if (checkedId != com.jalnoren.b2bautozimall.R.id.radio_mall_return_other) {
                    mRlOtherReason.setVisibility(View.GONE);
                } else {
                    mRlOtherReason.setVisibility(View.VISIBLE);
                }
            }
        });

        // Counter limited to 200. When text exceeds maxNum it is cut back and the cursor moves to
        // the end. The setText call fires this listener again, but the text is then within the
        // limit, so it does not loop.
        mReturnGoodsReason.addTextChangedListener(new TextNumWatcher(mReturnGoodsReasonNum, 200) {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                if (s.length() > maxNum) {
                    CharSequence charSequence = s.subSequence(0, maxNum);
                    mReturnGoodsReason.setText(charSequence);
                    mReturnGoodsReason.setSelection(charSequence.length());
                }
            }
        });

        // Events on this subscription may carry new quantities for order lines.
        observable = RxBus.getInstance().register(this);

        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        if (o instanceof OrderPackage) {
                            OrderPackage orderPackage = (OrderPackage) o;
                            YYLog.d("received :" + orderPackage.toString());
                            String inOrderId = orderPackage.inOrderId;
                            int inNewValue = orderPackage.inNewValue;
                            // Only ids already selected are updated, so a bus event can change a
                            // quantity but never add a line to the return.
                            if (mSelectGoods.containsKey(inOrderId)) {
                                mSelectGoods.put(inOrderId, inNewValue + "");
                            }
                        }
                    }
                });

        mTvSelectAll.setVisibility(mButtonStatus ? View.GONE : View.VISIBLE);
    }

    private UploadPhotoAdapter adapter;
    @BindView(R.id.gridview)
    AppNoScrollGridView mGridview;

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // Select-all toggles its own selected state; on, it merges mAllGoods into the selection;
        // off, it clears every selection. notifyDataSetChanged then redraws the rows and resyncs
        // the button.
        if (id == com.jalnoren.b2bautozimall.R.id.tv_select_all) {
            v.setSelected(!v.isSelected());
            if (v.isSelected()) {
                mSelectGoods.putAll(mAllGoods);
            } else {
                mSelectGoods.clear();
            }
            mAdapter.notifyDataSetChanged();
        } else if (id == com.jalnoren.b2bautozimall.R.id.tv_submit) {
            // The map is serialized as "id:qty," per entry, e.g. {12→"2", 15→"1"} becomes
            // "12:2,15:1," before the trailing comma is cut. HashMap gives no fixed order, so the
            // pairs may appear in any order. An empty map stops here with a toast.
            String all = "";
            for (HashMap.Entry<String, String> entry : mSelectGoods.entrySet()) {
                all += entry.getKey() + ":" + entry.getValue() + ",";
            }
            if (all.length() == 0) {
                showToast("您还没有选择要退货的单子");
                return;
            }
            String subsList = all.substring(0, all.length() - 1);
            YYLog.d("UserOrderReturnAddActivity ------>" + subsList);
            // The trimmed free text is passed in but used only when "other" is the checked reason.
            loadAddReturnOrder(subsList, mReturnGoodsReason.getText().toString().trim());
        }
    }

    /**
     * Compresses the chosen image into a temp file and uploads it. The first argument is the slot
     * name chosen in onActivityResult, e.g. "reasonPhotoTwo" for index 1. On success the returned
     * photoUrl is added to the adapter's path list, which submit reads.
     */
    private void upload(final String onePhotoUrl, String imagePath) {
        File file = AppPhotoUtil.getTempFile();
        AppPhotoUtil.compressBmpToFile(this, imagePath, file);
        HttpRequest.imageTempUpload(HttpParams.paramImageUpload(onePhotoUrl + "", file))
                .subscribe(new ProgressSubscriber<ImageUploadBean>(getContext()) {

                    @Override
                    public void onNext(ImageUploadBean imageUploadBean) {
                        adapter.addPathData(imageUploadBean.photoUrl);
                        showToast(getString(com.jalnoren.b2bautozimall.R.string.image_upload_success));
                    }
                });
    }

    /**
     * 点击提交 发起申请
     */
    private void loadAddReturnOrder(String subsList, String reason) {
        // The preset radio choices replace any typed text with fixed wording. Only "other"
        // validates the text: empty, under 3 characters (e.g. "ab") or over 200 is rejected with a
        // toast. With no choice checked, nothing is sent.
        if (mRadioMallReturnError.isChecked()) {
            reason = "订错型号";
        } else if (mRadioMallReturnDamaged.isChecked()) {
            reason = "包装破损";
        } else if (mRadioMallReturnLongTime.isChecked()) {
            reason = "配送时间过长";
        } else if (mRadioMallReturnOther.isChecked()) {
            if (TextUtils.isEmpty(reason)) {
                showToast("请输入退货原因");
                return;
            } else if (reason.length() < 3) {
                showToast("退货原因不能少于3个字");
                return;
            } else if (reason.length() > 200) {
                showToast("退货原因不能多于200个字");
                return;
            }
        } else {
            showToast("请选择或输入退货原因");
            return;
        }

        // Reset first so photos from an earlier attempt do not carry into this request.
        mReasonPhotoOne = "";
        mReasonPhotoTwo = "";
        mReasonPhotoThree = "";
        mReasonPhotoFour = "";

        // Copies path entries by index into the four slots; entries past index 3 are not sent, and
        // empty entries become "".
        for (int i = 0; i < adapter.getPathDatas().size(); i++) {
            switch (i) {
                case 0:
                    mReasonPhotoOne = TextUtils.isEmpty(adapter.getPathDatas().get(i)) ? "" : adapter.getPathDatas().get(i);
                    break;
                case 1:
                    mReasonPhotoTwo = TextUtils.isEmpty(adapter.getPathDatas().get(i)) ? "" : adapter.getPathDatas().get(i);
                    break;
                case 2:
                    mReasonPhotoThree = TextUtils.isEmpty(adapter.getPathDatas().get(i)) ? "" : adapter.getPathDatas().get(i);
                    break;
                case 3:
                    mReasonPhotoFour = TextUtils.isEmpty(adapter.getPathDatas().get(i)) ? "" : adapter.getPathDatas().get(i);
                    break;
            }
        }
        String strIsFudou = isFudou ? "1" : "0";
        HttpRequest.MObdatorOrderAddReturnOrderSelect(HttpParams.paramMObdatorOrderAddReturnOrderSelect(subsList, reason,
                mReasonPhotoOne, mReasonPhotoTwo,
                mReasonPhotoThree, mReasonPhotoFour, strIsFudou))
                .subscribe(new ProgressSubscriber(getContext()) {
                    @Override
                    public void onNext(Object o) {
                        // On success a loading view stays up for 2000 ms before finishHandler
                        // closes the screen.
                        baseLoadingShowDefault();
                        new Handler().postDelayed(new finishHandler(), 2000);
                    }
                });
    }

    /**
     * Hides the loading view and returns RESULT_OK so the caller knows a return was filed.
     */
    public class finishHandler implements Runnable {
        @Override
        public void run() {
            baseLoadingHide();
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    /**
     * Draws one row per element of jsonArray, and reflects and edits selection state in
     * mSelectGoods and fixCount.
     */
    private class GoodsAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            if (jsonArray == null) {
                return 0;
            } else {
                return jsonArray.length();
            }
        }

        @Override
        public JSONObject getItem(int position) {
            return jsonArray.getJSONObject(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public void notifyDataSetChanged() {
            // The select-all button is marked selected when the number of rows equals the number
            // of selected entries; only the sizes are compared.
            if (getCount() == mSelectGoods.size()) {
                mTvSelectAll.setSelected(true);
            } else {
                mTvSelectAll.setSelected(false);
            }
            super.notifyDataSetChanged();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled row views are reused, so every listener and value below is set again on
            // each bind.
            if (convertView == null) {
                convertView = View.inflate(UserOrderReturnAddActivity.this, com.jalnoren.b2bautozimall.R.layout.layout_return_goods_apply, null);
            }

            JSONObject jsonObject = getItem(position);

            ImageView iv_goods_select = ViewHolder.get(convertView, com.jalnoren.b2bautozimall.R.id.iv_goods_select);
            ImageView iv_goods_photo = ViewHolder.get(convertView, com.jalnoren.b2bautozimall.R.id.goods_photo);
            TextView tv_descend = ViewHolder.get(convertView, com.jalnoren.b2bautozimall.R.id.textview_goods_descend);
            TextView tv_order_id = ViewHolder.get(convertView, com.jalnoren.b2bautozimall.R.id.textview_order_id);
            TextView tv_member_price = ViewHolder.get(convertView, com.jalnoren.b2bautozimall.R.id.textview_member_price);
            TextView tv_member = ViewHolder.get(convertView, com.jalnoren.b2bautozimall.R.id.textview_member);
            TextView tv_discount_money = ViewHolder.get(convertView, com.jalnoren.b2bautozimall.R.id.textview_discount_money);
            TextView tv_quantity = ViewHolder.get(convertView, com.jalnoren.b2bautozimall.R.id.textview_quantity);
            TextView tv_order_time = ViewHolder.get(convertView, com.jalnoren.b2bautozimall.R.id.textview_order_time);
            HorizontalPicker horizontalPicker_num = ViewHolder.get(convertView, com.jalnoren.b2bautozimall.R.id.hpicker_goods);

            TextView mTvFuDou = ViewHolder.get(convertView, com.jalnoren.b2bautozimall.R.id.tv_wurencang);
            // The extra label shows only for lines whose "FsId" is non-empty.
            mTvFuDou.setVisibility(TextUtils.isEmpty((jsonObject.stringForKey("FsId"))) ? View.GONE : View.VISIBLE);

            String orderId = jsonObject.stringForKey("orderId");
            String goodsImagePath = jsonObject.stringForKey("goodsImagePath");
            String discountAmount = jsonObject.stringForKey("discountAmount");
            String goodsInfo = jsonObject.stringForKey("goodsInfo");
            String unitPrice = jsonObject.stringForKey("unitPrice");
            String orderingQuantity = jsonObject.stringForKey("orderingQuantity");
            String orderTime = jsonObject.stringForKey("orderTime");
            // The returnable quantity is both shown and used as the picker's maximum.
            int i = jsonObject.getInt("availableReturnQuantity");

            tv_discount_money.setText("(优惠：¥" + discountAmount + ")");
            tv_order_id.setText(UserOrderReturnAddActivity.this.getResources().getString(com.jalnoren.b2bautozimall.R.string.order_id, orderId));
            tv_order_time.setText("下单时间:" + orderTime);
            tv_order_time.setVisibility(View.VISIBLE);
            tv_descend.setText(goodsInfo);
            tv_member_price.setText(UserOrderReturnAddActivity.this.getResources().getString(com.obdator.autozierp.R.string.rmb, unitPrice));
            tv_quantity.setText("可退/换货量:" + i + "件");
            tv_member.setText(UserOrderReturnAddActivity.this.getResources().getString(com.jalnoren.b2bautozimall.R.string.sign_x, orderingQuantity));
            horizontalPicker_num.setMaxValue(i);
            // The row's JSON is put on the picker so its click handler reads the order id of the
            // line currently bound, not of an earlier line that used this recycled view.
            horizontalPicker_num.setTag(jsonObject);

            YYImageDownloader.downloadImage(goodsImagePath, iv_goods_photo);

            int value = horizontalPicker_num.getValue();

            horizontalPicker_num.setOnValueChangedListener(new HorizontalPicker.OnValueChangedListener() {
                @Override
                public void onValueChanged(View view, int oldValue, int newValue) {
                }
            });

            horizontalPicker_num.setOnClickListener(v -> {
                HorizontalPicker horizontalPicker = ((HorizontalPicker) v);
                // Opens the number dialog prefilled with the picker's current value.
                showNumInputDialog(((JSONObject) v.getTag()).stringForKey("orderId"), horizontalPicker.getValue());
            });

            // Toggling the icon adds the line with the picker's current value, or removes it, then
            // redraws so select-all stays in sync.
            iv_goods_select.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.setSelected(!v.isSelected());
                    if (v.isSelected()) {
                        mSelectGoods.put(orderId, horizontalPicker_num.getValue() + "");
                    } else {
                        mSelectGoods.remove(orderId);
                    }
                    mAdapter.notifyDataSetChanged();
                }
            });

            // Selected lines get their picker value from the stored quantity string via parseInt.
            if (mSelectGoods.containsKey(orderId)) {
                iv_goods_select.setSelected(true);
                String selectNum = mSelectGoods.get(orderId);
                horizontalPicker_num.setValue(Integer.parseInt(selectNum));
            } else {
                iv_goods_select.setSelected(false);
            }

            iv_goods_select.setVisibility(mButtonStatus ? View.GONE : View.VISIBLE);

            // A typed dialog value is applied last and so overrides the selection value.
            if (fixCount.containsKey(orderId)) {
                Integer integer = fixCount.get(orderId);
                horizontalPicker_num.setValue(integer);
            }

            return convertView;
        }
    }

    private EditText editNum;

    /**
     * Number dialog for one order line. On confirm it parses the text; a parsed 0 becomes 1, e.g.
     * "0" → 1. The value always goes into fixCount, but into mSelectGoods only when the line is
     * already selected. Then the rows are redrawn.
     */
    private void showNumInputDialog(String orderId, int i) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        View view = View.inflate(getContext(), com.jalnoren.b2bautozimall.R.layout.hpicker_dialog, null);
        builder.setView(view);
        editNum = (EditText) view.findViewById(com.jalnoren.b2bautozimall.R.id.edittext_number);
        builder.setPositiveButton("确定", (dialog, which) -> {
            String string = editNum.getText().toString();
            String tag = (String) editNum.getTag();
            // isDigitsOnly rejects signs and decimals, so a negative value never reaches parseInt.
            // A digit string beyond the int range is ignored.
            if (!TextUtils.isEmpty(string) && TextUtils.isDigitsOnly(string)) {
                int parseInt;
                try {
                    parseInt = Integer.parseInt(string);
                } catch (NumberFormatException e) {
                    return;
                }
                if (parseInt <= 0) {
                    parseInt = 1;
                }
                fixCount.put(orderId, parseInt);
                if (mSelectGoods.containsKey(orderId)) {
                    mSelectGoods.put(orderId, parseInt + "");
                }
                mAdapter.notifyDataSetChanged();
            }
        });
        builder.setNegativeButton("取消", null);

        // Prefilled with the current count, cursor placed at the end; the tag records which order
        // id the dialog edits.
        editNum.setText(String.valueOf(i));
        editNum.setSelection(String.valueOf(i).length());
        editNum.setTag(orderId);
        builder.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the bus subscription created in initView.
        RxBus.getInstance().unregister(observable);
    }

    /**
     * Bus event payload: an order id and the new quantity for it.
     */
    private class OrderPackage {
        public final String inOrderId;
        public final int inNewValue;

        public OrderPackage(String inOrderId, int inNewValue) {
            this.inOrderId = inOrderId;
            this.inNewValue = inNewValue;
        }

        @Override
        public String toString() {
            return "orderId:" + inOrderId + "--value:" + inNewValue;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A returned imageUri is added to the grid. Its index in the adapter picks the upload slot
        // name: index 0 gives "reasonPhotoOne" and index 3 gives "reasonPhotoFour", while any
        // higher index leaves the name empty. A missing index (-1) aborts the upload.
        if (resultCode == Activity.RESULT_OK) {
            String imageUri = data.getStringExtra("imageUri");
            String imagePath = data.getStringExtra("imagePath");
            if (!TextUtils.isEmpty(imageUri)) {
                adapter.addData(imageUri);
                adapter.notifyDataSetChanged();
                int indexOf = adapter.getDatas().indexOf(imageUri);
                if (indexOf == -1) return;
                String imageType = "";
                switch (indexOf) {
                    case 0:
                        imageType = "reasonPhotoOne";
                        break;
                    case 1:
                        imageType = "reasonPhotoTwo";
                        break;
                    case 2:
                        imageType = "reasonPhotoThree";
                        break;
                    case 3:
                        imageType = "reasonPhotoFour";
                        break;
                }
                upload(imageType, imagePath);
            }
        }
    }

    /**
     * JSON keys of an order-line response; getView reads several of the same fields with literal
     * strings.
     */
    public static final String kResponse_orderReturnId = "orderReturnId";//申请记录id
    public static final String kResponse_orderId = "orderId";//订单id
    public static final String kResponse_goodsId = "goodsId";//商品id
    public static final String kResponse_serialNumber = "serialNumber";//序号
    public static final String kResponse_goodsName = "goodsName";//商品名称
    public static final String kResponse_goodsInfo = "goodsInfo";//商品信息
    public static final String kResponse_orderingQuantity = "orderingQuantity";//订货量
    public static final String kResponse_unitPrice = "unitPrice";
    public static final String kResponse_discountAmount = "discountAmount";//优惠金额
    public static final String kResponse_totalMoney = "totalMoney";//合计金额
    public static final String kResponse_brandName = "brandName";//品牌名称
    public static final String kResponse_goodsImagePath = "goodsImagePath";//商品图片存放路径
    public static final String kResponse_goodsStyle = "goodsStyle";
    public static final String kResponse_availableReturnQuantity = "availableReturnQuantity";//可退数量
}
