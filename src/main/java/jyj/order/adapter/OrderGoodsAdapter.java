/*
 * Shows the child goods lines of an order in a RecyclerView. Each row gets a goods name, a
 * formatted quantity and unit price, an optional product-type flag and a downloaded image, and
 * tapping a row opens the goods detail screen for that item's id. The list comes in through
 * setDatas, and ViewHolder resolves the row views once so that binding only fills them.
 */
package jyj.order.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnoren.b2bautozimall.R;
import com.yy.common.util.YYImageDownloader;

import java.util.ArrayList;
import java.util.List;

import jyj.goods.info.JyjGoodsInfoAcrivity;
import jyj.order.bean.JyjOrderList;

public class OrderGoodsAdapter extends RecyclerView.Adapter<OrderGoodsAdapter.ViewHolder> {

    /**
     * Starts as an empty list so getItemCount returns 0 before any data is set.
     */
    private List<JyjOrderList.ChildOrderBean> datas = new ArrayList<>();
    /**
     * Context used to launch the goods detail screen from row clicks.
     */
    private final Context mContext;

    /**
     * Replaces the list reference without notifying the adapter, so the RecyclerView shows the new
     * rows only after the caller triggers a refresh.
     */
    public void setDatas(List<JyjOrderList.ChildOrderBean> datas) {
        this.datas = datas;
    }

    public OrderGoodsAdapter(Context context) {
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View contentView = LayoutInflater.from(parent.getContext()).inflate(com.jalnoren.b2bautozimall.R.layout.jyj_order_goods_item, parent, false);

        return new ViewHolder(contentView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        JyjOrderList.ChildOrderBean goodsBean = datas.get(position);
        holder.mGoodsStock.setText(holder.mGoodsStock.getResources().getString(com.jalnoren.b2bautozimall.R.string.sign_x, goodsBean.orderingQuantity));
        holder.mTvDes.setText(goodsBean.goodsName);
        holder.mTvFlag.setText(goodsBean.productTypeText);
        holder.mTvPrice.setText(holder.mTvPrice.getResources().getString(com.obdator.autozierp.R.string.rmb, goodsBean.unitPrice));
        // The flag view is hidden when the type text is null or empty, so rows without a product
        // type leave no blank tag.
        holder.mTvFlag.setVisibility(TextUtils.isEmpty(goodsBean.productTypeText) ? View.GONE : View.VISIBLE);
        YYImageDownloader.downloadImage(goodsBean.goodsImg, holder.mIvLogo);

        // The bean is stored as the row's tag and read back in the click handler, so a click
        // always gets whatever the latest bind of that row stored.
        holder.mJyjLayoutItem.setTag(goodsBean);
        holder.mJyjLayoutItem.setOnClickListener(v -> {
            JyjOrderList.ChildOrderBean tag = (JyjOrderList.ChildOrderBean)v.getTag();
            JyjGoodsInfoAcrivity.start(mContext,tag.goodsId);
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView mTvDes;
        public final TextView mTvPrice;
        public final TextView mGoodsStock;
        public final TextView mTvFlag;
        public final ImageView mIvLogo;
        public final View mJyjLayoutItem;

        public ViewHolder(View view) {
            super(view);
            mTvDes = (TextView) view.findViewById(com.jalnoren.b2bautozimall.R.id.textview_desc);
            mTvPrice = (TextView) view.findViewById(com.jalnoren.b2bautozimall.R.id.textview_unit_price);
            mGoodsStock = (TextView) view.findViewById(com.jalnoren.b2bautozimall.R.id.textview_quantity);
            mTvFlag = (TextView) view.findViewById(com.jalnoren.b2bautozimall.R.id.tv_flag);
            mIvLogo = (ImageView) view.findViewById(com.jalnoren.b2bautozimall.R.id.imageview_logo);
            mJyjLayoutItem = view.findViewById(com.jalnoren.b2bautozimall.R.id.jyj_item_layout);
        }
    }
}
