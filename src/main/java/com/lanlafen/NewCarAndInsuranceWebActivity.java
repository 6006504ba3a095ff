/*
 * Hosts a web view that loads one of many web pages, picked by an integer type from the launching
 * intent, with the user's session values added as query parameters. It also registers itself as a
 * JavaScript bridge named "android" so the page can call native code. Bridge calls such as
 * toScanVin and callSystemCamera start other activities for a result. onActivityResult then turns
 * scan codes or picked images into JSON or base64 data URLs and pushes them back by calling the
 * page functions startScan, getUrl or chooseImage. File-chooser requests from the chrome client
 * park a ValueCallback in uploadMessage or uploadMessageAboveL, which onActivityResult or dismiss
 * answers and clears. mType must be set in initViews before getUrl runs, because getUrl switches
 * on it.
 */
package com.lanlafen;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import base.lib.util.NavigateUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obdator.autozierp.widget.ChoosePicDialog;
import com.obdator.basejava.util.ImageSaveUtil;
import com.obdator.basejava.util.ToastUtils;
import com.base.BaseActivity;
import com.common.GlideImageLoader;
import com.common.util.AppIntentUtil;
import com.example.news.widget.H5WebView;
import com.example.news.widget.ProgressWebChromeClient;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.net.subscribers.ProgressSubscriber;
import com.jalnoren.b2bautozimall.R;
import com.jalnoren.b2bautozimall.databinding.MallActivityCarInsuranceBinding;
import com.scan.OCRActivity;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.elnelin.UserLoginViewPageActivity;
import com.utils.LogoutUtils;
import com.utils.Utils;
import com.yy.common.util.YYUser;
import com.yy.libs.org.json.JSONArray;
import com.yy.libs.org.json.JSONException;
import com.yy.libs.org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import jyj.user.inquiry.info.JyjQuoteActivity;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements the dialog and chrome-client callback interfaces so that file-chooser requests from
 * the page land here and their pending callbacks can be answered from onActivityResult or dismiss.
 */
public class NewCarAndInsuranceWebActivity extends BaseActivity<MallActivityCarInsuranceBinding> implements ChoosePicDialog.PickImgListener, ProgressWebChromeClient.CallPicAndGallery, ChoosePicDialog.DismissListener {

    public static final String TAG = "NewCarAndInsuranceWebActivity";
    /**
     * Type the page passed to callSystemCamera. -1 means no bridge request is pending, so a picked
     * image goes to getUrl instead of chooseImage. It is set back to -1 after chooseImage is
     * called.
     */
    private int mPicType = -1;
    /**
     * Selection limit from the last callSystemCamera call, copied into the shared picker before it
     * opens.
     */
    private int mPicCount = 1;
    public static final String CAR_BUSINESS_DEBUG_URL = "http://carapi.staging.example";
    public static final String CAR_INSURANCE_DEBUG_URL = "http://ins.staging.example";
    public static final String CAR_NEW_DEBUG_URL = "http://servicepart.staging.example";
    /**
     * Base addresses that getUrl puts in front of each page path.
     */
    public static final String CAR_BUSINESS_URL = "https://carapp.shop.example";
    public static final String CAR_INSURANCE_URL = "https://ins.shop.example";
    public static final String CAR_NEW_URL = "https://servicepart.shop.example";

    /**
     * Request code for ImageGridActivity. The image batch in onActivityResult is handled only when
     * this code comes back together with result code 1004.
     */
    public static final int IMAGE_PICKER = 0x1111;
    /**
     * Intent extra read in initViews. If it is missing, mType is -1 and getUrl returns an empty
     * string, so no page is loaded.
     */
    public static final String CAR_BUSINESS_TYPE = "car_business_type";

    /**
     * Values of CAR_BUSINESS_TYPE. CAR_SOURCE (1) and CAR_FIND_PUBLISH (3) are also compared as
     * request codes in onActivityResult, because toScanVin uses its scan type as the request code.
     */
    public static final int CAR_SOURCE = 1;   //车易寻车
    public static final int CAR_FIND_MANAGER = 2;    //寻车管理
    public static final int CAR_SOURCE_PUBLISH = 4;  //发布车源
    public static final int CAR_SOURCE_MANAGER = 5;   //车源管理
    public static final int CAR_FIND_PUBLISH = 3;//发布寻车

