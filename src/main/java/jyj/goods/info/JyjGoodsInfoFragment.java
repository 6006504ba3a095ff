/*
 * Shows one goods item. Its id comes from the host activity's intent, and it is fetched again in
 * onCreateView, in onResume and in lazyLoad when visible. Each reply goes to setBaseInfo, which
 * fills the image pager, the text rows and the detail WebView. It also sets the quantity picker's
 * range and turns the host activity's buy controls on or off by status. The arguments bundle holds
 * "goodsId", "totalCount" and "quantity" for the picker listeners and getters. The picker's value
 * feeds the number dialog and startOneStepBuy.
 */
package jyj.goods.info;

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
import android.view.View;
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
 * It is its own page-change listener, which keeps the "n/N" image counter current. It is also the
 * TextWatcher for the quantity dialog's input field.
 */
public class JyjGoodsInfoFragment extends BaseFragment implements ViewPager.OnPageChangeListener, ScrollViewContainer.ScrollViewInterface, TextWatcher {
    public static class Extra {
        /**
         * The key is read from the activity intent in onCreateView and from the arguments bundle
         * in getGoodsId.
         */
        public static final String kIn_goodsId = "goodsId";
    }
    /**
     * Request codes for startActivityForResult; onActivityResult inspects only
     * kRequest_select_promotion.
     */
    private static final int kFroResult_login = 4;
    private static final int kRequest_select_promotion = 3;
    @BindView(com.jalnoren.b2bautozimall.R.id.viewpager_photo)
    WrapContentHeightViewPager viewPager;
    @BindView(com.jalnoren.b2bautozimall.R.id.textview_image_num)
    TextView textImageNum;
    @BindView(com.jalnoren.b2bautozimall.R.id.textview_goods_name)
    TextView textGoodsName;
    @BindView(com.jalnoren.b2bautozimall.R.id.textview_big_price)
    TextView textBigPrice;
    @BindView(com.jalnoren.b2bautozimall.R.id.textView_goods_comments)
    TextView textGComments;
    @BindView(com.jalnoren.b2bautozimall.R.id.textview_stock_num)
    TextView textStockNum;
    @BindView(com.jalnoren.b2bautozimall.R.id.textview_member_price)
    TextView textMemberPrice;
    @BindView(com.jalnoren.b2bautozimall.R.id.textview_goodsstyle)
    TextView textViewGoodsStyle;
    @BindView(com.jalnoren.b2bautozimall.R.id.textview_serialnumber)
    TextView textViewSerialNum;
    @BindView(com.jalnoren.b2bautozimall.R.id.textview_brandname)
    TextView textViewBrandName;
    @BindView(com.jalnoren.b2bautozimall.R.id.textview_package)
    TextView textViewPackage;
    @BindView(com.jalnoren.b2bautozimall.R.id.textview_unit)
    TextView textViewUnit;
    @BindView(com.jalnoren.b2bautozimall.R.id.textview_oe)
    TextView textViewOE;
    @BindView(com.jalnoren.b2bautozimall.R.id.tv_add_cart_animation)
    TextView tvAddCartAnimation;
    @BindView(com.jalnoren.b2bautozimall.R.id.textview_product_address)
    TextView textProductAddress;
    @BindView(com.jalnoren.b2bautozimall.R.id.textview_promotion_name)
    TextView textName;
    @BindView(com.jalnoren.b2bautozimall.R.id.textview_promotion_flag)
    TextView textFlag;
    @BindView(com.jalnoren.b2bautozimall.R.id.textview_goods_promotionTitle)
    TextView textPromotionTitle;
    @BindView(com.jalnoren.b2bautozimall.R.id.layout_promotion_info)
    View layoutPromotionInfo;
    @BindView(com.jalnoren.b2bautozimall.R.id.view_line_promotion_info)
    View viewLinePromotionInfo;
    @BindView(com.jalnoren.b2bautozimall.R.id.tv_flag)
    TextView tvFlag;
    @BindView(com.jalnoren.b2bautozimall.R.id.line_goods_set_num)
    View lineGoodsSetNum;
    @BindView(com.jalnoren.b2bautozimall.R.id.line_goods_set_num1)
    View lineGoodsSetNum1;
    @BindView(com.jalnoren.b2bautozimall.R.id.webView_detail)
    WebView webViewDetails;
    @BindView(com.obdator.autozierp.R.id.hpicker)
    HorizontalPicker hPicker;
    @BindView(com.jalnoren.b2bautozimall.R.id.drawer_layout_cart)
    DrawerLayout drawerLayout;
    @BindView(R.id.container)
    ScrollViewContainer container;

