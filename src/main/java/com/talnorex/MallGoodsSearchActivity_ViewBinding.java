/*
 * Binds MallGoodsSearchActivity's views and later releases them. The two-argument constructor
 * finds twelve views by id under a source view and stores them in the activity's fields; unbind
 * clears the same fields. The one-argument constructor uses the window's decor view as the source,
 * so it can only find views after the activity's content view is set. A binding can be cleared
 * once: target is set to null on the first unbind, and a second call throws.
 */
package com.talnorex;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import base.lib.base.BaseApplication;
import base.lib.util.AppFormatUtil;
import base.lib.util.AppUtils;
import base.lib.util.ToastUtils;
import butterknife.BindView;
import com.VoiceRegActivity;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obdator.autozierp.utils.TxtUtils;
import com.obdator.commonwidget.PopMenu;
import com.wellalix.CarModelGoodsListActivity;
import com.common.MallFilter;
import com.common.customspinner.SearchMenu;
import com.common.util.URLApi;
import com.evrivel.model.VinResult;
import com.lanretor.MaintainGoodsListActivity;
import com.lanretor.MallGoodsListActivity;
import com.lanretor.UnsalableGoodsListActivity;
import com.daltatix.home.view.PurchaseFragment;
import com.daltatix.home.view.UnLoginGoodsListActivity;
import com.net.http.HttpParams;
import com.net.http.HttpRequest;
import com.net.subscribers.ProgressSubscriber;
import com.jalnoren.b2bautozimall.R;
import com.recyleadapter.SingleChioceAdapter;
import com.talnorex.adapter.HotAdapter;
import com.store.view.SuperStoreHomeActivity;
import com.store.view.SuperStoreListActivity;
import com.utils.GsonUtil;
import com.yy.activity.base.YYNavActivity;
import com.yy.common.adapter.YYSectionAdapter;
import com.yy.common.adapter.YYSectionAdapterDataSource;
import com.yy.common.adapter.YYSectionAdapterDelegate;
import com.yy.common.http.ApiHandler;
import com.yy.common.util.YYAdditions;
import com.yy.common.util.YYLog;
import com.yy.common.util.YYResponse;
import com.yy.common.util.YYUser;
import com.yy.common.util.YYUtil;
import com.yy.libs.org.json.JSONArray;
import com.yy.libs.org.json.JSONObject;
import com.zhy.view.flowlayout.TagFlowLayout;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MallGoodsSearchActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind. Once it is null, the bindings are cleared.
     */
    private MallGoodsSearchActivity target;

    @UiThread
    public MallGoodsSearchActivity_ViewBinding(MallGoodsSearchActivity target) {
        // Searches the whole window by using the decor view as the root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MallGoodsSearchActivity_ViewBinding(MallGoodsSearchActivity target, View source) {
        this.target = target;

        // Every lookup is required. ButterKnife's Utils throws if the id is missing or the view
        // has a different type, and the thrown message names the field, such as 'buttonLeft'.
        target.buttonLeft = Utils.findRequiredViewAsType(source, R.id.left_button, "field 'buttonLeft'", Button.class);
        target.mFlSearchShadow = Utils.findRequiredViewAsType(source, R.id.fl_search_shadow, "field 'mFlSearchShadow'", FrameLayout.class);
        target.editText = Utils.findRequiredViewAsType(source, R.id.yy_navigation_bar_edittext, "field 'editText'", EditText.class);
        target.buttonDel = Utils.findRequiredViewAsType(source, R.id.right_button_del, "field 'buttonDel'", Button.class);
        target.mIvSearchVoice = Utils.findRequiredViewAsType(source, R.id.iv_search_voice, "field 'mIvSearchVoice'", ImageView.class);
        target.miVFragmentpageVoice = Utils.findRequiredViewAsType(source, R.id.iv_fragmentpage_voice, "field 'miVFragmentpageVoice'", ImageView.class);
        target.tvSpinner = Utils.findRequiredViewAsType(source, R.id.tv_spinner, "field 'tvSpinner'", TextView.class);
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
        target.viewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'viewEmpty'", TextView.class);
        target.listviewKey = Utils.findRequiredViewAsType(source, R.id.listview_key, "field 'listviewKey'", ListView.class);
        target.viewEmptyKey = Utils.findRequiredViewAsType(source, R.id.view_empty_key, "field 'viewEmptyKey'", TextView.class);
        // layoutKey is taken as a plain View, so there is no type cast to fail.
        target.layoutKey = Utils.findRequiredView(source, R.id.layout_key, "field 'layoutKey'");
    }

    @Override
    @CallSuper
    public void unbind() {
        MallGoodsSearchActivity target = this.target;
        // A second unbind fails here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each bound field means the activity no longer holds these views after unbind.
        target.buttonLeft = null;
        target.mFlSearchShadow = null;
        target.editText = null;
        target.buttonDel = null;
        target.mIvSearchVoice = null;
        target.miVFragmentpageVoice = null;
        target.tvSpinner = null;
        target.listview = null;
        target.viewEmpty = null;
        target.listviewKey = null;
        target.viewEmptyKey = null;
        target.layoutKey = null;
    }
}
