/*
 * Binds goods into rows that show name, source label, price, minimum package size, distance,
 * supplier short name and up to two promotion flags. Stock and arrival text come from records
 * supplied separately through setRDCData. Those records are matched to each row by comparing their
 * sourceId with the goods id. That lookup runs on every bind, so new stock data appears only when
 * rows are bound again. Taps on the add-cart icon and on the whole row go to two separate optional
 * listeners, each given the bound position.
 */
package jyj.home.inquiry.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.common.controller.MallController;
import com.lanretor.model.RdcBean;
import com.jalnoren.b2bautozimall.R;

import java.util.ArrayList;
import java.util.List;

import jyj.home.inquiry.model.JyjGoodsBean;

public class JyjGoodsAdapter extends RecyclerView.Adapter<JyjGoodsAdapter.ViewHolder> {

    public interface AddCartListener {
        void add(int pos);
    }

    private Activity mContext;
    private ArrayList<JyjGoodsBean.Goods> mDatas;
    private AddCartListener mListener;
    /**
     * Null until setRDCData is called; while null, every row hides its stock and arrival views.
     */
    private ArrayList<RdcBean.Rdc> mRdcs;
    private onItemClickListener mItemClickListener;

    public JyjGoodsAdapter(Activity context, ArrayList<JyjGoodsBean.Goods> datas) {
        this.mContext = context;
        this.mDatas = datas;
    }