    /**
     * Replaced each time showNumInputDialog runs; onTextChanged clears it when the typed text is
     * not all digits.
     */
    private EditText editNum;//弹出的数字输入框

    private static final String APP_CACAHE_DIRNAME = "webcache";

    private PhotoPagerAdatper adatperPhoto;
    private int selectedPromotion = 0;
    /**
     * Screen width in pixels, set in onCreateView, used to cap each pager image's width and
     * height.
     */
    private int width = 0;
    /**
     * Null until the first reply arrives; the adapter reports 0 pages while it is null.
     */
    private List<JyjGoodsInfoBean.ImagBean> arrayImage;
    private String goodsId;
    private final ImageLoader imageLoader = ImageLoader.getInstance();


    public static JyjGoodsInfoFragment newInstance() {
        JyjGoodsInfoFragment fragment = new JyjGoodsInfoFragment();
        return fragment;
    }

    /**
     * The empty bundle lets the get and put calls on getArguments() below run before any reply has
     * stored values.
     */
    public JyjGoodsInfoFragment() {
        setArguments(new Bundle());
    }

    @Override
    public void onPageSelected(int position) {
        // Pager positions are 0-based and the counter is 1-based: position 2 of 5 images shows
        // "3/5".
        textImageNum.setText((position + 1) + "/" + arrayImage.size());
    }


    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onScrollPaged(int index) {

    }

    public String getGoodsId() {
        // Returns "" when the key is absent; setBaseInfo writes the id from each reply under this
        // key.
        return getArguments().getString(Extra.kIn_goodsId, "");
    }

