package com.obdator.commonwidget;

import android.widget.ProgressBar;

/**
 * Web chrome client that animates a progress bar while a page loads and fades it out at 100%.
 */
public class ProgressWebChromeClient extends com.obdator.autozierp.widget.ProgressWebChromeClient {

    public ProgressWebChromeClient(ProgressBar progressView) {
        super(progressView);
    }
}
