/*
 * Shows the user's favorited goods as a paged, pull-to-refresh list, from which the user can open
 * a goods detail page, add an item to the cart, delete one favorite or clear them all. Each
 * successful page load fires two follow-up requests with that page's goods ids. Their results
 * (fitting car types and stock counts) are kept in side lists that are matched to each row when
 * its cell is drawn. pageInfo.pageNo is the shared paging cursor: resume, pull-down, an empty-view
 * tap and a successful delete reset it to 1, and pull-up increments it. Confirmation dialogs
 * report back through baseDialog2ClickOkButton, using request code 5 to delete one favorite and 6
 * to clear all.
 */
package com.elnelin.collection;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdator.commonwidget.HorizontalPicker;
import com.obdator.commonwidget.floatbutton.FloatingActionButton;
import com.obdator.commonwidget.pull2refresh.PullToRefreshBase;
import com.obdator.commonwidget.pull2refresh.PullToRefreshListView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.common.controller.MallController;
import com.common.fragment.BaseFragment;
import com.common.util.AppFormatUtil;
import com.common.widget.SwipeMenuLayout;
import com.lanretor.MallGoodsInfoAcrivity;
import com.lanretor.model.RdcBean;
import com.lanretor.model.SuitCarTypeBean;
import com.net.entity.HttpResult;
import com.net.http.HttpParams;
import com.net.http.HttpRequest;
import com.net.subscribers.ProgressSubscriber;
import com.jalnoren.b2bautozimall.R;
import com.elnelin.collection.model.FavoriteGoodBean;
import com.yy.activity.base.YYNavActivity;
import com.yy.common.adapter.YYSectionAdapter;
import com.yy.common.adapter.YYSectionAdapterDataSource;
import com.yy.common.adapter.YYSectionAdapterDelegate;
import com.yy.common.util.YYLog;
import com.yy.common.util.YYPageInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Function: 商品收藏
 */

public class GoodsFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2, UserFavoriteMainActivity.DeleteCleanAll, AbsListView.OnScrollListener, TextWatcher {

    /**
     * Filled in by GoodsFragment_ViewBinding; it doubles as the list's empty view and, when
     * tapped, reloads the first page.
     */
    @BindView(R.id.view_empty)
    TextView viewEmpty;
    @BindView(R.id.listview)
    PullToRefreshListView listView;

