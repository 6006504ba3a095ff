/*
 * Renders a member's cards as one flat list of mixed rows. The layout is picked from each
 * MultipleItem's type, and the item's data is cast to the bean that type is expected to carry.
 * Type 1 is a card header. Types 2, 3, 4 and 8 are detail rows under a card, each able to act as a
 * column-title row when isHeader is set. Type 5 is a usage footer, type 6 a line naming a car, and
 * type 7 a balance line. The isInfo flag, fixed at construction, switches between a read-only
 * display that hides selection icons and a selectable display that shows them.
 */
package com.obdator.autozierp.moudle.workorder.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.base.MultipleItem;
import com.obdator.autozierp.moudle.washcar.bean.MemberCardListBean;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MemberCardAdapter extends BaseMultiItemQuickAdapter<MultipleItem, BaseViewHolder> {

    /**
     * True for read-only display. Selection icons become INVISIBLE on card headers and GONE on
     * detail rows, while click targets are still registered.
     */
    private boolean isInfo;

    public MemberCardAdapter(List<MultipleItem> data, boolean isInfo) {
        super(data);
        this.isInfo = isInfo;
        // Types 2 and 8 share one layout; only type 8 also accepts part detail beans, and it
        // checks the bean type before casting.
        addItemType(1, R.layout.adapter_member_card);
        addItemType(2, R.layout.adapter_member_project_item0);
        addItemType(3, R.layout.adapter_member_project_item_zkk);
        addItemType(4, R.layout.adapter_member_project_item_tck);
        addItemType(5, R.layout.adapter_footer);
        addItemType(6, R.layout.adapter_member_cars);
        addItemType(7, R.layout.adapter_member_content);
        addItemType(8, R.layout.adapter_member_project_item0);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItem item) {
        // Cases 1, 2, 4, 5, 6 and 7 cast the data directly, so each such item must carry exactly
        // that bean. Cases 3 and 8 test with instanceof and leave the row unbound when neither
        // bean matches.
        switch (helper.getItemViewType()) {
            case 1:
                MemberCardListBean.ItemsBean.MemberEntityBean data = ((MemberCardListBean.ItemsBean.MemberEntityBean) item.getData());
                ImageView iv_select = helper.getView(R.id.iv_select);
                LinearLayout view_header = helper.getView(R.id.view_header);
                // The title shows the card name with its card number in brackets, and the line
                // below shows the end date after a fixed label.
                helper.setText(R.id.tv_packageName, data.name + "(" + data.memberCardNo + ")");
                helper.setText(R.id.tv_deadline, "有效期至：" + data.endDate);
                // The card type picks the header background: "JCK" and "ZKK" each have their own
                // drawable, and any other value, null included, gets bg_header2.
                if ("JCK".equals(data.cardType)) {
                    view_header.setBackgroundResource(R.drawable.bg_header);
                } else if ("ZKK".equals(data.cardType)) {
                    view_header.setBackgroundResource(R.drawable.bg_header1);
                } else {
                    view_header.setBackgroundResource(R.drawable.bg_header2);
                }
                // Set on every bind, because a recycled holder may still show the selection state
                // of another card.
                iv_select.setSelected(data.isSelect);
                // item_view_header is registered as a child click target in both modes; isInfo
                // changes only the icon's visibility.
                helper.addOnClickListener(R.id.item_view_header);
                // setVisible turns the icon INVISIBLE in info mode, so it keeps its space, unlike
                // the GONE used on detail rows.
                helper.setVisible(R.id.iv_select, !isInfo);
                break;

            case 2:
                MemberCardListBean.ItemsBean.MemberEntityDetailListBean detailListBean0 = (MemberCardListBean.ItemsBean.MemberEntityDetailListBean) item.getData();
                // A header row reuses the data-row layout with fixed column titles. Its icon is
                // made INVISIBLE, so the icon keeps its space, and its gift flag is hidden.
                if (detailListBean0.isHeader) {
                    ImageView iv = helper.getView(R.id.iv_select);
                    iv.setVisibility(View.INVISIBLE);
                    helper.setText(R.id.tv_projectName, "项目名称");
                    helper.setTextColor(R.id.tv_projectName, Color.BLACK);
                    helper.setText(R.id.tv_usedCount, "已用");
                    helper.setText(R.id.tv_restCount, "剩余");
                    // setGone with false hides the view and with true shows it, so the gift flag
                    // never shows on a header row.
                    helper.setGone(R.id.tv_flag, false);
                } else {
                    ImageView iv1 = helper.getView(R.id.iv_select);
                    helper.setText(R.id.tv_projectName, detailListBean0.serviceName);
                    helper.setText(R.id.tv_usedCount, detailListBean0.usedNumber + "");
                    // The counts are turned into strings first, because passing an int to setText
                    // would pick the overload that treats it as a string resource id.
                    helper.setText(R.id.tv_restCount, detailListBean0.unusedNumber + "");
                    iv1.setSelected(detailListBean0.isSelect);
                    helper.setTextColor(R.id.tv_projectName, mContext.getResources().getColor(R.color.org));
                    // A data row resets colour and icon visibility because a recycled holder may
                    // have been bound as a header row, with black text and an INVISIBLE icon.
                    iv1.setVisibility(View.VISIBLE);
                    helper.addOnClickListener(R.id.view_item);
                    // The gift flag shows only when ifGift equals "1"; any other value, including
                    // null, hides it.
                    helper.setGone(R.id.tv_flag, TextUtils.equals(detailListBean0.ifGift, "1"));
                    // This runs after the icon was made VISIBLE, so in info mode the icon on a
                    // data row ends up GONE.
                    helper.setGone(R.id.iv_select, !isInfo);
                }
                break;
            case 3:
                // Type 3 rows hold either a service detail or a part detail. Both show a name and
                // a count column, and header rows get fixed titles in black.
                if (item.getData() instanceof MemberCardListBean.ItemsBean.MemberEntityDetailListBean) {
                    MemberCardListBean.ItemsBean.MemberEntityDetailListBean mceb = (MemberCardListBean.ItemsBean.MemberEntityDetailListBean) item.getData();
                    if (mceb.isHeader) {
                        helper.setTextColor(R.id.tv_projectName, Color.BLACK);
                        helper.setText(R.id.tv_projectName, "项目");
                        helper.setText(R.id.tv_count, "数量");
                        helper.setGone(R.id.tv_flag, false);
                    } else {
                        helper.setText(R.id.tv_projectName, mceb.serviceName);
                        helper.setText(R.id.tv_count, mceb.number + "");
                        helper.setTextColor(R.id.tv_projectName, mContext.getResources().getColor(R.color.org));
                        helper.setGone(R.id.tv_flag, TextUtils.equals(mceb.ifGift, "1"));
                    }
                }
                if (item.getData() instanceof MemberCardListBean.ItemsBean.MemberCardPartDetailListBean) {
                    MemberCardListBean.ItemsBean.MemberCardPartDetailListBean mcpdlb = (MemberCardListBean.ItemsBean.MemberCardPartDetailListBean) item.getData();
                    if (mcpdlb.isHeader) {
                        helper.setTextColor(R.id.tv_projectName, Color.BLACK);
                        helper.setText(R.id.tv_projectName, "项目");
                        helper.setText(R.id.tv_count, "数量");
                        helper.setGone(R.id.tv_flag, false);
                    } else {
                        // Part rows show partShowName where service rows show serviceName; the
                        // count and gift-flag rules are the same.
                        helper.setText(R.id.tv_projectName, mcpdlb.partShowName);
                        helper.setText(R.id.tv_count, mcpdlb.number + "");
                        helper.setTextColor(R.id.tv_projectName, mContext.getResources().getColor(R.color.org));
                        helper.setGone(R.id.tv_flag, TextUtils.equals(mcpdlb.ifGift, "1"));
                    }
                }
                break;
            case 4:
                // Type 4 shows a discount column in place of counts, and a data row's select
                // target is layout_select rather than view_item.
                MemberCardListBean.ItemsBean.MemberEntityDetailListBean memberEntityDetailListBean = (MemberCardListBean.ItemsBean.MemberEntityDetailListBean) item.getData();
                if (memberEntityDetailListBean.isHeader) {
                    helper.setText(R.id.tv_projectName, "项目");
                    helper.setText(R.id.tv_discount, "折扣");
                    helper.setTextColor(R.id.tv_projectName, Color.BLACK);
                    ImageView iv = helper.getView(R.id.iv_select);
                    iv.setVisibility(View.INVISIBLE);
                } else {
                    helper.setText(R.id.tv_projectName, memberEntityDetailListBean.serviceName);
                    // discount is passed to setText as it is, unlike the count fields, which are
                    // converted to strings first.
                    helper.setText(R.id.tv_discount, memberEntityDetailListBean.discount);
                    ImageView iv_select1 = helper.getView(R.id.iv_select);
                    iv_select1.setSelected(memberEntityDetailListBean.isSelect);
                    iv_select1.setVisibility(View.VISIBLE);
                    helper.addOnClickListener(R.id.layout_select);
                    helper.setTextColor(R.id.tv_projectName, mContext.getResources().getColor(R.color.org));
                }
                // Runs for data rows, and for the header only in info mode. In info mode this
                // turns the header's INVISIBLE icon into GONE.
                if (isInfo || !memberEntityDetailListBean.isHeader) {
                    helper.setGone(R.id.iv_select, !isInfo);
                }

                break;
            // Same header and data handling as type 2, with a second branch for part detail beans.
            case 8:
                if (item.getData() instanceof MemberCardListBean.ItemsBean.MemberEntityDetailListBean) {
                    MemberCardListBean.ItemsBean.MemberEntityDetailListBean bean = (MemberCardListBean.ItemsBean.MemberEntityDetailListBean) item.getData();
                    if (bean.isHeader) {
                        ImageView iv = helper.getView(R.id.iv_select);
                        iv.setVisibility(View.INVISIBLE);
                        helper.setText(R.id.tv_projectName, "项目名称");
                        helper.setTextColor(R.id.tv_projectName, Color.BLACK);
                        helper.setText(R.id.tv_usedCount, "已用");
                        helper.setText(R.id.tv_restCount, "剩余");
                        helper.setGone(R.id.tv_flag, false);
                    } else {
                        ImageView iv1 = helper.getView(R.id.iv_select);
                        helper.setText(R.id.tv_projectName, bean.serviceName);
                        helper.setText(R.id.tv_usedCount, bean.usedNumber + "");
                        helper.setText(R.id.tv_restCount, bean.unusedNumber + "");
                        iv1.setSelected(bean.isSelect);
                        helper.setTextColor(R.id.tv_projectName, mContext.getResources().getColor(R.color.org));
                        iv1.setVisibility(View.VISIBLE);
                        helper.addOnClickListener(R.id.view_item);
                        helper.setGone(R.id.tv_flag, TextUtils.equals(bean.ifGift, "1"));
                        helper.setGone(R.id.iv_select, !isInfo);
                    }
                }
                if (item.getData() instanceof MemberCardListBean.ItemsBean.MemberCardPartDetailListBean) {
                    // In a part row the name comes from partShowName; the used and unused counts
                    // and the icon rules match the service branch above.
                    MemberCardListBean.ItemsBean.MemberCardPartDetailListBean bean = (MemberCardListBean.ItemsBean.MemberCardPartDetailListBean) item.getData();
                    if (bean.isHeader) {
                        ImageView iv = helper.getView(R.id.iv_select);
                        iv.setVisibility(View.INVISIBLE);
                        helper.setText(R.id.tv_projectName, "项目名称");
                        helper.setTextColor(R.id.tv_projectName, Color.BLACK);
                        helper.setText(R.id.tv_usedCount, "已用");
                        helper.setText(R.id.tv_restCount, "剩余");
                        helper.setGone(R.id.tv_flag, false);
                    } else {
                        ImageView iv1 = helper.getView(R.id.iv_select);
                        helper.setText(R.id.tv_projectName, bean.partShowName);
                        helper.setText(R.id.tv_usedCount, bean.usedNumber + "");
                        helper.setText(R.id.tv_restCount, bean.unusedNumber + "");
                        iv1.setSelected(bean.isSelect);
                        helper.setTextColor(R.id.tv_projectName, mContext.getResources().getColor(R.color.org));
                        iv1.setVisibility(View.VISIBLE);
                        helper.addOnClickListener(R.id.view_item);
                        helper.setGone(R.id.tv_flag, TextUtils.equals(bean.ifGift, "1"));
                        helper.setGone(R.id.iv_select, !isInfo);
                    }
                }
                break;
            case 5:
                // Type 5 carries the whole ItemsBean and shows its memberEntity's unused and used
                // counts, so memberEntity must be non-null.
                MemberCardListBean.ItemsBean itemsBean = (MemberCardListBean.ItemsBean) item.getData();
                MemberCardListBean.ItemsBean.MemberEntityBean entity = itemsBean.memberEntity;
                helper.setText(R.id.tv_unuse_count, "可用次数:" + entity.unusedNumber);
                helper.setText(R.id.tv_used_count, "已用次数：" + entity.usedNumber);
                break;
            case 6:
                // Type 6 data is a plain String naming a car, shown with a fixed suffix after it.
                String car = (String) item.getData();
                helper.setText(R.id.tv_cars, car + " 可用");
                break;
            case 7:
                MemberCardListBean.ItemsBean itemsBean1 = (MemberCardListBean.ItemsBean) item.getData();
                MemberCardListBean.ItemsBean.MemberEntityBean mEntity = itemsBean1.memberEntity;
                // Only "YK" and "CZK" set tv. "YK" shows getYCUnused() followed by "L", and "CZK"
                // shows the amount. For any other card type, tv keeps its previous text.
                if (TextUtils.equals(mEntity.cardType, "YK")) {
                    helper.setText(R.id.tv, "剩余:" + itemsBean1.getYCUnused() + "L");
                } else if (TextUtils.equals(mEntity.cardType, "CZK")) {
                    helper.setText(R.id.tv, "余额:" + mEntity.amount);
                }
                break;
        }
    }
}
