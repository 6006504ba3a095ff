/*
 * Renders goods rows and adds to each one data held in two side lists: arrival and stock entries,
 * and suitable car types, both keyed by goods id and filled by callers after the page data
 * arrives. convert finds each row's goods id in both lists by linear search, so rows bound before
 * the lists are filled show no arrival text, stock or fit line until they are rebound. Arrival
 * entries pile up across addRdcs calls, while addSuitCarTypes replaces its list on each call.
 */
package com.daltatix.home.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanretor.model.RdcBean;
import com.lanretor.model.SuitCarTypeBean;
import com.jalnoren.b2bautozimall.R;
import com.elnelin.purchase.model.PurchaseRecordBean;
import com.yy.common.util.YYUser;

import java.util.ArrayList;

public class PartGoodAdapter extends BaseQuickAdapter<PurchaseRecordBean.ListBean, BaseViewHolder> {
    /**
     * Arrival and stock entries, matched by sourceId against goods id; this class only appends to
     * this list.
     */
    private ArrayList<RdcBean.Rdc> mRdcs;
    /**
     * Fit entries, matched by their id against goods id; replaced as a whole by addSuitCarTypes.
     */
    private ArrayList<SuitCarTypeBean.SuitCarType> mSuitCarTypes;

    public PartGoodAdapter() {
        super(R.layout.mall_adapter_part_good);
        mRdcs = new ArrayList<>();
        mSuitCarTypes = new ArrayList<>();
    }

    @Override
    protected void convert(BaseViewHolder holder, PurchaseRecordBean.ListBean data) {
        // Graded goods show a flag before the name, so the name is indented to leave room for it
        if ("1".equals(data.isGradeGoods)) {
            holder.setGone(R.id.tv_spec_flag, true);
            holder.setText(R.id.tv_name, "        " + data.getGoodsInfo());
        } else {
            holder.setGone(R.id.tv_spec_flag, false);
            holder.setText(R.id.tv_name, data.getGoodsInfo());
        }
        holder.setText(R.id.tv_party, data.partyName);
        holder.setText(R.id.tv_price, data.getMemberPrice());
        RequestOptions options = new RequestOptions().error(R.drawable.image_default);
        Glide.with(mContext).load(data.getGoodsImagePath()).apply(options).into((ImageView) holder.getView(R.id.iv_good));
        // When several entries share a source id, the earliest added one is used, because the
        // search returns on the first match.
        RdcBean.Rdc rdc = getRdcById(data.getGoodsId());
        if (rdc != null) {
            holder.setText(R.id.tv_arrive_info, rdc.arrivalInfo);
            // The stock count is visible only when it is non-empty; the setGone flag means shown
            // when true.
            holder.setGone(R.id.tv_count, !TextUtils.isEmpty(rdc.stockNumber));
            holder.setText(R.id.tv_count, rdc.stockNumber);
        } else {
            // Rows are recycled, so the no-match branch must clear the arrival text and hide the
            // count, or values from another goods row would remain.
            holder.setText(R.id.tv_arrive_info, "");
            holder.setGone(R.id.tv_count, false);
        }
        SuitCarTypeBean.SuitCarType suitCarType = getSuitCarTypeById(data.getGoodsId());
        if (suitCarType != null) {
            holder.setGone(R.id.tv_suit, true);
            holder.setText(R.id.tv_suit, "适配:" + suitCarType.suitCarType);
        } else {
            holder.setGone(R.id.tv_suit, false);
        }
        if (TextUtils.isEmpty(data.minPackageQuantity)) {
            holder.setGone(R.id.textview_min_package, false);
        } else {
            holder.setGone(R.id.textview_min_package, true);
            holder.setText(R.id.textview_min_package, "最小包装量：" + data.minPackageQuantity);
        }
        if (TextUtils.isEmpty(data.distance)) {
            holder.setGone(R.id.textview_distance, false);
        } else {
            holder.setGone(R.id.textview_distance, true);
            holder.setText(R.id.textview_distance, data.distance);
        }
        holder.addOnClickListener(R.id.iv_add_cart);
        // The add-to-cart button is visible only for a logged-in user; login state is read on each
        // bind, so a change shows once rows are rebound.
        holder.setGone(R.id.iv_add_cart, YYUser.getInstance().isLogined());
    }

    private RdcBean.Rdc getRdcById(String id) {
        for (RdcBean.Rdc rdc : mRdcs) {
            // Each entry needs a non-null sourceId because equals is called on it; a null goods id
            // simply matches nothing.
            if (rdc.sourceId.equals(id)) {
                return rdc;
            }
        }
        return null;
    }

    public void addRdcs(ArrayList<RdcBean.Rdc> rdcs) {
        // Appends without removing duplicates; the rows pick up the new data only after the
        // adapter is notified and rebinds.
        mRdcs.addAll(rdcs);
    }

    public ArrayList<RdcBean.Rdc> getRdcs() {
        // Returns the live list, so changes the caller makes affect later lookups.
        return mRdcs;
    }

    public void addSuitCarTypes(ArrayList<SuitCarTypeBean.SuitCarType> suitCarTypes) {
        // Clearing first makes this a replace, unlike addRdcs, which keeps the older entries.
        mSuitCarTypes.clear();
        mSuitCarTypes.addAll(suitCarTypes);
    }

    private SuitCarTypeBean.SuitCarType getSuitCarTypeById(String id) {
        for (SuitCarTypeBean.SuitCarType suitCarType : mSuitCarTypes) {
            // As with arrival entries, each fit entry needs a non-null id, and the first match
            // wins.
            if (suitCarType.id.equals(id)) {
                return suitCarType;
            }
        }
        return null;
    }
}
