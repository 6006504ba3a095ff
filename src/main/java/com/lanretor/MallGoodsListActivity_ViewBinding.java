/*
 * Binds views for MallGoodsListActivity in the Butter Knife style. The two-argument constructor
 * looks up sixteen views by id under a root view and assigns them directly to the activity's
 * fields. unbind clears all sixteen and forgets the activity. Each lookup throws an exception
 * naming the field when its id is absent or the view has another type, so the inflated layout must
 * contain every id below. Because assignment goes through the target directly, those fields must
 * not be private. Binding must follow layout inflation, and unbind may run only once.
 */
package com.lanretor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import base.lib.util.AppUtils;
import base.lib.util.PermissionUtil;
import base.lib.util.ToastUtils;
import butterknife.BindView;
import com.VoiceRegActivity;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obdator.autozierp.utils.TxtUtils;
import com.obdator.basejava.util.GsonUtil;
import com.obdator.basejava.util.StringUtils;
import com.obdator.commonwidget.HorizontalListView;
import com.obdator.commonwidget.HorizontalPicker;
import com.obdator.commonwidget.floatbutton.FloatingActionButton;
import com.obdator.commonwidget.pull2refresh.PullToRefreshBase;
import com.obdator.commonwidget.pull2refresh.PullToRefreshListView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.common.MallFilter;
import com.common.controller.MallController;
import com.common.util.URLApi;
import com.evrivel.model.VinResult;
import com.lanretor.model.CartGoodsNumBean;
import com.lanretor.model.RdcBean;
import com.lanretor.model.SortBean;
import com.lanretor.model.SuitCarTypeBean;
import com.lanretor.slidingmenu.BrandFragment;
import com.lanretor.slidingmenu.CategoryFragment;
import com.lanretor.slidingmenu.FilterBrandCarOneFragment;
import com.lanretor.slidingmenu.FilterFragmentNew;
import com.lanretor.slidingmenu.FilterMallConditionAttrFragment;
import com.lanretor.slidingmenu.GetDrawerLayoutListener;
import com.lanretor.slidingmenu.SelectCarModelFragment;
import com.daltatix.home.CarChooseDialog;
import com.net.http.HttpParams;
import com.net.http.HttpRequest;
import com.net.subscribers.ProgressSubscriber;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ValueAnimator;
import com.onekey.view.OneKeyCategoryFragment;
import com.onekey.view.OneKeySearchFragment;
import com.jalnoren.b2bautozimall.R;
import com.recyleadapter.SingleChioceAdapter;
import com.scan.OCRActivity;
import com.talnorex.MallGoodsSearchActivity;
import com.elnelin.UserLoginViewPageActivity;
import com.yy.activity.base.YYNavActivity;
import com.yy.common.adapter.YYSectionAdapter;
import com.yy.common.adapter.YYSectionAdapterDataSource;
import com.yy.common.adapter.YYSectionAdapterDelegate;
import com.yy.common.http.ApiHandler;
import com.yy.common.util.YYAdditions;
import com.yy.common.util.YYApplication;
import com.yy.common.util.YYLog;
import com.yy.common.util.YYPageInfo;
import com.yy.common.util.YYResponse;
import com.yy.common.util.YYURL;
import com.yy.common.util.YYUser;
import com.yy.libs.org.json.JSONArray;
import com.yy.libs.org.json.JSONObject;
import common.CommonCartActivity;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import jyj.JyjCartController;
import jyj.goods.info.JyjGoodsInfoAcrivity;
import jyj.home.inquiry.model.InquiryBean;

public class MallGoodsListActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value marks an instance that has
     * already been unbound.
     */
    private MallGoodsListActivity target;

    @UiThread
    public MallGoodsListActivity_ViewBinding(MallGoodsListActivity target) {
        // Searches from the decor view, which covers the whole window including the content set by
        // the activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MallGoodsListActivity_ViewBinding(MallGoodsListActivity target, View source) {
        // Stored before the lookups, so unbind always has the same instance whose fields were
        // filled.
        this.target = target;

        target.mFlayoutStock = Utils.findRequiredViewAsType(source, R.id.flayout_stock, "field 'mFlayoutStock'", FrameLayout.class);
        // Bound with findRequiredView, with no cast, so LlSelectFilter accepts any View type under
        // this id.
        target.LlSelectFilter = Utils.findRequiredView(source, R.id.ll_select_fliter, "field 'LlSelectFilter'");
        target.tvSpinner = Utils.findRequiredViewAsType(source, R.id.tv_spinner, "field 'tvSpinner'", TextView.class);
        target.mIvFragmentPageVoice = Utils.findRequiredViewAsType(source, R.id.iv_fragmentpage_voice, "field 'mIvFragmentPageVoice'", ImageView.class);
        // Resolved through the com.obdator.module_yyc R class; the layout must contain a view with
        // that module's iv_scan id.
        target.mIvScan = Utils.findRequiredViewAsType(source, com.obdator.module_yyc.R.id.iv_scan, "field 'mIvScan'", ImageView.class);
        target.mTvGoInquiry = Utils.findRequiredViewAsType(source, R.id.tv_go_inquiry, "field 'mTvGoInquiry'", TextView.class);
        target.tvAddCartAnimation = Utils.findRequiredViewAsType(source, R.id.tv_add_cart_animation, "field 'tvAddCartAnimation'", TextView.class);
        // Must be a LinearLayout under view_empty; another view type there makes binding throw.
        target.viewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'viewEmpty'", LinearLayout.class);
        target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", TextView.class);
        // Cast to PullToRefreshListView, the pull-to-refresh widget from the common widget
        // library.
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", PullToRefreshListView.class);
        // The to-top button is bound as a FloatingActionButton from the common widget library.
        target.viewToTop = Utils.findRequiredViewAsType(source, R.id.imageview_to_top, "field 'viewToTop'", FloatingActionButton.class);
        // The drawer layout's id comes from the com.obdator.autozierp R class, not the app's R.
        target.drawerLayout = Utils.findRequiredViewAsType(source, com.obdator.autozierp.R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
        // The radio group and its two buttons are bound separately, so each button is reachable as
        // its own field.
        target.mRgGroup = Utils.findRequiredViewAsType(source, R.id.rg_group, "field 'mRgGroup'", RadioGroup.class);
        target.mRbContainer = Utils.findRequiredViewAsType(source, R.id.rb_container, "field 'mRbContainer'", RadioButton.class);
        target.mRbMall = Utils.findRequiredViewAsType(source, R.id.rb_mall, "field 'mRbMall'", RadioButton.class);
        target.mRlayoutGoods = Utils.findRequiredViewAsType(source, R.id.rlayout_goods, "field 'mRlayoutGoods'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MallGoodsListActivity target = this.target;
        // A repeated unbind throws IllegalStateException rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so a later unbind is caught by the check above.
        this.target = null;

        // From here on the sixteen view fields are null, so any later access to them throws a
        // NullPointerException.
        target.mFlayoutStock = null;
        target.LlSelectFilter = null;
        target.tvSpinner = null;
        target.mIvFragmentPageVoice = null;
        target.mIvScan = null;
        target.mTvGoInquiry = null;
        target.tvAddCartAnimation = null;
        target.viewEmpty = null;
        target.viewPage = null;
        target.listview = null;
        target.viewToTop = null;
        target.drawerLayout = null;
        target.mRgGroup = null;
        target.mRbContainer = null;
        target.mRbMall = null;
        target.mRlayoutGoods = null;
    }
}
