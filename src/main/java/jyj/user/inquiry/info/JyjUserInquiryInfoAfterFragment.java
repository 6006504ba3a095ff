/*
 * Shows a quoted inquiry order and lets the user pick quoted goods to check out. onResume resets
 * the selection state and calls initView, which builds a fresh adapter and requests the order
 * detail. setData fills the header and the expandable list, and marks goods as sent ("2") where
 * the rules require it. The adapter reports checkbox changes and quantity-picker changes back
 * through checked, unchecked and valueChanged, which maintain three selection lists keyed by
 * goodsSource. onClick uses the two exclusive tab flags, or the ask type, to choose which confirm
 * screen to open and which id strings to pass.
 */
package jyj.user.inquiry.info;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdator.commonwidget.HorizontalPicker;
import com.common.fragment.YYBaseFragment;
import com.net.subscribers.ProgressSubscriber;
import com.jalnoren.b2bautozimall.R;
import com.elnelin.order.MallOrderConfirmActivity;
import com.utils.BaseLog;

import java.text.DecimalFormat;
import java.util.ArrayList;

import jyj.net.JyjHttpRequest;
import jyj.order.JyjOrderConfirmActivity;
import jyj.user.inquiry.info.model.AskOrderInfoBean;

import rx.Observable;

/**
 * 询价单详情（报价之后）
 */

public class JyjUserInquiryInfoAfterFragment extends YYBaseFragment implements InforAdapter.OnCheckListener, InforAdapter.OnHPListener {


    /**
     * Both rows are hidden together in setData when the status is "已报价" and the ask type is "3",
     * and shown otherwise.
     */
    @BindView(R.id.layout_zy)
    LinearLayout mLayoutZy;
    @BindView(R.id.layout_typ)
    LinearLayout mLayoutTyp;
    @BindView(R.id.tv_zy_goods)
    TextView mTvZyGoods;
    @BindView(R.id.tv_zy_num)
    TextView mTvZyNum;
    @BindView(R.id.tv_zy_money)
    TextView mTvZyMoney;
    @BindView(R.id.tv_jy_goods)
    TextView mTvJyGoods;
    @BindView(R.id.tv_jy_num)
    TextView mTvJyNum;
    @BindView(R.id.tv_jy_money)
    TextView mTvJyMoney;
    @BindView(R.id.tv_buy)
    TextView mTvBuy;    //去结算
    @BindView(R.id.elv_info_after)
    ExpandableListView mELvInfoAfter;
    @BindView(R.id.llayout_buy)
    LinearLayout mLayoutBuy;
    /**
     * Key for the ask order id in the fragment's arguments bundle, written by newInstance and read
     * in onCreate.
     */
    private static String ASKORDERID = "askOrderId";
    private String askOrderId = "";
    private InforAdapter mAdapter;
    private View viewContent;
    /**
     * The same list instance is handed to the adapter, so setData fills it with addAll and then
     * only needs notifyDataSetChanged.
     */
    private ArrayList<AskOrderInfoBean.InfoMore> infoMores;
    /**
     * Selected goods per source: "1" or "11" go here, "2" into mJyGoodses and "4" into
     * mCcjGoodses; checked, unchecked and valueChanged keep them in step with the adapter's
     * checkboxes.
     */
    private ArrayList<AskOrderInfoBean.QuoteGoods> mZyGoodses;
    private ArrayList<AskOrderInfoBean.QuoteGoods> mJyGoodses;
    private ArrayList<AskOrderInfoBean.QuoteGoods> mCcjGoodses;//超出件商品

    /**
     * Recomputed from scratch on every selection change in setZyBuyText / setJyBuyText rather than
     * adjusted incrementally.
     */
    private double zy_goodsJe;   //自营商品已选金额
    private double jy_goodsJe;   //交易商品已选金额
    private int zy_goodsNum;     //自营已选商品数量
    private int jy_goodsNum;     //交易已选商品数量

    /**
     * Summed in setData from the amounts of goods that are not marked sent, split by the same
     * source codes as the selection lists.
     */
    private int zy_allNum;       //自营商品总数量
    private int jy_allNum;       //交易商品总数量


    /**
     * The two flags are exclusive: the header tab click listeners set one and clear the other, and
     * onResume clears both.
     */
    private boolean flag_zy = false;    //自营订单标志   true 已选择   false  未选择
    private boolean flag_jy = false;    //交易订单标志   true 已选择   false  未选择

    /**
     * Taken from the server response in setData; "3" hides both tab rows and sends checkout
     * through mCcjGoodses.
     */
    private String mAskType;    //判断是否是超出件

