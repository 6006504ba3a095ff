/*
 * Lists the goods sets returned for one goods id and lets the user expand a set, open a single
 * good, or add the whole set to the cart. start passes the goods id in an intent. onCreate
 * finishes at once without it; otherwise it adds the layout, prepares the list and sends a GET
 * request. responseJsonSuccess stores the returned set array and refreshes ProjectAdapter, which
 * draws each set with a collapsed thumbnail strip from FilterAdapter and an expanded goods list
 * from GoodsAdapter. Whether a row is expanded is held in an open flag written into that set's
 * JSON object; onClick reads the row data from the clicked view's tag, changes the flag and
 * redraws.
 */
package com.lanretor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obdator.commonwidget.AdapterLayout;
import com.obdator.commonwidget.pull2refresh.PullToRefreshListView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.common.controller.MallController;
import com.common.util.URLApi;
import com.jalnoren.b2bautozimall.R;
import com.yy.activity.base.YYNavActivity;
import com.yy.common.util.YYAdditions;
import com.yy.common.util.YYLog;
import com.yy.common.util.YYResponse;
import com.yy.common.util.YYURL;
import com.yy.libs.org.json.JSONArray;
import com.yy.libs.org.json.JSONObject;

public class MallGoodsHasSetListActivity extends YYNavActivity {
    @BindView(R.id.button_left)
    Button leftButton;
    @BindView(R.id.textview_title)
    TextView textViewTitle;
    @BindView(com.obdator.autozierp.R.id.iv_more)
    ImageView buttonMore;
    @BindView(R.id.button_cart)
    ImageView buttonCart;
    @BindView(R.id.textview_msg_num)
    TextView textCartCount;
    @BindView(R.id.listview)
    PullToRefreshListView listView;
    /**
     * Null until the first successful response, and getCount reports 0 while it is null. Each
     * element is a set object that also carries the open flag.
     */
    private JSONArray arrayData;
    private ProjectAdapter adapterProject;
    /**
     * Created while the activity instance is built, with the activity as argument; only the
     * add-to-cart click uses it.
     */
    private final MallController cart = MallController.getInstances(this);
    public static class Extra{
        /**
         * Intent key for the goods id that onCreate reads.
         */
        static public final String kIn_GoodsId = "goodsId";

    }

    static private final String kResponse_goodsSetList = "goodsSetList";
    /**
     * Key that onClick writes into a set object to mark its row expanded; a missing key reads as
     * false, so rows start collapsed.
     */
    static private final String kResponse_open = "open";
    static private final String kResponse_goodslist = "goodslist";
    static private final String kResponse_imagePath = "imagePath";
    static private final String kResponse_goodsInfo = "goodsInfo";
    static private final String kResponse_goodsSetPrice = "goodsSetPrice";
    static private final String kResponse_goodsSetId = "goodsSetId";
    static private final String kResponse_discount = "discount";
    static private final String kResponse_onSale = "onSale";
    static private final String kResponse_goodsId = "goodsId";
    static private final String kResponse_originalPrice = "originalPrice";
    static private final String kResponse_promotionId = "promotionId";
    /**
     * Request tag for the set list; responseJsonSuccess handles every tag in its default branch.
     */
    static private final int kHttp_list = 0;

