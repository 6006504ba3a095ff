/*
 * Binds six views of a MallGoodsHasSetListActivity, in the Butter Knife style, and clears them
 * again. The one-argument constructor searches the window's decor view. The two-argument
 * constructor looks up each id under the given root and writes the result straight into the
 * activity's field, failing if a view is absent or has another type. unbind may run only once: it
 * drops the activity reference and nulls the same six fields.
 */
package com.lanretor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.BindView;
import com.obdator.commonwidget.AdapterLayout;
import com.obdator.commonwidget.pull2refresh.PullToRefreshListView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.common.controller.MallController;
import com.common.util.URLApi;
import com.jalnoren.b2bautozimall.R;
import com.yy.activity.base.YYNavActivity;
import com.yy.common.util.YYAdditions;
import com.yy.common.util.YYLog;
import com.yy.common.util.YYResponse;
import com.yy.common.util.YYURL;
import com.yy.libs.org.json.JSONArray;
import com.yy.libs.org.json.JSONObject;

public class MallGoodsHasSetListActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats null here as proof that it has
     * already run.
     */
    private MallGoodsHasSetListActivity target;

    @UiThread
    public MallGoodsHasSetListActivity_ViewBinding(MallGoodsHasSetListActivity target) {
        // Uses the decor view as the search root, so this must run after the layout is inflated,
        // or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MallGoodsHasSetListActivity_ViewBinding(MallGoodsHasSetListActivity target, View source) {
        this.target = target;

        target.leftButton = Utils.findRequiredViewAsType(source, R.id.button_left, "field 'leftButton'", Button.class);
        target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textview_title, "field 'textViewTitle'", TextView.class);
        // This id comes from the com.obdator.autozierp R class, not the app's R; the inflated
        // layout must contain a view with that id.
        target.buttonMore = Utils.findRequiredViewAsType(source, com.obdator.autozierp.R.id.iv_more, "field 'buttonMore'", ImageView.class);
        target.buttonCart = Utils.findRequiredViewAsType(source, R.id.button_cart, "field 'buttonCart'", ImageView.class);
        target.textCartCount = Utils.findRequiredViewAsType(source, R.id.textview_msg_num, "field 'textCartCount'", TextView.class);
        // The list is cast to PullToRefreshListView; a view of another type under this id makes
        // binding fail.
        target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", PullToRefreshListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MallGoodsHasSetListActivity target = this.target;
        // A second unbind throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any further unbind call hits the check above.
        this.target = null;

        // After this the activity's view fields are null, so any later use of them fails with a
        // NullPointerException.
        target.leftButton = null;
        target.textViewTitle = null;
        target.buttonMore = null;
        target.buttonCart = null;
        target.textCartCount = null;
        target.listView = null;
    }
}
