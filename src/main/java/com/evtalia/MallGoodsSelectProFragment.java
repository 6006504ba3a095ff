/*
 * Shows a drawer list of promotions for one goods item, taken from a JSON object handed in through
 * setData. Tapping a row sends a change-promotion request: the one-step-buy request when a goods
 * id was passed in, otherwise the plain request using the goodsId held in the promotion data. A
 * non-empty reply becomes a result Intent holding the reply and the chosen id, and the drawer of
 * the host named by activityId is closed. The cart activity is then refreshed through onResume,
 * the main activity's CartFragment receives the parsed reply, and the order-confirm activity
 * receives the Intent. An empty reply or a failed base-class response shows a dialog on that host,
 * and a network error shows a toast.
 */
package com.evtalia;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.MainActivity;
import com.qualevan.CartFragment;
import com.common.controller.MallController;
import com.common.fragment.YYBaseFragment;
import com.net.http.HttpParams;
import com.net.http.HttpRequest;
import com.net.subscribers.ProgressSubscriber;
import com.jalnoren.b2bautozimall.R;
import com.elnelin.order.MallOrderConfirmActivity;
import com.yy.common.util.YYLog;
import com.yy.common.util.YYResponse;
import com.yy.libs.org.json.JSONArray;
import com.yy.libs.org.json.JSONObject;

import common.CommonCartActivity;

public class MallGoodsSelectProFragment extends YYBaseFragment implements AdapterView.OnItemClickListener,View.OnClickListener {

    /**
     * Key of the promotions list inside the incoming JSON object.
     */
    public static final String kResponse_promotionsList = "promotionsList";
    public static final String kResponse_promotionId = "promotionId";
    public static final String kResponse_promotionName = "promotionName";
    public static final String kResponse_promotionType = "promotionType";
    public static final String kResponse_promotionTypeName = "promotionTypeName";

    public static final String kResponse_goodsId = "goodsId";
    public static final String kResponse_goodsStyle = "goodsStyle";
    public static final String kResponse_imagePath = "imagePath";
    /**
     * Sent with each request as the string "true" or "false"; defaults to true.
     */
    private boolean isNeedInvoice = true;

    /**
     * Id of the last tapped row, set in onItemClick before the request and copied into the result
     * Intent.
     */
    private String promotionId;

    public static class Extra {
        public static final String kOut_data= "data";
        public static final String kin_promotionId= "promotionId";

        public static final String kIn_id = "id";
        public static final String kIn_promotionData = "giftArray";
        public static final String kIn_goodsId = "goodsId";
        public static final String kIn_goodsNum = "goodsNum";
        public static final String kIn_isNeedInvoice = "isNeedInvoice";
        /**
         * Host codes for activityId. Any other value, including the default 0 when the extra is
         * absent, makes both the failure dialogs and getDrawerLayoutsClose do nothing.
         */
        public static final int kIn_mallActivity = 1;
        public static final int kIn_mainActivity = 2;
        public static final int kIn_orderConfirmActivity = 3;

    }
    private int activityId;


    @Override
    public void responseJsonSuccess(YYResponse response, int requestCode) {
        super.responseJsonSuccess(response, requestCode);

        // On failure the host shows statusMsg and the drawer stays open.
        if (!response.isSuccess()){
            switch (activityId){
                case Extra.kIn_mallActivity:            //购物车
                    getMallActivity().baseShowDialog(response.statusMsg);
                    break;
                case Extra.kIn_mainActivity:            //购物车
                    getMainActivity().baseShowDialog(response.statusMsg);
                    break;
                case Extra.kIn_orderConfirmActivity:    //提交订单
                    getOrderActivity().baseShowDialog(response.statusMsg);
                    break;
            }
            return;
        }
        // On success the response data is serialized to a string and passed on the same way as a
        // request result.
        intentData = new Intent();
        intentData.putExtra(Extra.kOut_data, response.data.toString());
        intentData.putExtra(Extra.kin_promotionId, promotionId);   //选中的促销
        getDrawerLayoutsClose(vEnum_selected);
    }

    /**
     * Cart and main hosts close the drawer before using the result, while the order-confirm host
     * receives intentData first and then closes.
     */
    private void getDrawerLayoutsClose(int action) {
        if (activityId == Extra.kIn_mallActivity){
            getMallActivity().getDrawerLayout().closeDrawer(Gravity.RIGHT);
            if (action == vEnum_selected){
                // The cart activity is not sent the result; calling its onResume directly makes it
                // reload.
                getMallActivity().onResume();
            }
        }else if (activityId == Extra.kIn_mainActivity){
            ((CartFragment)getParentFragment()).getDrawerLayout().closeDrawer(Gravity.RIGHT);
            if (action == vEnum_selected){
                // The reply string is parsed back into a JSONObject for the parent, which must be
                // a CartFragment.
                String stringExtra = intentData.getStringExtra(MallGoodsSelectProFragment.Extra.kOut_data);
                JSONObject obj = new JSONObject(stringExtra);
                ((CartFragment)getParentFragment()).setViewData(obj);
            }
        }else if (activityId == Extra.kIn_orderConfirmActivity){
            if (action == vEnum_selected){
                getOrderActivity().setSelectGift(intentData);
            }
            getOrderActivity().getDrawerLayout().closeDrawer(Gravity.RIGHT);
        }
    }

