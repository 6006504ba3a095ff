/*
 * Shows a drawer list of promotions parsed from a JSON array string handed in through setData, and
 * marks the row whose promotionId matches the stored selected id. Tapping a row closes the parent
 * fragment's right drawer and passes the parent an Intent holding only the tapped row's position.
 * The left button closes the drawer without sending anything. setData must run before rows are
 * drawn, because the adapter reads both arrayPromotions and the arguments bundle. The parent
 * fragment must be a MallGoodsInfoFragment, since every close path casts to it.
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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.common.controller.MallController;
import com.common.fragment.YYBaseFragment;
import com.lanretor.MallGoodsInfoFragment;
import com.jalnoren.b2bautozimall.R;
import com.yy.libs.org.json.JSONArray;
import com.yy.libs.org.json.JSONObject;

public class MallGoodsChangeProFragment extends YYBaseFragment implements AdapterView.OnItemClickListener,View.OnClickListener {

    /**
     * Keys read from each promotion object and from the incoming Intent; promotionId is also the
     * arguments key for the selected id.
     */
    public static final String kResponse_promotionId = "promotionId";
    public static final String kResponse_promotionName = "promotionName";
    public static final String kResponse_promotionType = "promotionType";
    public static final String kResponse_promotionTypeName = "promotionTypeName";

    public static final String kResponse_goodsId = "goodsId";
    public static final String kResponse_goodsStyle = "goodsStyle";
    public static final String kResponse_imagePath = "imagePath";


    public static class Extra {
        /**
         * Key for the tapped row index in the result Intent; it has no access modifier, so only
         * classes in this package can read it.
         */
        static final String kOut_Position = "position";   //点击的是第几个

        public static final String kIn_PromotionArray = "promotionArray";
    }

    /**
     * Built fresh on each row tap and read by getDrawerLayoutsClose when the action is
     * vEnum_selected.
     */
    private Intent intentData;


    /**
     * Action codes for getDrawerLayoutsClose; only vEnum_selected forwards intentData to the
     * parent.
     */
    public static final int vEnum_selected = 4;    //选中
    public static final int vEnum_finish = 5;      //左边的取消

    public static MallGoodsChangeProFragment newInstance() {
        MallGoodsChangeProFragment fragment = new MallGoodsChangeProFragment();
        return fragment;
    }

    private View contentView;
    TextView tvPopNavTitle;
    TextView viewEmpty;
    Button btnPopNavLeft;
    Button btnPopNavRight;
    ListView listView;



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
        // The adapter reads arrayPromotions on demand, so data set by setData before the view is
        // created shows up without a notify call.
        MallGoodsChangeProFragment.GiftAdapter adapter = new MallGoodsChangeProFragment.GiftAdapter();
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
        // The confirm button is hidden; a choice is made by tapping a row.
        btnPopNavRight.setVisibility(View.INVISIBLE);
        btnPopNavRight.setText(getString(R.string.confirm)+" ");
        btnPopNavLeft.setOnClickListener(this);
        btnPopNavRight.setOnClickListener(this);
    }


    /**
     * Parses the array only when its JSON is non-empty; otherwise arrayPromotions keeps its
     * previous value, which is null at first and gives an empty list. Both strings replace the
     * arguments bundle, so call this before the fragment's state is saved.
     */
    public void setData(Intent intent) {
        Bundle bundle = new Bundle();
        String promotionId = intent.getStringExtra(kResponse_promotionId);
        String promotionArrayJson = intent.getStringExtra(MallGoodsChangeProFragment.Extra.kIn_PromotionArray);
        if (!TextUtils.isEmpty(promotionArrayJson)){
            arrayPromotions = new JSONArray(promotionArrayJson);
        }
        bundle.putString(Extra.kIn_PromotionArray, promotionArrayJson);
        bundle.putString(kResponse_promotionId, promotionId);   //选中的促销

        setArguments(bundle);// 设置传递的参数
    }

    /**
     * Closes the parent's right drawer first, then hands over the result only for a selection.
     */
    private void getDrawerLayoutsClose(int action) {
        ((MallGoodsInfoFragment)getParentFragment()).getDrawerLayout().closeDrawer(Gravity.RIGHT);
        if (action == vEnum_selected) {
            ((MallGoodsInfoFragment)getParentFragment()).setDataPromotion(intentData);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        // Only the index is sent, so the parent must map it back to its own copy of the promotions
        // array.
        intentData = new Intent();
        intentData.putExtra(Extra.kOut_Position, position);    //第几个促销
        getDrawerLayoutsClose(vEnum_selected);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Only the left button acts here; the right button is hidden.
        if (view.getId() == R.id.pop_navigation_bar_left_button) {
            getDrawerLayoutsClose(vEnum_finish);
        }
    }


    class GiftAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // No array yet, or none parsed, means zero rows.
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
            // Every row has id 0; rows are identified by position.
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
            // A missing or empty selected id is compared as "0". For example, with arguments
            // promotionId "" only a row whose promotionId is "0" gets the mark.
            String selectedId = getArguments().getString(kResponse_promotionId,"0");
            ivSelected.setVisibility(itemPromotionId.equals(TextUtils.isEmpty(selectedId)?"0":selectedId) ? View.VISIBLE: View.GONE);
            return convertView;
        }
    }

}
