package com.example.news.widget;

import android.net.Uri;
import android.view.View;
import android.widget.ProgressBar;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/**
 * Shows the load progress of an H5 page in a progress bar, hidden again at 100%. With a
 * CallPicAndGallery the page's file inputs open the host's picture chooser.
 */
public class ProgressWebChromeClient extends WebChromeClient {
    private final ProgressBar mProgressBar;
    private final CallPicAndGallery mCallPicAndGallery;

    public ProgressWebChromeClient(ProgressBar progressBar) {
        this(progressBar, null);
    }

    public ProgressWebChromeClient(ProgressBar progressBar, CallPicAndGallery callPicAndGallery) {
        this.mProgressBar = progressBar;
        this.mCallPicAndGallery = callPicAndGallery;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        mProgressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
        mProgressBar.setProgress(newProgress);
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        if (mCallPicAndGallery == null) {
            return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        }
        mCallPicAndGallery.openImageChooserActivity1(filePathCallback);
        return true;
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        if (mCallPicAndGallery == null) {
            super.openFileChooser(uploadMsg, acceptType, capture);
        } else {
            mCallPicAndGallery.openImageChooserActivity2(uploadMsg);
        }
    }

    /**
     * The host that picks pictures for the page and handles the page's back key.
     */
    public interface CallPicAndGallery {
        void onBackPressed();

        void openImageChooserActivity1(ValueCallback<Uri[]> filePathCallback);

        void openImageChooserActivity2(ValueCallback<Uri> uploadMsg);

        void openImageChooserActivity3(ValueCallback uploadMsg);
    }
}
