/*
 * Starts up the whole process. A static block sets app-wide pull-to-refresh defaults when the
 * class loads. onCreate then starts crash reporting, Realm, messaging, image and analytics
 * libraries, some on the main thread and some on a background thread. Static fields hand the
 * application, current activity, leak watcher and floating view to the rest of the code. Getters
 * that read fields filled by that background thread can return null until the thread has run.
 */
package com.yy.common.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.util.Log;

import base.lib.util.AppUtils;
import base.lib.util.PreferencesUtils;
import base.lib.widget.WheelHeaderView;

import com.obdator.autozierp.app.App;
import com.obdator.commonwidget.FloatView;
import com.obdator.module_yyc.base.YYCApp;
import com.ckr.upgrade.UpgradeConfig;
import com.cuieney.rxpay_annotation.WX;
import com.didichuxing.doraemonkit.DoraemonKit;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.jalnoren.b2bautozimall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshInitializer;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.beltadex.WYIM;
import com.yy.libs.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.yy.libs.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.yy.libs.universalimageloader.core.DisplayImageOptions;
import com.yy.libs.universalimageloader.core.ImageLoader;
import com.yy.libs.universalimageloader.core.ImageLoaderConfiguration;
import com.yy.libs.universalimageloader.core.assist.ImageScaleType;
import com.yy.libs.universalimageloader.core.assist.QueueProcessingType;

import io.realm.Realm;
import io.realm.RealmConfiguration;

@WX(packageName = "com.qeegoo.b2bautozimall")
public class YYApplication extends App {
    /**
     * Holds whatever activity was last passed to setCurrentActivity, or null before the first
     * call, since nothing here clears it.
     */
    private static Activity mCurrentActivity;
    private static Application mInstance;
    private static SharedPreferences mPreference;
    private static SharedPreferences mFilterPreference;
    private static RealmConfiguration realmConfiguration;
    private static RefWatcher refWatcher;
    private static FloatView mFloatView;
    static {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new WheelHeaderView(context));
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            //指定为经典Footer
            return new ClassicsFooter(context).setDrawableSize(20);
        });

        // Applies to every SmartRefreshLayout built after this class loads, so load-more and auto
        // load-more start off everywhere and a paging screen must turn them back on for its own
        // layout.
        SmartRefreshLayout.setDefaultRefreshInitializer((context, layout) -> {
            //全局设置
            layout.setEnableLoadMore(false);
            layout.setEnableAutoLoadMore(false);
            layout.setEnableOverScrollDrag(true);
            layout.setEnableOverScrollBounce(true);
        });
    }

    static public void setCurrentActivity(Activity activity) {
        mCurrentActivity = activity;
    }


    static public Activity getmCurrentActivity(){
        return mCurrentActivity;
    }


    public static Application getAppContext() {
        return mInstance;
    }

    public static SharedPreferences getAppPreferences() {
        return PreferencesUtils.getAppSharedPreferences();
    }

    public static SharedPreferences getFilterPreferences() {
        return PreferencesUtils.getFilterSharedPreferences();
    }

    /**
     * Returns an instance of the default configuration set in initRealm, so it only works once
     * onCreate has run; Realm instances are reference-counted, so each caller should close what it
     * gets.
     */
    public static Realm getmRealm(){
        return  Realm.getDefaultInstance();
    }

    public static RefWatcher getRefWatcher(){
        return refWatcher;
    }

    public static FloatView getFloatView(){
        return mFloatView;
    }

    public static void setFloatView(FloatView floatView){
        mFloatView = floatView;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        //解决Android P(Android 9.0)版本以上弹出系统dialog拦截大法机制
        AppUtils.closeAndroidPDialog();
        // Set before Bugly.init so the upgrade dialog uses this layout with an empty cancel label.
        Beta.upgradeDialogLayoutId = R.layout.layout_upgrade_dialog;
        Beta.strUpgradeDialogCancelBtn = "";
        Bugly.init(this, "YOUR_BUGLY_APP_ID", UpgradeConfig.isDebug);
        // Must be set before the analytics call and the background thread below, both of which
        // pass mInstance on.
        mInstance = getInstance();
        initRealm();
        initIM1();
        Fresco.initialize(this);
        UMConfigure.init(mInstance, UMConfigure.DEVICE_TYPE_PHONE, null);//友盟统计

        //子线程异步加载
        new Thread() {
            // This body runs alongside the rest of onCreate and the first activity, so the crash
            // handler, image loader and refWatcher may not be ready when onCreate returns.
            @Override
            public void run() {
                super.run();
                // 捕获异常
                Thread.setDefaultUncaughtExceptionHandler(new YYExceptionHandler());
                //实例化首选项
                mPreference = PreferenceManager.getDefaultSharedPreferences(mInstance);
                // Reads the private file named Myprefs; getFilterPreferences does not return this
                // field but asks PreferencesUtils.
                mFilterPreference = YYApplication.this.getSharedPreferences("Myprefs", Context.MODE_PRIVATE);
                //初始化图片异步加载工具
                initImageLoader();

                //初始化分享机制的key
                PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");

                refWatcher = LeakCanary.install(mInstance);
            }
        }.start();

        // Runs on the main thread without waiting for the background setup above.
        new YYCApp().init(this);
        DoraemonKit.install(this,null,"YOUR_DORAEMONKIT_PRODUCT_ID");
    }

    private void initIM1() {
        try {
            WYIM.init(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initX5(){
        QbSdk.PreInitCallback preInitCallback = new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {

            }

            @Override
            public void onViewInitFinished(boolean b) {
                Log.d("app", " onViewInitFinished is " + b);
            }
        };
        //x5內核初始化接口
        QbSdk.initX5Environment(getApplicationContext(), preInitCallback);
    }

    /**
     * 初始化图片加载工具
     */
    protected void initImageLoader() {
        // Defaults for every display call that passes no options, as YYImageDownloader does when
        // caching is on: cache in memory and on disc, scale to the exact target, and decode as
        // RGB_565, two bytes per pixel instead of four.
        DisplayImageOptions displayImageOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true).cacheOnDisc(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565).build();
        // Memory LRU of 2 * 1024 * 1024 = 2,097,152 bytes, disc capped at 50 MB and 100 files
        // named by MD5 of the URL, one size per image in memory, and LIFO so the newest request
        // loads first.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this)
                .denyCacheImageMultipleSizesInMemory()
                .memoryCache(new LruMemoryCache(2 * 1024 * 1024))
                .memoryCacheSize(2 * 1024 * 1024)
                .discCacheSize(50 * 1024 * 1024)
                .denyCacheImageMultipleSizesInMemory()
                .discCacheFileNameGenerator(new Md5FileNameGenerator())
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .discCacheFileCount(100)
                .writeDebugLogs()
                .defaultDisplayImageOptions(displayImageOptions)
                .build();
        ImageLoader.getInstance().init(config);
    }

    private void initRealm() {
        Realm.init(this);
        // Realm.init must come first. deleteRealmIfMigrationNeeded wipes web_cache.realm on any
        // schema change instead of migrating, so its contents must be safe to lose; initialData
        // runs only when the file is created and adds nothing.
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder()
                .name("web_cache.realm")
                .initialData(realm -> {
                    //添加初始数据
                })
                .deleteRealmIfMigrationNeeded()
                .build());
    }

    @Override
    protected void attachBaseContext(Context base) {
        // attachBaseContext runs before onCreate, so Tinker patches are installed before any other
        // startup code.
        super.attachBaseContext(base);
        //安装Tinker热更新
        Beta.installTinker();
    }
}