    /**
     * Each getter casts the host activity and throws ClassCastException for any other class, so
     * each one is called only under its matching activityId.
     */
    private CommonCartActivity getMallActivity() {
        return (CommonCartActivity) getActivity();
    }
    private MallOrderConfirmActivity getOrderActivity() {
        return (MallOrderConfirmActivity) getActivity();
    }
    private MainActivity getMainActivity() {
        return (MainActivity) getActivity();
    }

    public static final int vEnum_selected = 4;    //选中
    public static final int vEnum_finish = 5;      //左边的取消

    public static MallGoodsSelectProFragment newInstance() {
        MallGoodsSelectProFragment fragment = new MallGoodsSelectProFragment();
        return fragment;
    }

    private View contentView;
    private Intent intentData;
    TextView tvPopNavTitle;
    TextView viewEmpty;
    Button btnPopNavLeft;
    Button btnPopNavRight;
    ListView listView;


    /**
     * Quantity for the one-step request; defaults to 1 when the extra is absent.
     */
    private int goodsNum;
    private String goodsId;
    /**
     * Parsed incoming object; stays null when its string is empty. It also supplies the goodsId
     * fallback.
     */
    private JSONObject jsonPromotion;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    private JSONArray arrayPromotions;  //促销列表

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.common_popupwindow_page, container, false);
        ButterKnife.bind(this, contentView);
        initNavBar();
        listView.setDividerHeight(1);
        GiftAdapter adapter = new GiftAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        return contentView;
    }

    private void initNavBar() {
        tvPopNavTitle = (TextView) contentView.findViewById(R.id.pop_navigation_bar_title);
        viewEmpty = (TextView) contentView.findViewById(R.id.view_empty);
        btnPopNavLeft = (Button) contentView.findViewById(R.id.pop_navigation_bar_left_button);
        btnPopNavRight = (Button) contentView.findViewById(R.id.pop_navigation_bar_right_button);
        listView = (ListView) contentView.findViewById(R.id.listview_pop);
        tvPopNavTitle.setText(R.string.selecrt_promotion);
        btnPopNavRight.setVisibility(View.INVISIBLE);
        btnPopNavRight.setText(getString(R.string.confirm)+" ");
        btnPopNavLeft.setOnClickListener(this);
        btnPopNavRight.setOnClickListener(this);
    }


    /**
     * Reads the host code, goods id, quantity, invoice flag and promotion JSON, then rebuilds the
     * arguments bundle.
     */
    public void setData(Intent intent) {
        Bundle bundle = new Bundle();
        String giftArray = intent.getStringExtra(MallGoodsSelectProFragment.Extra.kIn_promotionData);
        activityId = intent.getIntExtra(MallGoodsSelectProFragment.Extra.kIn_id, 0);
        goodsId = intent.getStringExtra(MallGoodsSelectProFragment.Extra.kIn_goodsId);
        goodsNum = intent.getIntExtra(MallGoodsSelectProFragment.Extra.kIn_goodsNum, 1);
        isNeedInvoice = intent.getBooleanExtra(Extra.kIn_isNeedInvoice,true);
        if (!TextUtils.isEmpty(giftArray)){
            jsonPromotion = new JSONObject(giftArray);
        }
        // When element 0 of promotionsList is an array, as in [[{..},{..}]], only that first inner
        // array is listed. When it is an object, as in [{..}], the lookup throws and the catch
        // lists promotionsList itself.
        if (jsonPromotion != null){
            try{
                //promotionsList是二维数组
                arrayPromotions = jsonPromotion.arrayForKey(kResponse_promotionsList).getJSONArray(0);
            }catch (Exception e){
                //promotionsList是一维数组
                arrayPromotions = jsonPromotion.arrayForKey(kResponse_promotionsList);
            }
        }

        bundle.putString(MallGoodsSelectProFragment.Extra.kIn_goodsId, goodsId);
        // The quantity is stored as a string, for example 3 becomes "3".
        bundle.putString(MallGoodsSelectProFragment.Extra.kIn_goodsNum, "" + goodsNum);
        // The selected id is the top-level promotionId of the incoming object, or null when
        // nothing was parsed; the adapter treats null or empty as "0".
        bundle.putString(kResponse_promotionId, jsonPromotion != null ? jsonPromotion.stringForKey(kResponse_promotionId) : null);   //选中的促销
        bundle.putString(MallGoodsSelectProFragment.Extra.kIn_promotionData, giftArray);
        bundle.putBoolean(Extra.kIn_isNeedInvoice,isNeedInvoice);

        setArguments(bundle);// 设置传递的参数
    }
    /**一步下单更换促销*/
    public void loadSelectOneStepProGift(final String promotionId, final String goodsId, final String num) {
        HttpRequest.changePromotionOneStepBuy(HttpParams.changePromotionOneStepBuy(promotionId, goodsId,num,""+isNeedInvoice))
                .subscribe(new ProgressSubscriber<String>(getActivity()) {
                    @Override
                    public void onNext(String result) {
                        resultActivity(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On a network error a toast is shown and the drawer stays open.
                        showToast(getString(R.string.net_fail_info));
                    }
                });

    }
    /**更换促销*/
    private void loadSelectChangePro(final String promotionId, final String goodsId) {
        // Same flow as the one-step request, but without a quantity.
        HttpRequest.changePromotion(HttpParams.changePromotion(promotionId, goodsId,""+isNeedInvoice))
                .subscribe(new ProgressSubscriber<String>(getActivity()) {
                    @Override
                    public void onNext(String result) {
                        resultActivity(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showToast(getString(R.string.net_fail_info));
                    }
                });
    }

    private void resultActivity(String result) {
        // An empty reply shows the no_data message on the host and leaves the drawer open.
        if (TextUtils.isEmpty(result)){
            switch (activityId){
                case Extra.kIn_mallActivity:            //购物车
                    getMallActivity().baseShowDialog(getString(R.string.no_data));
                    break;
                case Extra.kIn_mainActivity:            //购物车
                    getMainActivity().baseShowDialog(getString(R.string.no_data));
                    break;
                case Extra.kIn_orderConfirmActivity:    //提交订单
                    getOrderActivity().baseShowDialog(getString(R.string.no_data));
                    break;
            }
            return;
        }
        intentData = new Intent();
        intentData.putExtra(Extra.kOut_data, result);
        // Uses the promotionId field set at tap time, not the request parameter.
        intentData.putExtra(Extra.kin_promotionId, promotionId);   //选中的促销
        getDrawerLayoutsClose(vEnum_selected);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        // Rows exist only when arrayPromotions was taken from a non-null jsonPromotion, so the
        // fallback lookup below always has an object to read.
        JSONObject jsonObject = arrayPromotions.getJSONObject(position);
        promotionId = jsonObject.stringForKey(MallGoodsSelectProFragment.kResponse_promotionId);   //选中的促销

        YYLog.i(jsonObject);

        // An empty goodsId from setData selects the plain request, using the goodsId from the
        // promotion data.
        if (TextUtils.isEmpty(goodsId)){
            //没有传入商品id时从促销数据中取
            String proGoodsId = jsonPromotion.stringForKey(MallGoodsSelectProFragment.Extra.kIn_goodsId);
            loadSelectChangePro(promotionId,proGoodsId);

        }else{
            //一步下单更换促销
            loadSelectOneStepProGift(promotionId,goodsId,""+goodsNum);
        }

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // The left button closes with vEnum_finish, so no host receives data or reloads.
        if (view.getId() == R.id.pop_navigation_bar_left_button) {
            getDrawerLayoutsClose(vEnum_finish);
        }
    }


    class GiftAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // No parsed list means zero rows.
            if (arrayPromotions ==null){
                return 0;
            }
            return arrayPromotions.length();
        }

        @Override
        public Object getItem(int position) {
            return arrayPromotions.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row has id 0; the tap handler uses position.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused as it is; only a missing row is inflated.
            if (convertView == null) {
                convertView = View.inflate(getContext(), R.layout.mall_cart_change_promption_item, null);
            }
            TextView tvType = (TextView) convertView.findViewById(R.id.textview_change_promotion_type);
            TextView tvName = (TextView) convertView.findViewById(R.id.textview_change_promotion_name);
            ImageView ivSelected = (ImageView)convertView.findViewById(R.id.iv_selected);
            JSONObject item = (JSONObject) getItem(position);
            convertView.setTag(item);
            String promotionType = item.stringForKey(kResponse_promotionType);
            String promotionName = item.stringForKey(kResponse_promotionName);
            String promotionTypeName = item.stringForKey(kResponse_promotionTypeName);
            tvType.setBackgroundResource(MallController.getPromotionTypeBack(promotionType));
            tvType.setText(promotionTypeName);
            tvName.setText(promotionName);

            // The type badge is hidden when the promotion has no type name.
            tvType.setVisibility(TextUtils.isEmpty(promotionTypeName) ? View.GONE:View.VISIBLE);
            String itemPromotionId = item.stringForKey(kResponse_promotionId);
            // A missing or empty selected id is compared as "0", so with no incoming promotionId
            // only a row with promotionId "0" is marked.
            String selectedId = getArguments().getString(kResponse_promotionId,"0");
            ivSelected.setVisibility(itemPromotionId.equals(TextUtils.isEmpty(selectedId)?"0":selectedId) ? View.VISIBLE: View.GONE);
            return convertView;
        }
    }

}
