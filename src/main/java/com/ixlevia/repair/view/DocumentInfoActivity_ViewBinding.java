/*
 * Binds DocumentInfoActivity's three image-button fields and its WebView field by view id, and
 * clears them again on unbind.
 */
package com.ixlevia.repair.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdator.module_yyc.R;

public class DocumentInfoActivity_ViewBinding implements Unbinder {
    private DocumentInfoActivity target;

    @UiThread
    public DocumentInfoActivity_ViewBinding(DocumentInfoActivity target) {
        // The one-argument form looks the views up in the activity's window decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DocumentInfoActivity_ViewBinding(DocumentInfoActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the view is absent or of another type, and the quoted
        // field name appears in that error.
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        target.mIvAsk = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.iv_ask, "field 'mIvAsk'", ImageView.class);
        target.mIvInfo = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.iv_info, "field 'mIvInfo'", ImageView.class);
        target.mWebView = Utils.findRequiredViewAsType(source, com.umeng.R.id.webView, "field 'mWebView'", WebView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        DocumentInfoActivity target = this.target;
        // A second unbind throws, because target is set to null before the fields are cleared.
        // Nulling the fields lets the activity drop its view references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvBack = null;
        target.mIvAsk = null;
        target.mIvInfo = null;
        target.mWebView = null;


    }
}
