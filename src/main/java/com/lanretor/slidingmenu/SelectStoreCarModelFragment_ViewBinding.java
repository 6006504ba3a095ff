/*
 * Binds SelectStoreCarModelFragment's back button, indicator, general cell and title to its fields
 * from a root view, in the ButterKnife Unbinder way. Lookups happen once in the constructor, and
 * unbind() nulls the fields again. It reads the same four ids as
 * SelectCarModelFragment_ViewBinding but stores the indicator and title under mIndicator and
 * mTitle.
 */
package com.lanretor.slidingmenu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;
import base.lib.base.BaseApplication;
import base.lib.util.NavigateUtils;
import base.lib.util.PreferencesUtils;
import base.lib.widget.magic.ScaleTransitionPagerItleView;
import butterknife.BindView;
import butterknife.ButterKnife;
import com.wellalix.CarModelGoodsListActivity;
import com.common.fragment.YYBaseFragment;
import com.common.util.URLApi;
import com.lanretor.MaintainGoodsListActivity;
import com.lanretor.MallGoodsListActivity;
import com.lanretor.UnsalableGoodsListActivity;
import com.daltatix.home.view.UnLoginGoodsListActivity;
import com.jalnoren.b2bautozimall.R;
import com.elnelin.UserLoginViewPageActivity;
import com.yy.common.adapter.YYSectionAdapterDataSource;
import com.yy.common.util.YYAdditions;
import com.yy.common.util.YYLog;
import com.yy.common.util.YYResponse;
import com.yy.common.util.YYURL;
import com.yy.common.util.YYUser;
import com.yy.libs.org.json.JSONArray;
import com.yy.libs.org.json.JSONObject;
import common.CommonModelFragment;
import jyj.home.inquiry.JyjInquiryActivity;
import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class SelectStoreCarModelFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled; the first unbind() sets it to null, after which a
     * second call throws.
     */
    private SelectStoreCarModelFragment target;

    /**
     * Must be called on the main thread with the fragment's inflated root, because it reads views
     * directly.
     */
    @UiThread
    public SelectStoreCarModelFragment_ViewBinding(SelectStoreCarModelFragment target, View source) {
        this.target = target;

        target.leftButton = Utils.findRequiredViewAsType(source, R.id.button_left, "field 'leftButton'", Button.class);
        // Each lookup is required. If R.id.magic_indicator is absent from source, or the view
        // found there is not a MagicIndicator, construction fails and the error names the field
        // mIndicator.
        target.mIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mIndicator'", MagicIndicator.class);
        target.viewGeneral = Utils.findRequiredViewAsType(source, R.id.cell_general, "field 'viewGeneral'", LinearLayout.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectStoreCarModelFragment target = this.target;
        // Fails loudly on a repeat call instead of running on a binding that has already been
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All four fields are nulled in one pass, so after unbind() any use of them in the
        // fragment reads null.
        target.leftButton = null;
        target.mIndicator = null;
        target.viewGeneral = null;
        target.mTitle = null;
    }
}
