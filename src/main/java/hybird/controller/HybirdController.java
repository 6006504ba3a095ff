/*
 * Bridges JavaScript calls from the page in HybirdWebActivity to native actions. It can return a
 * chosen car model as the activity's result, start VIN scanning through OCRActivity, open the
 * voice screen, or close the page. callVIN and callVoice keep their CompletionHandler in a shared
 * field that getHandler exposes, so the reply can be sent once the started screen returns; request
 * codes 1002 and 1000 tell those two launches apart.
 */
package hybird.controller;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import base.lib.util.PermissionUtil;
import base.lib.util.ToastUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obdator.basejava.util.TxtUtils;
import com.scan.OCRActivity;

import hybird.HybirdWebActivity;

import org.json.JSONException;

import wendu.dsbridge.CompletionHandler;

public class HybirdController {
    private HybirdWebActivity hybirdWebActivity;
    /**
     * Only the latest callVIN or callVoice handler is kept; each call overwrites it, so only the
     * most recent pending request can be answered through getHandler.
     */
    private CompletionHandler<String> handler;

    public HybirdController(HybirdWebActivity hybirdWebActivity) {
        super();
        this.hybirdWebActivity = hybirdWebActivity;
    }

    public CompletionHandler<String> getHandler() {

        return handler;
    }

    @JavascriptInterface
    public String carModelSelected(Object msg) throws JSONException {

        Intent intent = new Intent();
        intent.putExtra("json", msg.toString());
        // The vin extra that opened this page is sent back with the model JSON, so the caller gets
        // both in one result.
        intent.putExtra("vin", TxtUtils.empty(hybirdWebActivity.getIntent().getStringExtra("vin")));
        // The result must be set before finish so the launching activity receives RESULT_OK with
        // these extras.
        hybirdWebActivity.setResult(Activity.RESULT_OK, intent);
        hybirdWebActivity.finish();
        return "";
    }

    @JavascriptInterface
    public void callVIN(Object msg, CompletionHandler<String> handler) throws JSONException {
        this.handler = handler;
        // Without camera permission the JavaScript callback is completed at once with an empty
        // string, so the page does not wait for a scan that never starts.
        if (PermissionUtil.checkPermission(hybirdWebActivity, Manifest.permission.CAMERA)) {
            startOCR();
        } else {
            ToastUtils.showToast("请打开相机权限");
            handler.complete("");
        }

    }

    private void startOCR() {
        Intent intent = new Intent(hybirdWebActivity, OCRActivity.class);
        intent.putExtra("scan_type", "VIN");
        hybirdWebActivity.startActivityForResult(intent, 1002);
    }

    @JavascriptInterface
    public void callVoice(Object msg, CompletionHandler<String> handler) throws JSONException {
        this.handler = handler;
        // The voice screen is opened by route path with request code 1000, so its result comes
        // back to hybirdWebActivity.
        ARouter.getInstance()
                .build("/voice/VoiceRegActivity")
                .navigation(hybirdWebActivity, 1000);
    }

    @JavascriptInterface
    public void close(Object msg, CompletionHandler<String> handler) throws JSONException {
        // Finishes the page without setting a result.
        hybirdWebActivity.finish();
    }
}
