/*
 * Connects a BrandFragment to its inflated layout. The constructor finds seven views by id in
 * source and stores each one in a package-visible field of the fragment, and unbind sets those
 * fields back to null. The constructor must run on the UI thread after the layout has been
 * inflated. unbind works only once, because the first call drops the stored target.
 */
package com.lanretor.slidingmenu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import com.obdator.commonwidget.Floating.AppFloatingExpandableListView;
import com.obdator.commonwidget.Floating.AppWrapperExpandableListAdapter;
import com.wellalix.CarModelGoodsListActivity;
import com.common.fragment.YYBaseFragment;
import com.common.util.URLApi;
import com.lanretor.MaintainGoodsListActivity;
import com.lanretor.UnsalableGoodsListActivity;
import com.jalnoren.b2bautozimall.R;
import com.store.slidingmenu.GetStoreIdListener;
import com.yy.common.util.YYAdditions;
import com.yy.common.util.YYImageDownloader;
import com.yy.common.util.YYLog;
import com.yy.common.util.YYResponse;
import com.yy.common.util.YYURL;
import com.yy.common.view.YYIndexBarView;
import com.yy.libs.org.json.JSONArray;
import com.yy.libs.org.json.JSONObject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class BrandFragment_ViewBinding implements Unbinder {
    /**
     * Kept so that unbind can reach the fragment; it becomes null after the first unbind, which is
     * how a repeated call is detected.
     */
    private BrandFragment target;

    @UiThread
    public BrandFragment_ViewBinding(BrandFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or if the view found is not an
        // instance of the requested class; the quoted field name identifies the failing binding in
        // that error.
        target.leftButton = Utils.findRequiredViewAsType(source, R.id.yy_navigation_bar_left_button, "field 'leftButton'", Button.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.yy_navigation_bar_title, "field 'titleView'", TextView.class);
        // The view must be the custom AppFloatingExpandableListView or a subclass of it; a plain
        // ExpandableListView in the layout would fail the type check.
        target.listviewAll = Utils.findRequiredViewAsType(source, R.id.listview_all_cate, "field 'listviewAll'", AppFloatingExpandableListView.class);
        target.indexBarView = Utils.findRequiredViewAsType(source, R.id.indexBarView, "field 'indexBarView'", YYIndexBarView.class);
        target.viewAll = Utils.findRequiredViewAsType(source, R.id.cell_brand_all, "field 'viewAll'", LinearLayout.class);
        target.viewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'viewEmpty'", TextView.class);
        // TextView is the only type required here, so any TextView subclass in the layout also
        // passes.
        target.textViewChar = Utils.findRequiredViewAsType(source, R.id.textview_char, "field 'textViewChar'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BrandFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields lets the views be garbage-collected while the fragment object lives
        // on, so the fragment must not touch these fields after unbind.
        target.leftButton = null;
        target.titleView = null;
        target.listviewAll = null;
        target.indexBarView = null;
        target.viewAll = null;
        target.viewEmpty = null;
        target.textViewChar = null;
    }
}
