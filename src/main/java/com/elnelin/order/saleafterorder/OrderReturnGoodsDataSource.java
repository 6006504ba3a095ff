/*
 * Builds the rows of the return-order list from the fragment's arrayData, where each array element
 * is one order header shown as a section. Each section has a header with the order number, apply
 * time, status, supplier and badges, one cell per goods entry in its "orderList", and a footer
 * with the refund total and action buttons. Views are recycled by tag string, so listeners are
 * attached only when a view is first built, while all data is rebound on every call. Sections with
 * more than three goods show three cells until their index is in the fragment's expandList, which
 * the footer's expand control toggles. Most action buttons send their clicks to the fragment,
 * which reads the order JSON and section index stored in view tags here.
 */
package com.elnelin.order.saleafterorder;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.controller.MallController;
import com.jalnoren.b2bautozimall.R;
import com.beltadex.session.SessionHelper;
import com.yy.common.adapter.YYSectionAdapterDataSource;
import com.yy.common.util.YYAdditions;
import com.yy.common.util.YYImageDownloader;
import com.yy.libs.org.json.JSONArray;
import com.yy.libs.org.json.JSONObject;

class OrderReturnGoodsDataSource extends YYSectionAdapterDataSource {

    /**
     * The data source keeps no data of its own. It reads arrayData and expandList and calls
     * mAdapter on this fragment, and it also adds to expandList while counting cells.
     */
    final OrderReturnGoodsFragment fragment;

