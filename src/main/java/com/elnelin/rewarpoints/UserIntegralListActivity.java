/*
 * Points history screen built on UserRecordListActivity. request fetches one page of point records
 * through MObdatorMemberMyV2BIntegrals, and lines copies both the current page and the page count
 * from the reply into pageInfo before turning each record into one text row.
 */
package com.elnelin.rewarpoints;

import android.os.Bundle;

import com.elnelin.UserRecordListActivity;
import com.elnelin.rewarpoints.model.IntegralBean;
import com.net.http.HttpRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * 积分明细，extra "isIntegralMall" 表示是否开通积分商城.
 * Lists the v2b points, the count "my account" shows under 积分 (UserFragment.setUserShop).
 */
public class UserIntegralListActivity extends UserRecordListActivity<IntegralBean> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navBar.setTitle("我的积分");
    }

    @Override
    protected Observable<IntegralBean> request(Map<String, String> params) {
        return HttpRequest.MObdatorMemberMyV2BIntegrals(params);
    }

    @Override
    protected List<String> lines(IntegralBean bean) {
        // Taking pageNo from the reply keeps pageInfo in line with the page the server actually
        // returned.
        pageInfo.pageNo = bean.curPageNo;
        pageInfo.totalPages = bean.totalPages;
        List<String> lines = new ArrayList<>();
        for (IntegralBean.Integral item : bean.list) {
            // For example, sourceName "签到" and integral "+200" give "<createTime>  签到  +200", with
            // the parts joined by two spaces.
            lines.add(item.createTime + "  " + item.sourceName + "  " + item.integral);
        }
        return lines;
    }
}