    /**
     * Insurance, service and after-sales page types. Each one maps to a single case in getUrl.
     */
    public static final int CAR_INSURANCE_INQUIRY = 17;//报价询价
    public static final int CAR_INSURANCE_ORDER = 18;//商业险
    public static final int CAR_REMIND = 19;//提醒客户
    public static final int CAR_INSURANCE_OTHER = 20;//其它险
    public static final int CAR_INSURANCE_NOCAR_ORDER = 21;//其它险订单
    public static final int CAR_INSURANCE_RENEW_SEACH = 22;//商业险续保检索
    public static final int CAR_INSURANCE_SCAN = 23;//车险识别
    public static final int CAR_INSURANCE_INTEGRAL = 24;//车险积分查询
    public static final int CAR_INSURANCE_NEWLYDAMAGE = 25;//出险报案
    public static final int CAR_INSURANCE_WAITINGCAR = 32;//待车理赔
    public static final int CAR_INSURANCE_SETTLEMENT = 33;//车险理赔结算
    public static final int CAR_INSURANCE_CARLIST = 34;//车险客户列表客户列表
    public static final int CAR_MANAGER_SERVICE = 35;//服务项目
    public static final int CAR_MANAGER_SERVICE_RECORD = 36;//核销记录
    public static final int CAR_MANAGER_SERVICE_YYRECORD = 37;//预约记录
    public static final int CAR_MANAGER_SERVICE_PRODUCT = 38;//产品服务项
    public static final int CAR_MANAGER_MATINTENANCE_CAPTION = 39;//保养品项
    public static final int CAR_MANAGER_RESCUE_CAPTION = 40;//救援品项
    public static final int CAR_MANAGER_TICKER_CAPTION = 41;//票证品项
    public static final int CAR_INSURANCE_SERVICE = 57;//保险客服
    public static final int NEW_CAR_ORDER_MANAGER = 48;//车品售后订单管理
    public static final int NEW_CAR_SERVICE_MANAGER = 49;//车品售后费用结算
    public static final int NEW_CAR_BOOK = 50;//车品售后预约车型
    public static final int NEW_CAR_STORE_MANAGER = 51;//车品售后服务网点管理
    public static final int NEW_CAR_ACCEPT = 52;//车品售后验毕接车
    public static final int NEW_CAR_ACCEPT_1 = 53;//车型售后受理接车
    public static final int CAR_MANAGER_SERVICE_RECEIVE = 54;//接受承接
    public static final int NEW_CAR_TOOLS = 55;//扩展工具
    public static final int NEW_CAR_SEE_CAR = 56;//约车列表