    OrderReturnGoodsDataSource(OrderReturnGoodsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 分区数量
     */
    @Override
    public int getSectionCount() {
        {
            // A null arrayData yields an empty list rather than failing in length().
            if (fragment.arrayData == null) {
                return 0;
            }
        }
        // One section per order header, so section indexes are positions in arrayData.
        return fragment.arrayData.length();
    }

    @Override
    public int getCellCount(int section) {

        {
            // A header without a goods array gets no cells, though its header and footer are still
            // shown.
            if (this.getCellItems(section) == null) {
                return 0;
            }
        }
        // Collapsed sections are capped at three cells. With five goods and the index absent from
        // expandList this returns 3, and after expanding it returns 5.
        if (this.getCellItems(section).length() > 3 && !fragment.expandList.contains(section)) {
            return 3;
        } else {
            // Sections with three or fewer goods also land here and are recorded as expanded, so
            // their footer hides the expand control. Calling this getter therefore changes shared
            // fragment state.
            fragment.expandList.add(section);
            return this.getCellItems(section).length();
        }
    }

    @Override
    public boolean hasSectionHeaderView(int section) {
        return true;
    }

    @Override
    public View getSectionHeaderView(int section, View convertView, ViewGroup parent) {
        // Listeners set inside this block stay on a recycled view, so anything that depends on the
        // section must be set outside it.
        if (YYAdditions.cell.needCreateCellSection(convertView, cellTag_title)) {
            convertView = YYAdditions.cell.sectionCellIdentifier(fragment.getActivity(), R.layout.user_order_title_item, convertView, cellTag_title);
            YYAdditions.cell.psectionCellStyleFormat(convertView, 0, 2, false);
            convertView.findViewById(R.id.yy_cell_cantainter_bg).setBackgroundResource(base.lib.R.color.white);

            convertView.findViewById(R.id.imageview_select).setOnClickListener(fragment);
        }

        JSONObject infoData = getSectionItem(section);

        TextView tvService = (TextView) convertView.findViewById(R.id.tv_service);
        TextView tv_wareHouse_name = (TextView) convertView.findViewById(R.id.tv_wareHouse_name);
        // Set on every bind so the lambda captures this section's infoData rather than the data
        // the view was first built for.
        tvService.setOnClickListener(v -> {
            SessionHelper.startP2PSession(fragment.getContext(), infoData.stringForKey("supplierUserId"));
        });
        // The contact button is shown only when the header has a supplierUserId to open a chat
        // with.
        tvService.setVisibility(TextUtils.isEmpty(infoData.stringForKey("supplierUserId")) ? View.GONE : View.VISIBLE);

        convertView.findViewById(R.id.view_top_empty).setVisibility(View.GONE);

        View imageViewSelect = convertView.findViewById(R.id.imageview_select);
        TextView textViewOrderHeaderId = (TextView) convertView.findViewById(R.id.textview_order_header_id);
        TextView textViewOrderTime = (TextView) convertView.findViewById(R.id.textview_order_time);
        TextView textOrderState = (TextView) convertView.findViewById(R.id.tv_order_state);
        TextView textViewOrderOrgin = (TextView) convertView.findViewById(R.id.textview_order_origin);

        TextView tvGoodType = (TextView) convertView.findViewById(R.id.tv_good_type);
        TextView tvGoodType2 = (TextView) convertView.findViewById(R.id.tv_good_type2);

        textOrderState.setText(infoData.stringForKey("orderHeaderStatusName"));

        String orderId = infoData.stringForKey("orderHeaderId");
        String returnOrderID = infoData.stringForKey("originalOrderId");
        String applyDate = infoData.stringForKey("orderHeaderDate");

        // Missing flags default to false, which hides the matching badge.
        boolean isSmartTriminal = infoData.optBoolean("isSmartTriminal", false);
        boolean isTerminalPerson = infoData.optBoolean("isTerminalPerson", false);

        tv_wareHouse_name.setText(infoData.stringForKey("supplierName"));
        convertView.findViewById(R.id.image_order_ok).setVisibility(View.GONE);
        imageViewSelect.setVisibility(View.GONE);
        textViewOrderOrgin.setVisibility(View.GONE);

        // Each string resource is a format whose one placeholder is filled with the raw field
        // value.
        textViewOrderHeaderId.setText(fragment.getResources().getString(R.string.return_order_id, orderId));
        textViewOrderTime.setText(fragment.getResources().getString(R.string.apply_time, applyDate));
        textViewOrderOrgin.setText(fragment.getResources().getString(R.string.orgin_order_id, returnOrderID));

        // Both badges are set or hidden on every bind, since a recycled header may still show a
        // badge from another order.
        if (isSmartTriminal) {
            tvGoodType.setVisibility(View.VISIBLE);
            tvGoodType.setText("柜");
        } else {
            tvGoodType.setVisibility(View.GONE);
        }

        if (isTerminalPerson) {
            tvGoodType2.setVisibility(View.VISIBLE);
            tvGoodType2.setText("个人");
        } else {
            tvGoodType2.setVisibility(View.GONE);
        }

        return convertView;
    }

    @Override
    public boolean hasSectionFooterView(int section) {
        return true;
    }

    @Override
    public View getSectionFooterView(int section, View convertView, ViewGroup parent) {

        // Same recycling rule as the header: only the click wiring happens once per created view.
        if (YYAdditions.cell.needCreateCellSection(convertView, cellTag_bottom)) {
            convertView = YYAdditions.cell.sectionCellIdentifier(fragment.getActivity(), R.layout.user_order_bottom_item, convertView, cellTag_bottom);
            YYAdditions.cell.psectionCellStyleFormat(convertView, 1, 2, false);
            convertView.findViewById(R.id.yy_cell_cantainter_bg).setBackgroundResource(base.lib.R.color.white);

            convertView.findViewById(R.id.textview_cancel_return).setOnClickListener(fragment);
            convertView.findViewById(R.id.textview_cancel).setOnClickListener(fragment);
            convertView.findViewById(R.id.textview_ok).setOnClickListener(fragment);
            convertView.findViewById(R.id.textview_pay).setOnClickListener(fragment);
            convertView.findViewById(R.id.textview_delivery).setOnClickListener(fragment);

            // The section is read from the view's tag at click time instead of being captured.
            // This listener is attached once and the view is reused for other sections, so the tag
            // is refreshed on each bind below.
            convertView.findViewById(R.id.fl_expand_all).setOnClickListener(v -> {
                int lastSection = (int) v.getTag();

                // Toggles membership. Removing the index brings back the three-cell cap, and the
                // full adapter refresh recounts cells and redraws the footer.
                if (fragment.expandList.contains(lastSection)) {
                    fragment.expandList.remove(lastSection);
                } else {
                    fragment.expandList.add(lastSection);
                }
                fragment.mAdapter.notifyDataSetChanged();

            });

        }

        convertView.findViewById(R.id.fl_expand_all).setTag(section);
        JSONObject infoData = getSectionItem(section);
        TextView textviewCancelReturn = (TextView) convertView.findViewById(R.id.textview_cancel_return);
        View fl_expand_all = convertView.findViewById(R.id.fl_expand_all);
        View textviewOk = convertView.findViewById(R.id.textview_ok);
        View textviewDelivery = convertView.findViewById(R.id.textview_delivery);

        View layoutButton = convertView.findViewById(R.id.layout_button);

        // Price and payment fields from the shared order-bottom layout are hidden here, and only
        // the refund total in tvRestPay is shown.
        convertView.findViewById(R.id.tv_bottom_price).setVisibility(View.GONE);
        convertView.findViewById(R.id.tv_should_pay).setVisibility(View.GONE);
        convertView.findViewById(R.id.tv_should_pay_label).setVisibility(View.GONE);

        convertView.findViewById(R.id.tv_rest_pay_label).setVisibility(View.GONE);

        TextView tvRestPay = (TextView) convertView.findViewById(R.id.tv_rest_pay);
        TextView textViewSellservice = (TextView) convertView.findViewById(R.id.textview_sell_service);

        String totalsales = infoData.stringForKey("totalMoney");
        String cancelFlag = infoData.stringForKey("cancelFlag");
        String receiveFlag = infoData.stringForKey("receiveFlag");
        String deliveryFlag = infoData.stringForKey("deliveryFlag");
        String proOrderType = infoData.stringForKey("proOrderType");

        tvRestPay.setText(fragment.getResources().getString(R.string.return_money3, totalsales));
        textviewCancelReturn.setText(" 取消退单 ");
        tvRestPay.setVisibility(View.VISIBLE);

        // The expand control is visible only while the section is collapsed.
        fl_expand_all.setVisibility(fragment.expandList.contains(section) ? View.GONE : View.VISIBLE);

        // Each action is enabled only when its flag is exactly "1". Any other value, including
        // empty or missing, hides the button.
        boolean isReceive = "1".equals(receiveFlag);
        boolean isDelivery = "1".equals(deliveryFlag);

        boolean isCancel = "1".equals(cancelFlag);
        {
            textviewCancelReturn.setVisibility(isCancel ? View.VISIBLE : View.GONE);
            convertView.findViewById(R.id.layout_order_operate).setVisibility(View.VISIBLE);
            convertView.findViewById(R.id.textview_pay).setVisibility(View.GONE);
            convertView.findViewById(R.id.textview_cancel).setVisibility(View.GONE);
            convertView.findViewById(R.id.textview_return).setVisibility(View.GONE);
            textviewOk.setVisibility(isReceive ? View.VISIBLE : View.GONE);
            textviewDelivery.setVisibility(isDelivery ? View.VISIBLE : View.GONE);
            // Shown only for proOrderType "102". The fragment handles this click by starting a
            // phone dial.
            textViewSellservice.setVisibility("102".equals(proOrderType)? View.VISIBLE : View.GONE);
            textViewSellservice.setOnClickListener(fragment);
        }

        // The fragment's cancel handler reads the section index from the tag_cancel key and the
        // header JSON from the plain tag. The delivery and receipt buttons only need the JSON.
        textviewCancelReturn.setTag(R.id.tag_cancel, section);
        textviewCancelReturn.setTag(infoData);
        textviewDelivery.setTag(infoData);
        textviewOk.setTag(infoData);
        layoutButton.setVisibility(View.VISIBLE);

        TextView tvPersonPrice = convertView.findViewById(R.id.tv_personprice);
        boolean isTerminalPerson = infoData.optBoolean("isTerminalPerson", false);

        return convertView;
    }

    public JSONObject getSectionItem(int section) {

        // No bounds check is made, so section must be a valid index into arrayData.
        return fragment.arrayData.getJSONObject(section);
    }

    public JSONArray getCellItems(int section) {

        // Goods for a section come from the header's "orderList" array.
        return (getSectionItem(section)).arrayForKey("orderList");
    }

    public Object getCellItem(int section, int cell) {
        return this.getCellItems(section).getJSONObject(cell);
    }

    @Override
    public View getCellView(int section, int cell, View convertView, ViewGroup parent) {
        if (YYAdditions.cell.needCreateCellSection(convertView, cellTag_goods)) {
            convertView = YYAdditions.cell.sectionCellIdentifier(fragment.getActivity(), R.layout.user_order_goods_item, convertView, cellTag_goods);
            YYAdditions.cell.psectionCellStyleFormat(convertView, cell + 1, this.getCellCount(section) + 1, false);
            convertView.findViewById(R.id.yy_cell_cantainter_bg).setBackgroundResource(R.color.color_FBFBFB);
        }

        JSONObject infoData = (JSONObject) this.getCellItem(section, cell);
        ImageView imageViewLogo = (ImageView) convertView.findViewById(R.id.imageview_logo);
        TextView textViewDesc = (TextView) convertView.findViewById(R.id.textview_desc);
        TextView textViewUnitPrice = (TextView) convertView.findViewById(R.id.textview_unit_price);
        TextView textViewQuantity = (TextView) convertView.findViewById(R.id.textview_quantity);
        TextView textviewPromotionFlag = (TextView) convertView.findViewById(R.id.textview_promotion_flag);
        TextView textViewChangeNumber = (TextView) convertView.findViewById(R.id.textview_sellerStockChangeQuantity);
        TextView textviewTeamBuyFlag = (TextView) convertView.findViewById(R.id.tv_groupbuying_flag);
        TextView tv_good_item_discount = (TextView) convertView.findViewById(R.id.tv_good_item_discount);
        LinearLayout layoutPromotionFlags = (LinearLayout) convertView.findViewById(R.id.layout_promotion_flags);


        String tv_good_item_discount_s = infoData.stringForKey("discountAmount");

        String supplierName = infoData.stringForKey("supplierName");

        String goodsLogoUrl = infoData.stringForKey("goodsImagePath");
        String goodsDesc = infoData.stringForKey("goodsInfo");
        String totalPrice = infoData.stringForKey("totalMoney");
        String price = infoData.stringForKey("orderSum");
        String quantity = infoData.stringForKey("orderingQuantity");
        String promotionFlag = infoData.stringForKey("promotions");
        String changeNumber = infoData.stringForKey("sellerStockChangeQuantity");
        String teamBuyFlag = infoData.stringForKey("proOrderType");
        TextView tv_wurencang = (TextView) convertView.findViewById(R.id.tv_wurencang);

        // A non-empty FsId shows the tv_wurencang label.
        boolean isShowWuRenCang = !TextUtils.isEmpty(infoData.stringForKey("FsId"));
        tv_wurencang.setVisibility(isShowWuRenCang ? View.VISIBLE : View.GONE);

        // Uses the same "102" order type as the footer's sell-service button, shown here as a
        // group-buy flag on each goods row.
        textviewTeamBuyFlag.setVisibility(TextUtils.equals("102", teamBuyFlag) ? View.VISIBLE : View.GONE);

        // The text is always set, but the view is hidden when the field is empty.
        textViewChangeNumber.setVisibility(TextUtils.isEmpty(changeNumber) ? View.GONE : View.VISIBLE);
        textViewChangeNumber.setText(fragment.getResources().getString(R.string.deliver_num, changeNumber));

        {
            // This single label appears only when the whole promotions string is "2". A list such
            // as "2,1" leaves it hidden and is handled by the badge loop below.
            if ("2".equals(promotionFlag)) {
                textviewPromotionFlag.setVisibility(View.VISIBLE);
                textviewPromotionFlag.setText(MallController.getPromotionTypeName(promotionFlag));
                textviewPromotionFlag.setBackgroundResource(MallController.getPromotionTypeBack(promotionFlag));
            } else {
                textviewPromotionFlag.setVisibility(View.GONE);
            }
        }

        tv_good_item_discount.setText("优惠：" + tv_good_item_discount_s + "元");
        textViewDesc.setText(goodsDesc);
        // The unit-price view is filled from the goods' totalMoney field, formatted through the
        // rmb resource.
        textViewUnitPrice.setText(fragment.getResources().getString(com.obdator.autozierp.R.string.rmb, totalPrice));
        textViewQuantity.setText(fragment.getResources().getString(R.string.sign_x, quantity));

        YYImageDownloader.downloadImage(goodsLogoUrl, imageViewLogo);


        {
            // Clearing first is needed because the row is recycled. Without it, badges from
            // earlier binds would pile up.
            layoutPromotionFlags.removeAllViews();
            // Only the first two comma-separated entries are considered, and only "2" yields a
            // badge. For example, "2,1,2" gives one badge, "1,2" gives one, and "2,2" gives two.
            String[] flags = promotionFlag.split(",");
            int size = flags.length;
            if (size > 2) size = 2;
            for (int i = 0; i < size; i++) {
                String currentFlag = flags[i];
                if (!TextUtils.isEmpty(currentFlag)) {

                    if ("2".equals(currentFlag)) {

                        TextView textView = new TextView(fragment.getActivity());
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        // setMargins takes pixels, so the gap is 10 px regardless of screen
                        // density. setTextSize(10) below is in sp.
                        lp.setMargins(0, 0, 10, 0);
                        textView.setLayoutParams(lp);
                        textView.setTextSize(10);
                        textView.setTextColor(fragment.getResources().getColor(base.lib.R.color.white));
                        textView.setGravity(Gravity.CENTER);
                        textView.setText(MallController.getPromotionTypeName(currentFlag));
                        textView.setBackgroundResource(MallController.getPromotionTypeBack(currentFlag));
                        layoutPromotionFlags.addView(textView);
                    }
                }
            }


        }

        return convertView;
    }

    /**
     * Tag strings the YYAdditions cell helpers use to tell header, goods and footer views apart
     * when deciding whether a recycled view can be reused.
     */
    String cellTag_title = "title";
    String cellTag_title2 = "title2";
    String cellTag_goods = "goods";
    String cellTag_bottom = "bottme";
}
