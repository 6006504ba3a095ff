/*
 * Feeds an ExpandableListView with inquiry items as groups and their quoted goods as children, all
 * read from the InfoMore list given to the constructor or to setmInfoMores. Each child row shows a
 * quote's description, price, area, arrival days and up to three ask images that open a photo
 * viewer. Depending on sendFlag, a row carries either a selectable checkbox or a read-only
 * description with an order link. Check toggles and quantity edits write back into the shared
 * QuoteGoods objects and are reported through OnCheckListener and OnHPListener. The VGoods flag
 * switches every child between an editable quantity picker and a plain count label.
 */
package jyj.user.inquiry.info;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obdator.commonwidget.HorizontalPicker;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lanretor.MallGoodsInfoPhotoAcrivity;
import com.jalnoren.b2bautozimall.R;
import com.elnelin.order.UserOrderInfoActivity;
import com.utils.BaseLog;
import com.beltadex.session.SessionHelper;
import com.yy.libs.org.json.JSONArray;
import com.yy.libs.org.json.JSONObject;

import java.text.DecimalFormat;
import java.util.ArrayList;

import jyj.order.JyjOrderInfoActivity;
import jyj.user.inquiry.info.model.AskOrderInfoBean;

/**
 * Implements TextWatcher only to validate the quantity dialog's input field, held in editNum.
 */
public class InforAdapter extends BaseExpandableListAdapter implements TextWatcher {
    private  Context          mContext;
    private ArrayList<AskOrderInfoBean.InfoMore> mInfoMores;
    /**
     * Boxed flag read in getChildView, where it is unboxed, so it must not be set to null.
     */
    private Boolean isVGoods= false;

    /**
     * The list is kept by reference, so amount and isChecked writes made here are seen by whoever
     * holds the same list.
     */
    public InforAdapter(Context context, ArrayList<AskOrderInfoBean.InfoMore> infoMores) {
        this.mContext = context;
        this.mInfoMores = infoMores;
    }

    /**
     * Replaces the backing list and redraws, since every count and row is read live from
     * mInfoMores.
     */
    public void setmInfoMores(ArrayList<AskOrderInfoBean.InfoMore> mInfoMores) {
        this.mInfoMores = mInfoMores;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return mInfoMores.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose quoteGoodsList is null reports zero children, so getChild is never asked
        // for a position in it.
        return mInfoMores.get(groupPosition).quoteGoodsList == null ? 0 : mInfoMores.get(groupPosition).quoteGoodsList.size();
    }


    @Override
    public AskOrderInfoBean.InfoMore getGroup(int groupPosition) {
        return mInfoMores.get(groupPosition);
    }