    public int getGoodsQuantity() {
        // Returns 1 until a picker listener from setBaseInfo stores a value.
        return getArguments().getInt("quantity", 1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            savedInstanceState.remove("Android:support:fragments");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(com.jalnoren.b2bautozimall.R.layout.fragment_jyj_goods_info, container, false);
        ButterKnife.bind(this, view);
        // The id comes from the host activity's intent, not the arguments; every loadGoodsInfo
        // call and startOneStepBuy use this field.
        goodsId = getActivity().getIntent().getStringExtra(Extra.kIn_goodsId);

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        width = dm.widthPixels;

        // initView must come first, because setBaseInfo relies on the adapter being attached to
        // the pager.
        initView();

        // The goods is also fetched in onResume and in lazyLoad, so each resume repaints every
        // field from a fresh reply.
        loadGoodsInfo(goodsId);
        return view;
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        if (isVisible()) {
            loadGoodsInfo(goodsId);
        }
    }

    /**
     * 根据手机的分辨率 dp 转为 px(像素)
     */
    private static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().densityDpi / 160f;
        // Scale is densityDpi / 160. At 480 dpi, 10 dp gives 10 × 3 + 0.5 = 30.5, truncated to 30;
        // adding 0.5 rounds positive values to the nearest pixel.
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void onResume() {
        super.onResume();
        loadGoodsInfo(goodsId);
    }

    //加载商品信息
    private void loadGoodsInfo(String goodsId) {
        // ProgressSubscriber is bound to the activity; a successful reply reaches onNext, which
        // hands the bean to setBaseInfo.
        JyjHttpRequest.ApiMallGoodsGetGoodsById(JyjHttpParams.paramApiMallGoodsGetGoodsById(goodsId)).subscribe(new ProgressSubscriber<JyjGoodsInfoBean>(getActivity()) {
            @Override
            public void onNext(JyjGoodsInfoBean bean) {
                // A reply that arrives after the fragment has left its activity is dropped.
                if (getActivity() == null) return;
                setBaseInfo(bean);
            }
        });
    }

    private void initView() {
        container.setScrollContainerListener(this);
        setOnclickListener(layoutPromotionInfo);
        adatperPhoto = new PhotoPagerAdatper();
        viewPager.setAdapter(adatperPhoto);
        viewPager.addOnPageChangeListener(this);
        initWebView();

        // A tap on the picker's text reaches onClick below, which opens the number dialog; the
        // value cannot go under 1.
        hPicker.setOnTextClickListener(this);
        hPicker.setMinValue(1);

        webViewDetails.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, final String url) {
                YYLog.i("intercept url=" + url);
                // Every link is loaded inside the same WebView; returning true keeps the system
                // from opening it elsewhere.
                view.loadUrl(url);
                return true;//表示我已经处理过了
            }
        });
        webViewDetails.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                YYLog.e("onJsAlert " + message);
                // A page alert becomes a short toast and is confirmed at once, so the page script
                // continues without a dialog.
                Toast.makeText(getActivity().getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                result.confirm();
                return true;
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                YYLog.e("onJsConfirm " + message);
                // Confirm and prompt calls are only logged, then left to the default
                // WebChromeClient handling.
                return super.onJsConfirm(view, url, message, result);
            }

            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                YYLog.e("onJsPrompt " + url);
                return super.onJsPrompt(view, url, message, defaultValue, result);
            }
        });
    }

    private void initWebView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // On every version the cache mode ends up as LOAD_CACHE_ELSE_NETWORK, so cached pages
            // are used before the network.
            webViewDetails.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        webViewDetails.getSettings().setJavaScriptEnabled(true);
        webViewDetails.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);// 提高渲染的优先级
        webViewDetails.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webViewDetails.getSettings().setDomStorageEnabled(true);
        webViewDetails.getSettings().setDatabaseEnabled(true);
        // The same path string serves as the database path and the app cache path below.
        String cacheDirPath = getActivity().getFilesDir().getAbsolutePath() + APP_CACAHE_DIRNAME;
        YYLog.i("cacheDirPath=" + cacheDirPath);
        webViewDetails.getSettings().setDatabasePath(cacheDirPath);
        webViewDetails.getSettings().setAppCachePath(cacheDirPath);
        webViewDetails.getSettings().setAppCacheEnabled(true);
    }

    public DrawerLayout getDrawerLayout() {
        return drawerLayout;
    }

    //设置商品基本信息
    private void setBaseInfo(JyjGoodsInfoBean goodsBean) {

        JyjGoodsInfoBean.GoodBean jyjDetailBean = goodsBean.goods;
        // The ¥ sign is added only when AppFormatUtil.isMoneyNum accepts the price; any other text
        // is shown unchanged.
        textMemberPrice.setText(AppFormatUtil.isMoneyNum(jyjDetailBean.unitPrice) == true ? "¥" + jyjDetailBean.unitPrice : jyjDetailBean.unitPrice);
        //将商品的图片添加进适配器内
        arrayImage = goodsBean.listImg;
        // After the list is swapped in, the counter resets to "1/N" and the pager to item 0, so a
        // reload always starts at the first image.
        textImageNum.setText("1" + "/" + arrayImage.size());
        textImageNum.setVisibility(View.VISIBLE);
        adatperPhoto.notifyDataSetChanged();
        viewPager.setCurrentItem(0);//重新设置标号
        textStockNum.setText(getResources().getString(com.jalnoren.b2bautozimall.R.string.stock_num, jyjDetailBean.quantity + ""));
        textGoodsName.setText(jyjDetailBean.name);
        textProductAddress.setText(getResources().getString(com.jalnoren.b2bautozimall.R.string.area, jyjDetailBean.areaname));

        tvFlag.setText(jyjDetailBean.productTypeText);
        textViewGoodsStyle.setText("规格型号:" + jyjDetailBean.goodsStyle);
        textViewSerialNum.setText("出厂编码:" + jyjDetailBean.serialNumber);
        textViewPackage.setText("包装规格:" + jyjDetailBean.packageStyle);
        // With no unit, only the label is shown.
        textViewUnit.setText(jyjDetailBean.goodsUnit == null ? "单   位:" : ("单　　位:" + jyjDetailBean.goodsUnit));
        textViewBrandName.setText("商品编码:" + jyjDetailBean.id);
        textViewOE.setText("OE:" + jyjDetailBean.oemCode);
        textGComments.setText(jyjDetailBean.goodsRemark);
        // The remark row is hidden when the remark is null or empty.
        textGComments.setVisibility(TextUtils.isEmpty(jyjDetailBean.goodsRemark) ? View.GONE : View.VISIBLE);
        // The detail page URL comes from app preferences under "goodsDetailUrl", not from the
        // reply, with "" as default.
        String goodsDetailUrl = YYApplication.getAppPreferences().getString("goodsDetailUrl","");
        webViewDetails.loadUrl(goodsDetailUrl);//加载商品详情
        // "totalCount" is the stock that the non-weighed picker listener compares new values
        // against.
        getArguments().putString("goodsId", jyjDetailBean.id);
        getArguments().putInt("totalCount", jyjDetailBean.quantity);

        // Status 8 disables the buy controls with a sold-out label and 9 enables them. Any other
        // status disables them with an off-shelf label.
        if (8 == jyjDetailBean.status && getGoodsInfoActivitys() != null) {//8 已售罄
            getGoodsInfoActivitys().setOpreateEnable(false, "已售罄");
        }
        //9，已上架
        else if (9 == jyjDetailBean.status && getGoodsInfoActivitys() != null) {

                getGoodsInfoActivitys().setOpreateEnable(true, null);
        } else {
                getGoodsInfoActivitys().setOpreateEnable(false, "已下架");
        }
        // goodsType "1" gets a ceiling of 999999 with no stock check. Other goods are capped at
        // the stock quantity, or at 1 when stock is 0, so the range is still 1..1. Both listeners
        // store the new value as "quantity", which getGoodsQuantity reads.
        if ("1".equals(jyjDetailBean.goodsType)) {
            hPicker.setMaxValue(999999);
            hPicker.setOnValueChangedListener(new HorizontalPicker.OnValueChangedListener() {
                @Override
                public void onValueChanged(View picker, int oldVal, int newVal) {
                    getArguments().putInt("quantity", newVal);
                }
            });
        } else {//非计重商品
            hPicker.setMaxValue(jyjDetailBean.quantity == 0 ? 1 : jyjDetailBean.quantity);
            hPicker.setOnValueChangedListener(new HorizontalPicker.OnValueChangedListener() {
                @Override
                public void onValueChanged(View picker, int oldVal, int newVal) {
                    // Above the stored stock count, a dialog names the limit; the value is stored
                    // either way. With totalCount 5, choosing 6 shows the limit 5 and stores 6.
                    if (newVal > JyjGoodsInfoFragment.this.getArguments().getInt("totalCount", 1)) {
                        getThisContext().baseShowDialog("商品数量上限为" + getArguments().getInt("totalCount", 1));
                    }
                    getArguments().putInt("quantity", newVal);
                }
            });
        }
    }

    private JyjGoodsInfoAcrivity getGoodsInfoActivitys() {
        return (JyjGoodsInfoAcrivity) getActivity();
    }

    @Override
    public void onClick(View view) {
        // Only the picker's text click is routed here; the dialog opens with the picker's current
        // value.
        if (view.getId() == com.obdator.autozierp.R.id.hpicker) {
            showNumInputDialog(hPicker.getValue());//显示弹出的数字输入框
        }
    }

    //显示弹出的数字输入框  已经在onclic中调用
    private void showNumInputDialog(int num) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        View view = View.inflate(getContext(), com.jalnoren.b2bautozimall.R.layout.hpicker_dialog, null);
        builder.setView(view);
        editNum = (EditText) view.findViewById(com.jalnoren.b2bautozimall.R.id.edittext_number);
        // The fragment itself watches the field; see onTextChanged.
        editNum.addTextChangedListener(this);
        //单击事件的监听
        builder.setPositiveButton("确定", (dialog, which) -> {
            String numStr = editNum.getText().toString();
            // isDigitsOnly rejects a minus sign, so negative numbers never reach parseInt. A digit
            // string past the int range is ignored.
            if (!TextUtils.isEmpty(numStr) && TextUtils.isDigitsOnly(numStr)) {
                int num1;
                try {
                    num1 = Integer.parseInt(numStr);
                } catch (NumberFormatException e) {
                    return;
                }
                // A value of 0 becomes 1, so the picker never goes under its minimum; "007" parses
                // to 7.
                hPicker.setValue(num1 <= 0 ? 1 : num1);//可以修改num 商品的值
            }
        });

        builder.setNegativeButton("取消", null);
        //设置弹出的数字输入框的初始值
        editNum.setText(String.valueOf(num));

        builder.show();//弹出数字输入框
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Text holding any non-digit is wiped and a toast asks for a valid number; pasting "12a"
        // empties the field. The wipe fires this method again with empty text, which passes.
        if (!(TextUtils.isEmpty(s) || TextUtils.isDigitsOnly(s)) && editNum != null) {
            editNum.setText("");
            showToast("请输入有效的数字");
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * 一键下单
     */
    public void startOneStepBuy() {
        // A user who is not logged in is sent to the login screen; otherwise the order
        // confirmation screen opens for this goods.
        if (!YYUser.getInstance().isLogined()) {
            startActivityForResult(UserLoginViewPageActivity.class, kFroResult_login);
        } else {
            String promotionId = "";
            // Falls back to 0 when the picker view is not bound.
            int goodsNum = hPicker != null ? hPicker.getValue() : 0;
            Intent intent = new Intent(getGoodsInfoActivitys(), MallOrderConfirmActivity.class);
            // The promotionId extra is always an empty string, and activityName is "0".
            intent.putExtra("activityName", "0");
            intent.putExtra("goodsId", goodsId);
            intent.putExtra("goodsNum", goodsNum);
            intent.putExtra("promotionId", promotionId);
            startActivityForResult(intent, kRequest_select_promotion);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case kRequest_select_promotion:
                if (resultCode != Activity.RESULT_OK) {
                    return;
                }
                break;
        }
    }

    private YYNavActivity getThisContext() {
        return (YYNavActivity) getActivity();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Pages are read straight from arrayImage, so setBaseInfo must call notifyDataSetChanged after
     * replacing the list.
     */
    private class PhotoPagerAdatper extends AppViewPagerAdapter {

        @Override
        public int getCount() {
            return arrayImage == null ? 0 : arrayImage.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup mRealContainer) {
            if (null == convertView) {
                // A recycled page view is reused; a new one is inflated only when none is passed
                // in.
                convertView = View.inflate(getActivity(), com.jalnoren.b2bautozimall.R.layout.common_photo_center_crop_pager_item, null);
            }
            final ImageView imageView = ViewHolder.get(convertView, R.id.image);
            final ProgressBar loadProgress = ViewHolder.get(convertView, com.jalnoren.b2bautozimall.R.id.loading);
            // The default image is set before the load so a recycled page never shows the previous
            // image while loading.
            imageView.setImageResource(com.obdator.netlib.R.drawable.image_default);
            imageView.setMaxHeight(width);
            imageView.setMaxWidth(width);
            final String imageUrl = arrayImage.get(position).originalImagePath;

            // Glide caches on disk, decodes at 300 × 300 pixels, shows the default image on error
            // and skips the fade.
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .override(300, 300)
                    .error(com.obdator.netlib.R.drawable.image_default)
                    .dontAnimate();
            // The application context keeps the request independent of this fragment's lifecycle.
            Glide.with(YYApplication.getAppContext()).load(imageUrl).apply(options).into(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // A tap opens the photo viewer with the current page index and the whole image
                    // list as JSON; an empty URL only shows a toast.
                    if (!TextUtils.isEmpty(imageUrl)) {
                        YYLog.i("position: " + viewPager.getCurrentItem() + " --- " + arrayImage.toString());

                        Intent intent = new Intent(getActivity(), MallGoodsInfoPhotoAcrivity.class);
                        intent.putExtra("position", viewPager.getCurrentItem());
                        intent.putExtra("arrayPhoto", GsonUtil.GsonString(arrayImage));
                        startActivity(intent);
                    } else {
                        showToast("暂无图片");
                    }
                }
            });
            return convertView;
        }
    }
}
