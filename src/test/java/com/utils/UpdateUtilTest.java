/*
 * Checks the update flow from UpdateUtil.downloadApk to a request queued with the system
 * DownloadManager. download() reads the service intent that downloadApk started, then runs
 * UpdateServiceUtil on that intent by hand, because a started service is only recorded.
 * downloadsApp installs a download provider package in a chosen enabled state, and that state
 * decides whether a request is queued or the user is sent to the provider's settings.
 * homeStartWithRelease opens the mall home against a copy of the server data whose released
 * version is replaced, and returns the service intent, if any, that the start-up check led to.
 */
package com.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.common.util.UpdateServiceUtil;
import com.common.util.UpdateUtil;
import com.elnelin.AccountWalk;
import com.ixraria.StartRunner;
import com.net.http.HttpParams;
import com.net.http.HttpRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * The mall home checks for an update once at start and downloads the newer version the
 * server names; downloading hands the apk address to the update service, which queues it with the
 * system download manager.
 */
@RunWith(StartRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class UpdateUtilTest {
    /**
     * Helpers and assertions share this application. Its shadow records the services and
     * activities that were started.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** The phone's download provider, in the given state. */
    private void downloadsApp(int state) {
        // Registers the provider package with the shadow package manager and then sets its enabled
        // state. DEFAULT lets the download be queued, and DISABLED_USER makes the service refuse,
        // as the two tests show.
        PackageInfo info = new PackageInfo();
        info.packageName = "com.android.providers.downloads";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        shadowOf(app.getPackageManager()).installPackage(info);
        app.getPackageManager().setApplicationEnabledSetting(info.packageName, state, 0);
    }

    private Intent download(String apk) {
        // downloadApk only starts the service. getNextStartedService takes that recorded intent
        // off the queue.
        UpdateUtil.downloadApk(app, apk);
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(UpdateServiceUtil.class.getName(), service.getComponent().getClassName());
        assertEquals(apk, service.getStringExtra("downurl"));
        // create() and then startCommand(flags 0, startId 1) run onCreate and onStartCommand with
        // the same intent that downloadApk built.
        Robolectric.buildService(UpdateServiceUtil.class, service).create().startCommand(0, 1);
        return service;
    }

    @Test
    public void theApkIsQueuedForDownload() {
        downloadsApp(PackageManager.COMPONENT_ENABLED_STATE_DEFAULT);
        String apk = "http://127.0.0.1:8080/download/b2bautozimall.apk";
        download(apk);

        DownloadManager manager = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager downloads = shadowOf(manager);
        // Exactly one request is queued, and its URI is the address that was passed in unchanged.
        assertEquals(1, downloads.getRequestCount());
        assertEquals(apk, shadowOf(downloads.getRequest(0)).getUri().toString());
        assertTrue(ShadowToast.showedToast("后台正在下载中...."));
    }

    @Test
    public void aDisabledDownloadManagerSendsTheUserToItsSettings() {
        downloadsApp(PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER);
        download("http://127.0.0.1:8080/download/b2bautozimall.apk");

        DownloadManager manager = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        // When the provider is disabled, nothing is queued. Instead a toast shows and the app
        // details settings open with a "package:" URI for the provider.
        assertEquals(0, shadowOf(manager).getRequestCount());
        assertTrue(ShadowToast.showedToast("请检查下载管理器是否正常运行。如果无法正常运行，请从官网更新最新版本。"));
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.android.providers.downloads", settings.getDataString());
    }

    /** Opens the mall home against the stand-in whose released version is this one; null when no download started. */
    private Intent homeStartWithRelease(String version) throws Exception {
        // The temp copy differs from data.json only in the Android release version, so the home's
        // check sees that version.
        Path data = Files.createTempFile("data", ".json");
        String json = new String(Files.readAllBytes(Paths.get("stubs/server/data.json")), StandardCharsets.UTF_8);
        Files.write(data, json.replace("\"platform\": \"android\", \"version\": \"1.0.0\"",
                "\"platform\": \"android\", \"version\": \"" + version + "\"").getBytes(StandardCharsets.UTF_8));
        AccountWalk walk = new AccountWalk(data);
        try {
            walk.open("com.daltatix.home.view.HomeActivity");
            // an answer to a later call means the home's check has been answered too
            walk.await(HttpRequest.mobileCheckupdate(HttpParams.mobileCheckupdate("1.0.0")));
            // Drains the work still queued after the answer, so a download started from the check
            // is recorded before the shadow is read.
            AccountWalk.idle();
            // Returns null when the home started no service.
            return shadowOf(app).getNextStartedService();
        } finally {
            walk.stop();
            // The finally block stops the walk and deletes the copy even when an await or the open
            // throws.
            Files.delete(data);
        }
    }

    @Test
    public void theHomeDownloadsANewerVersionAtStart() throws Exception {
        // A release of 1.0.1 makes the home start UpdateServiceUtil with the download address
        // taken from the server data.
        Intent service = homeStartWithRelease("1.0.1");
        assertEquals(UpdateServiceUtil.class.getName(), service.getComponent().getClassName());
        assertEquals("https://download.shop.example/b2bautozimall.apk", service.getStringExtra("downurl"));
    }

    @Test
    public void theHomeDownloadsNothingWhenTheAppIsCurrent() throws Exception {
        // A release equal to the installed version name starts no download.
        assertNull(homeStartWithRelease(UpdateUtil.getVersionName(app)));
    }
}