    static public void start(Activity act, String goodsId) {
        Intent intent = new Intent(act, MallGoodsHasSetListActivity.class);
        intent.putExtra(Extra.kIn_GoodsId, goodsId);
        act.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String goodsId = intent.getStringExtra(Extra.kIn_GoodsId);
        // Without a goods id there is nothing to request, so the activity closes; the return keeps
        // the layout from being added.
        if (TextUtils.isEmpty(goodsId)) {
            finish();
            return;
        }
        // The layout goes in before initView, which works on the view fields.
        navAddContentView(R.layout.mall_goods_has_set_page);
        initView();
        loadGoodsSetList(goodsId);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Clicked views carry their row data in tags: a set object, a goods object, or, for
        // thumbnails, the set's position.
        switch (v.getId()) {
            case R.id.button_left: {
                finish();
                break;
            }
            case R.id.layout_header: {
                boolean open;
                JSONObject obj = (JSONObject) v.getTag();
                YYLog.i("layout_header");
                // Toggles the set's expanded state. The flag lives in the shared JSON object, so
                // the redraw below picks it up.
                open = !obj.optBoolean(kResponse_open, false);
                obj.put(kResponse_open, open);
                adapterProject.notifyDataSetChanged();
                break;
            }
            case R.id.frameLayout_scrollview_close: {
                JSONObject obj = (JSONObject) v.getTag();
                YYLog.i("frameLayout_scrollview_close");
                // This overlay is shown only while the row is collapsed, so in practice the toggle
                // expands the row.
                boolean open = obj.optBoolean(kResponse_open, false);
                open = !open;
                obj.put(kResponse_open, open);
                adapterProject.notifyDataSetChanged();
                break;
            }


            case R.id.frameLayout_imageView: {
                YYLog.i(" --- frameLayout_imageView --- " + v.getTag());
                // The tag is the Integer position stored by FilterAdapter, so the set is looked up
                // in arrayData and forced open rather than toggled.
                int index = (int) v.getTag();
                JSONObject obj = (JSONObject) arrayData.get(index);
                obj.put(kResponse_open, true);
                adapterProject.notifyDataSetChanged();

                break;
            }
            case R.id.linearLayout_goods_item: {
                YYLog.i(" --- linearLayout_goods_item --- " + v.getTag());
                JSONObject obj = (JSONObject) v.getTag();
                // Opens the detail page for one good of an expanded set.
                String goodsId = obj.stringForKey(kResponse_goodsId);
                Intent intent = new Intent(getContext(),MallGoodsInfoAcrivity.class);
                intent.putExtra("goodsId",goodsId);
                startActivity(intent);
                break;
            }
            case R.id.textView_add_cart: {
                JSONObject obj = (JSONObject) v.getTag();
                // Adds the set itself, not a single good: the set id goes in as the goods id,
                // along with the promotion id and a fixed quantity of one.
                String goodsId = obj.stringForKey(kResponse_goodsSetId);
                String activityId = obj.stringForKey(kResponse_promotionId);
                String count = "1";
                cart.addToCart(goodsId, count, activityId);
                break;
            }
        }

    }

    private void loadGoodsSetList(String goodsId) {
        // Sent through the base activity's HTTP helper; the reply arrives in responseJsonSuccess
        // tagged kHttp_list.
        YYURL url = URLApi.urlB2cMobileGoodsGetThisGoodsSet(goodsId);
        baseHttpJson.sendGET(url, kHttp_list);
    }


    private void initView() {
        // The base navigation bar is hidden; this layout supplies its own title, back button and
        // cart icon.
        this.showNavBar(false);
        textViewTitle.setText("选择套装");
        buttonMore.setVisibility(View.GONE);

        adapterProject = new ProjectAdapter();
        listView.setAdapter(adapterProject);
        leftButton.setOnClickListener(this);
        // INVISIBLE hides the cart icon but keeps its space in the header.
        buttonCart.setVisibility(View.INVISIBLE);
    }

    @Override
    public boolean isUseCloseGesture() {
        return false;
    }

    /**
     * {@inheritDoc} 覆盖此函数以处理服务器返回成功的消息.
     *
     * @param response 服务器返回的的消息.
     * @param urlTag   请求标识.
     */
    @Override
    public void responseJsonSuccess(YYResponse response, int urlTag) {
        // On a failed reply the server's status message is shown and the current list stays as it
        // was.
        if (!response.isSuccess()) {
            baseShowDialog(response.statusMsg);
            return;
        }
        switch (urlTag) {
            default: {
                JSONObject responseData = response.data;
                // Replaces the whole array, so rows the user had expanded come back collapsed
                // unless the server sends an open flag.
                arrayData = responseData.arrayForKey(kResponse_goodsSetList);
                adapterProject.notifyDataSetChanged();
            }

        }

    }


