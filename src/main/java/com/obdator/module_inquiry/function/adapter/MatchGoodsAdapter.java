/*
 * Binds a list of matched goods to RecyclerView rows, one row per entry of the list given to the
 * constructor. Each row is filled from its goods entry. The stock and arrival lines are then
 * driven by a separate RDC list, found by matching the goods id against each entry's sourceId.
 * Call setRDCData before rows are bound or refreshed, because binding reads that list and setting
 * it notifies nothing. Taps on the cart icon and on the row body are passed by position to two
 * optional listeners.
 */
package com.obdator.module_inquiry.function.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdator.module_inquiry.R;
import com.obdator.module_inquiry.function.model.bean.MatchGoodsBean;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 匹配出来的商品列表
 */
public class MatchGoodsAdapter extends RecyclerView.Adapter<MatchGoodsAdapter.ViewHolder> {

    /**
     * Stock and arrival entries searched by sourceId. While this is null, every row hides both its
     * stock and arrival lines.
     */
    private ArrayList<MatchGoodsBean.Rdc> mRdcs;
    /**
     * Holds the caller's list reference, so the caller's later edits show up on the next notify.
     */
    private ArrayList<MatchGoodsBean.Goods> mDatas;
    private AddCartListener mListener;
    private onItemClickListener mItemClickListener;
    private Activity mContext;

    public MatchGoodsAdapter(Activity context, ArrayList<MatchGoodsBean.Goods> datas) {
        mContext = context;
        mDatas = datas;
    }

    /**
     * The argument must be an ArrayList, or the cast throws ClassCastException. Null is accepted
     * and turns the lookup off. Rows already bound keep their old stock text until they are
     * rebound.
     */
    public void setRDCData(List<MatchGoodsBean.Rdc> list) {
        mRdcs = (ArrayList<MatchGoodsBean.Rdc>) list;
    }