    /**
     * Cast from the context in onAttach, so the host must be a UserFavoriteMainActivity or the
     * cast throws ClassCastException.
     */
    private UserFavoriteMainActivity activity;
    /**
     * Cart controller obtained in onAttach; here it is used only by the add-to-cart button.
     */
    private MallController cart;
    private YYSectionAdapter goodsAdapter;
    /**
     * Rows of the single list section: pages are appended in arrival order, and the list is
     * cleared when a response reports curPageNo 1.
     */
    private final List<FavoriteGoodBean.FavoriteGood> arrayData = new ArrayList<FavoriteGoodBean.FavoriteGood>();
    /**
     * An id gets the value 1 the first time it appears in a loaded page and is never removed; only
     * updateMapCount changes it afterwards.
     */
    private final HashMap<String, Integer> mHashMap = new HashMap<>();//商品id对应的数量
    private final YYPageInfo pageInfo = new YYPageInfo();
    /**
     * A tap on a row does nothing here; a long press remembers the position and opens a confirm
     * dialog with request code 5.
     */
    private final YYSectionAdapterDelegate goodSectionAdapterDelegate = new YYSectionAdapterDelegate() {

        @Override
        public void onItemClickCell(int section, int row) {
        }

        @Override
        public void onItemLongClickCell(int section, int row) {
            // Stored in fields because the dialog answer arrives later in
            // baseDialog2ClickOkButton, which reads them back.
            clickSection = section;
            clickRow = row;
            baseShowDialog2("确认删除吗?", "取消", "确认", 5, null);
        }
    };
    //点击和长按的position
    private int clickRow, clickSection;
    @BindView(R.id.imageview_to_top)
    FloatingActionButton viewToTop;
    /**
     * Fitting car types gathered for all rows loaded so far, looked up per row by goods id and
     * cleared on a first-page load.
     */
    private ArrayList<SuitCarTypeBean.SuitCarType> mSuitCarTypes = new ArrayList<>();
    /**
     * Stock entries gathered the same way as mSuitCarTypes and matched per row through getRdcById.
     */
    private ArrayList<RdcBean.Rdc> mRdcs = new ArrayList<>();
    /**
     * One section whose rows are exactly arrayData, so row indexes map directly to list indexes.
     */
    private final YYSectionAdapterDataSource goodSectionAdapterDataSource = new YYSectionAdapterDataSource() {

        @Override
        public int getSectionCount() {
            return 1;
        }

        @Override
        public int getCellCount(int section) {
            if (arrayData == null) {
                return 0;
            }
            return arrayData.size();
        }

        @Override
        public FavoriteGoodBean.FavoriteGood getCellItem(int section, int row) {
            // No bounds check: row must be below getCellCount or ArrayList throws
            // IndexOutOfBoundsException.
            return arrayData.get(row);
        }

        @Override
        public View getCellView(int section, int row, View view, ViewGroup parent) {
            if (view == null) {

                // A view is inflated only when no recycled one is passed in, so every field below
                // is set on each call to overwrite the previous row's content.
                view = View.inflate(getActivity(), R.layout.mall_collection_goods_list_item, null);
            }
            FavoriteGoodBean.FavoriteGood item = getCellItem(section, row);

            SwipeMenuLayout layout = (SwipeMenuLayout) view.findViewById(R.id.cell);
            // Closes the swipe menu so that a recycled view swiped open for one item does not show
            // up open for another.
            layout.smoothClose();
            TextView textView = (TextView) view.findViewById(R.id.iv_collection_delete);
            // The delete button carries its section and row as tags so that onClick can find the
            // item again.
            textView.setTag(R.id.tag_first, section);
            textView.setTag(R.id.tag_second, row);
            textView.setOnClickListener(GoodsFragment.this);
            ImageView logoImage = (ImageView) view.findViewById(R.id.imageview_logo);
            TextView descText = (TextView) view.findViewById(R.id.textview_desc);
            TextView priceText = (TextView) view.findViewById(R.id.textview_price);
            TextView unitCountText = (TextView) view.findViewById(R.id.textview_unit_count);
            TextView reserveText = (TextView) view.findViewById(R.id.tv_reserve);
            TextView carTypeText = (TextView) view.findViewById(R.id.textview_car_type);
            TextView countText = (TextView) view.findViewById(R.id.textview_count);
            ImageView cartView = (ImageView) view.findViewById(R.id.textView_add_cart);
            cartView.setOnClickListener(GoodsFragment.this);
            cartView.setTag(item);
            String goodsImagePath = item.goodsImagePath;
            String goodsInfo = item.goodsInfo;
            String unitPrice = item.unitPrice;
            String promotions = item.promotions;
            String addShoppingCartFlag = item.addShoppingCartFlag;
            String minPackageQuantity = item.minPackageQuantity;
            String deliverySource = item.deliverySource;
            String supplierName = item.supplierName;
            // A linear scan that returns null until the listSuitCarTYpe response arrives; that
            // response then redraws the rows through notifyDataSetChanged.
            final SuitCarTypeBean.SuitCarType suitCarType = getSuitCarTypeById(item.goodsId);
            if(suitCarType != null && !TextUtils.isEmpty(suitCarType.suitCarType)){
                carTypeText.setVisibility(View.VISIBLE);
                carTypeText.setText("适配：" + suitCarType.suitCarType);
            }else{
                // INVISIBLE rather than GONE keeps the line's space, so rows keep the same layout
                // with or without a car type.
                carTypeText.setVisibility(View.INVISIBLE);
            }
            // The goods id is matched against each Rdc's sourceId; with no match the count is
            // blanked so a recycled view does not show another row's stock.
            final RdcBean.Rdc rdc = getRdcById(item.goodsId);
            if (rdc != null){
                countText.setText(""+rdc.stockNumber);
            } else {
                countText.setText("");
            }

            View descriptionLayout = view.findViewById(R.id.layout);
            descriptionLayout.setOnClickListener(GoodsFragment.this);
            descriptionLayout.setTag(item);
            // Only the exact flag "0" hides the cart button; any other value, null included, shows
            // it.
            if ("0".equals(addShoppingCartFlag)) {
                cartView.setVisibility(View.INVISIBLE);
            }else {
                cartView.setVisibility(View.VISIBLE);
            }

            descText.setText(goodsInfo);
            // The currency sign is added only when AppFormatUtil.isMoneyNum accepts the text: if
            // it accepts "12.50" the cell shows "¥12.50", otherwise the raw string is shown.
            priceText.setText(AppFormatUtil.isMoneyNum(unitPrice) ? "¥"+ unitPrice : unitPrice);
            unitCountText.setText("最小包装量：" + minPackageQuantity);
            unitCountText.setVisibility(TextUtils.isEmpty(minPackageQuantity) ? View.INVISIBLE:View.VISIBLE);
            // Leaves out missing parts: supplier "A" and source "B" give "A(B)", a source alone
            // gives "(B)", and neither gives an empty string.
            reserveText.setText((TextUtils.isEmpty(supplierName) ? "" : supplierName) + (TextUtils.isEmpty(deliverySource) ? "" : "(" + deliverySource + ")"));
            // The same default image is used while loading and on a load error, so a missing or
            // failing path still fills the slot.
            Glide.with(GoodsFragment.this.getActivity())
                    .load(goodsImagePath)
                    .apply(new RequestOptions()
                            .placeholder(com.obdator.netlib.R.drawable.image_default)
                            .error(com.obdator.netlib.R.drawable.image_default))
                    .into(logoImage);
            return view;
        }
    };
    private EditText editNum;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is also cast to YYNavActivity, so the host has to be both activity types.
        cart = MallController.getInstances((YYNavActivity) context);
        activity = (UserFavoriteMainActivity) context;
    }

    public GoodsFragment() {
    }


    public static GoodsFragment newInstance() {
        GoodsFragment fragment = new GoodsFragment();

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_goods, container, false);
        // Binding has to happen before initView, which uses the bound fields.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }


    private void initView() {
        this.viewEmpty.setOnClickListener(this);
        listView.setEmptyView(viewEmpty);
        // The adapter pulls its rows from goodSectionAdapterDataSource and sends clicks and long
        // clicks to goodSectionAdapterDelegate.
        goodsAdapter = new YYSectionAdapter(this.getActivity(), goodSectionAdapterDataSource, goodSectionAdapterDelegate);
        listView.setAdapter(goodsAdapter);
        listView.setOnItemClickListener(goodsAdapter);
        // The long-click listener is set on the inner ListView, which is how a long press reaches
        // onItemLongClickCell.
        listView.getRefreshableView().setOnItemLongClickListener(goodsAdapter);
        listView.setOnRefreshListener(this);
        // Adds a spacer row above the favorites inside the scrolling list.
        listView.getRefreshableView().addHeaderView(View.inflate(getActivity(), R.layout.common_gap_item, null));

        goodsAdapter.notifyDataSetChanged();


        //去顶部
        viewToTop.setOnClickListener(this);

        viewToTop.setType(0);

        // This fragment is passed as the scroll listener argument; onScroll below is where the
        // button gets hidden at the top of the list.
        viewToTop.attachToListView(listView.getRefreshableView(), null, this);
        // Ripple, normal and pressed colors are all the clear color and the shadow is off, so only
        // the button's own image shows.
        viewToTop.setColorRipple(ContextCompat.getColor(getContext(), base.lib.R.color.clear));//波纹
        viewToTop.setColorNormal(ContextCompat.getColor(getContext(), base.lib.R.color.clear));
        viewToTop.setColorPressed(ContextCompat.getColor(getContext(), base.lib.R.color.clear));
        viewToTop.setShadow(false);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads only while this page is the one visible to the user, and always from page 1, so
        // pages loaded earlier are replaced.
        if (getUserVisibleHint()) {
            this.pageInfo.pageNo = 1;
            loadData();
        }
    }

    /**
     * Adds only ids not seen before, so counts already stored for a goods id survive reloads.
     */
    private void saveCountByGoodsId(List<FavoriteGoodBean.FavoriteGood> list) {
        for (int i = 0; i < list.size(); i++) {
            String goodId = list.get(i).goodsId;
            if (!mHashMap.containsKey(goodId)) {
                mHashMap.put(goodId, 1);
            }

        }
    }

    /**
     * Ids that were never seeded are ignored, so no new entries are created here.
     */
    private void updateMapCount(String goodsId, int count) {
        if (mHashMap.containsKey(goodsId)) {
            mHashMap.put(goodsId, count);
        }
    }

    /**
     * The goods ids string is sent as one parameter; the result is appended, and clearing on page
     * 1 is left to loadHttpGoodsList.
     */
    private void listSuitCarTYpe(final String goodsIds){
        HttpRequest.listSuitCarType(HttpParams.paramGoodsIds(goodsIds))
                .subscribe(new ProgressSubscriber<SuitCarTypeBean>(getActivity()) {
                    @Override
                    public void onNext(SuitCarTypeBean itemsBean) {
                        mSuitCarTypes.addAll(itemsBean.list);
                        goodsAdapter.notifyDataSetChanged();
                    }
                });
    }

    private SuitCarTypeBean.SuitCarType getSuitCarTypeById(String goodsId){
        for (SuitCarTypeBean.SuitCarType suitCarType : mSuitCarTypes){
            if (TextUtils.equals(suitCarType.id, goodsId)){
                return suitCarType;
            }
        }
        return null;
    }

    /**
     * Called with the same comma-joined goods ids string, passed as the store ids parameter.
     */
    private void getRdcInfos(String storeIds){
        HttpRequest.getRdcInfos(
                HttpParams.paramStoreIds(storeIds))
                .subscribe(new ProgressSubscriber<RdcBean>(getActivity()) {
                    @Override
                    public void onNext(RdcBean itemsBean) {
                        // The list is cleared when the cursor is 1, on top of the clearing
                        // loadHttpGoodsList already does before this call.
                        if (GoodsFragment.this.pageInfo.pageNo == 1) {
                            mRdcs.clear();
                        }
                        mRdcs.addAll(itemsBean.list);
                        goodsAdapter.notifyDataSetChanged();
                    }
                });
    }

    private RdcBean.Rdc getRdcById(String sourceId){
        for (RdcBean.Rdc rdc : mRdcs){
            if (TextUtils.equals(rdc.sourceId, sourceId)){
                return rdc;
            }
        }
        return null;
    }
    private YYNavActivity getThisContext() {
        return (YYNavActivity) getActivity();
    }

    /**
     * Handles taps by view id; most branches read the tags set on that view in getCellView.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.cell:
                int section = (int) v.getTag(R.id.tag_first);
                int row = (int) v.getTag(R.id.tag_second);
                String goodsId = ((FavoriteGoodBean.FavoriteGood) goodSectionAdapterDataSource.getCellItem(section, row)).goodsId;
                Intent intent = new Intent(getActivity(), MallGoodsInfoAcrivity.class);
                intent.putExtra("goodsId", goodsId);
                startActivity(intent);

                break;
            case R.id.imageview_to_top:
                // Position 0 is the spacer header, so this scrolls to the very top.
                listView.getRefreshableView().smoothScrollToPosition(0);
                break;
            case R.id.iv_collection_delete:
                int section1 = (int) v.getTag(R.id.tag_first);
                int row1 = (int) v.getTag(R.id.tag_second);
                // The delete button removes the favorite at once, with no confirm dialog, unlike a
                // long press.
                loadCancelFavorites(((FavoriteGoodBean.FavoriteGood) goodSectionAdapterDataSource.getCellItem(section1, row1)).goodsId);
                break;
            case R.id.iv_delete:
                int se = (int) v.getTag(R.id.tag_first);
                int ro = (int) v.getTag(R.id.tag_second);
                loadCancelFavorites(((FavoriteGoodBean.FavoriteGood) goodSectionAdapterDataSource.getCellItem(se, ro)).goodsId);
                break;
            case R.id.layout:
                // The row's description area carries the whole item as its tag, so the goods id
                // comes straight from it.
                String id = ((FavoriteGoodBean.FavoriteGood) v.getTag()).goodsId;
                Intent mIntent = new Intent(getActivity(), MallGoodsInfoAcrivity.class);
                mIntent.putExtra("goodsId", id);
                startActivity(mIntent);
                break;
            case R.id.textView_add_cart:
                FavoriteGoodBean.FavoriteGood item = (FavoriteGoodBean.FavoriteGood) v.getTag();
                String goodsId1 = item.goodsId;
                String promotionId = item.promotionId;

                // Always adds a quantity of "1", passing along the item's promotion id.
                cart.addToCartWithNoAnim(goodsId1, "1", promotionId);
                break;
            case R.id.view_empty:
                // A tap on the empty view retries from the first page.
                this.pageInfo.pageNo = 1;
                loadData();
                break;

        }
    }

    private void showNumInputDialog(String goodsId, int value, final View picker) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        View view = View.inflate(getContext(), R.layout.hpicker_dialog, null);
        builder.setView(view);
        HorizontalPicker horizontalPicker = (HorizontalPicker) picker;
        editNum = view.findViewById(R.id.edittext_number);
        editNum.addTextChangedListener(this);
        builder.setPositiveButton("确定", (dialog, which) -> {

            String editString = editNum.getText().toString();
            if (!TextUtils.isEmpty(editString) && TextUtils.isDigitsOnly(editString)) {

                int editCount;
                try {
                    editCount = Integer.parseInt(editString);
                } catch (NumberFormatException e) {
                    return;
                }

                if (editCount <= 0) {
                    editCount = 1;
                }

                horizontalPicker.setValue(editCount);
                updateMapCount(goodsId, editCount);
            }
        });


        builder.setNegativeButton("取消", null);

        editNum.setText(String.valueOf(value));
        editNum.setSelection(String.valueOf(value).length());
        editNum.setTag(goodsId);
        builder.show();
    }

    /**
     * Any non-digit character empties the whole field and shows a toast; the null check is there
     * because editNum exists only once the number dialog has been built.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        //只能输入数字
        if (!TextUtils.isEmpty(s) && !TextUtils.isDigitsOnly(s)) {
            if (editNum != null) {
                editNum.setText("");
                showToast("请输入有效的数字");
            }
        }
    }

    private void loadData() {
        // The adapter is set again on first-page loads only; the click listener on every load,
        // including pull-to-refresh and paging.
        if (this.pageInfo.pageNo == 1) {
            listView.setAdapter(goodsAdapter);
        }

        listView.setOnItemClickListener(goodsAdapter);
        loadHttpGoodsList();

    }

    private void loadHttpGoodsList() {
        // The page number is captured when the request starts so that onError can tell whether the
        // cursor moved while the request was pending.
        final int pageNo = this.pageInfo.pageNo;
        // Shows the loading state in the empty view while the request runs; the text is set to the
        // no-favorites message once a response arrives.
        setEmptyViewState(viewEmpty, BaseFragment.EmptyViewState.LOADING);
        HttpRequest.favoriteGoods(HttpParams.paramMObdatorFavoriteGoods("" + pageNo))
                .subscribe(new ProgressSubscriber<FavoriteGoodBean>(getActivity()) {
                    @Override
                    public void onNext(FavoriteGoodBean itemsBean) {

                        listView.onRefreshComplete();
                        // On the last page only pull-down stays enabled; otherwise BOTH lets a
                        // pull-up load the next page.
                        listView.setMode(itemsBean.isLastPage() ? PullToRefreshBase.Mode.PULL_FROM_START : PullToRefreshBase.Mode.BOTH);

                        // The page number reported by the server, not the local cursor, decides
                        // below whether existing rows are cleared.
                        int curPageNo = itemsBean.curPageNo;

                        pageInfo.totalPages = itemsBean.totalPages;
                        viewEmpty.setText("您还没有添加收藏！");

                        // Seeds the counts for this page's ids before the rows are appended.
                        saveCountByGoodsId(itemsBean.list);

                        if (curPageNo == 1) {
                            arrayData.clear();
                        }

                        arrayData.addAll(itemsBean.list);
                        if (arrayData.size() == 0) {//没有数据隐藏返回顶部
                            viewToTop.hide();
                        }
                        goodsAdapter.notifyDataSetChanged();

                        YYLog.i("=========goodFragment========");
                        /*注册清空收藏回调*/
                        ((UserFavoriteMainActivity) getActivity()).setOnDeleteCleanAll(GoodsFragment.this);

                        // Joins this page's ids, each followed by a comma: ids g1 and g2 give
                        // "g1,g2,", and that string is sent to both follow-up requests.
                        StringBuilder ids = new StringBuilder();
                        for (FavoriteGoodBean.FavoriteGood good : itemsBean.list) {
                            ids.append(good.goodsId).append(",");
                        }
                        // Side lists are emptied before the two requests go out, so on page 1
                        // their responses start from empty lists rather than adding to stale data.
                        if (itemsBean.curPageNo == 1) {
                            mSuitCarTypes.clear();
                            mRdcs.clear();
                        }
                        listSuitCarTYpe(ids.toString());
                        getRdcInfos(ids.toString());

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (listView != null) {
                            listView.onRefreshComplete();
                        }
                        // Example: a pull-up moves the cursor from 2 to 3, the request fails, and
                        // the cursor still reads 3, so it goes back to 2 and the same page can be
                        // requested again. If the cursor was reset meanwhile, it is left alone.
                        if (pageNo > 1 && pageInfo.pageNo == pageNo) {
                            pageInfo.pageNo = pageNo - 1;
                        }
                    }
                });
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {

        // A pull-down always starts over at page 1, and the server's curPageNo of 1 then clears
        // the rows.
        this.pageInfo.pageNo = 1;
        this.loadData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {

        // The page number is incremented before the request. A failed request steps it back.
        this.pageInfo.pageNo++;
        this.loadData();
    }

    /**
     * Asks the server to remove one favorite; on success it reloads page 1 through
     * loadHttpGoodsList directly, without setting the adapter again.
     */
    private void loadCancelFavorites(String goodsId) {
        HttpRequest.cancelFavoriteGoods(HttpParams.paramMAutozicancelFavoriteGoods(goodsId))
                .subscribe(new ProgressSubscriber<HttpResult>(getActivity()) {
                    @Override
                    public void onNext(HttpResult baseBean) {
                        showToast("删除成功");
                        GoodsFragment.this.pageInfo.pageNo = 1;

                        loadHttpGoodsList();

                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    /**
     * Called from the host's clear-all action; asks for confirmation with request code 6.
     */
    @Override
    public void onDeleteAllGoods() {
        baseShowDialog2("确认清空吗？", "取消", "确认", 6, null);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * The store clear-all callback has no effect in this goods list.
     */
    @Override
    public void onDeleteAllStores() {
    }

    @Override
    public void baseDialog2ClickOkButton(int requestCode, Object value) {
        super.baseDialog2ClickOkButton(requestCode, value);
        switch (requestCode) {
            case 5:
                // The row is looked up when the user confirms, using the section and row saved at
                // the long press.
                loadCancelFavorites(((FavoriteGoodBean.FavoriteGood) goodSectionAdapterDataSource.getCellItem(clickSection, clickRow)).goodsId);
                break;
            case 6:
                /*清空*/
                HttpRequest.clearFavoriteGoods(new HashMap<>()).subscribe(new ProgressSubscriber<HttpResult>(getActivity()) {
                    @Override
                    public void onNext(HttpResult baseBean) {
                        GoodsFragment.this.pageInfo.pageNo = 1;

                        // Only the rows are cleared locally and no reload follows; the side lists
                        // and the count map keep their entries.
                        arrayData.clear();
                        goodsAdapter.notifyDataSetChanged();
                        // Hides the host's right-hand button once no favorites remain.
                        activity.getRightButton().setVisibility(View.GONE);
                    }
                });
                break;
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        ListView listView = (ListView) absListView;
        // The top counts as first visible position 0, which is the spacer header.
        boolean isTop = listView.getFirstVisiblePosition() == 0 ? true : false;
        YYLog.d("" + isTop);
        if (isTop) {
            viewToTop.hide();
        }
        // At the top the button is both hidden and set GONE; anywhere else it is made VISIBLE
        // again.
        viewToTop.setVisibility(isTop ? View.GONE : View.VISIBLE);
    }
}