    /**
     * Shared picker instance. initViews configures it, and callSystemCamera changes its limit and
     * mode before each launch, so those settings carry over to later chooser launches.
     */
    private ImagePicker imagePicker;
    /**
     * Data URLs collected for the current image batch. It is replaced with a new array before each
     * batch starts.
     */
    private JSONArray uploaderImages = new JSONArray();
    /**
     * Number of results received for the current batch. When it equals the batch size, the page is
     * notified.
     */
    private int count = 0;
    /**
     * Single-value chooser callback. onActivityResult checks it before uploadMessageAboveL and
     * answers only the first one that is set.
     */
    private ValueCallback uploadMessage;// 表单的数据信息
    /**
     * Multi-URI chooser callback. It receives every picked path, or an empty array on cancel.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;// 表单的数据信息
    private int mType;

    @Override
    protected int attachLayoutRes() {
        return R.layout.mall_activity_car_insurance;
    }

    @Override
    protected void initViews() {
        // Must be read before getUrl is first called below, since every URL choice depends on it.
        mType = getIntent().getIntExtra(CAR_BUSINESS_TYPE, -1);
        // Exposes the methods marked with the JavascriptInterface annotation to page scripts as
        // window.android.
        mBinding.x5WebView.addJavascriptInterface(this, "android");
        // Passing this as the chooser callback routes the page's file inputs to
        // openImageChooserActivity1, 2 and 3.
        mBinding.x5WebView.setWebChromeClient(new ProgressWebChromeClient(mBinding.progressBar, this));
        Log.d(TAG, getUrl());
        // getUrl returns "" for unknown types, and then nothing is loaded.
        if (getUrl() != null && !getUrl().trim().equals("")) {
            mBinding.x5WebView.loadUrl(getUrl());
        }
        H5WebView.setWebContentsDebuggingEnabled(false);
        mBinding.x5WebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                // Phone links go to the dialer helper and are never loaded in the view.
                if (s.startsWith("tel:")) {
                    AppIntentUtil.startPhoneForUrl(NewCarAndInsuranceWebActivity.this,s);
                    return true;
                }
                // Only a host equal to shop.example, or one ending in ".shop.example", stays in
                // the view. Because the suffix includes the dot, a host such as notshop.example
                // does not match. URLs with no host are handed to ACTION_VIEW as well.
                String host = Uri.parse(s).getHost();
                if (host == null || !(host.equals("shop.example") || host.endsWith(".shop.example"))) {
                    try {
                        // If no app can open the URL, the exception is only logged. The method
                        // still returns true, so the view loads nothing.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(s)));
                    } catch (Exception e) {
                        Log.e(TAG, "no activity for url");
                    }
                    return true;
                }
                webView.loadUrl(s);
                return true;
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Cancelling the handler stops the load of any page whose certificate fails.
                sslErrorHandler.cancel();
            }
        });
        // Default picker setup. The limit of 9 applies until callSystemCamera sets its own limit.
        // Cropping is off, so the crop-frame and output sizes below take effect only if cropping
        // is turned on later.
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);                      //显示拍照按钮
        imagePicker.setCrop(false);                           //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true);                   //是否按矩形区域保存
        imagePicker.setSelectLimit(9);              //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);                       //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);                      //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);                         //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);

    }

    /**
     * Builds the page URL for mType. It re-reads the session values from YYUser on every call and
     * concatenates them without URL-encoding.
     */
    public String getUrl() {
        String token = YYUser.getInstance().getUcToken();
        YYUser.getInstance().getUserToken();
        String ucPartyId = YYUser.getInstance().getUcPartyId();
        String ucUserId = YYUser.getInstance().getUcUserId();
        String name = YYUser.getInstance().getName();
        String loginName = YYUser.getInstance().getLoginName();
        // The business pages get only the token. The insurance pages get only the token, on the
        // insurance host. The service pages also get ucUserId and ucPartyId. The after-sales pages
        // also get a fixed sourceType of 2. For example, type 18 yields CAR_INSURANCE_URL +
        // "/wap/insurance/order/list?token=" + token.
        switch (mType) {
            case CAR_SOURCE:  //车易寻车

                return CAR_BUSINESS_URL + "/wap/index?token=" + token;
            case CAR_FIND_MANAGER:  //寻车管理
                return CAR_BUSINESS_URL + "/wap/add?token=" + token;
            case CAR_SOURCE_PUBLISH: //发布车源

                return CAR_BUSINESS_URL + "/wap/addCarSource?token=" + token;
            case CAR_SOURCE_MANAGER: //车源管理
                return CAR_BUSINESS_URL + "/wap/myCarSourceManager?token=" + token;
            case CAR_FIND_PUBLISH: //发布寻车
                return CAR_BUSINESS_URL + "/mobile/myCenter?token=" + token;
            case CAR_INSURANCE_INQUIRY://报价询价
                return CAR_INSURANCE_URL + "/front_insb/#/index?token=" + token;
            case CAR_INSURANCE_ORDER://商业险
                return CAR_INSURANCE_URL + "/wap/insurance/order/list?token=" + token;
            case CAR_REMIND://提醒客户
                return CAR_INSURANCE_URL + "/wap/insurance/remind/list?token=" + token;
            case CAR_INSURANCE_OTHER://非车险
                return CAR_INSURANCE_URL + "/front_insb/#/nonCar?token=" + token;
            case CAR_INSURANCE_NOCAR_ORDER://其它险订单
                return CAR_INSURANCE_URL + "/wap/insurance/noncar/order/list?token=" + token;
            case CAR_INSURANCE_RENEW_SEACH://商业险续保检索
                return CAR_INSURANCE_URL + "/wap/renewal/entry?token=" + token;
            case CAR_INSURANCE_SCAN://商业险引擎识别
                return CAR_INSURANCE_URL + "/discern/home?token=" + token;
            case CAR_INSURANCE_INTEGRAL://车险积分查询
                return CAR_INSURANCE_URL + "/front_claim/#/front_claim/index/?token=" + token;
            case CAR_INSURANCE_NEWLYDAMAGE://出险报案
                return CAR_INSURANCE_URL + "/front_claim/#/front_claim/newlydamage?token=" + token;
            case CAR_INSURANCE_WAITINGCAR://待车理赔
                return CAR_INSURANCE_URL + "/front_claim/#/front_claim/waitingCar?token=" + token;
            case CAR_INSURANCE_SETTLEMENT://车险理赔结算
                return CAR_INSURANCE_URL + "/front_claim/#/front_claim/Settlement?token=" + token;
            case CAR_INSURANCE_CARLIST://车险客户列表客户列表
                return CAR_INSURANCE_URL + "/front_claim/#/front_customer/carlist?token=" + token;
            case CAR_MANAGER_SERVICE://服务项目
                return "https://css.shop.example/#/writeoff?token=" + token + "&ucUserId=" + ucUserId + "&ucPartyId=" + ucPartyId;
            case CAR_MANAGER_SERVICE_RECORD://核销记录
                return "https://css.shop.example/#/writeoffrecord?token=" + token + "&ucUserId=" + ucUserId + "&ucPartyId=" + ucPartyId;
            case CAR_MANAGER_SERVICE_YYRECORD://预约记录
                return "https://css.shop.example/#/product/appointrecord?token=" + token + "&ucUserId=" + ucUserId + "&ucPartyId=" + ucPartyId;
            case CAR_MANAGER_SERVICE_PRODUCT://服务产品项
                return "https://css.shop.example/#/product/serveproduct?token=" + token + "&ucUserId=" + ucUserId + "&ucPartyId=" + ucPartyId;
            case CAR_MANAGER_MATINTENANCE_CAPTION://保养品项
                return "https://miswap.shop.example/#/storerelease?token=" + token + "&ucUserId=" + ucUserId + "&ucPartyId=" + ucPartyId;
            case CAR_MANAGER_RESCUE_CAPTION://救援品项
                return "https://css.shop.example/#/writeoffrecord?token=" + token + "&ucUserId=" + ucUserId + "&ucPartyId=" + ucPartyId;
            case CAR_MANAGER_TICKER_CAPTION://票证品项
                return "https://css.shop.example/#/writeoffrecord?token=" + token + "&ucUserId=" + ucUserId + "&ucPartyId=" + ucPartyId;
            case NEW_CAR_ORDER_MANAGER://车品售后订单管理
                return CAR_NEW_URL + "/#/orderList?token=" + token + "&projectId=" + "projectId" + "&sourceType=" + "2" + "&ucUserId=" + ucUserId + "&ucPartyId=" + ucPartyId;
            case NEW_CAR_SERVICE_MANAGER://车品售后费用结算
                return CAR_NEW_URL + "/#/chargeSettlement?token=" + token + "&projectId=" + "projectId" + "&sourceType=" + "2" + "&ucUserId=" + ucUserId + "&ucPartyId=" + ucPartyId;
            case NEW_CAR_BOOK://车品售后预约车型
                return CAR_NEW_URL + "/#/vehicleModel?token=" + token + "&projectId=" + "projectId" + "&sourceType=" + "2" + "&ucUserId=" + ucUserId + "&ucPartyId=" + ucPartyId;
            case NEW_CAR_STORE_MANAGER://车品售后服务网点管理
                return CAR_NEW_URL + "/#/storeManage?token=" + token + "&projectId=" + "projectId" + "&sourceType=" + "2" + "&ucUserId=" + ucUserId + "&ucPartyId=" + ucPartyId;
            case NEW_CAR_ACCEPT://车品售后验毕接车
                return CAR_NEW_URL + "/#/orderReceiveProcedures?token=" + token + "&projectId=" + "projectId" + "&sourceType=" + "2" + "&ucUserId=" + ucUserId + "&ucPartyId=" + ucPartyId;
            case NEW_CAR_ACCEPT_1://车型售后受理接车
                return CAR_NEW_URL + "/#/orderReceiveCar?token=" + token + "&projectId=" + "projectId" + "&sourceType=" + "2" + "&ucUserId=" + ucUserId + "&ucPartyId=" + ucPartyId;
            // This case sends only the user and party ids, with no token.
            case CAR_MANAGER_SERVICE_RECEIVE://保养承接
                return "https://css.shop.example/#/product/serveundertake?ucUserId=" + ucUserId + "&ucPartyId=" + ucPartyId;
            case NEW_CAR_TOOLS://扩展工具
                return CAR_NEW_URL + "/#/extensionTool?token=" + token + "&projectId=" + "projectId" + "&sourceType=" + "2" + "&ucUserId=" + ucUserId + "&ucPartyId=" + ucPartyId;
            case NEW_CAR_SEE_CAR://约车列表
                return CAR_NEW_URL + "/#/appointmentList?token=" + token + "&projectId=" + "projectId" + "&sourceType=" + "2" + "&ucUserId=" + ucUserId + "&ucPartyId=" + ucPartyId;
            // The only case with side effects: it wires the navigation button to finish, sets the
            // title and shows the toolbar. It passes name and loginName as c1 and c2. Because
            // onBackPressed also calls getUrl, these steps run again on each back press.
            case CAR_INSURANCE_SERVICE:
                mBinding.navigationBarButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                mBinding.navigationBarTitle.setText("保险客服");
                mBinding.flMallActivityTtb.setVisibility(View.VISIBLE);
                return CAR_INSURANCE_URL + "/front_insb/#/tencent?c1=" + name+"&c2="+loginName;
            // Covers -1 from a missing extra and any unlisted type.
            default:
                return "";
        }
    }

