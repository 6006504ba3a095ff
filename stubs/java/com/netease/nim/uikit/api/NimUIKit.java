// Stand-in for the NetEase IM UI kit: there is no IM service, so a login always fails (code 415, network) on the main thread.
package com.netease.nim.uikit.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;

public class NimUIKit {
    public static void init(Context context, UIKitOptions options) {
    }

    public static AbortableFuture<LoginInfo> login(LoginInfo loginInfo, final RequestCallback<LoginInfo> callback) {
        final boolean[] aborted = {false};
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!aborted[0]) callback.onFailed(415);
        });
        return () -> aborted[0] = true;
    }

    /** Custom push text; unused without an IM service. */
    public static void setCustomPushContentProvider(Object provider) {
    }

    /** Online-state text; unused without an IM service. */
    public static void setOnlineStateContentProvider(Object provider) {
    }
}
