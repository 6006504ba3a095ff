/*
 * Drawer page that lists gift or trade-in items read from a JSON string passed in through
 * newInstance. newInstance copies the intent extras into the arguments. onCreateView parses the
 * giftList array, titles the bar by titleId and wires up the list. Tapping a row stores its
 * position in selected and redraws, so GiftAdapter ticks only that row. The left button closes the
 * right drawer of the parent CartFragment when that is the parent, then removes this fragment.
 */
package com.evrivel;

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

import com.common.fragment.YYBaseFragment;
import com.jalnoren.b2bautozimall.R;
import com.qualevan.CartFragment;
import com.yy.libs.org.json.JSONArray;
import com.yy.libs.org.json.JSONObject;

/**
 * 购物车右侧抽屉：赠品/换购商品列表（titleId 7 选择赠品，8 换购），点选一项打勾，左键关闭抽屉。
 */
public class MallGoodsSelectGiftFragment extends YYBaseFragment implements AdapterView.OnItemClickListener {

    /**
     * Argument and intent key for the JSON object text whose giftList array holds the rows.
     */
    public static final String kIn_giftArray = "giftArray";
    public static final String kIn_titleId = "titleId";
    /**
     * Keys read from that JSON: the array's name, then each item's name, quantity and id.
     */
    public static final String kResponse_giftList = "giftList";
    public static final String kResponse_goodsName = "goodsName";
    public static final String kResponse_goodsNum = "goodsNum";
    public static final String kResponse_goodsId = "goodsId";

    private JSONArray arrayGift;
    /**
     * Position of the ticked row, -1 while nothing is chosen. It lives only in memory, not in the
     * arguments, so a recreated fragment starts unticked.
     */
    private int selected = -1;
    private BaseAdapter adapter;

    public static MallGoodsSelectGiftFragment newInstance(Intent intent) {
        MallGoodsSelectGiftFragment fragment = new MallGoodsSelectGiftFragment();
        Bundle bundle = new Bundle();
        bundle.putString(kIn_giftArray, intent.getStringExtra(kIn_giftArray));
        // A missing titleId extra defaults to 7, so the page is titled as a gift choice.
        bundle.putInt(kIn_titleId, intent.getIntExtra(kIn_titleId, 7));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.common_popupwindow_page, container, false);
        String giftArray = getArguments().getString(kIn_giftArray);
        // Empty or absent text leaves arrayGift null, which GiftAdapter counts as zero rows;
        // invalid JSON throws here.
        if (!TextUtils.isEmpty(giftArray)) arrayGift = new JSONObject(giftArray).arrayForKey(kResponse_giftList);
        ((TextView) view.findViewById(R.id.pop_navigation_bar_title))
                .setText(getArguments().getInt(kIn_titleId) == 8 ? "换购商品" : "选择赠品");
        // Hidden but still laid out.
        view.findViewById(R.id.pop_navigation_bar_right_button).setVisibility(View.INVISIBLE);
        Button left = (Button) view.findViewById(R.id.pop_navigation_bar_left_button);
        left.setOnClickListener(v -> close());
        View empty = view.findViewById(R.id.view_empty);
        // The null check allows a layout without view_empty; the view shows when the list is null
        // or empty.
        if (empty != null) empty.setVisibility(arrayGift == null || arrayGift.length() == 0 ? View.VISIBLE : View.GONE);
        ListView listView = (ListView) view.findViewById(R.id.listview_pop);
        adapter = new GiftAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        return view;
    }

    private void close() {
        // The drawer is closed only when the parent is a CartFragment; otherwise the removal is
        // all that happens.
        if (getParentFragment() instanceof CartFragment) {
            ((CartFragment) getParentFragment()).getDrawerLayout().closeDrawer(Gravity.RIGHT);
        }
        // commit only schedules the removal, so it happens after this call returns, not at once.
        getFragmentManager().beginTransaction().remove(this).commit();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A second tap on the same row keeps it ticked; nothing clears the choice.
        selected = position;
        adapter.notifyDataSetChanged();
    }

    class GiftAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // Null-safe count, so the adapter can be set before any data exists.
            return arrayGift == null ? 0 : arrayGift.length();
        }

        @Override
        public Object getItem(int position) {
            // Called only for positions below getCount, so arrayGift is non-null here.
            return arrayGift.getJSONObject(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = View.inflate(getContext(), R.layout.mall_cart_change_promption_item, null);
            }
            JSONObject item = (JSONObject) getItem(position);
            TextView tvType = (TextView) convertView.findViewById(R.id.textview_change_promotion_type);
            TextView tvName = (TextView) convertView.findViewById(R.id.textview_change_promotion_name);
            ImageView ivSelected = (ImageView) convertView.findViewById(R.id.iv_selected);
            // Visibility is reset on every bind because rows are recycled.
            tvType.setVisibility(View.VISIBLE);
            tvType.setText("x" + item.stringForKey(kResponse_goodsNum));
            tvName.setText(item.stringForKey(kResponse_goodsName));
            // Only the selected position shows the tick; e.g. after a tap on row 2, rows 0 and 1
            // hide it.
            ivSelected.setVisibility(position == selected ? View.VISIBLE : View.GONE);
            return convertView;
        }
    }
}
