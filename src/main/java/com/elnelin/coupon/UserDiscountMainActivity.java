/*
 * Shows the user's coupons in the shared paged list, fetched with myCoupons and written as one
 * line per coupon.
 */
package com.elnelin.coupon;

import android.os.Bundle;

import com.elnelin.UserRecordListActivity;
import com.elnelin.coupon.model.CouponBean;
import com.net.http.HttpRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * 我的优惠券
 */
public class UserDiscountMainActivity extends UserRecordListActivity<CouponBean> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navBar.setTitle("优惠券");
    }

    @Override
    protected Observable<CouponBean> request(Map<String, String> params) {
        return HttpRequest.myCoupons(params);
    }

    @Override
    protected List<String> lines(CouponBean bean) {
        // The reply's page numbers overwrite pageInfo, which the base list reads right afterwards
        // to choose its pull mode and whether to replace or append. For example, curPageNo 1
        // clears the old lines.
        pageInfo.pageNo = bean.curPageNo;
        pageInfo.totalPages = bean.totalPages;
        List<String> lines = new ArrayList<>();
        for (CouponBean.Coupon item : bean.list) {
            lines.add(item.name + "  " + item.type + "  ¥" + item.currentAmount + "  满" + item.amount + "元可用  有效期至 " + item.useEndTime);
        }
        return lines;
    }
}
