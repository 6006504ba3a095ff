/*
 * Connects a FilterFragment to its inflated layout. The constructor finds sixteen views by id in
 * source and stores each one in a fragment field, and unbind clears the same sixteen fields. The
 * constructor must run on the UI thread with a layout that contains every id, and unbind may be
 * called only once. Some ids come from other modules' R classes, but all the views are searched
 * for within this one layout.
 */
package com.lanretor.slidingmenu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import base.lib.widget.recyclerview.decoration.SpacesItemDecoration;
import butterknife.BindView;
import butterknife.ButterKnife;
import com.wellalix.CarModelGoodsListActivity;
import com.common.fragment.YYBaseFragment;
import com.common.util.ViewHolder;
import com.lanretor.MaintainGoodsListActivity;
import com.lanretor.MallGoodsListActivity;
import com.lanretor.UnsalableGoodsListActivity;
import com.lanretor.adapter.AreaAdapter;
import com.lanretor.model.FilterBean;
import com.daltatix.home.view.UnLoginGoodsListActivity;
import com.net.http.HttpParams;
import com.net.http.HttpRequest;
import com.net.subscribers.ProgressSubscriber;
import com.jalnoren.b2bautozimall.R;
import com.elnelin.register.model.AreasBean;
import com.yy.common.adapter.YYSectionAdapter;
import com.yy.common.adapter.YYSectionAdapterDataSource;
import com.yy.common.adapter.YYSectionAdapterDelegate;
import com.yy.common.util.YYApplication;
import com.yy.common.util.YYUser;
import java.util.ArrayList;
import java.util.List;

public class FilterFragment_ViewBinding implements Unbinder {
    /**
     * Becomes null after the first unbind; that null is what makes a repeated unbind throw.
     */
    private FilterFragment target;

    @UiThread
    public FilterFragment_ViewBinding(FilterFragment target, View source) {
        this.target = target;

        // A missing id or a view of the wrong class makes the lookup throw, naming the field given
        // in quotes.
        target.mListview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", ListView.class);
        target.mViewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'mViewEmpty'", TextView.class);
        // The invoice group and its two buttons are bound separately, so the fragment can read the
        // group and each button directly.
        target.rgNeedInvoice = Utils.findRequiredViewAsType(source, R.id.rg_need_invoice, "field 'rgNeedInvoice'", RadioGroup.class);
        target.rbNeedInvoice = Utils.findRequiredViewAsType(source, R.id.radio_need_invoice, "field 'rbNeedInvoice'", RadioButton.class);
        target.rbNoNeedInvoice = Utils.findRequiredViewAsType(source, R.id.radio_not_need_invoice, "field 'rbNoNeedInvoice'", RadioButton.class);
        // findRequiredView with no type returns the found View and does no class check, so any
        // kind of view with this id is accepted.
        target.mInvoiceLayout = Utils.findRequiredView(source, R.id.layout_invoice, "field 'mInvoiceLayout'");
        // The id comes from another module's R class, and the view is still looked up within this
        // layout.
        target.mLayoutBottom = Utils.findRequiredView(source, com.obdator.module_yyc.R.id.layout_bottom, "field 'mLayoutBottom'");
        target.mTvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'mTvReset'", TextView.class);
        target.mYyNavigationBarLeftButton = Utils.findRequiredViewAsType(source, R.id.yy_navigation_bar_left_button, "field 'mYyNavigationBarLeftButton'", Button.class);
        target.mYyNavigationBarTitle = Utils.findRequiredViewAsType(source, R.id.yy_navigation_bar_title, "field 'mYyNavigationBarTitle'", TextView.class);
        // This view is bound as a TextView, not a Button. A Button in the layout also passes,
        // since Button extends TextView.
        target.mYyNavigationBarRightButton = Utils.findRequiredViewAsType(source, R.id.yy_navigation_bar_right_btn, "field 'mYyNavigationBarRightButton'", TextView.class);
        // The id comes from another module's R class, as in the category binding's tvConfirm.
        target.mTvConfirm = Utils.findRequiredViewAsType(source, com.obdator.autozierp.R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
        // This is an untyped lookup like the invoice layout, so no class check is made for the
        // province container.
        target.mLayoutProvice = Utils.findRequiredView(source, R.id.ll_province, "field 'mLayoutProvice'");
        target.mLayoutCity = Utils.findRequiredView(source, R.id.ll_city, "field 'mLayoutCity'");
        // Only the RecyclerView type is checked here; no adapter or layout manager is set.
        target.mRvCity = Utils.findRequiredViewAsType(source, R.id.rv_city, "field 'mRvCity'", RecyclerView.class);
        target.mRvProvince = Utils.findRequiredViewAsType(source, R.id.rv_province, "field 'mRvProvince'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FilterFragment target = this.target;
        // A second unbind throws instead of being ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing all sixteen fields releases the views; the fragment must not use them after
        // unbind.
        target.mListview = null;
        target.mViewEmpty = null;
        target.rgNeedInvoice = null;
        target.rbNeedInvoice = null;
        target.rbNoNeedInvoice = null;
        target.mInvoiceLayout = null;
        target.mLayoutBottom = null;
        target.mTvReset = null;
        target.mYyNavigationBarLeftButton = null;
        target.mYyNavigationBarTitle = null;
        target.mYyNavigationBarRightButton = null;
        target.mTvConfirm = null;
        target.mLayoutProvice = null;
        target.mLayoutCity = null;
        target.mRvCity = null;
        target.mRvProvince = null;
    }
}
