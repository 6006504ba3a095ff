/*
 * History return and exchange tab: it reads the headers under "orderHeaderList" from the history
 * return endpoint. The answer is turned back into JSON text so OrderListPage can parse it like any
 * other page.
 */
package com.elnelin.order.old;

import com.elnelin.order.OrderListPageFragment;
import com.google.gson.Gson;
import com.net.http.HttpParams;
import com.net.http.HttpRequest;

import rx.Observable;

/**
 * 历史退换货单
 */
public class OldReturnOrderFragment extends OrderListPageFragment {

    public static OldReturnOrderFragment newInstance() {
        return new OldReturnOrderFragment();
    }

    @Override
    protected String orderStatus() {
        return "";
    }

    @Override
    protected String listKey() {
        return "orderHeaderList";
    }

    @Override
    protected Observable<String> request(int pageNo) {
        // The endpoint delivers a parsed object; Gson writes it back as JSON text because
        // OrderListPage takes a String and reads it with its own JSON classes.
        return HttpRequest.MObdatorLoadListB2RHistoryReturnOrder(HttpParams.paramPage(pageNo + "", "10")).map(bean -> new Gson().toJson(bean));
    }
}
