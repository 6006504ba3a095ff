/*
 * Hosts the mall's bottom tabs, the account drawer, and the scans that start from the home screen.
 * Tab switches normally go through the radio group's change listener, which maps the button id to
 * an index for HomeVM.switchFrag. idOf and indexOf convert between ids and indexes, and anything
 * unknown maps to tab 0. onActivityResult handles the receive-goods scan started by WorkBenchUtils
 * and the VIN scan started by scan(). initViews registers a "login" message and starts a version
 * check, and onDestroy removes that registration.
 */
package com.daltatix.home.view;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.GravityCompat;
import android.text.TextUtils;
import android.widget.RadioButton;

import base.lib.base.BaseApplication;
import base.lib.util.NavigateUtils;
import base.lib.util.PermissionUtil;
import base.lib.util.ToastUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.base.BaseActivity;
import com.common.MallFilter;
import com.common.util.UpdateUtil;
import com.daltatix.home.WorkBenchUtils;
import com.daltatix.home.vm.HomeVM;
import com.elnelin.UserLoginViewPageActivity;
import com.ixraria.model.UpdateBean;
import com.jalnoren.b2bautozimall.R;
import com.jalnoren.b2bautozimall.databinding.ActivityHomeMallBinding;
import com.kelin.mvvmlight.messenger.Messenger;
import com.net.http.HttpParams;
import com.net.http.HttpRequest;
import com.net.subscribers.ProgressSubscriber;
import com.obdator.autozierp.moudle.good.view.ReceiveGoodActivity;
import com.yy.common.util.YYUser;
import com.yy.libs.org.json.JSONObject;

/**
 * 商城首页：底部五个标签（首页、工作台、资讯、工具、我的）由 HomeVM 切换，左侧抽屉为账户页。
 * 隐式 action "mall_main" 打开本页，extra "index" 选中对应标签。
 */
public class HomeActivity extends BaseActivity<ActivityHomeMallBinding> {
    /**
     * The VIN request code differs from WorkBenchUtils.REQUEST_RECEIVE_GOOD, so onActivityResult
     * can tell the two scan results apart.
     */
    private static final int REQUEST_VIN = 1002;
    private HomeVM mHomeVM;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_home_mall;
    }

    @Override
    protected void initViews() {
        mHomeVM = new HomeVM(this);
        mBinding.setViewModel(mHomeVM);
        // The listener runs on each checked-button change, whether the user taps a tab or the code
        // calls setChecked.
        mBinding.rgBottom.setOnCheckedChangeListener((group, checkedId) -> mHomeVM.switchFrag(indexOf(checkedId)));
        // 登录、注册、退出后重建首页标签，回到首页标签
        Messenger.getDefault().register(this, "login", String.class, action -> {
            mHomeVM.updateFragment(action);
            // 先完成重建，标签 0 的切换才用已挂上的新页面
            getSupportFragmentManager().executePendingTransactions();
            ((RadioButton) findViewById(idOf(0))).setChecked(true);
        });
        // An intent without "index" opens tab 0.
        selectTab(getIntent().getIntExtra("index", 0));
        checkUpdate();
    }

    /**
     * 启动时检查一次新版本，服务器说有更新时后台下载安装包
     */
    private void checkUpdate() {
        HttpRequest.mobileCheckupdate(HttpParams.mobileCheckupdate(UpdateUtil.getVersionName(this)))
                .subscribe(new ProgressSubscriber<UpdateBean>(this, false) {
                    @Override
                    public void onNext(UpdateBean bean) {
                        UpdateBean.BaseStatus status = bean.getStatus();
                        // The download starts only for a successful status with is_update equal to
                        // "1" and a non-empty updateUrl. Any other answer is ignored silently.
                        if (status != null && status.isSuccess() && "1".equals(status.is_update) && !TextUtils.isEmpty(status.updateUrl)) {
                            UpdateUtil.downloadApk(HomeActivity.this, status.updateUrl);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 检查更新失败不打扰用户
                    }
                });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent replaces the stored one, so a later getIntent() sees the latest "index".
        setIntent(intent);
        selectTab(intent.getIntExtra("index", 0));
    }

    private void selectTab(int index) {
        int id = idOf(index);
        // Checking an already-checked button fires no change event, so the tab is switched
        // directly in that case.
        if (mBinding.rgBottom.getCheckedRadioButtonId() == id) {
            mHomeVM.switchFrag(index);
        } else {
            // RadioGroup.check() reports the change twice; checking the button reports it once.
            ((RadioButton) findViewById(id)).setChecked(true);
        }
    }

    /**
     * Any id not listed, including R.id.rb_main, gives index 0.
     */
    private int indexOf(int id) {
        if (id == R.id.rb_work) return 1;
        if (id == R.id.rb_news) return 2;
        if (id == R.id.rb_tools) return 3;
        if (id == R.id.rb_me) return 4;
        return 0;
    }

    /**
     * An index outside 1 to 4, such as 7 or -1, selects the first tab button.
     */
    private int idOf(int index) {
        switch (index) {
            case 1:
                return R.id.rb_work;
            case 2:
                return R.id.rb_news;
            case 3:
                return R.id.rb_tools;
            case 4:
                return R.id.rb_me;
            default:
                return R.id.rb_main;
        }
    }

    /**
     * 头像点击：已登录打开左侧账户抽屉，未登录去登录
     */
    public void login() {
        if (YYUser.getInstance().isLogined()) {
            mHomeVM.showLeft();
            mBinding.drawerLayout.openDrawer(GravityCompat.START);
        } else {
            NavigateUtils.startActivity(this, UserLoginViewPageActivity.class);
        }
    }

    /**
     * VIN码扫描，结果按VIN搜索商品
     */
    public void scan() {
        if (PermissionUtil.checkPermission(this, Manifest.permission.CAMERA)) {
            ARouter.getInstance().build("/yy/ORCCameraActivity").withString("scan_type", "VIN").navigation(this, REQUEST_VIN);
        } else {
            ToastUtils.showToast("请打开相机权限");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The receive-goods result is handled first and returns, so it never reaches the VIN
        // parsing below.
        if (requestCode == WorkBenchUtils.REQUEST_RECEIVE_GOOD && resultCode == RESULT_OK && data != null) {
            // 工作台"收货"扫到的发货单号
            Bundle bundle = new Bundle();
            // The scanned shipping-note code is passed on under the same "qr_scan_result" key it
            // came back with.
            bundle.putString("qr_scan_result", data.getStringExtra("qr_scan_result"));
            NavigateUtils.startActivity(this, ReceiveGoodActivity.class, bundle);
            return;
        }
        if (requestCode != REQUEST_VIN || resultCode != RESULT_OK || data == null) {
            return;
        }
        // "scan_result" is JSON text. Only a result whose "key" is "vin" starts a goods search,
        // with the VIN taken from "id".
        JSONObject result = new JSONObject(data.getStringExtra("scan_result"));
        if ("vin".equals(result.stringForKey("key"))) {
            String vin = result.stringForKey("id");
            Intent intent = new Intent(this, UnLoginGoodsListActivity.class);
            // The search screen receives the VIN as a keyWords filter, together with the
            // application's current addressId as "areaId2".
            intent.putExtra("keyWords", MallFilter.creatFilter("keyWords", vin, vin).toString());
            intent.putExtra("areaId2", BaseApplication.getInstance().addressId);
            startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The "login" handler holds this activity, so the registration is removed when the
        // activity is destroyed to stop it from receiving messages afterwards.
        Messenger.getDefault().unregister(this);
    }
}
