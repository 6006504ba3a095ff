/*
 * Bottom sheet that shows how an order's amount is split between a first payment and an
 * alternative payment, and lets the user pick one alternative payment type. The JSON passed in
 * feeds both the amount labels and PayTypeAdapter, which filters the paymentList into selectable
 * rows. Tapping a row makes it the only selected one. Confirm forwards the chosen type and the
 * JSON's alternativeGoodsAttrId to the registered listener, but only when a type was chosen or no
 * types were offered.
 */
package com.elnelin.order.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.lib.util.ToastUtils;

import com.obdator.autozierp.utils.TxtUtils;
import com.flyco.animation.SlideEnter.SlideBottomEnter;
import com.flyco.animation.SlideExit.SlideBottomExit;
import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.jalnoren.b2bautozimall.R;
import com.yy.libs.org.json.JSONObject;

import rx.Observable;

/**
 * desc: 选择代付款方式
 */

public class ChoosePayTypeDialog extends BottomBaseDialog<ChoosePayTypeDialog> {

    /**
     * Filled from the selected row when confirm is pressed; starting empty lets confirm detect
     * that nothing was chosen.
     */
    String alternativePayment = "";
    private ImageView mIvClose;
    private RecyclerView mRecyclerView;
    private TextView mTvConfirm;
    private TextView mTvTotalMoney;
    private TextView mTvLzjdMoney;
    private TextView mTvOtherMoney;
    private LinearLayout mLayoutOtherMoney;
    private TextView mTvTxt;
    private TextView mTvReson;
    private PayTypeAdapter mPayTypeAdapter;
    private JSONObject mJSONObject;
    private String activityType;
    private OnConfirmListener mListener;


    /**
     * The JSON must hold a shoppingCartGroup object and the money and remark keys, because
     * onCreateView reads them all without checks.
     */
    public ChoosePayTypeDialog(Context context, JSONObject data, String activityType) {
        super(context);
        mJSONObject = data;
        this.activityType = activityType;
    }


    @Override
    public View onCreateView() {
        //设置动画
        showAnim(new SlideBottomEnter());
        dismissAnim(new SlideBottomExit());
        View inflate = View.inflate(mContext, R.layout.mall_bottom_pay_type_dialog, null);

        mRecyclerView = inflate.findViewById(com.obdator.module_yyc.R.id.recycler_view);
        mIvClose = inflate.findViewById(R.id.iv_close);
        mTvConfirm = inflate.findViewById(com.obdator.autozierp.R.id.tv_confirm);
        mTvTotalMoney = inflate.findViewById(R.id.tv_total_money);
        mTvLzjdMoney = inflate.findViewById(R.id.tv_lzjd_money);
        mTvOtherMoney = inflate.findViewById(R.id.tv_other_money);
        mLayoutOtherMoney = inflate.findViewById(R.id.layout_other_money);
        mTvTxt = inflate.findViewById(R.id.tv_txt);
        mTvReson = inflate.findViewById(R.id.tv_reson);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setHasFixedSize(true);
        mPayTypeAdapter = new PayTypeAdapter();
        // setData fills the adapter before it is attached, so the size checks below see the list
        // that is already filtered.
        mPayTypeAdapter.setData(mJSONObject);
        mRecyclerView.setAdapter(mPayTypeAdapter);
        // The alternative-amount row and the fallback text are mutually exclusive: with 0 usable
        // types, only the text shows.
        mLayoutOtherMoney.setVisibility(mPayTypeAdapter.getData().size() > 0 ? View.VISIBLE : View.GONE);
        mTvTxt.setVisibility(mPayTypeAdapter.getData().size() == 0 ? View.VISIBLE : View.GONE);
        // An activityType of "3" selects the wording about the inquiry list; any other value, null
        // included, selects the wording about the shopping cart.
        mTvTxt.setText(TxtUtils.equals(activityType, "3")
                ? "确定提交订单后，部分商品需回到询价单中重新下单！"
                : "确定提交订单后，部分商品需回到购物车中重新下单！");
        // rmb_text is a format resource that receives the amount string unchanged, so the amounts
        // are shown exactly as the server sent them.
        mTvTotalMoney.setText(mContext.getResources().getString(R.string.rmb_text, mJSONObject.getJSONObject("shoppingCartGroup").stringForKey("totalMoney")));
        mTvLzjdMoney.setText(mContext.getResources().getString(R.string.rmb_text, mJSONObject.stringForKey("firstPayMoney")));
        mTvOtherMoney.setText(mContext.getResources().getString(R.string.rmb_text, mJSONObject.stringForKey("otherPayMoney")));
        mTvReson.setText(mJSONObject.stringForKey("otherPayRemark"));

        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        mIvClose.setOnClickListener(view -> dismiss());
        mTvConfirm.setOnClickListener(view -> {
            if (mListener != null) {
                // The stream runs synchronously over the list, so alternativePayment is assigned
                // before the check below; the row click handler keeps at most one row selected.
                Observable.from(mPayTypeAdapter.getData())
                        .filter(payTypeBean -> payTypeBean.isSelected)
                        .subscribe(payTypeBean -> alternativePayment = payTypeBean.paymentType);
                // Example: with 2 offered types and none selected, a toast is shown and the
                // listener is not called; with 0 types, confirm proceeds with an empty payment
                // type.
                if (mPayTypeAdapter.getData().size() > 0 && TextUtils.isEmpty(alternativePayment)) {
                    ToastUtils.showToast("请选择支付方式");
                } else {
                    mListener.onConfirm(alternativePayment, mJSONObject.stringForKey("alternativeGoodsAttrId"));
                }
            }
        });

        // Single-choice behaviour: every row is cleared, then only the tapped position is marked,
        // and a full refresh redraws all the check icons.
        mPayTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            Observable.from(mPayTypeAdapter.getData()).subscribe(payTypeBean -> payTypeBean.isSelected = false);
            mPayTypeAdapter.getData().get(position).isSelected = true;
            mPayTypeAdapter.notifyDataSetChanged();
        });
    }

    public void setListener(OnConfirmListener listener) {
        mListener = listener;
    }


    /**
     * The second argument is the alternativeGoodsAttrId value from the dialog's JSON.
     */
    public interface OnConfirmListener {

        void onConfirm(String alternativePayment, String sonOrderIds);
    }
}