    public void setRDCData(List<RdcBean.Rdc> rdcs) {
        // The cast needs the caller to pass an ArrayList; any other List type throws
        // ClassCastException here.
        this.mRdcs = (ArrayList<RdcBean.Rdc>) rdcs;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.jyj_inquiry_goods_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        JyjGoodsBean.Goods goods = mDatas.get(position);
        holder.tvName.setText(getGoodsInfo(goods));
        holder.tvGoodType.setText(getGoodsSourceName(goods));
        holder.tvOther.setText(goods.arrive);
        holder.tvDistance.setText(goods.distance);
        // TextUtils.isEmpty treats null as empty, so a missing distance hides the view as well.
        holder.tvDistance.setVisibility(TextUtils.isEmpty(goods.distance) ? View.GONE : View.VISIBLE);
        holder.tvApplyName.setText(goods.vPartyShortName);
        holder.tvApplyName.setVisibility(TextUtils.isEmpty(goods.vPartyShortName) ? View.GONE : View.VISIBLE);
        // memberPrice is passed as the format argument of the rmb string resource.
        holder.tvPrice.setText(mContext.getResources().getString(com.obdator.autozierp.R.string.rmb, goods.memberPrice));
        holder.tvMinPackage.setText("最小包装量:" + goods.minPackageQuantity);
        // The label shows only for an integer above 1: "1" or an empty value hides it and "6"
        // shows it. A non-empty value must parse as an integer, or Integer.parseInt throws
        // NumberFormatException.
        if (TextUtils.isEmpty(goods.minPackageQuantity)) {
            holder.tvMinPackage.setVisibility(View.GONE);
        } else if (Integer.parseInt(goods.minPackageQuantity) > 1) {
            holder.tvMinPackage.setVisibility(View.VISIBLE);
        } else {
            holder.tvMinPackage.setVisibility(View.GONE);
        }

        // Row views are recycled, so flags added for an earlier item must be cleared before new
        // ones are added.
        holder.layoutPromotion.removeAllViews();
        Glide.with(mContext).load(goods.imagePath).into(holder.imgLogo);
        if (mDatas.get(position).promotion != null && !TextUtils.isEmpty(mDatas.get(position).promotion.promotions)) {
            String[] promotions = mDatas.get(position).promotion.promotions.split(",");
            // At most the first two comma-separated entries are read, and empty entries still use
            // up a slot. For ",x,y" the entries are "", "x" and "y", the loop checks only "" and
            // "x", and one flag (x) is shown.
            int len = promotions.length > 2 ? 2 : promotions.length;
            for (int i = 0; i < len; i++) {
                String item = promotions[i];
                if (TextUtils.isEmpty(item)) {
                    continue;
                }
                // Each flag gets its own inflated view, which is then added to the promotion
                // layout.
                View view = View.inflate(mContext, R.layout.mall_goods_promotion_flag_item, null);
                TextView promotionFlag = (TextView) view.findViewById(R.id.textview_promotion_flag);
                promotionFlag.setText(MallController.getPromotionTypeName(item));
                promotionFlag.setBackgroundResource(MallController.getPromotionTypeBack(item));
                holder.layoutPromotion.addView(view);
            }
        }

        RdcBean.Rdc rdc = getRdcById(goods.id);
        // With no matching record, both stock and arrival views are hidden.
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

        // Listeners are set again on every bind, so each recycled view reports the position of its
        // current item.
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

    private RdcBean.Rdc getRdcById(String id) {
        if (mRdcs == null) return null;
        for (RdcBean.Rdc item : mRdcs) {
            // Linear scan where the first match wins; every record needs a non-null sourceId, or
            // equals throws NullPointerException.
            if (item.sourceId.equals(id)) return item;
        }
        return null;
    }

    private String getGoodsInfo(JyjGoodsBean.Goods goods) {
        String goodsinfo = goods.goodsInfo;
        // A switch on a String throws NullPointerException when goodsSource is null. Sources "2"
        // and "3" get the bank_empty3 string as a prefix, while any other code keeps goodsInfo
        // unchanged.
        switch (goods.goodsSource) {
            case "1":
                goodsinfo = goods.goodsInfo;
                break;
            case "2":
            case "3":
                goodsinfo = mContext.getResources().getString(R.string.bank_empty3) + goods.goodsInfo;
                break;
        }
        return goodsinfo;
    }

    private String getGoodsSourceName(JyjGoodsBean.Goods goods) {
        String goodsSourceName = "";
        // Only "1" uses the name sent with the goods and "2"/"3" use a fixed label. "4", "11" and
        // any unlisted code give an empty label.
        switch (goods.goodsSource) {
            case "1":
                goodsSourceName = goods.goodsSourceName;
                break;
            case "2":
                goodsSourceName = "淘优配";
                break;
            case "3":
                goodsSourceName = "淘优配";
                break;
            case "4":
                goodsSourceName = "";
                break;
            case "11":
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
        this.mListener = listener;
    }

    public void setOnItemListener(onItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    /**
     * Looks up each child view once per created row so that binding does not repeat findViewById.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName, tvPrice, tvApplyName, tvGoodType, tvOther, tvStock, tvMinPackage, tvDistance;
        LinearLayout layoutPromotion;
        ImageView ivAddCart,imgLogo;
        LinearLayout layoutItem;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvGoodType = (TextView) itemView.findViewById(R.id.tv_good_type);
            tvOther = (TextView) itemView.findViewById(R.id.tv_other);
            tvStock = (TextView) itemView.findViewById(R.id.textview_stock);
            tvApplyName = (TextView) itemView.findViewById(R.id.tv_apply_name);
            tvPrice = (TextView) itemView.findViewById(R.id.tv_price);
            tvMinPackage = (TextView) itemView.findViewById(R.id.textview_min_package);
            tvDistance = (TextView) itemView.findViewById(R.id.textview_distance);
            layoutPromotion = (LinearLayout) itemView.findViewById(R.id.layout_promotion);
            layoutItem = (LinearLayout) itemView.findViewById(R.id.layout_item);
            ivAddCart = (ImageView) itemView.findViewById(R.id.iv_add_cart);
            imgLogo = (ImageView) itemView.findViewById(R.id.imageview_logo);
        }
    }

    /**
     * Callback for a tap anywhere on the row layout; it receives the bound position.
     */
    public interface onItemClickListener {
        void onItemClick(int pos);
    }
}
