package com.elnelin.order.orderpay;

import com.lanlafen.WebViewActivity;

/**
 * 支付页面: the pay tool's web page ("url", "title"); its result goes back to the pay choice.
 */
public class PayWebViewActivity extends WebViewActivity {
}
