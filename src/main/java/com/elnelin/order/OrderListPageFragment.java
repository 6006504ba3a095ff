/*
 * One order-list tab built on OrderListPage. onCreateView inflates the shared layout, hides the
 * pay-selected bar and hands the page this fragment's request, then loads page 1. Subclasses
 * choose the status code, the answer's array key and, by overriding request, the endpoint.
 * lazyLoad reloads page 1 once the view exists.
 */
package com.elnelin.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.fragment.BaseFragment;
import com.jalnoren.b2bautozimall.R;
import com.net.http.HttpParams;
import com.net.http.HttpRequest;
import com.obdator.commonwidget.pull2refresh.PullToRefreshListView;

import rx.Observable;

/**
 * One tab of the order lists: the order headers of one status (see OrderListPage).
 */
public abstract class OrderListPageFragment extends BaseFragment {
    public TextView viewEmpty;
    public PullToRefreshListView listview;
    public TextView textviewSelectAll;
    public TextView textviewPrice;
    public TextView textviewPaySelected;
    public LinearLayout layoutPaySelected;
    OrderListPage mPage;

    /** Status code sent with the list request ("" for all). */
    protected abstract String orderStatus();

    /** Key of the header array in the answer. */
    protected String listKey() {
        // Subclasses whose answer keeps the headers under another key override this.
        return "list";
    }

    /**
     * Builds the request for one page of ten headers. It also passes the hosting activity's
     * "containerFlag" extra, which is 0 when the extra is absent.
     */
    protected Observable<String> request(int pageNo) {
        int containerFlag = getActivity().getIntent().getIntExtra("containerFlag", 0);
        return HttpRequest.MObdatorOrderListOrder(HttpParams.paramMObdatorOrderListOrder(orderStatus(), pageNo + "", "10", containerFlag + ""));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = View.inflate(getActivity(), R.layout.fragment_order_common_page, null);
        viewEmpty = view.findViewById(R.id.view_empty);
        listview = view.findViewById(R.id.listview);
        textviewSelectAll = view.findViewById(R.id.textview_select_all);
        textviewPrice = view.findViewById(R.id.textview_price);
        textviewPaySelected = view.findViewById(R.id.textview_pay_selected);
        layoutPaySelected = view.findViewById(R.id.layout_pay_selected);
        // The pay-selected bar stays hidden; nothing in these list tabs turns it back on.
        layoutPaySelected.setVisibility(View.GONE);
        // Passing this::request lets a subclass's override of request reach the page without any
        // other change.
        mPage = new OrderListPage(getActivity(), listview, viewEmpty, listKey(), this::request);
        mPage.load(1);
        return view;
    }

    @Override
    public void lazyLoad() {
        // mPage is null until onCreateView has run, so a lazy load before the view exists does
        // nothing.
        if (mPage != null) mPage.load(1);
    }
}
