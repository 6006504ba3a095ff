/*
 * Lets the user switch password-free automatic payment on or off for their party, and shows a
 * bank-card page while it is on. getData fetches the current flag and phone number and sets both
 * checkboxes from them; loadUrl then either fetches and loads the bank-list page or hides the web
 * view. Touches on the toggle are consumed: they open a confirmation dialog to switch off or a
 * phone verification dialog to switch on, and fixData sends the new flag and then runs loadUrl
 * again. AppWebClient watches page navigation and finishes the activity with RESULT_OK when a
 * payment-result address appears.
 */
package com.daltatix.home.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.basejava.util.ToastUtils;
import com.obdator.commonwidget.LoadingDialog;
import com.base.BaseActivity;
import com.flyco.dialog.widget.NormalDialog;
import com.daltatix.home.dialog.PhoneVerifyDialog;
import com.daltatix.home.model.HomeBean;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.net.http.HttpRequest;
import com.net.subscribers.ProgressSubscriber;
import com.jalnoren.b2bautozimall.R;
import com.jalnoren.b2bautozimall.databinding.ActivityNoPasswordPayBinding;
import com.elnelin.register.LicenceActivity;
import com.yy.common.util.YYLog;
import com.yy.common.util.YYUser;

public class NoPassWordPayActivity extends BaseActivity<ActivityNoPasswordPayBinding> implements PhoneVerifyDialog.PhoneVerifyListener {
    /**
     * Created on first use and then reused, so the close dialog and the verification dialog each
     * exist at most once per activity.
     */
    NormalDialog closeDialog;
    PhoneVerifyDialog dialog;
  /**
   * Last flag confirmed by the server, set in getData and again after each successful fixData.
   */
  private boolean defaultOpen;
    private LoadingDialog loadingDialog;
   /**
    * Phone number returned by getData; handed to the verification dialog and sent with each flag
    * change, as an empty string while still null.
    */
   String mobile;
    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_no_password_pay;
    }

    @Override
    protected void initViews() {
        AppBar bar = new AppBar("开通免密代扣");
        bar.leftCommon = new ReplyCommand<>(() -> finish());
        mBinding.toolBar.setAppbar(bar);
        initWebView();
        loadingDialog = new LoadingDialog(this);

        // Type 2 is passed to LicenceActivity as an extra; this screen does not read it back.
        mBinding.tvLicence.setOnClickListener((v) -> {
               Intent intent = new Intent(this, LicenceActivity.class);
               intent.putExtra("type", 2);
               this.startActivity(intent);
        });

        mBinding.ckToggle.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the touch, so the touch itself does not change the
                // checkbox; its state changes only when a server reply calls setChecked.
                if (!mBinding.ckLicence.isChecked()){
                    ToastUtils.showLongToast("请先勾选服务协议");
                    return true;
                }
                // A checked toggle means the service is on, so the tap asks to close it; the
                // confirm button sends flag "0" with an empty verification code.
                if (mBinding.ckToggle.isChecked()){
                    if (closeDialog == null){
                        closeDialog = new NormalDialog(NoPassWordPayActivity.this);
                        closeDialog.title("关闭服务");
                        closeDialog.content("是否确认关闭免密支付服务？");
                        closeDialog.btnNum(2);
                        closeDialog.btnText("取消","确定");
                        closeDialog.setOnBtnClickL(() -> closeDialog.dismiss(), () -> {
                            fixData("0","");
                            closeDialog.dismiss();
                        });
                    }
                    closeDialog.show();
                }else{
                   // The verification dialog keeps the mobile value it was built with, so a number
                   // fetched after the first tap does not reach it.
                   if (dialog==null){
                       dialog=new PhoneVerifyDialog(NoPassWordPayActivity.this,mobile,NoPassWordPayActivity.this);
                   }
                   dialog.widthScale(0.8f);
                   dialog.show();
                }

                return true;
            }
        });
        getData();
    }

    public void  getData(){
        String partyId = YYUser.getInstance().getPartyId();
        HttpRequest.getEasyPayFlag(partyId).subscribe(new ProgressSubscriber<HomeBean>(this) {
            @Override
            public void onNext(HomeBean bean) {
                // Only the exact string "1" counts as on; null or any other value leaves both
                // checkboxes unchecked and the web view hidden.
                defaultOpen = "1".equals(bean.easyPayFlag);
                mBinding.ckToggle.setChecked("1".equals(bean.easyPayFlag));
                mBinding.ckLicence.setChecked("1".equals(bean.easyPayFlag));
                mobile = bean.mobile;
                // loadUrl reads the toggle that was just set above, so this order decides whether
                // the bank-list page is fetched.
                loadUrl(partyId);
            }
            @Override
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
            public void onError(Throwable e) {
                super.onError(e);
                ToastUtils.showToast(e.getMessage());
            }
        });
    }

    private void  loadUrl(String partyId){
        // The toggle decides the branch; both callers set it from the server reply before calling
        // this method.
        if (mBinding.ckToggle.isChecked()){
            HttpRequest.getEasyPayBankListUrl(partyId).subscribe(new ProgressSubscriber<HomeBean>(this) {
                @Override
                public void onNext(HomeBean bean) {
                    mBinding.webView.setVisibility(View.VISIBLE);
                    mBinding.webView.loadUrl(bean.requestUrl);
                }
            });
        }else{
            mBinding.webView.setVisibility(View.GONE);
        }
    }

    public void  fixData(String easyPayFlag,String verifyCode){
        String partyId = YYUser.getInstance().getPartyId();
        HttpRequest.setEasyPayFlagOpt(partyId,easyPayFlag,mobile==null?"":mobile,verifyCode).subscribe(new ProgressSubscriber(this) {
            @Override
            public void onNext(Object o) {
                // The checkboxes take the requested flag only after the server accepts it; on
                // error they keep their previous state.
                mBinding.ckToggle.setChecked("1".equals(easyPayFlag));
                mBinding.ckLicence.setChecked("1".equals(easyPayFlag));
                defaultOpen = mBinding.ckToggle.isChecked();
                ToastUtils.showToast("设置成功！");
                loadUrl(partyId);
            }
            @Override
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
            public void onError(Throwable e) {
                super.onError(e);
                ToastUtils.showToast(e.getMessage());
            }
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void initWebView() {
        mBinding.webView.setFocusable(true);
        WebSettings webSettings = mBinding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        AppWebClient webClient = new AppWebClient();
        mBinding.webView.setWebViewClient(webClient);
    }

    private void show() {
        if (loadingDialog != null) {
            loadingDialog = LoadingDialog.getDialog(this);
        }
        loadingDialog.show();
    }

    private void hide() {
        if (loadingDialog != null) {
            loadingDialog.hide();
        }
    }

    @Override
    public void comfirm(String verifyCode) {
        // Sends flag "1" with the entered code; the dialog is dismissed right away, before the
        // server replies.
        fixData("1",verifyCode);
    dialog.dismiss();
    }

    private class AppWebClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            YYLog.e("onPageStarted " + url);
            // An address containing getPayResult.mpi ends the flow as a success and skips the
            // loading dialog; any other page shows it until onPageFinished hides it.
            if (url.contains("getPayResult.mpi")) {
                setResult(RESULT_OK);
                finish();
            } else {
                show();
                super.onPageStarted(view, url, favicon);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            YYLog.e("onPageFinished");
            hide();
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            YYLog.e("onReceivedError");
            // Only main-frame failures hide the web view; failed sub-resources such as images
            // leave it visible, and INVISIBLE keeps its space in the layout.
            if (request.isForMainFrame()) mBinding.webView.setVisibility(View.INVISIBLE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            YYLog.i("shouldOverrideUrlLoading url: " + url);
            // An address containing any one of these three markers is treated as a finished flow:
            // the activity returns RESULT_OK and the web view does not load it.
            if (url.contains("pay_bg_return") || url.contains("getPayResult") || url.contains("http://shopcallback.example")) {
                setResult(RESULT_OK);
                finish();
                return true;
            } else if (url.startsWith("lzjf://")) {
                // hand the bank card binding page over to the system browser
                startBrowser("https://pc.payment.example/fupay/bindNewQuickBankCardApp?" + url.split("//")[1]);
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            YYLog.i("onLoadResource url: " + url);
            super.onLoadResource(view, url);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            YYLog.i("shouldInterceptRequest request: " + request);
            return super.shouldInterceptRequest(view, request);
        }

        private void startBrowser(String json) {
            // Opens the address with ACTION_VIEW so the system picks a browser; startActivity
            // throws ActivityNotFoundException if no app can handle it.
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(json);
            intent.setData(content_url);
            startActivity(intent);
        }

    }
}