    //headView
    private TextView mTvInvice;
    private TextView mTvCode;
    private TextView mTvTime;
    private TextView mTvType;
    private TextView mTvCarModelName;
    private TextView mTvVin;

    /**
     * Creates the fragment with the ask order id stored in its arguments, so the id is restored
     * along with the arguments when the fragment is recreated.
     */
    public static JyjUserInquiryInfoAfterFragment newInstance(String askOrderId){
        JyjUserInquiryInfoAfterFragment fragment = new JyjUserInquiryInfoAfterFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ASKORDERID, askOrderId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view is inflated and bound once here, not in onCreateView, so the bound
        // views and list state outlive view recreation.
        askOrderId = getArguments().getString(ASKORDERID);
        viewContent = View.inflate(getActivity(), R.layout.jyj_user_inquiry_info_after_fragment, null);
        ButterKnife.bind(this, viewContent);

        View headView = LayoutInflater.from(getActivity()).inflate(R.layout.jyj_user_inquiry_info_head_view, null);
        mTvInvice = headView.findViewById(R.id.tv_invice);
        mTvCode = headView.findViewById(R.id.tv_code);
        mTvTime = headView.findViewById(R.id.tv_time);
        mTvType = headView.findViewById(R.id.tv_type);
        mTvCarModelName = headView.findViewById(R.id.tv_carModelName);
        mTvVin = headView.findViewById(R.id.tv_vin);

        // The header is added before initView calls setAdapter; older ListView versions reject
        // addHeaderView after an adapter is set.
        mELvInfoAfter.addHeaderView(headView);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Because the same viewContent is returned every time, it must be detached from any
        // earlier container, or adding it again throws IllegalStateException.
        ViewGroup p = (ViewGroup) viewContent.getParent();
        if (p != null) {
            p.removeView(viewContent);
        }
        return viewContent;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Every resume, including the return from an order confirm screen, discards the selections
        // and totals and reloads the order from the server through initView.
        flag_zy = false;
        flag_jy = false;

        infoMores = new ArrayList<>();
        mZyGoodses = new ArrayList<>();
        mJyGoodses = new ArrayList<>();
        mCcjGoodses = new ArrayList<>();

        mTvZyMoney.setText(getString(R.string.total_money, "0.00"));
        mTvZyNum.setText(getString(R.string.total_num, "0"));
        mTvJyMoney.setText(getString(R.string.total_money, "0.00"));
        mTvJyNum.setText(getString(R.string.total_num, "0"));

        mTvZyGoods.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.cb_none), null, null, null);
        mTvJyGoods.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.cb_none), null, null, null);

        initView();
    }

    private void initView() {
        mAdapter = new InforAdapter(getActivity(), infoMores);
        mELvInfoAfter.setAdapter(mAdapter);
        mAdapter.setCheckListener(this);
        mAdapter.setHPValueChangedListener(this);

        // Returning true consumes group clicks, so groups cannot collapse; setData expands all of
        // them.
        mELvInfoAfter.setOnGroupClickListener((parent, v, groupPosition, id) -> true);

        setOnclickListener(this, mTvBuy);

        // Clicking the tab that is already selected does nothing; clicking the other tab moves the
        // selection and swaps the checkbox drawables.
        mTvZyGoods.setOnClickListener(view -> {
            if(!flag_zy){
                flag_zy = !flag_zy;
                flag_jy = false;
                mTvZyGoods.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.cb_selected), null, null, null);
                mTvJyGoods.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.cb_none), null, null, null);
            }

        });

        mTvJyGoods.setOnClickListener(view -> {
            if(!flag_jy){
                flag_jy = !flag_jy;
                flag_zy = false;
                mTvZyGoods.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.cb_none), null, null, null);
                mTvJyGoods.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.cb_selected), null, null, null);
            }
        });

        getData();
    }

    /**
     * Only onNext is overridden, so a successful response goes straight to setData.
     */
    private void getData() {
        JyjHttpRequest.askOrderDetail(askOrderId)
                .subscribe(new ProgressSubscriber<AskOrderInfoBean>(getActivity()){
                    @Override
                    public void onNext(AskOrderInfoBean model) {
                        setData(model);
                    }
                });
    }

    /**
     * Must run on the main thread because it updates views directly.
     */
    private void setData(AskOrderInfoBean model) {
        // "1" shows "需要", any other non-null value shows "不需要", and null leaves the text
        // unchanged.
        if(model.needInvoice != null)
            mTvInvice.setText(model.needInvoice.equals("1") ? "需要" : "不需要");
        // The checkout bar only appears for the status "已报价".
        mLayoutBuy.setVisibility(model.statusName.equals("已报价") ? View.VISIBLE : View.GONE);

        mAskType = model.askType;

        if(model.statusName.equals("已报价") && mAskType.equals("3")){
            mLayoutZy.setVisibility(View.GONE);
            mLayoutTyp.setVisibility(View.GONE);
        }else {
            mLayoutZy.setVisibility(View.VISIBLE);
            mLayoutTyp.setVisibility(View.VISIBLE);
        }

        mTvCode.setText(askOrderId);
        mTvTime.setText(model.createTime);
        mTvType.setText(model.statusName);
        mTvCarModelName.setText(model.carModelName);
        mTvVin.setText(model.vin);
        // For the status "已购买" every quoted item in every group is marked sent ("2").
        if (model.statusName.equals("已购买")){
            Observable.from(model.infoMoreList)
                    .flatMap(infoMore -> Observable.from(infoMore.quoteGoodsList))
                    .subscribe(quoteGoods -> {
                        quoteGoods.sendFlag = "2";
                    });

        }

        //同组中有一件商品已发送，则整组标记为已发送
        for (AskOrderInfoBean.InfoMore infoMore : model.infoMoreList){

            // A group with at least one sent item is treated as fully sent, so all its items get
            // "2"; for example, items flagged "1","2","1" become "2","2","2".
            boolean isFull = false;

            for(AskOrderInfoBean.QuoteGoods quoteGoods : infoMore.quoteGoodsList){
                if(quoteGoods.sendFlag.equals("2")) {
                    isFull = true;
                    break;
                }
            }

            if(isFull){
                Observable.from(infoMore.quoteGoodsList)
                        .subscribe(quoteGoods -> quoteGoods.sendFlag = "2");
            }
        }

        // Groups are expanded one by one after they are added, because the group click listener
        // prevents the user from expanding them.
        infoMores.addAll(model.infoMoreList);
        for (int i = 0; i < infoMores.size(); i++){
            mELvInfoAfter.expandGroup(i);
        }


        // Passes the adapter the same condition that hides the tab rows above.
        mAdapter.setVGoods(model.statusName.equals("已报价") && mAskType.equals("3"));
        mAdapter.notifyDataSetChanged();

        //初始化自营商品总数量
        Observable.from(infoMores)
                .flatMap(infoMore -> Observable.from(infoMore.quoteGoodsList))
                .filter(quoteGoods -> !quoteGoods.sendFlag.equals("2"))
                .filter(quoteGoods -> quoteGoods.goodsSource.equals("1") || quoteGoods.goodsSource.equals("11"))
                .subscribe(zyGoods -> zy_allNum += Integer.valueOf(zyGoods.amount));

        //初始化交易商品总数量
        Observable.from(infoMores)
                .flatMap(infoMore -> Observable.from(infoMore.quoteGoodsList))
                .filter(quoteGoods -> !quoteGoods.sendFlag.equals("2"))
                .filter(quoteGoods -> quoteGoods.goodsSource.equals("2"))
                .subscribe(jyGoods -> jy_allNum += Integer.valueOf(jyGoods.amount));
    }

    //选择商品时调用
    @Override
    public void checked(int groupPosition, int childPosition) {
        // Looks up the item by its group and child position in infoMores. Source "1"/"11" and "2"
        // also refresh their totals, "4" only updates its list, and any other source is ignored.
        AskOrderInfoBean.QuoteGoods quoteGoods = infoMores.get(groupPosition).quoteGoodsList.get(childPosition);
        if(quoteGoods.goodsSource.equals("1") || quoteGoods.goodsSource.equals("11")){
            mZyGoodses.add(quoteGoods);
            setZyBuyText();
        }else if(quoteGoods.goodsSource.equals("2")){
            mJyGoodses.add(quoteGoods);
            setJyBuyText();
        }else if(quoteGoods.goodsSource.equals("4")){
            mCcjGoodses.add(quoteGoods);
        }
    }

    //取消选择商品时调用
    @Override
    public void unchecked(int groupPosition, int childPosition) {
        // remove uses equals and drops only the first matching entry, then the matching totals are
        // recomputed.
        AskOrderInfoBean.QuoteGoods quoteGoods = infoMores.get(groupPosition).quoteGoodsList.get(childPosition);
        if(quoteGoods.goodsSource.equals("1") || quoteGoods.goodsSource.equals("11")){
            mZyGoodses.remove(quoteGoods);
            setZyBuyText();
        }else if(quoteGoods.goodsSource.equals("2")){
            mJyGoodses.remove(quoteGoods);
            setJyBuyText();
        }else if(quoteGoods.goodsSource.equals("4")){
            mCcjGoodses.remove(quoteGoods);
        }
    }

    //改变自营订单时，价格、数量是跟着变的
    private void setZyBuyText() {
        // "##.##" keeps at most two decimals and drops trailing zeros, e.g. 12.50 prints "12.5"
        // and 3.456 prints "3.46"; a zero total is written explicitly as "0.00" because the format
        // would print "0".
        DecimalFormat df = new DecimalFormat("##.##");
        zy_goodsNum = 0;
        zy_goodsJe = 0.00;
        // Items with an empty price add nothing to the money but still add their amount to the
        // count; for example, price "10.5" with amount "2" plus an unpriced item with amount "1"
        // gives money 21 and count 3.
        Observable.from(mZyGoodses)
                .filter(quoteGoods -> !TextUtils.isEmpty(quoteGoods.price))
                .subscribe(quoteGoods -> zy_goodsJe += Double.valueOf(quoteGoods.price)*Double.valueOf(quoteGoods.amount));
        Observable.from(mZyGoodses)
                .subscribe(quoteGoods -> zy_goodsNum += Integer.valueOf(quoteGoods.amount));
        mTvZyNum.setText(getString(R.string.total_num, zy_goodsNum + ""));
        mTvZyMoney.setText(zy_goodsJe == 0.00 ? getString(R.string.total_money, "0.00") : getString(R.string.total_money, df.format(zy_goodsJe) + ""));
    }

    //改变交易订单时，价格、数量是跟着变的
    private void setJyBuyText() {
        DecimalFormat df = new DecimalFormat("##.##");
        jy_goodsNum = 0;
        jy_goodsJe = 0.00;
        Observable.from(mJyGoodses)
                .filter(quoteGoods -> !TextUtils.isEmpty(quoteGoods.price))
                .subscribe(quoteGoods -> jy_goodsJe += Double.valueOf(quoteGoods.price)*Double.valueOf(quoteGoods.amount));
        Observable.from(mJyGoodses)
                .subscribe(quoteGoods -> jy_goodsNum += Integer.valueOf(quoteGoods.amount));
        mTvJyNum.setText(getString(R.string.total_num, jy_goodsNum + ""));
        mTvJyMoney.setText(jy_goodsJe == 0.00 ? getString(R.string.total_money, "0.00") : getString(R.string.total_money, df.format(jy_goodsJe) + ""));
    }

    @Override
    public void onClick(View v) {
        // The zy tab takes priority, then the jy tab. With neither tab chosen, ask type "3" checks
        // out mCcjGoodses, and otherwise the user is asked to pick goods or a settlement type.
        switch (v.getId()) {
            case R.id.tv_buy:
                if(flag_zy){
                    if(mZyGoodses.size() == 0){
                        showToast("请选择自营报价商品");
                    }else {
                        goZyOrder();
                    }
                }else if(flag_jy){
                    if(mJyGoodses.size() == 0){
                        showToast("请选择淘优配报价商品");
                    }else {
                        goJyjOrder();
                    }
                }else {
                    if (mAskType.equals("3")) {
                        if(mCcjGoodses.size() == 0){
                            showToast("请选择商品");
                        }else{
                            goCxjOrder();
                        }
                    } else {
                        if (mZyGoodses.size() == 0 && mJyGoodses.size() == 0){
                            showToast("您还未选择商品");
                        }else{
                            showToast("请勾选结算商品类型");
                        }
                    }
                }

                break;
        }
    }

    /**
     * Sends a comma-joined list of non-empty quoteGoodsIds, e.g. "a,b"; deleteCharAt strips the
     * final trailing comma.
     */
    private void goJyjOrder() {
        StringBuilder sb = new StringBuilder();
        Observable.from(mJyGoodses)
                .subscribe(quoteGoods -> {
                    if (!TextUtils.isEmpty(quoteGoods.quoteGoodsId)) {
                        sb.append(quoteGoods.quoteGoodsId);
                        sb.append(",");
                    }
                });
        sb.deleteCharAt(sb.length() - 1);

        Intent intent = new Intent(getActivity(), JyjOrderConfirmActivity.class);
        intent.putExtra("goodsId", sb.toString());
        intent.putExtra("activityName", "2");
        startActivity(intent);
    }

    /**
     * goodsIdNumList pairs each goodsId with its amount, e.g. "g1:2,g2:1", and apIds lists the
     * quote ids, e.g. "q1,q2"; the last comma of each is removed.
     */
    private void goZyOrder() {
        StringBuilder sb1 = new StringBuilder();
        StringBuilder sb2 = new StringBuilder();
        Observable.from(mZyGoodses)
                .subscribe(quoteGoods -> {
                    if (!TextUtils.isEmpty(quoteGoods.goodsId)) {
                        sb1.append(quoteGoods.goodsId);
                        sb1.append(":");
                        sb1.append(quoteGoods.amount);
                        sb1.append(",");
                    }
                    if (!TextUtils.isEmpty(quoteGoods.quoteGoodsId)) {
                        sb2.append(quoteGoods.quoteGoodsId);
                        sb2.append(",");
                    }
                });
        sb1.deleteCharAt(sb1.length() - 1);
        sb2.deleteCharAt(sb2.length() - 1);

        Intent intent = new Intent(getActivity(), MallOrderConfirmActivity.class);
        intent.putExtra("activityName", "2");
        intent.putExtra("askOrderId", askOrderId);
        intent.putExtra("goodsIdNumList", sb1.toString());
        intent.putExtra("apIds", sb2.toString());
        startActivity(intent);
    }

    /**
     * Unlike goZyOrder, both strings carry amounts ("g1:2" and "q1:2"), and activityName "3" is
     * passed instead of "2".
     */
    private void goCxjOrder() {
        StringBuilder sb1 = new StringBuilder();
        StringBuilder sb2 = new StringBuilder();
        Observable.from(mCcjGoodses)
                .subscribe(quoteGoods -> {
                    if (!TextUtils.isEmpty(quoteGoods.goodsId)) {
                        sb1.append(quoteGoods.goodsId);
                        sb1.append(":");
                        sb1.append(quoteGoods.amount);
                        sb1.append(",");
                    }
                    if (!TextUtils.isEmpty(quoteGoods.quoteGoodsId)) {
                        sb2.append(quoteGoods.quoteGoodsId);
                        sb2.append(":");
                        sb2.append(quoteGoods.amount);
                        sb2.append(",");
                    }
                });
        // The trailing comma is removed only when the builder holds more than one character, so an
        // empty builder is sent as "".
        if(sb1.length() > 1){
            sb1.deleteCharAt(sb1.length() - 1);
        }
        if(sb2.length() > 1){
            sb2.deleteCharAt(sb2.length() - 1);
        }
        Intent intent = new Intent(getActivity(), MallOrderConfirmActivity.class);
        intent.putExtra("activityName", "3");
        intent.putExtra("askOrderId", askOrderId);
        intent.putExtra("goodsIdNumList", sb1.toString());
        intent.putExtra("apIds", sb2.toString());
        startActivity(intent);
    }

    /**
     * Called when a quantity picker changes; the picker value becomes the item's amount string.
     */
    @Override
    public void valueChanged(int groupPosition, int childPosition, int value, HorizontalPicker bar) {
        AskOrderInfoBean.QuoteGoods quoteGoods = (AskOrderInfoBean.QuoteGoods) bar.getTag();

        //修改数量
        infoMores.get(groupPosition).quoteGoodsList.get(childPosition).amount = value + "";
        BaseLog.e("新的 item:::Fragment " + infoMores.get(groupPosition).quoteGoodsList.get(childPosition).toString());
        // Hands the updated list back to the adapter.
        mAdapter.setmInfoMores(infoMores);

        //对应修改  selectedgoods  中的数量
        AskOrderInfoBean.QuoteGoods item = infoMores.get(groupPosition).quoteGoodsList.get(childPosition);

        // Iterates over a copy so the selection list can be changed during the loop. A selected
        // entry equal to the edited item is removed and the item is appended, which moves it to
        // the end, and the totals are then recomputed; source "4" has no totals to refresh.
        if(item.goodsSource.equals("1") || item.goodsSource.equals("11")){
            Observable.from(new ArrayList<>(mZyGoodses))
                    .filter(zyGoods -> zyGoods.equals(item))
                    .subscribe(zyGoods -> {
                        mZyGoodses.remove(zyGoods);
                        mZyGoodses.add(item);
                    });

            setZyBuyText();
        }else if(item.goodsSource.equals("2")){
            Observable.from(new ArrayList<>(mJyGoodses))
                    .filter(jyGoods -> jyGoods.equals(item))
                    .subscribe(jyGoods -> {
                        mJyGoodses.remove(jyGoods);
                        mJyGoodses.add(item);
                    });

            setJyBuyText();
        }else if(item.goodsSource.equals("4")){
            Observable.from(new ArrayList<>(mCcjGoodses))
                    .filter(ccjGoods -> ccjGoods.equals(item))
                    .subscribe(ccjGoods -> {
                        mCcjGoodses.remove(ccjGoods);
                        mCcjGoodses.add(item);
                    });
        }
    }
}