    /**
     * Lets the page close this screen.
     */
    @android.webkit.JavascriptInterface
    public void back() {
        finish();
    }

    /**
     * Bridge calls arrive off the main thread, so the launch is posted with runOnUiThread. The
     * scan type is also the request code: 1 opens the VIN camera route, 2 opens OCRActivity and 3
     * opens the QR capture route. Any other value does nothing, and onActivityResult branches on
     * the same three codes.
     */
    @android.webkit.JavascriptInterface
    public void toScanVin(int type) {
        NewCarAndInsuranceWebActivity activity = this;
        runOnUiThread(() -> {
            if (type == 1) {
                ARouter.getInstance().build("/yy/ORCCameraActivity")
                        .withBoolean("camera", true)
                        .withString("scan_type", "VIN")
                        .navigation(activity, 1);
            } else if (type == 2) {
                startActivityForResult(new Intent(activity, OCRActivity.class), type);
            } else if (type == 3) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("showCode", false);
                ARouter.getInstance().build("/zxing/CaptureActivity").with(bundle).navigation(activity, type);
            }
        });

    }

    /**
     * Static, so the timestamp is shared by every instance of this screen. It limits forced
     * logouts to one per 15 seconds. For example, a call at 10 s after the last logout is ignored,
     * and one at 16 s logs out again.
     */
    static Long lostTime = 0L;
    @android.webkit.JavascriptInterface
    public void JSJumpToLoginMainVC() {
        NewCarAndInsuranceWebActivity activity = this;
        runOnUiThread(() -> {
            // Compares against 15 × 1000 ms. The timestamp is updated before logout, so calls that
            // arrive during the logout fall inside the window.
            if (System.currentTimeMillis() - lostTime > 15 * 1000) {
                lostTime = System.currentTimeMillis();
                LogoutUtils.logout();
                NavigateUtils.startActivityClearTop(activity, UserLoginViewPageActivity.class);
            }
        });
    }


    /**
     * Opens JyjQuoteActivity with index 2 and the order id from the page as extras. Unlike the
     * other bridge methods, it starts the activity directly, without posting to the UI thread.
     */
    @android.webkit.JavascriptInterface
    public void callAskOrder(String id) {
        Intent intent = new Intent(NewCarAndInsuranceWebActivity.this, JyjQuoteActivity.class);
        intent.putExtra("index", 2);
        intent.putExtra("askOrderId", id);
        startActivity(intent);
    }

    /**
     * Stores the page's type and count for onActivityResult, then opens the multi-select picker.
     * Any type other than -1 makes the batch go back through chooseImage as one JSON array.
     */
    @android.webkit.JavascriptInterface
    public void callSystemCamera(int type, int count) {
        NewCarAndInsuranceWebActivity activity = this;
        runOnUiThread(() -> {
            mPicType = type;
            mPicCount = count;
            imagePicker.setSelectLimit(mPicCount);
            imagePicker.setMultiMode(true);
            startActivityForResult(new Intent(activity, ImageGridActivity.class), IMAGE_PICKER);
        });

    }

    /**
     * Expects a JSON object with shareContent, shareImageURL, shareTitle and shareUrl. Null or
     * empty input is ignored, and malformed JSON is only logged. The values reach umShare in the
     * order title, content, url, image.
     */
    @android.webkit.JavascriptInterface
    public void chezhuShare(String shareValue) {
        NewCarAndInsuranceWebActivity activity = this;
        runOnUiThread(() -> {
            try {
                if (!TextUtils.isEmpty(shareValue)) {
                    Log.d("share", shareValue);
                    JSONObject jsonObject = new JSONObject(shareValue);
                    String webshareContent = jsonObject.stringForKey("shareContent");
                    String webImgurl = jsonObject.stringForKey("shareImageURL");
                    String webshareTitle = jsonObject.stringForKey("shareTitle");
                    String webshareUrl = jsonObject.stringForKey("shareUrl");
                    Utils.umShare(activity, webshareTitle, webshareContent, webshareUrl, webImgurl);

                }
            } catch (JSONException e) {
                Log.e("share", "获取json字符串有误！！！");
            }
        });

    }

    /**
     * Downloads the image at the given URL into the gallery and shows a toast for success or
     * failure.
     */
    @android.webkit.JavascriptInterface
    public void savePic(String url) {
        NewCarAndInsuranceWebActivity activity = this;
        runOnUiThread(() -> ImageSaveUtil.saveImageUrlToGallery(activity, url, new ImageSaveUtil.OnListener() {
            @Override
            public void onSuccess(String path) {
                ToastUtils.showLongToast("已保存到相册！");
            }

            @Override
            public void onFail() {
                ToastUtils.showLongToast("下载失败！");
            }
        }));

    }

    /**
     * Also exposed to the page through the bridge. The work is posted to the UI thread because a
     * bridge call does not arrive on it.
     */
    @android.webkit.JavascriptInterface
    @Override
    public void onBackPressed() {
        runOnUiThread(() -> {
            // Finishes the activity when the current type builds the customer-service URL, which
            // is recognised by its path prefix.
            if (getUrl().contains("/front_insb/#/tencent?c1=")) {
                finish();
            }
            // Steps back through web history while there is any. Otherwise the default back
            // handling runs.
            if (mBinding.x5WebView.canGoBack()) {
                mBinding.x5WebView.goBack();
            } else {
                super.onBackPressed();
            }
        });
    }


    /**
     * Runs three stages in order: answer any pending chooser callback, deliver scan codes on
     * RESULT_OK, then process an image batch on result code 1004. One result can pass through more
     * than one stage.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On cancel or an empty result, the pending callback gets an empty value (Uri.EMPTY or a
        // zero-length array) so the page's file input is not left waiting. The early return keeps
        // null data out of the later stages.
        if (data == null) {
            if (uploadMessage != null) {
                uploadMessage.onReceiveValue(Uri.EMPTY);
                uploadMessage = null;
            } else if (uploadMessageAboveL != null) {
                Uri[] uris = new Uri[0];
                uploadMessageAboveL.onReceiveValue(uris);
                uploadMessageAboveL = null;
            }
            return;
        }
        // A single-value callback gets only the first picked path. A multi-URI callback gets every
        // path in pick order.
        ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
        if (images != null && !images.isEmpty()) {
            if (uploadMessage != null) {
                uploadMessage.onReceiveValue(Uri.parse(images.get(0).path));
                uploadMessage = null;

            } else if (uploadMessageAboveL != null) {
                Uri[] array = new Uri[images.size()];
                for (int i = 0; i < images.size(); i++) {
                    array[i] = Uri.parse(images.get(i).path);
                }
                uploadMessageAboveL.onReceiveValue(array);
                uploadMessageAboveL = null;
            }
        }
        // Each request code here matches a scan type from toScanVin.
        if (resultCode == RESULT_OK) {//是否选择，没选择就不会继续
            if (requestCode == 2) {
                // OCRActivity returns its recognised text under the "number" extra.
                String result = data.getExtras().getString("number");
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("code", result);
                jsonObject.put("type", requestCode);
                // 转义后再放进单引号的 JS 字符串里
                String json = jsonObject.toString().replace("\\", "\\\\").replace("'", "\\'");
                mBinding.x5WebView.evaluateJavascript("javascript:startScan('" + json + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });
            } else if (requestCode == CAR_SOURCE) {

                // Prefers the "mall_vin" extra and falls back to "code" when it is empty or
                // missing.
                String code = data.getStringExtra("mall_vin");
                if (TextUtils.isEmpty(code)) {
                    code = data.getStringExtra("code");
                }
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("code", code);
                jsonObject.put("type", requestCode);
                String json = jsonObject.toString().replace("\\", "\\\\").replace("'", "\\'");
                mBinding.x5WebView.evaluateJavascript("javascript:startScan('" + json + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });

            } else if (requestCode == CAR_FIND_PUBLISH) {
                // The QR capture screen returns its result under "qr_scan_result".
                String qrScanResult = data.getStringExtra("qr_scan_result");
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("code", qrScanResult);
                jsonObject.put("type", requestCode);
                String json = jsonObject.toString().replace("\\", "\\\\").replace("'", "\\'");
                mBinding.x5WebView.evaluateJavascript("javascript:startScan('" + json + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });
            }

        }

        // 1004 is the picker's result code. The batch is handled only for IMAGE_PICKER requests
        // with data present.
        if (resultCode == 1004) {//图片选择返回
            if (data != null && requestCode == IMAGE_PICKER) {

                ArrayList<ImageItem> imagesdft = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (imagesdft == null) {
                    return;
                }
                try {
                    // Resets the shared batch state so that a new batch starts from zero.
                    count = 0;
                    uploaderImages = new JSONArray();
                    // Each item is read as a bitmap, compressed by comp and base64-encoded on the
                    // io scheduler. Results are delivered on the main thread. A file that fails to
                    // read becomes null and passes through every step as null.
                    Observable.from(imagesdft).map(imageItem -> {
                        Bitmap bitmap = null;
                        try {

                            // The picker gives a plain path, so a file URI is built from it before
                            // the bitmap is read.
                            bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), Uri.parse("file:///" + imageItem.path));

                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        return bitmap;
                    }).map(bitmap -> {
                        return bitmap == null ? null : comp(bitmap);
                    }).map(byteArrayOutputStream -> {
                        if (byteArrayOutputStream == null) {
                            return null;
                        }
                        byte[] bytes = byteArrayOutputStream.toByteArray();
                        // NO_WRAP keeps line breaks out of the output, because a line break would
                        // break the single-quoted JavaScript string built later.
                        return android.util.Base64.encodeToString(bytes, Base64.NO_WRAP);
                    })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ProgressSubscriber<String>(NewCarAndInsuranceWebActivity.this) {
                                @Override
                                public void onNext(String s) {
                                    // Null results are counted too, so the completion check still
                                    // runs when some files fail. For example, with 3 images and
                                    // the second unreadable, the array holds 2 entries and is sent
                                    // when count reaches 3.
                                    count++;
                                    if (s != null) {
                                        uploaderImages.put("data:image/png;base64," + s);
                                    }
                                    //发送数据给网页
                                    if (count == imagesdft.size()) {
                                        // With no bridge request pending, only the last result is
                                        // sent, through getUrl. If that last result is null,
                                        // nothing is sent.
                                        if (mPicType == -1) {
                                            if (s == null) {
                                                return;
                                            }
                                            String url = "data:image/png;base64," + s;
                                            mBinding.x5WebView.evaluateJavascript("javascript:getUrl('" + url + "')", new ValueCallback<String>() {
                                                @Override
                                                public void onReceiveValue(String value) {
                                                }
                                            });
                                        } else {
                                            // Sends {"image":[...data URLs], "type":mPicType} to
                                            // chooseImage, then clears mPicType so the next batch
                                            // defaults to getUrl.
                                            JSONObject jsonObject = new JSONObject();
                                            jsonObject.put("image", uploaderImages);
                                            jsonObject.put("type", mPicType);
                                            mBinding.x5WebView.evaluateJavascript("javascript:chooseImage('" + jsonObject.toString() + "')", new ValueCallback<String>() {
                                                @Override
                                                public void onReceiveValue(String value) {

                                                }
                                            });
                                            mPicType = -1;
                                        }
                                    }
                                }
                            });
                } catch (Exception e) {
                }
                Log.e(TAG, imagesdft.get(0).path);
            } else {
                // Reached when result code 1004 arrives without data or for a request code other
                // than IMAGE_PICKER.
                Toast.makeText(NewCarAndInsuranceWebActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * 先质量压缩 大小无变化
     * 采样率压缩 减小大小  //未使用
     */

    private ByteArrayOutputStream comp(Bitmap image) {
        // Encodes the bitmap as JPEG at quality 100. If that output is over 1024 KB, it encodes
        // again at quality 50. For example, 1536 KB exceeds the limit and is redone at 50. There
        // is only one retry, so the returned bytes can still be larger than 1024 KB.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 100;
        if (baos.toByteArray().length / 1024 > 1024) {
            baos.reset();
            options = 50;
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
        }
        new ByteArrayInputStream(baos.toByteArray());
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        newOpts.inJustDecodeBounds = true;//只读边,不读内容
        newOpts.inJustDecodeBounds = false;
        int w = newOpts.outWidth;
        int h = newOpts.outHeight;
        float hh = 800;
        float ww = 480;
        int be = 1;//be=1表示不缩放
        if (w > h && w > ww) {//如果宽度大的话根据宽度固定大小缩放
            be = (int) (newOpts.outWidth / ww);
        } else if (w < h && h > hh) {//如果高度高的话根据高度固定大小缩放
            be = (int) (newOpts.outHeight / hh);
        }
        if (be <= 0) be = 1;
        newOpts.inSampleSize = be;//设置缩放比例
        newOpts.inPreferredConfig = Bitmap.Config.RGB_565;//降低图片从ARGB888到RGB565
        return baos;
    }

    /**
     * Stores the multi-URI callback and opens the picker with whatever limit and mode were last
     * set on the shared instance. onActivityResult answers the callback.
     */
    @Override
    public void openImageChooserActivity1(ValueCallback<Uri[]> filePathCallback) {
        uploadMessageAboveL = filePathCallback;
        startActivityForResult(new Intent(NewCarAndInsuranceWebActivity.this, ImageGridActivity.class), IMAGE_PICKER);
    }

    @Override
    public void openImageChooserActivity2(ValueCallback<Uri> uploadMsg) {
        // Single-value variant. The callback is answered with the first picked path or with
        // Uri.EMPTY.
        uploadMessage = uploadMsg;
        startActivityForResult(new Intent(NewCarAndInsuranceWebActivity.this, ImageGridActivity.class), IMAGE_PICKER);
    }

    @Override
    public void openImageChooserActivity3(ValueCallback uploadMsg) {
        // Untyped variant. It shares the uploadMessage slot, so it is answered exactly like the
        // single-value callback.
        uploadMessage = uploadMsg;
        startActivityForResult(new Intent(NewCarAndInsuranceWebActivity.this, ImageGridActivity.class), IMAGE_PICKER);
    }

    @Override
    public void pickImg(Uri uri) {

    }

    @Override
    public void dismiss() {

        // Answers the pending chooser callback when the dialog closes. Here the multi-URI callback
        // gets a one-element array holding Uri.EMPTY, not the zero-length array used in
        // onActivityResult.
        if (uploadMessage != null) {
            uploadMessage.onReceiveValue(Uri.EMPTY);
            uploadMessage = null;

        } else if (uploadMessageAboveL != null) {
            Uri[] uris = new Uri[1];
            uris[0] = Uri.EMPTY;
            uploadMessageAboveL.onReceiveValue(uris);
            uploadMessageAboveL = null;
        }
    }
}
