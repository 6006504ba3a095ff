/*
 * Helpers for app updates. The version name comes from a string resource, and the version code is
 * looked up for a fixed package name, returning 0 on failure. downloadApk passes a download URL to
 * UpdateServiceUtil as its "downurl" extra, which starts the download-and-install service.
 */
package com.common.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.jalnoren.b2bautozimall.R;
import com.yy.common.util.YYExceptionHandler;
import com.yy.common.util.YYLog;

public class UpdateUtil {

    public static String getVersionName(Context context) {
        return context.getString(R.string.app_version_name);
    }

    public int getVersionCode(Context context) {
        int versionCode = 0;
        try {
            versionCode = context.getPackageManager().getPackageInfo(
                    "com.qeegoo.o2orepairfactory", 0).versionCode;
        } catch (Exception e) {
            YYLog.e("版本号获取异常:" + e.getMessage());
            YYExceptionHandler.handle(e);
        }
        return versionCode;
    }

    public static void downloadApk(Context mContext, String mDownUrl) {
        Uri uri = Uri.parse(mDownUrl);
        Intent intent = new Intent(mContext, UpdateServiceUtil.class);
        intent.putExtra("downurl", mDownUrl);
        mContext.startService(intent);
    }
}