    @Override
    public MatchGoodsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching it, so the parent's layout params apply
        // while the RecyclerView does the attaching.
        View v = LayoutInflater.from(mContext).inflate(R.layout.adapter_inquiry_goods_item, parent, false);
        return new MatchGoodsAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MatchGoodsAdapter.ViewHolder holder, final int position) {
        MatchGoodsBean.Goods goods = mDatas.get(position);
        holder.tvName.setText(getGoodsInfo(goods));
        holder.tvGoodType.setText(getGoodsSourceName(goods));
        // The RDC block further down decides whether this line is shown and may replace its text.
        holder.tvOther.setText(goods.arrive);  // 到货时间
        holder.tvDistance.setText(goods.distance); // 距离
        // Visibility is set on every bind because a recycled holder keeps the state of the row it
        // showed before.
        holder.tvDistance.setVisibility(TextUtils.isEmpty(goods.distance) ? View.GONE : View.VISIBLE);
        holder.tvApplyName.setText(goods.vPartyShortName);
        holder.tvApplyName.setVisibility(TextUtils.isEmpty(goods.vPartyShortName) ? View.GONE : View.VISIBLE);
        // The price is formatted through the rmb string resource, with memberPrice as its format
        // argument.
        holder.tvPrice.setText(mContext.getResources().getString(R.string.rmb, goods.memberPrice));
        holder.tvMinPackage.setText("最小包装量:" + goods.minPackageQuantity);
        // The line is shown only when the quantity parses to more than 1. For example, "1" hides
        // it and "6" shows "最小包装量:6". Empty or null also hides it.
        if (TextUtils.isEmpty(goods.minPackageQuantity)) {
            holder.tvMinPackage.setVisibility(View.GONE);
        } else {
            if (Integer.parseInt(goods.minPackageQuantity) > 1) {
                holder.tvMinPackage.setVisibility(View.VISIBLE);
            } else {
                holder.tvMinPackage.setVisibility(View.GONE);
            }
        }
        // Cleared first because a recycled holder still carries the promotion tags of its previous
        // row.
        holder.layoutPromotion.removeAllViews();
        Glide.with(mContext).load(goods.imagePath).into(holder.imgLogo);

        // Promotions is a comma-separated string, and at most the first two pieces are considered,
        // with empty ones skipped. For example, "a,,b" splits to "a", "", "b", the loop covers
        // only "a" and "", and so only "a" is added.
        if (mDatas.get(position).promotion != null && !TextUtils.isEmpty(mDatas.get(position).promotion.promotions)) {
            String[] tags = mDatas.get(position).promotion.promotions.split(",");
            int minLength = Math.min(tags.length, 2);
            for (int i=0; i<minLength; i++) {
                if (!TextUtils.isEmpty(tags[i])) {
                    // Each tag gets its own flag view, inflated without a parent; the LinearLayout
                    // supplies layout params on addView.
                    View view = View.inflate(mContext, R.layout.layout_goods_promotion_flag_item, null);
                    TextView tvPromotion = view.findViewById(R.id.textview_promotion_flag);
                    tvPromotion.setText(tags[i]);
                    holder.layoutPromotion.addView(view);
                }
            }
        }

        MatchGoodsBean.Rdc rdc = getRdcById(goods.id);
        if (rdc != null) {
            if (TextUtils.isEmpty(rdc.stockNumber)) {
                holder.tvStock.setVisibility(View.GONE);
            } else {
                holder.tvStock.setVisibility(View.VISIBLE);
                holder.tvStock.setText(rdc.stockNumber);
            }
            if (TextUtils.isEmpty(rdc.arrivalInfo)) {
                holder.tvOther.setVisibility(View.GONE);
            } else {
                holder.tvOther.setVisibility(View.VISIBLE);
                holder.tvOther.setText(rdc.arrivalInfo);
            }
        } else {
            holder.tvStock.setVisibility(View.GONE);
            holder.tvOther.setVisibility(View.GONE);
        }
        // Both click listeners are replaced on every bind, so a recycled holder reports the
        // position of the row it now shows.
        holder.ivAddCart.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.add(position);
            }
        });
        holder.layoutItem.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(position);
            }
        });
    }

    /**
     * Scans linearly and returns the first entry whose sourceId equals the id, so with duplicates
     * the earliest one wins. Returns null when no list is set or nothing matches.
     */
    private MatchGoodsBean.Rdc getRdcById(String id) {
        if (mRdcs == null) {
            return null;
        }
        for (MatchGoodsBean.Rdc rdc : mRdcs) {
            if (rdc.sourceId.equals(id)) {
                return rdc;
            }
        }
        return null;
    }

    /**
     * Source "1" and any unlisted source keep goodsInfo unchanged. Sources "2" and "3" prefix it
     * with the bank_empty3 string resource.
     */
    private String getGoodsInfo(MatchGoodsBean.Goods goods) {
        String goodsInfo = goods.goodsInfo;
        switch (goods.goodsSource) {
            case "1":
                goodsInfo = goods.goodsInfo;
                break;
            case "2":
            case "3":
                goodsInfo = mContext.getResources().getString(R.string.bank_empty3) + goods.goodsInfo;
                break;
        }
        return goodsInfo;
    }

    /**
     * Only source "1" takes its name from the data. Sources "2" and "3" get one fixed label, and
     * every other source, including "4" and "11", gets an empty label.
     */
    private String getGoodsSourceName(MatchGoodsBean.Goods goods) {
        String goodsSourceName = "";
        // 展示商品来源名称
        switch (goods.goodsSource) {
            case "1":
                // 用接口中的名称
                goodsSourceName = goods.goodsSourceName;
                break;
            case "2":
            case "3":
                goodsSourceName = "淘优配";
                break;
            case "4":
                goodsSourceName = "";
                break;
            case "11":
                goodsSourceName = "";
                break;
            default:
                goodsSourceName = "";
                break;
        }
        return goodsSourceName;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public void setListener(AddCartListener listener) {
        mListener = listener;
    }

    public void setOnItemListener(onItemClickListener listener) {
        mItemClickListener = listener;
    }

    public interface AddCartListener {
        void add(int position);
    }

    public interface onItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Looks up each child view once when the row view is created, so binding does no findViewById
     * calls.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvName;
        TextView tvGoodType;
        TextView tvOther;
        TextView tvStock;
        TextView tvApplyName;
        TextView tvPrice;
        TextView tvMinPackage;
        TextView tvDistance;
        LinearLayout layoutPromotion;
        LinearLayout layoutItem;
        ImageView ivAddCart;
        ImageView imgLogo;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvGoodType = (TextView) itemView.findViewById(R.id.tv_good_type);
            tvOther = (TextView) itemView.findViewById(R.id.tv_other);  // 到货时间
            tvStock = (TextView) itemView.findViewById(R.id.textview_stock);  // 库存
            tvApplyName = (TextView) itemView.findViewById(R.id.tv_apply_name);
            tvPrice = (TextView) itemView.findViewById(R.id.tv_price);
            tvMinPackage = (TextView) itemView.findViewById(R.id.textview_min_package);  // 最小包装量
            tvDistance = (TextView) itemView.findViewById(R.id.textview_distance);
            layoutPromotion = (LinearLayout) itemView.findViewById(R.id.layout_promotion);
            layoutItem = (LinearLayout) itemView.findViewById(R.id.layout_item);
            ivAddCart = (ImageView) itemView.findViewById(R.id.iv_add_cart);
            imgLogo = (ImageView) itemView.findViewById(R.id.imageview_logo);
        }
    }

}