    @Override
    public AskOrderInfoBean.QuoteGoods getChild(int groupPosition, int childPosition) {
        return mInfoMores.get(groupPosition).quoteGoodsList.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    /**
     * 是否可选中
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Views are looked up again on each bind; the holder only ties this bind's views to the
        // tag.
        AskOrderInfoBean.InfoMore group = getGroup(groupPosition);
        GroupViewHolder holder = null;
        if (convertView == null) {
            holder = new GroupViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.jyj_user_inquiry_info_after_item, null);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        holder.mIvTag = convertView.findViewById(R.id.iv_tag);
        holder.line=convertView.findViewById(R.id.view_line);
        holder.mLayout=convertView.findViewById(R.id.llayout_img);
        holder.mTvTag = convertView.findViewById(R.id.tv_tag);
        //X1
        holder.mTvNum = convertView.findViewById(R.id.tv_num);
        //oem
        holder.mTvOem = convertView.findViewById(R.id.tv_oem);

        // Tag icons cycle through three drawables by position, e.g. group 4 gives 4 % 3 = 1 and
        // the green icon.
        switch (groupPosition%3){
            case 0:
                holder.mIvTag.setImageResource(R.drawable.jyj_org);
                break;
            case 1:
                holder.mIvTag.setImageResource(R.drawable.jyj_green);
                break;
            case 2:
                holder.mIvTag.setImageResource(R.drawable.jyj_blue);
                break;
        }
        // Only the first group hides its separator line.
        if (groupPosition==0){
            holder.line.setVisibility(View.GONE);

        }else{
            holder.line.setVisibility(View.VISIBLE);
        }
        holder.mTvTag.setText(TextUtils.isEmpty(group.productName) ? "" : group.productName);
        // An empty amount shows nothing; "5" shows "X5".
        holder.mTvNum.setText(TextUtils.isEmpty(group.amount) ? "" : "X" + group.amount);
        holder.mTvOem.setText(group.oem);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final AskOrderInfoBean.QuoteGoods child = getChild(groupPosition, childPosition);
        DecimalFormat format = new DecimalFormat("##.##");
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.jyj_user_inquiry_info_after_good_item, null);
        }
        // The row's tag is the quote itself.
        convertView.setTag(child);
        // A fresh holder per bind, so the listeners below capture this bind's views and positions.
        final ChildViewHolder holder = new ChildViewHolder();
        holder.mCbGoodsInfo = convertView.findViewById(R.id.cb_goodsInfo);
        holder.mTvGoodsInfo = convertView.findViewById(R.id.tv_goodsInfo);
        holder.mTvNum = convertView.findViewById(R.id.tv_num);
        holder.mTvChatting = convertView.findViewById(R.id.tv_chatting);
        holder.mTvTag = convertView.findViewById(R.id.tv_tag);
        holder.mTvPrice = convertView.findViewById(R.id.tv_price);
        holder.mTvAddress = convertView.findViewById(R.id.tv_address);
        holder.mTvGoodsTime = convertView.findViewById(R.id.tv_goods_time);
        holder.mTvRemark = convertView.findViewById(R.id.tv_remark);
        holder.mLayout = convertView.findViewById(R.id.llayout_order);
        holder.mLayoutImg= convertView.findViewById(R.id.llayout_img);
        holder.mLayoutGoods = convertView.findViewById(R.id.layout_goodsinfo);
        holder.mLayoutGoods2 = convertView.findViewById(R.id.layout_goodsinfo2);
        holder.mTvOrder = convertView.findViewById(com.obdator.autozierp.R.id.tv_order);
        holder.mIvImg1=convertView.findViewById(R.id.iv_image1);
        holder.mIvImg2=convertView.findViewById(R.id.iv_image2);
        holder.mIvImg3=convertView.findViewById(R.id.iv_image3);
        holder.mTvGoodsType = convertView.findViewById(R.id.tv_good_type);
        holder.mTvGoodsType2 = convertView.findViewById(R.id.tv_good_type2);
        holder.mTvChannelName=convertView.findViewById(R.id.tv_channel_name);
        holder.mTvSupplierName=convertView.findViewById(R.id.tv_supplier_name);
        holder.line=convertView.findViewById(com.example.news.R.id.line);

        holder.mHPNum = convertView.findViewById(R.id.hpicker_goods_num);
        BaseLog.e("新的 item:::" + childPosition + " --- " + child.toString());
        BaseLog.e("新的 item 数值:::" + groupPosition + " --- " + childPosition + " --- " + child.amount);

        // Both the checkbox and the plain text get the same description; the sendFlag branch below
        // decides which one is visible.
        holder.mCbGoodsInfo.setText(getGoodsInfo(child));
        holder.mTvGoodsType.setText(getGoodsSourceName(child));
        holder.mTvGoodsType2.setText(getGoodsSourceName(child));
        holder.mTvGoodsInfo.setText(getGoodsInfo(child));
        //X1
        holder.mTvNum.setText(TextUtils.isEmpty(child.amount) ? "" : "X" + child.amount);
        //类型
        holder.mTvTag.setVisibility(TextUtils.isEmpty(child.typeStr) ? View.GONE : View.VISIBLE);
        holder.mTvTag.setText(child.typeStr);
        //价格
        holder.mTvPrice.setText(TextUtils.isEmpty(child.price) ? "" : "¥" + child.priceStr);
        //区域
        holder.mTvAddress.setText(child.areaName);
        //备注
        holder.mTvRemark.setText(child.note);
        //到货时间
        holder.mTvGoodsTime.setText(child.arriveDay);
        //数量
        holder.mHPNum.setMinValue(1);
        //渠道
        holder.mTvChannelName.setText(child.channelName);
        //供应商
        holder.mTvSupplierName.setText(child.supplierName);
        // Falls back to 1 when amount is empty or not all digits, e.g. "12" gives 12 while "" or
        // "1.5" give 1.
        final int numValue = !TextUtils.isEmpty(child.amount) && TextUtils.isDigitsOnly(child.amount) ? Integer.parseInt(child.amount) : 1;
        // Detaching the listener before setValue means no callback setValue may trigger can reach
        // a listener bound to whatever row this recycled view showed before.
        holder.mHPNum.setOnValueChangedListener(null);
        holder.mHPNum.setValue(numValue);
        // Values above 999999 are capped with a toast, e.g. 1000005 becomes 999999. The model's
        // amount is written and reported only when an OnHPListener is set.
        holder.mHPNum.setOnValueChangedListener((view, oldVal, newVal) -> {
            int val = newVal;
            if (newVal > 999999) {
                Toast.makeText(mContext, "商品数量上限为999999。", Toast.LENGTH_SHORT).show();
                val = 999999;
            }
            if (mHPListener != null) {
                mInfoMores.get(groupPosition).quoteGoodsList.get(childPosition).amount = val + "";
                mHPListener.valueChanged(groupPosition, childPosition, val, holder.mHPNum);
            }
        });
        // Tapping the picker's number opens the typed-input dialog, seeded with the picker's
        // current value.
        holder.mHPNum.setOnTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int value = holder.mHPNum.getValue();
                showNumInputDialog(holder.mHPNum, value, groupPosition, childPosition);
            }
        });
        holder.mHPNum.setTag(child);


        // The image strip is hidden only when all three ask images are empty.
        boolean isVisbleImages1 = TextUtils.isEmpty(child.askImage1)&&TextUtils.isEmpty(child.askImage2)
                &&TextUtils.isEmpty(child.askImage3);
        holder.mLayoutImg.setVisibility(isVisbleImages1?View.GONE:View.VISIBLE);
        holder.mIvImg1.setVisibility(TextUtils.isEmpty(child.askImage1)?View.GONE:View.VISIBLE);
        holder.mIvImg2.setVisibility(TextUtils.isEmpty(child.askImage2)?View.GONE:View.VISIBLE);
        holder.mIvImg3.setVisibility(TextUtils.isEmpty(child.askImage3)?View.GONE:View.VISIBLE);
        Glide.with(mContext).load(child.askImage1).apply(new RequestOptions().centerCrop()
                .placeholder(com.obdator.netlib.R.drawable.image_default).error(com.obdator.netlib.R.drawable.image_default))
                .into(holder.mIvImg1);
        Glide.with(mContext).load(child.askImage2).apply(new RequestOptions().centerCrop()
                .placeholder(com.obdator.netlib.R.drawable.image_default).error(com.obdator.netlib.R.drawable.image_default))
                .into(holder.mIvImg2);
        Glide.with(mContext).load(child.askImage3).apply(new RequestOptions().centerCrop()
                .placeholder(com.obdator.netlib.R.drawable.image_default).error(com.obdator.netlib.R.drawable.image_default))
                .into(holder.mIvImg3);
        // Collects only the non-empty images, in slot order, as {"imagePath": url} objects for the
        // photo viewer.
        JSONArray jsonArray = new JSONArray();
        if(!TextUtils.isEmpty(child.askImage1)) {
            JSONObject jsonData = new JSONObject();
            jsonData.put("imagePath", child.askImage1);
            jsonArray.put(jsonData);
        }
        if(!TextUtils.isEmpty(child.askImage2)) {
            JSONObject jsonData = new JSONObject();
            jsonData.put("imagePath", child.askImage2);
            jsonArray.put(jsonData);
        }
        if(!TextUtils.isEmpty(child.askImage3)) {
            JSONObject jsonData = new JSONObject();
            jsonData.put("imagePath", child.askImage3);
            jsonArray.put(jsonData);
        }
        // Each click passes the clicked slot's index within the compacted array. With two images,
        // e.g. slots 2 and 3 set, the array is [image2, image3]: slot 2 opens index 0 because
        // askImage1 is empty, and slot 3 opens index 1.
        if(jsonArray.length()==1) {
            holder.mIvImg1.setOnClickListener(view -> startPhoteActivity(mContext, jsonArray.toString(), 0));
            holder.mIvImg2.setOnClickListener(view -> startPhoteActivity(mContext, jsonArray.toString(), 0));
            holder.mIvImg3.setOnClickListener(view -> startPhoteActivity(mContext, jsonArray.toString(), 0));
        }else if(jsonArray.length()==2){
            holder.mIvImg1.setOnClickListener(view -> startPhoteActivity(mContext, jsonArray.toString(), 0));
            holder.mIvImg2.setOnClickListener(view -> startPhoteActivity(mContext, jsonArray.toString(), TextUtils.isEmpty(child.askImage1) ? 0 : 1));
            holder.mIvImg3.setOnClickListener(view -> startPhoteActivity(mContext, jsonArray.toString(), 1));
        }else if(jsonArray.length()==3){
            holder.mIvImg1.setOnClickListener(view -> startPhoteActivity(mContext, jsonArray.toString(), 0));
            holder.mIvImg2.setOnClickListener(view -> startPhoteActivity(mContext, jsonArray.toString(), 1));
            holder.mIvImg3.setOnClickListener(view -> startPhoteActivity(mContext, jsonArray.toString(), 2));
        }


        // sendFlag "2" or "3" gives the read-only layout: the description is plain text, the
        // checkbox listener is removed, and an order row appears when orderId is set.
        if (child.sendFlag.equals("2") || child.sendFlag.equals("3")) {
            holder.mLayoutGoods.setVisibility(View.GONE);
            holder.mLayoutGoods2.setVisibility(View.VISIBLE);
            holder.mCbGoodsInfo.setVisibility(View.GONE);
            holder.mTvGoodsInfo.setVisibility(View.VISIBLE);
            holder.mCbGoodsInfo.setOnClickListener(null);
            //价格
            holder.mTvPrice.setPadding((int) mContext.getResources().getDimension(base.lib.R.dimen.margin_normal), 0, 0, 0);
            //订单
            if (!TextUtils.isEmpty(child.orderId)) {
                holder.mLayout.setVisibility(View.VISIBLE);
                // goodsSource "2" opens JyjOrderInfoActivity. "1" or "4" opens
                // UserOrderInfoActivity with orderData set to {"orderId": ...}. Any other source
                // makes the click do nothing.
                holder.mTvOrder.setOnClickListener(view -> {
                    if (child.goodsSource.equals("2")) {
                        JyjOrderInfoActivity.start(mContext, child.orderId, "1", "订单详情");
                    } else if (child.goodsSource.equals("1") || child.goodsSource.equals("4")) {
                        Intent intent = new Intent(mContext, UserOrderInfoActivity.class);
                        JSONObject jsonData = new JSONObject();
                        jsonData.put("orderId", child.orderId);
                        intent.putExtra("orderData", jsonData.toString());
                        mContext.startActivity(intent);
                    }
                });
            } else {
                holder.mLayout.setVisibility(View.GONE);
                // Clearing the order listener keeps a recycled view from opening another row's
                // order.
                holder.mTvOrder.setOnClickListener(null);
            }
        } else {
            // Any other sendFlag gives the selectable layout. The order row and its listener are
            // reset because the view may come from a read-only row.
            holder.mLayoutGoods.setVisibility(View.VISIBLE);
            holder.mLayoutGoods2.setVisibility(View.GONE);
            holder.mLayout.setVisibility(View.GONE);
            holder.mTvOrder.setOnClickListener(null);
            holder.mCbGoodsInfo.setVisibility(View.VISIBLE);
            holder.mTvGoodsInfo.setVisibility(View.GONE);
            holder.mTvPrice.setPadding((int) mContext.getResources().getDimension(R.dimen.margin_big_30), 0, 0, 0);
            // The checkbox state is restored from the model on every bind, so recycled checkboxes
            // show this quote's selection.
            holder.mCbGoodsInfo.setChecked(getChild(groupPosition,childPosition).isChecked);
            holder.mCbGoodsInfo.setOnClickListener(v -> {
                // isChecked is flipped on the model even without a listener. The listener is told
                // the new state afterwards.
                getChild(groupPosition, childPosition).isChecked = !getChild(groupPosition, childPosition).isChecked;
                if (mCheckListener != null) {
                    if (getChild(groupPosition, childPosition).isChecked) {
                        mCheckListener.checked(groupPosition, childPosition);
                    } else {
                        mCheckListener.unchecked(groupPosition, childPosition);
                    }
                }
            });
        }

        // INVISIBLE keeps the count label's space while the picker is shown. Changing VGoods needs
        // a redraw, since setVGoods itself does not notify.
        if (getVGoods()){
            holder.mHPNum.setVisibility(View.VISIBLE);
            holder.mTvNum.setVisibility(View.INVISIBLE);
        }else{
            holder.mHPNum.setVisibility(View.GONE);
            holder.mTvNum.setVisibility(View.VISIBLE);
        }

        // The chat button shows only when the quote has a userName, and opens a one-to-one session
        // with that name.
        holder.mTvChatting.setVisibility(TextUtils.isEmpty(child.userName) ? View.GONE : View.VISIBLE);
        holder.mTvChatting.setOnClickListener(view -> {
            SessionHelper.startP2PSession(mContext, child.userName);
        });
        return convertView;
    }

    /**
     * Source "1" prefixes the bank_empty2 string resource and sources "2"/"3" prefix bank_empty3.
     * "0", "4" and any other source return goodsInfo unchanged.
     */
    private String getGoodsInfo(AskOrderInfoBean.QuoteGoods data) {
        String goodsInfo = data.goodsInfo;
        switch (data.goodsSource) {
            case "0":
                break;
            case "1":
                goodsInfo = mContext.getResources().getString(R.string.bank_empty2) + data.goodsInfo;
                break;
            case "4":
                break;
            case "2":
            case "3":
                goodsInfo = mContext.getResources().getString(R.string.bank_empty3) + data.goodsInfo;
                break;
        }
        return goodsInfo;
    }

    /**
     * Source "1" uses the quote's own goodsSourceName, while "2" and "3" share a fixed label.
     * Every other source yields "".
     */
    private String getGoodsSourceName(AskOrderInfoBean.QuoteGoods data) {
        String type = "";
        switch (data.goodsSource) {
            case "0":
                break;
            case "1":
                type = data.goodsSourceName;
                break;
            case "4":
                break;
            case "2":
            case "3":
                type = "淘优配";
                break;
        }
        return type;
    }





    /**
     * No-op; validation happens in onTextChanged.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any non-digit text, e.g. "12a" or "-3", empties the field and shows a toast. Because of
        // this the positive button normally sees only digits or "".
        if (!TextUtils.isEmpty(s) && !TextUtils.isDigitsOnly(s) && editNum != null) {
            editNum.setText("");
            Toast.makeText(mContext, "请输入有效的数字", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * No-op.
     */
    @Override
    public void afterTextChanged(Editable s) {

    }


    /**
     * Holds the input field of the most recently opened quantity dialog; the watcher and the
     * positive button both read it.
     */
    private EditText editNum;


    /**
     * Sets hPicker and, when an OnHPListener is set, the quote's amount from a typed number. The
     * dialog is closed without change on cancel or invalid input.
     */
    private void showNumInputDialog(final HorizontalPicker hPicker, final int value, final int groupPosition, final int childPosition) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View inflate = View.inflate(mContext, R.layout.hpicker_dialog, null);
        builder.setView(inflate);
        editNum = inflate.findViewById(R.id.edittext_number);
        // The adapter's own onTextChanged now filters this field.
        editNum.addTextChangedListener(this);
        builder.setPositiveButton("确定", (dialog, which) -> {
            String inputValue = editNum.getText().toString();
            // Empty or non-digit input leaves the picker and the model unchanged.
            if (!TextUtils.isEmpty(inputValue) && TextUtils.isDigitsOnly(inputValue)) {
                int val;
                try {
                    // Digit strings beyond int range, e.g. "99999999999", fail to parse and end
                    // the click without change.
                    val = Integer.parseInt(inputValue);
                } catch (NumberFormatException e) {
                    return;
                }
                // Zero becomes 1, matching the picker's minimum set in getChildView.
                val = val <= 0 ? 1 : val;
                // Values above 999999 are stored and reported as 999999, as the picker does.
                if (val > 999999) {
                    Toast.makeText(mContext, "商品数量上限为999999。", Toast.LENGTH_SHORT).show();
                    val = 999999;
                }
                // The picker is always updated, but the model and callback only when an
                // OnHPListener exists.
                hPicker.setValue(val);
                if (mHPListener != null) {
                    mInfoMores.get(groupPosition).quoteGoodsList.get(childPosition).amount = val + "";
                    mHPListener.valueChanged(groupPosition, childPosition, val, hPicker);
                }
            }
        });
        builder.setNegativeButton("取消", null);
        // Seeded after the watcher is attached; the seed is digits, so it passes the filter. The
        // cursor goes to the end, e.g. "25" puts it at 2.
        editNum.setText(String.valueOf(value));
        editNum.setSelection(String.valueOf(value).length());
        builder.show();
    }

