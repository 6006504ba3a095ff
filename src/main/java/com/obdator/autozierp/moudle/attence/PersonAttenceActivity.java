/*
 * Attendance screen that binds PersonAttenceVM to its layout, loads its data, and feeds location
 * updates into the view model. On API 23 and up it also requests the location, storage and
 * phone-state permissions. initViews uses the app bar and view model that initInjector injects.
 * The location listener is registered and the service started in onStart, then unregistered and
 * stopped in onStop, so updates are handled only between those two calls.
 */
package com.obdator.autozierp.moudle.attence;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.pm.PackageManager;
import android.os.Build;

import com.obdator.autozierp.R;
import com.obdator.autozierp.app.App;
import com.obdator.autozierp.databinding.ActivityPersonAttenceBinding;
import com.obdator.autozierp.injector.component.DaggerCommonActivityComponent;
import com.obdator.autozierp.moudle.attence.vm.PersonAttenceVM;
import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.base.BaseActivity;
import com.obdator.autozierp.moudle.loc.LocationService;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.functions.Action0;

public class PersonAttenceActivity extends BaseActivity<ActivityPersonAttenceBinding> {

    @Inject
    PersonAttenceVM attenceVM;
    @Inject
    AppBar mAppbar;

    private LocationService locationService;
    /**
     * Passes each usable fix to the view model; a null result and location type 167 are dropped
     * without any update.
     */
    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            if (bdLocation == null)
                return;
            if (bdLocation.getLocType() == 167) return;
            attenceVM.setLocationInfo(bdLocation);
        }
    };

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_person_attence;
    }

    @Override
    protected void initInjector() {
        DaggerCommonActivityComponent.builder().appComponent(getAppComponent())
                .activityComponent(getActivityComponent())
                .build().inject(this);
    }

    @Override
    protected void initViews() {
        mAppbar.setTitle("考勤");
        mAppbar.setRight("查询", new Action0() {
            @Override
            public void call() {
            }
        });
        mAppbar.rightText.set("查询");
        mBinding.toolbar.setAppbar(mAppbar);
        mBinding.setViewModel(attenceVM);
        // The permission request is asynchronous, so getData runs right away without waiting for
        // the user's answer.
        getPersimmions();
        attenceVM.getData();
    }

    /**
     * Request code passed to requestPermissions.
     */
    private final int SDK_PERMISSION_REQUEST = 127;
    private String permissionInfo;

    @TargetApi(23)
    private void getPersimmions() {
        // Below API 23 nothing is requested, because permissions there are granted at install
        // time.
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            ArrayList<String> permissions = new ArrayList<String>();
            /***
             * 定位权限为必须权限，用户如果禁止，则每次进入都会申请
             */
            // 定位精确位置
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }

            if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            }
            // Unlike the two location permissions, which are added whenever they are missing,
            // these go through addPermission, which leaves them out when a rationale should be
            // shown and then appends a note to permissionInfo.
            if (addPermission(permissions, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                permissionInfo += "Manifest.permission.WRITE_EXTERNAL_STORAGE Deny \n";
            }
            if (addPermission(permissions, Manifest.permission.READ_PHONE_STATE)) {
                permissionInfo += "Manifest.permission.READ_PHONE_STATE Deny \n";
            }

            // Nothing is requested when no missing permission was added to the list.
            if (permissions.size() > 0) {
                requestPermissions(permissions.toArray(new String[permissions.size()]), SDK_PERMISSION_REQUEST);
            }
        }
    }

    /**
     * Returns true and adds nothing when the permission is already granted or a rationale should
     * be shown. Only a missing permission with no rationale is added to the list, and that case
     * returns false.
     */
    @TargetApi(23)
    private boolean addPermission(ArrayList<String> permissionsList, String permission) {
        if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) { // 如果应用没有获得对应权限,则添加到列表中,准备批量申请
            if (shouldShowRequestPermissionRationale(permission)) {
                return true;
            } else {
                permissionsList.add(permission);
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The shared service is taken from App on each onStart, and the listener and default
        // options are set on it before start is called.
        locationService = ((App)getApplication()).locationService;
        //获取locationservice实例
        locationService.registerListener(mListener);
        //注册监听
        locationService.setLocationOption(locationService.getDefaultLocationClientOption());
        locationService.start();

    }

    @Override
    protected void onStop() {
        // Mirrors onStart so the listener does not stay attached to the shared service after this
        // activity stops.
        locationService.unregisterListener(mListener); //注销掉监听
        locationService.stop(); //停止定位服务
        super.onStop();
    }
}
