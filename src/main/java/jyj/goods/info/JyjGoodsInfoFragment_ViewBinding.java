/*
 * Connects JyjGoodsInfoFragment's view fields to the views inside a given root. The constructor
 * looks each one up by id and writes it straight into the fragment's field, and unbind() writes
 * null into every one of those fields. The fragment must therefore have fields of these names
 * visible to this class. Ids come from three R classes: most from the app's own, the picker from a
 * second module's R, and the container from base.lib.R. One instance serves one bind, and unbind()
 * can run only once.
 */
package jyj.goods.info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import base.lib.R;
import butterknife.BindView;
import butterknife.ButterKnife;
import com.obdator.commonwidget.AppViewPagerAdapter;
import com.obdator.commonwidget.HorizontalPicker;
import com.obdator.commonwidget.WrapContentHeightViewPager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.common.fragment.BaseFragment;
import com.common.util.AppFormatUtil;
import com.common.util.ViewHolder;
import com.common.viewcontroller.ScrollViewContainer;
import com.lanretor.MallGoodsInfoPhotoAcrivity;
import com.net.subscribers.ProgressSubscriber;
import com.elnelin.UserLoginViewPageActivity;
import com.elnelin.order.MallOrderConfirmActivity;
import com.utils.GsonUtil;
import com.yy.activity.base.YYNavActivity;
import com.yy.common.util.YYApplication;
import com.yy.common.util.YYLog;
import com.yy.common.util.YYUser;
import com.yy.libs.universalimageloader.core.ImageLoader;
import java.util.List;
import jyj.goods.info.bean.JyjGoodsInfoBean;
import jyj.net.JyjHttpParams;
import jyj.net.JyjHttpRequest;

/**
 * As an Unbinder, its unbind() is the single call that drops every reference set here.
 */
public class JyjGoodsInfoFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); afterwards, null marks the bindings as cleared.
     */
    private JyjGoodsInfoFragment target;

    @UiThread
    public JyjGoodsInfoFragment_ViewBinding(JyjGoodsInfoFragment target, View source) {
        this.target = target;

        // Typed lookup: the result is cast to the class given last, here the custom pager.
        target.viewPager = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.viewpager_photo, "field 'viewPager'", WrapContentHeightViewPager.class);
        target.textImageNum = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.textview_image_num, "field 'textImageNum'", TextView.class);
        target.textGoodsName = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.textview_goods_name, "field 'textGoodsName'", TextView.class);
        target.textBigPrice = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.textview_big_price, "field 'textBigPrice'", TextView.class);
        target.textGComments = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.textView_goods_comments, "field 'textGComments'", TextView.class);
        target.textStockNum = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.textview_stock_num, "field 'textStockNum'", TextView.class);
        target.textMemberPrice = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.textview_member_price, "field 'textMemberPrice'", TextView.class);
        target.textViewGoodsStyle = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.textview_goodsstyle, "field 'textViewGoodsStyle'", TextView.class);
        target.textViewSerialNum = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.textview_serialnumber, "field 'textViewSerialNum'", TextView.class);
        target.textViewBrandName = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.textview_brandname, "field 'textViewBrandName'", TextView.class);
        target.textViewPackage = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.textview_package, "field 'textViewPackage'", TextView.class);
        target.textViewUnit = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.textview_unit, "field 'textViewUnit'", TextView.class);
        target.textViewOE = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.textview_oe, "field 'textViewOE'", TextView.class);
        target.tvAddCartAnimation = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.tv_add_cart_animation, "field 'tvAddCartAnimation'", TextView.class);
        target.textProductAddress = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.textview_product_address, "field 'textProductAddress'", TextView.class);
        target.textName = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.textview_promotion_name, "field 'textName'", TextView.class);
        target.textFlag = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.textview_promotion_flag, "field 'textFlag'", TextView.class);
        target.textPromotionTitle = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.textview_goods_promotionTitle, "field 'textPromotionTitle'", TextView.class);
        // Untyped lookups return a plain View with no cast check.
        target.layoutPromotionInfo = Utils.findRequiredView(source, com.jalnoren.b2bautozimall.R.id.layout_promotion_info, "field 'layoutPromotionInfo'");
        target.viewLinePromotionInfo = Utils.findRequiredView(source, com.jalnoren.b2bautozimall.R.id.view_line_promotion_info, "field 'viewLinePromotionInfo'");
        target.tvFlag = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.tv_flag, "field 'tvFlag'", TextView.class);
        target.lineGoodsSetNum = Utils.findRequiredView(source, com.jalnoren.b2bautozimall.R.id.line_goods_set_num, "field 'lineGoodsSetNum'");
        target.lineGoodsSetNum1 = Utils.findRequiredView(source, com.jalnoren.b2bautozimall.R.id.line_goods_set_num1, "field 'lineGoodsSetNum1'");
        target.webViewDetails = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.webView_detail, "field 'webViewDetails'", WebView.class);
        // The picker's id comes from a different module's R class than the lines above.
        target.hPicker = Utils.findRequiredViewAsType(source, com.obdator.autozierp.R.id.hpicker, "field 'hPicker'", HorizontalPicker.class);
        target.drawerLayout = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.drawer_layout_cart, "field 'drawerLayout'", DrawerLayout.class);
        // base.lib.R is imported as R here, so a plain R in this file means that class.
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ScrollViewContainer.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JyjGoodsInfoFragment target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that a repeated call fails at the check above.
        this.target = null;

        // Each field set in the constructor is nulled here in the same order; a new binding needs
        // a line in both places.
        target.viewPager = null;
        target.textImageNum = null;
        target.textGoodsName = null;
        target.textBigPrice = null;
        target.textGComments = null;
        target.textStockNum = null;
        target.textMemberPrice = null;
        target.textViewGoodsStyle = null;
        target.textViewSerialNum = null;
        target.textViewBrandName = null;
        target.textViewPackage = null;
        target.textViewUnit = null;
        target.textViewOE = null;
        target.tvAddCartAnimation = null;
        target.textProductAddress = null;
        target.textName = null;
        target.textFlag = null;
        target.textPromotionTitle = null;
        target.layoutPromotionInfo = null;
        target.viewLinePromotionInfo = null;
        target.tvFlag = null;
        target.lineGoodsSetNum = null;
        target.lineGoodsSetNum1 = null;
        target.webViewDetails = null;
        target.hPicker = null;
        target.drawerLayout = null;
        target.container = null;
    }
}
