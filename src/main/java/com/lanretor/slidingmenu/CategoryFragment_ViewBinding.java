/*
 * Connects a CategoryFragment to its inflated layout. The constructor finds nine views by id in
 * source and stores each one in a fragment field, and unbind clears the same nine fields. The
 * constructor must run on the UI thread with a layout that contains every id, and unbind may be
 * called only once for each binding.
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
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import base.lib.util.ToastUtils;
import butterknife.BindView;
import butterknife.ButterKnife;
import com.common.fragment.YYBaseFragment;
import com.common.util.URLApi;
import com.lanretor.MallGoodsListActivity;
import com.lanretor.UnsalableGoodsListActivity;
import com.daltatix.home.view.UnLoginGoodsListActivity;
import com.jalnoren.b2bautozimall.R;
import com.store.slidingmenu.GetStoreIdListener;
import com.store.view.SuperStoreHomeActivity;
import com.yy.common.util.YYImageDownloader;
import com.yy.common.util.YYResponse;
import com.yy.common.util.YYURL;
import com.yy.libs.org.json.JSONArray;
import com.yy.libs.org.json.JSONObject;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CategoryFragment_ViewBinding implements Unbinder {
    /**
     * Becomes null after the first unbind; that null is what makes a repeated unbind throw.
     */
    private CategoryFragment target;

    @UiThread
    public CategoryFragment_ViewBinding(CategoryFragment target, View source) {
        this.target = target;

        // A missing id or a view of the wrong class makes the lookup throw, naming the field given
        // in quotes.
        target.buttonLeft = Utils.findRequiredViewAsType(source, R.id.button_left, "field 'buttonLeft'", Button.class);
        // Only a plain ExpandableListView type is required, so any ExpandableListView subclass in
        // the layout passes the check.
        target.listViewMaintain = Utils.findRequiredViewAsType(source, R.id.listview_maintain, "field 'listViewMaintain'", ExpandableListView.class);
        target.viewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'viewEmpty'", TextView.class);
        // The group and its two radio buttons are bound separately, so the fragment can read the
        // group and each button directly.
        target.radioRepairStatus = Utils.findRequiredViewAsType(source, R.id.radiogroup_sos_status, "field 'radioRepairStatus'", RadioGroup.class);
        target.radioOrderFiery = Utils.findRequiredViewAsType(source, R.id.radio_order_fiery, "field 'radioOrderFiery'", RadioButton.class);
        target.radioAll = Utils.findRequiredViewAsType(source, R.id.radio_order_all, "field 'radioAll'", RadioButton.class);
        target.viewAll = Utils.findRequiredViewAsType(source, R.id.cell_order_all, "field 'viewAll'", LinearLayout.class);
        target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
        // The id comes from another module's R class, but the view is still searched for within
        // this fragment's layout.
        target.tvConfirm = Utils.findRequiredViewAsType(source, com.obdator.autozierp.R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CategoryFragment target = this.target;
        // A second unbind throws instead of being ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing all nine fields releases the views; the fragment must not use them after
        // unbind.
        target.buttonLeft = null;
        target.listViewMaintain = null;
        target.viewEmpty = null;
        target.radioRepairStatus = null;
        target.radioOrderFiery = null;
        target.radioAll = null;
        target.viewAll = null;
        target.tvReset = null;
        target.tvConfirm = null;
    }
}
