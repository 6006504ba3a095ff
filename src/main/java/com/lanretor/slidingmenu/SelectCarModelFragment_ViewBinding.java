/*
 * Connects four views of SelectCarModelFragment's layout to its fields as a ButterKnife Unbinder.
 * The constructor looks each one up in the given root view and assigns it, and unbind() clears the
 * same fields. The fields hold views only between those two calls, and unbind() may run once.
 */
package com.lanretor.slidingmenu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;
import base.lib.util.NavBarUtils;
import butterknife.BindView;
import butterknife.ButterKnife;
import com.MainActivity;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.obdator.basejava.interf.AskPriceMainPager;
import com.obdator.basejava.interf.SelectCarFragmentInterface;
import com.wellalix.CarModelActivity;
import com.wellalix.CarModelGoodsListActivity;
import com.common.fragment.YYBaseFragment;
import com.common.util.URLApi;
import com.data.CarDataQueryFragment;
import com.lanretor.MaintainGoodsListActivity;
import com.lanretor.MallGoodsListActivity;
import com.lanretor.UnsalableGoodsListActivity;
import com.daltatix.home.view.ContainerActivity;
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
import java.util.ArrayList;
import jyj.home.inquiry.JyjInquiryActivity;
import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;

public class SelectCarModelFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); the null value is what lets a second unbind() be
     * detected.
     */
    private SelectCarModelFragment target;

    @UiThread
    public SelectCarModelFragment_ViewBinding(SelectCarModelFragment target, View source) {
        this.target = target;

        // source must be the inflated layout holding all four ids. A missing id, or a view of
        // another class, makes the lookup throw, and the quoted field name appears in that
        // message.
        target.leftButton = Utils.findRequiredViewAsType(source, R.id.button_left, "field 'leftButton'", Button.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.viewGeneral = Utils.findRequiredViewAsType(source, R.id.cell_general, "field 'viewGeneral'", LinearLayout.class);
        target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectCarModelFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropped first, so the binding stops referring to the fragment even before its fields are
        // cleared.
        this.target = null;

        // Clearing the view fields keeps the fragment from holding views of a layout that has been
        // torn down, so those views can be collected.
        target.leftButton = null;
        target.mTvTitle = null;
        target.viewGeneral = null;
        target.mMagicIndicator = null;
    }
}
