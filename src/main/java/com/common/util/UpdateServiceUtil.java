/*
 * Runs as a started service that downloads an update APK through the system DownloadManager and
 * opens the installer when the download finishes. onStartCommand passes the "downurl" extra to
 * initDownManager. If the system download component is disabled, initDownManager sends the user to
 * its settings; otherwise it enqueues the download under a timestamped file name in the public
 * Downloads folder. A receiver registered for download-complete broadcasts sets the file's
 * permissions, opens it for installation by download id and stops the service. The manager, the
 * receiver and the file name are fields shared between the start call and that receiver.
 */
package com.common.util;

import android.annotation.TargetApi;
import android.app.DownloadManager;
import android.app.Service;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.util.Date;

public class UpdateServiceUtil extends Service {
    DownloadManager manager;
    DownloadCompleteReceiver receiver;
    String mFileName;

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void initDownManager(String downUrl) {

        manager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        // Removes a receiver left by an earlier start command, so that receiver does not stay
        // registered alongside the new one.
        if (receiver != null)
            unregisterReceiver(receiver);
        receiver = new DownloadCompleteReceiver();

        DownloadManager.Request down = new DownloadManager.Request(
                Uri.parse(downUrl));


        // 设置允许使用的网络类型，这里是移动网络和wifi都可以
        down.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE
                | DownloadManager.Request.NETWORK_WIFI);

        down.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);

        down.setVisibleInDownloadsUi(true);

        // A disabled system download provider is treated as unusable, so the user is sent to its
        // settings instead of enqueuing.
        int state = getApplication().getPackageManager()
                .getApplicationEnabledSetting(
                        "com.android.providers.downloads");
        if (state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED
                || state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER
                || state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED) {// 如果下载管理器被禁止了
            Toast.makeText(
                    this,
                    "请检查下载管理器是否正常运行。如果无法正常运行，请从官网更新最新版本。",
                    Toast.LENGTH_LONG).show();

            try {
                Intent intent = new Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri data = Uri.parse("package:"
                        + "com.android.providers.downloads");
                intent.setData(data);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
                Intent intent = new Intent(
                        Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
            stopSelf();
        } else {
            Toast.makeText(this, "后台正在下载中....", Toast.LENGTH_SHORT).show();
            try {
                File destDirectory = Environment
                        .getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                if (!destDirectory.exists() || !destDirectory.isDirectory())
                    destDirectory.mkdirs();
                // Current epoch milliseconds give each start its own name, and the receiver
                // rebuilds the file path from this field.
                mFileName = new Date().getTime() + ".apk";

                down.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, mFileName);

            } catch (Exception e) {
            }

            manager.enqueue(down);

        }
        // Registered in both branches; onDestroy removes it.
        registerReceiver(receiver, new IntentFilter(
                DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A sticky restart by the system delivers a null intent with no URL, so nothing is
        // downloaded.
        if (intent == null)
            return super.onStartCommand(intent, flags, startId);
        initDownManager(intent.getStringExtra("downurl"));
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        // Guards against onDestroy running before any start command has registered a receiver.
        if (receiver != null)
            unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    class DownloadCompleteReceiver extends BroadcastReceiver {

        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(
                    DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
                // The completion broadcast carries the id of the download that finished, or -1
                // when the extra is absent.
                long id = intent.getLongExtra(
                        DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                File destDirectory = Environment
                        .getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                //修改APK文件权限
                if (destDirectory.exists() && destDirectory.listFiles() != null) {
                    // Sets mode 644 on the downloaded file so that other apps, such as the package
                    // installer, can read it from shared storage.
                    fixApkAuthority(new File(destDirectory.getPath() + "/" + mFileName));
                }
                File[] files = destDirectory.listFiles();
                if (files != null && files.length > 0) {
                    // Logs only the first entry of the Downloads listing, which need not be this
                    // APK.
                    Log.e("Update", files[0].toString());
                }

                // Resolves the installer URI from the download id rather than from mFileName, then
                // ends the service, whose onDestroy unregisters this receiver.
                installAPK(manager.getUriForDownloadedFile(id));
                stopSelf();
            }
        }

        private void installAPK(Uri uri) {
            try {
                // From Android N on, the read-URI grant lets the installer open the content URI
                // returned by DownloadManager.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setDataAndType(uri, "application/vnd.android.package-archive");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(uri, "application/vnd.android.package-archive");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }

        //修改APK权限
        private void fixApkAuthority(File file) {
            //授权644
            String command1 = "chmod";
            String command2 = "644";
            String command3 = file.getPath();
            String[] command = {command1, command2, command3};
            // The chmod process is started but not awaited, and its exit status and output are not
            // read.
            ProcessBuilder builder = new ProcessBuilder(command);
            try {
                builder.start();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
