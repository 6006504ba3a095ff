package com.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import base.lib.util.ToastUtils;

import com.yy.common.util.YYAdditions;
import com.yy.libs.org.json.JSONArray;
import com.yy.libs.org.json.JSONObject;

import java.util.List;

public class Utils {
    /** The page the customer-service chat reports as the user's place: title, goods id, name, price, image. */
    public static String xnTitle = "";
    public static String xnId = "";
    public static String xnName = "";
    public static String xnPrice = "";
    public static String xnImage = "";

    public static void setXNTitleAndId(String title, String id, String name, String price, String image) {
        xnTitle = title;
        xnId = id;
        xnName = name;
        xnPrice = price;
        xnImage = image;
    }

    public static void showToast(String text) {
        ToastUtils.showToast(text);
    }

    public static String md5(String text) {
        return YYAdditions.string.md5(text);
    }

    /** The beans as a JSON array (through Gson); null for a null list. */
    public static JSONArray convertToJSONArray(List<?> list) {
        return list == null ? null : new JSONArray(GsonUtil.GsonString(list));
    }

    public static JSONObject convertToJSONObject(Object bean) {
        return bean == null ? null : new JSONObject(GsonUtil.GsonString(bean));
    }

    /** Shows the view in a plain dialog in the middle of the screen, 85% of its width. */
    public static Dialog showCenterBigDialog(Context context, View view) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.show();
        Window window = dialog.getWindow();
        window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    public static void umShare(Activity activity, String title, String url, String imageUrl) {
        umShare(activity, title, "", url, imageUrl);
    }

    /** Shares the page through the system share sheet as text: title, content and link. */
    public static void umShare(Activity activity, String title, String content, String url, String imageUrl) {
        StringBuilder text = new StringBuilder(title == null ? "" : title);
        if (!TextUtils.isEmpty(content)) {
            text.append('\n').append(content);
        }
        if (!TextUtils.isEmpty(url)) {
            text.append('\n').append(url);
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, text.toString());
        activity.startActivity(Intent.createChooser(intent, "分享到"));
    }
}