    /**
     * Per-bind cache of a child row's views; rebuilt on every getChildView call.
     */
    class ChildViewHolder {
        TextView mTvTag;//类型
        TextView mTvPrice;//价格
        CheckBox mCbGoodsInfo;//商品描述
        TextView mTvGoodsInfo;//商品描述
        TextView mTvNum;//数量
        TextView mTvChatting;//聊一聊
        TextView mTvAddress;//地址
        TextView mTvGoodsTime;//到货时间
        TextView mTvRemark;//备注
        TextView mTvGoodsType;//商品货源
        TextView mTvGoodsType2;//商品货源
        TextView mTvOrder;//订单
        TextView mTvChannelName;//渠道名称
        TextView mTvSupplierName;//供应商主体
        FrameLayout mLayoutGoods;
        FrameLayout mLayoutGoods2;
        LinearLayout mLayout;//订单
        LinearLayout mLayoutImg;
        ImageView mIvImg1;
        ImageView mIvImg2;
        ImageView mIvImg3;
        View line;

        HorizontalPicker mHPNum;
    }


    /**
     * Cached on the group view's tag; its fields are refreshed on each bind.
     */
    class GroupViewHolder {
        LinearLayout mLayout;
        ImageView mIvTag;
        TextView mTvTag;//商品名称
        TextView mTvNum;//X1
        TextView mTvOem;//oem
        View line;
    }

