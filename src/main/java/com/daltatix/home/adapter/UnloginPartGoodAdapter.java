/*
 * Binds purchase-record goods to list rows and adds two side lists, matched by goods id in
 * convert: RDC entries supply arrival and stock info, and fitted car types supply a fit label.
 * Callers feed those lists through addRdcs and addSuitCarTypes. Since the lists are read only in
 * convert, rows already on screen change only when they are bound again. setNewData installs an
 * empty-state view the first time a null or empty list arrives. The add-to-cart button is shown
 * only to a logged-in user, and its taps go to the adapter's child-click callback.
 */
package com.daltatix.home.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
import java.util.List;

public class UnloginPartGoodAdapter extends BaseQuickAdapter<PurchaseRecordBean.ListBean, BaseViewHolder> {
    /**
     * Grows with every addRdcs call and is never cleared, so later batches are appended; when ids
     * repeat, the earliest entry wins the lookup.
     */
    private ArrayList<RdcBean.Rdc> mRdcs=new ArrayList<>();
    /**
     * Replaced as a whole on each addSuitCarTypes call.
     */
    private ArrayList<SuitCarTypeBean.SuitCarType> mSuitCarTypes=new ArrayList<>();
    public UnloginPartGoodAdapter(Context mContext) {
        super(R.layout.mall_adapter_unlogin_part_good);
        this.mContext = mContext;
    }

    @Override
    public void setNewData(@Nullable List<PurchaseRecordBean.ListBean> data) {
        super.setNewData(data);
        // The empty view is added only while none exists (getEmptyViewCount()==0), so repeated
        // empty loads keep the first view instead of stacking new ones.
        if ((data == null || data.size() == 0)&&getEmptyViewCount()==0) {
            setEmptyView(getNoMSgView());
        }
    }

    /**
     * Inflates the empty layout with no parent and sets its message text.
     */
    private View getNoMSgView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_empty_view, null);
        ((TextView)view.findViewById(com.obdator.netlib.R.id.tv_msg)).setText("暂无数据");
        return view;
    }

    @Override
    protected void convert(BaseViewHolder holder, PurchaseRecordBean.ListBean item) {
        // The boolean passed to setGone is the visibility: a value of "1" shows the spec flag and
        // prefixes the name with eight spaces; any other value, null included, hides the flag and
        // shows the bare name.
        if("1".equals(item.isGradeGoods)){
            holder.setGone(R.id.tv_spec_flag,true);
            holder.setText(R.id.tv_name,"        "+item.getGoodsInfo());
        }else{
            holder.setGone(R.id.tv_spec_flag,false);
            holder.setText(R.id.tv_name,item.getGoodsInfo());
        }
        // Builds the party label: both short name "A" and source "B" give "A(B)", only the source
        // gives "(B)", only the name gives "A", and neither leaves an empty string.
        String content="";
        if(TextUtils.isEmpty(item.deliverySource)){
            if(!TextUtils.isEmpty(item.vPartyShortName)){
                content=item.vPartyShortName;
            }
        }else{
            if(TextUtils.isEmpty(item.vPartyShortName)){
                content="("+item.deliverySource+")";
            }else{
                content=item.vPartyShortName+"("+item.deliverySource+")";
            }
        }
        holder.setText(R.id.tv_party,content);
        holder.setText(R.id.tv_price, item.getMemberPrice());
        Glide.with(mContext).load(item.getGoodsImagePath()).apply(new RequestOptions().error(com.obdator.netlib.R.drawable.image_default)).into((ImageView) holder.getView(R.id.iv_good));
        // With no RDC match, both views are hidden and the arrival text is cleared, so a recycled
        // row shows nothing stale; with a match, the count is shown only when stockNumber is
        // non-empty.
        RdcBean.Rdc rdc=getRdcById(item.getGoodsId());
        if(rdc!=null){
            holder.setGone(R.id.tv_arrive_info, true);
            holder.setText(R.id.tv_arrive_info, rdc.arrivalInfo);
            holder.setGone(R.id.tv_count,!TextUtils.isEmpty(rdc.stockNumber));
            holder.setText(R.id.tv_count, rdc.stockNumber);
        }else{
            holder.setGone(R.id.tv_arrive_info, false);
            holder.setText(R.id.tv_arrive_info, "");
            holder.setGone(R.id.tv_count,false);
        }
        SuitCarTypeBean.SuitCarType suitCarType=getSuitCarTypeById(item.getGoodsId());
        // The fit label appears only for a match whose suitCarType text is non-empty, shown with
        // the fixed prefix.
        if(suitCarType!=null){
            if(TextUtils.isEmpty(suitCarType.suitCarType)){
                holder.setGone(R.id.tv_suit,false);
            }else {
                holder.setGone(R.id.tv_suit, true);
                holder.setText(R.id.tv_suit,"适配:"+suitCarType.suitCarType);
            }
        }else{
            holder.setGone(R.id.tv_suit,false);
        }
        if(TextUtils.isEmpty(item.distance)){
            holder.setGone(R.id.textview_distance,false);
        }else {
            holder.setGone(R.id.textview_distance,true);
            holder.setText(R.id.textview_distance,item.distance);
        }
        // Visibility follows the login state at the moment of binding, so a login change shows up
        // only after rebinding.
        holder.addOnClickListener(R.id.iv_add_cart);
        holder.setGone(R.id.iv_add_cart, YYUser.getInstance().isLogined());
    }

    /**
     * Linear scan on each row bind; returns the first entry whose sourceId equals the goods id, or
     * null.
     */
    private RdcBean.Rdc getRdcById(String id){
        for(RdcBean.Rdc rdc:mRdcs){
            if(rdc.sourceId.equals(id)){
                return rdc;
            }
        }
        return null;
    }

    public void addRdcs(ArrayList<RdcBean.Rdc> rdcs){
        mRdcs.addAll(rdcs);
    }

    /**
     * Hands out the live internal list, so a caller's changes affect later lookups.
     */
    public ArrayList<RdcBean.Rdc> getRdcs(){
        return mRdcs;
    }



    public void addSuitCarTypes(ArrayList<SuitCarTypeBean.SuitCarType> suitCarType){
        // Clears before adding, unlike addRdcs, so only the latest batch is ever matched.
        mSuitCarTypes.clear();
        mSuitCarTypes.addAll(suitCarType);
    }

    /**
     * Same linear scan keyed on id; returns null when nothing matches.
     */
    private SuitCarTypeBean.SuitCarType getSuitCarTypeById(String id){
        for(SuitCarTypeBean.SuitCarType suitCarType:mSuitCarTypes){
            if(suitCarType.id.equals(id)){
                return suitCarType;
            }
        }
        return null;
    }
}
