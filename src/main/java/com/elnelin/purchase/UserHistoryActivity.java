/*
 * Purchase-history screen built on UserRecordListActivity. request fetches a page of purchase
 * records for the given params, and lines copies the page count into pageInfo and turns each
 * record into one text row.
 */
package com.elnelin.purchase;

import android.os.Bundle;

import com.elnelin.UserRecordListActivity;
import com.elnelin.purchase.model.PurchaseRecordBean;
import com.net.http.HttpRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * 历史采购
 */
public class UserHistoryActivity extends UserRecordListActivity<PurchaseRecordBean> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navBar.setTitle("历史采购");
    }

    @Override
    protected Observable<PurchaseRecordBean> request(Map<String, String> params) {
        return HttpRequest.MObdatorOrderListPurchaseGoods(params);
    }

    @Override
    protected List<String> lines(PurchaseRecordBean bean) {
        // Only totalPages is taken from the reply here; pageInfo.pageNo is not set from it, unlike
        // the points list.
        pageInfo.totalPages = bean.getTotalPages();
        List<String> lines = new ArrayList<>();
        for (PurchaseRecordBean.ListBean item : bean.getList()) {
            // For example, goodsInfo "机油滤清器" and memberPrice "35.00" give "机油滤清器  ¥35.00"; the
            // price string is shown as received.
            lines.add(item.getGoodsInfo() + "  ¥" + item.getMemberPrice());
        }
        return lines;
    }
}