    /**
     * Called after the quote's isChecked has already been flipped, with the new state choosing the
     * method.
     */
    public interface OnCheckListener {
        void checked(int groupPosition, int childPosition);

        void unchecked(int groupPosition, int childPosition);
    }

    /**
     * Receives the clamped quantity after it has been written into the quote's amount, along with
     * the picker that changed.
     */
    public interface OnHPListener {
        void valueChanged(int groupPosition, int childPosition, int val, HorizontalPicker hPicker);
    }


    private OnCheckListener mCheckListener;
    private OnHPListener    mHPListener;


    public void setCheckListener(OnCheckListener listener) {
        this.mCheckListener = listener;
    }

    public void setHPValueChangedListener(OnHPListener listener) {
        this.mHPListener = listener;
    }


    /**
     * Starts the photo viewer with the JSON image array as "arrayPhoto" and the start index as
     * "position".
     */
    private void startPhoteActivity(Context context, String array, int position) {
        Intent intent = new Intent(context, MallGoodsInfoPhotoAcrivity.class);
        intent.putExtra("position",position);
        intent.putExtra("arrayPhoto", array);
        context.startActivity(intent);
    }

    /**
     * Unboxed in getChildView, so a null value must not be set.
     */
    public Boolean getVGoods() {
        return isVGoods;
    }

    public void setVGoods(Boolean VGoods) {
        isVGoods = VGoods;
    }
}
