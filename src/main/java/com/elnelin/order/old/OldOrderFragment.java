/*
 * History order tab: rows and paging come from the base fragment, but pages come from the history
 * order endpoint.
 */
package com.elnelin.order.old;

import com.elnelin.order.OrderListPageFragment;
import com.net.http.HttpParams;
import com.net.http.HttpRequest;

import rx.Observable;

/**
 * 历史订单（旧系统的销售订单）
 */
public class OldOrderFragment extends OrderListPageFragment {

    public static OldOrderFragment newInstance() {
        return new OldOrderFragment();
    }

    @Override
    protected String orderStatus() {
        return "";
    }

    @Override
    protected Observable<String> request(int pageNo) {
        // Sends only the page number and page size of ten; the status code and containerFlag used
        // by the base request are not sent.
        return HttpRequest.MObdatorLoadListB2RHistoryOrder(HttpParams.paramPage(pageNo + "", "10"));
    }
}
