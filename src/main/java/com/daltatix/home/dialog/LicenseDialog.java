/*
 * Shows a license page in a modal dialog that ignores back presses and outside touches, so the
 * user must either agree or close. Content starting with "http" loads directly; anything else is
 * treated as a server path and gets signed query parameters appended. Agreeing hands the dialog to
 * the listener, which decides what happens next; closing finishes the splash screen or ends the
 * process. The WebView is destroyed once the dialog leaves the window.
 */
package com.daltatix.home.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.flyco.dialog.widget.base.BaseDialog;
import com.net.constants.HttpConsts;
import com.jalnoren.b2bautozimall.R;
import com.ixraria.SplashActivity;
import com.tencent.smtt.sdk.WebView;
import com.utils.Utils;
import com.yy.common.util.YYUser;

public class LicenseDialog extends BaseDialog<LicenseDialog> {
    private final String content, mTitle;
    private final LicenseDialog.LicenseListener listener;
    private WebView webView;
    private TextView licenceTitle;
    private View tvAgree, tvCloseApp;

    public LicenseDialog(Context context, String content, String mTitle, LicenseDialog.LicenseListener listener) {
        super(context);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        this.content = content;
        this.mTitle = mTitle;
        this.listener = listener;
    }

    @Override
    public View onCreateView() {
        View view = View.inflate(mContext, R.layout.dialog_license, null);
        webView = (WebView) view.findViewById(com.example.news.R.id.content);
        licenceTitle = (TextView) view.findViewById(R.id.licence_title);
        tvAgree = view.findViewById(R.id.tv_agree);
        tvCloseApp = view.findViewById(R.id.tv_close_app);
        return view;
    }


    @Override
    public void setUiBeforShow() {
        // Built fresh each time the dialog is shown: time is the current milliseconds, and each
        // check value is the MD5 of its value joined with a fixed suffix.
        String SERVER_ADDRESS = HttpConsts.getServer();
        String time = System.currentTimeMillis() + "";
        String timeCheckValue = Utils.md5(time + "YOUR_TIME_SALT");
        String token = YYUser.getInstance().getUserToken();
        String tokenCheckValue = Utils.md5(token + "YOUR_TOKEN_SALT");
        licenceTitle.setText(mTitle);
        // The prefix test also matches https, so such URLs are loaded with no parameters added.
        if (content.startsWith("http")) {
            webView.loadUrl(content);
        } else {
            // relative paths are loaded from the server with signed time and token parameters
            String url = SERVER_ADDRESS
                    + content
                    + "?time=" + time
                    + "&timeCheckValue=" + timeCheckValue
                    + "&token=" + token
                    + "&tokenCheckValue=" + tokenCheckValue
                    + "&sourceType=2"
                    + "&projectId=2007"
                    + "&appFlag=cpf";
            webView.loadUrl(url);
        }


        // Agreeing does not dismiss the dialog; with a null listener the tap does nothing, and
        // because the dialog cannot be cancelled it stays up.
        tvAgree.setOnClickListener(v -> {
            if (listener != null) {
                listener.confirm(LicenseDialog.this);
            }
        });
        // When shown from SplashActivity only that activity finishes; from any other context the
        // whole process is terminated.
        tvCloseApp.setOnClickListener(v -> {
            dismiss();
            if (mContext instanceof SplashActivity) {
                ((SplashActivity) mContext).finish();
            } else {
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
            }
        });
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Guards against a WebView that was never created.
        if (webView != null) {
            webView.destroy();
        }
    }

    public interface LicenseListener {
        void confirm(BaseDialog baseDialog);
    }
}