    class ProjectAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return arrayData == null?0:arrayData.length();
        }

        @Override
        public Object getItem(int position) {
            return arrayData.get(position);
        }
        /**
         * Returns the goods array of one set. getView calls it twice, so the strip and the
         * expanded list read the same array.
         */
        private JSONArray getCellArray(int position) {
            JSONObject cellObj= arrayData.getJSONObject(position);
            return cellObj.arrayForKey(kResponse_goodslist);

        }
        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View cellView = convertView;
            // The header listener is attached only when a row is created, and recycled rows keep
            // it; the tag is refreshed on every bind.
            if (convertView == null) {
                String title = "";
                cellView = YYAdditions.cell.plainCellIdentifier(getContext(), R.layout.mall_goods_set_cell_page, null, title);
                cellView.findViewById(R.id.layout_header).setOnClickListener(MallGoodsHasSetListActivity.this);

            }
            JSONObject obj = (JSONObject) getItem(position);
            TextView textName =  cellView.findViewById(R.id.textView_goods_set_name);
            TextView textPrice =  cellView.findViewById(R.id.textView_goods_set_price);
            ImageView imageView =  cellView.findViewById(R.id.imageview_goods_set_all);
            cellView.findViewById(R.id.layout_header).setTag(obj);

            View layoutOpen = cellView.findViewById(R.id.layout_goods_open);
            TextView textGoodsPrice = cellView.findViewById(R.id.textView_goods_set_small_price);
            TextView textGoodsDiscount = cellView.findViewById(R.id.textView_goods_set_save_price);
            TextView textAddCart = cellView.findViewById(R.id.textView_add_cart);
            TextView bigPrice = cellView.findViewById(R.id.textView_goods_set_big_price);

            AdapterLayout listviewClose = cellView.findViewById(R.id.listview_close);
            HorizontalScrollView horizontalScrollView = cellView.findViewById(R.id.scrollView_close);
            View frameLayout_scrollview_close = cellView.findViewById(R.id.frameLayout_scrollview_close);

            AdapterLayout listviewOpen = cellView.findViewById(R.id.listview_goods_list);


            String goodsSetPrice = obj.stringForKey(kResponse_goodsSetPrice);
            String originalPrice = obj.stringForKey(kResponse_originalPrice);
            String discount = obj.stringForKey(kResponse_discount);
            final Boolean open = obj.optBoolean(kResponse_open, false);

            final String title = "套装";
            // Rows are numbered from one: position 0 shows the title followed by 1.
            textName.setText(title + (position + 1));
            textPrice.setText("　¥" + goodsSetPrice);
            String cText = "原价：¥" + originalPrice;
            bigPrice.setText(cText);
            // Strikes through the original price; setFlags replaces the paint's whole flag set
            // instead of adding to it.
            bigPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            textGoodsPrice.setText((" ¥" + goodsSetPrice));
            textGoodsDiscount.setText(("立省¥" + discount));
            // Only an onSale value of exactly "1" shows the add-to-cart button; any other value
            // hides it.
            Boolean activ = "1".equals(obj.stringForKey(kResponse_onSale));
            textAddCart.setVisibility(activ ?View.VISIBLE : View.GONE);
            // Prices are compared as strings. "99" and "99" hide the original price and the
            // saving, while "99" and "99.00" show both.
            bigPrice.setVisibility(originalPrice.equals(goodsSetPrice) ? View.GONE : View.VISIBLE);
            textGoodsDiscount.setVisibility(originalPrice.equals(goodsSetPrice) ? View.GONE : View.VISIBLE);
            textAddCart.setOnClickListener(MallGoodsHasSetListActivity.this);
            textAddCart.setTag(obj);

            // The row position is passed so that each thumbnail can report which set it belongs
            // to.
            FilterAdapter adapter = new MallGoodsHasSetListActivity.FilterAdapter(getCellArray(position),position);
            listviewClose.setAdapter(adapter);
            listviewClose.setTag(obj);
            adapter.notifyDataSetChanged();

            frameLayout_scrollview_close.setTag(obj);
            frameLayout_scrollview_close.setOnClickListener(MallGoodsHasSetListActivity.this);

            // New adapters are built on every bind, so a recycled row never shows the previous
            // set's goods.
            GoodsAdapter adapter2 = new GoodsAdapter(getCellArray(position));
            listviewOpen.setAdapter(adapter2);
            listviewOpen.setTag(obj);
            adapter2.notifyDataSetChanged();

            // Expanded rows show the goods list and hide the thumbnail strip, its overlay and the
            // header price. INVISIBLE keeps the price's space in the header.
            layoutOpen.setVisibility(open ? View.VISIBLE : View.GONE);
            textPrice.setVisibility(open ? View.INVISIBLE : View.VISIBLE);
            listviewClose.setVisibility(open ? View.GONE : View.VISIBLE);
            horizontalScrollView.setVisibility(open ? View.GONE : View.VISIBLE);
            frameLayout_scrollview_close.setVisibility(open ?View.GONE : View.VISIBLE);

            // Marks the header image selected while the row is expanded.
            imageView.setSelected(open);
            return cellView;
        }
    }

    /**
     * Draws the collapsed strip of goods thumbnails for one set; intCount holds that set's
     * position, not a count.
     */
    class FilterAdapter extends BaseAdapter {
        final JSONArray arrayList;
        final int intCount;
        FilterAdapter(JSONArray array, int count) {
            arrayList = array;
            intCount = count;
        }

        @Override
        public int getCount() {

            return arrayList.length();
        }


        @Override
        public Object getItem(int i) {

            return arrayList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View cellView = convertView;
            if (cellView == null) {
                cellView = View.inflate(getContext(), R.layout.mall_goods_set_hlist_item,null);
            }
            LinearLayout linearLayout = (LinearLayout) cellView.findViewById(R.id.frameLayout_imageView);
            // Sets a 30-pixel right margin on every bind to space the thumbnails in the strip.
            ViewGroup.MarginLayoutParams lp = ((ViewGroup.MarginLayoutParams) linearLayout.getLayoutParams());
            lp.setMargins(0,0,30,0);
            linearLayout.setLayoutParams(lp);
            ImageView imageViewLogo = (ImageView) cellView.findViewById(R.id.imageView_goods_logo);
            JSONObject item = (JSONObject) getItem(position);
            YYLog.i("jsonItem:" + item);
            String imagePath = item.stringForKey(kResponse_imagePath);
            // A failed load shows the default image instead.
            Glide.with(MallGoodsHasSetListActivity.this).load(imagePath)
                    .apply(new RequestOptions().error(com.obdator.netlib.R.drawable.image_default)).into(imageViewLogo);
            // the tag holds the index of the goods set this thumbnail belongs to
            linearLayout.setTag(intCount);
            linearLayout.setOnClickListener(MallGoodsHasSetListActivity.this);
            return cellView;
        }

    }
    /**
     * Draws the expanded list of one set's goods, each with its image and info text; the row's tag
     * holds the goods object for onClick.
     */
    class GoodsAdapter extends BaseAdapter {
        final JSONArray arrayGoodsList;


        GoodsAdapter(JSONArray arrayList) {
            arrayGoodsList = arrayList;
        }

        @Override
        public int getCount() {
            return arrayGoodsList.length();
        }

        @Override
        public Object getItem(int i) {
            return arrayGoodsList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View cellView = convertView;
            if (cellView == null) {
                cellView = View.inflate(getContext(), R.layout.mall_goods_set_open_item,
                        null);
                // The click listener is attached once per created view; the tag set below is
                // refreshed on every bind.
                cellView.findViewById(R.id.linearLayout_goods_item).setOnClickListener(MallGoodsHasSetListActivity.this);
            }
            View layout = cellView.findViewById(R.id.linearLayout_goods_item);
            ImageView imageView = (ImageView) cellView.findViewById(R.id.imageview_goods);
            TextView textView = (TextView) cellView.findViewById(R.id.textView_info);
            JSONObject item = (JSONObject) getItem(position);
            String imagePath = item.stringForKey(kResponse_imagePath);
            String goodsInfo = item.stringForKey(kResponse_goodsInfo);

            Glide.with(MallGoodsHasSetListActivity.this).load(imagePath)
                    .apply(new RequestOptions().error(com.obdator.netlib.R.drawable.image_default)).into(imageView);
            textView.setText(goodsInfo);
            layout.setTag(item);

            return cellView;
        }
    }


}
