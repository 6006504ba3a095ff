/*
 * Lazily creates one shared location client on the app context, set to use GPS, gcj02 coordinates
 * and full address info, and reports each fix as a broadcast. Callers call refresh() to start a
 * request. The listener stores the result in the static mLocInfo, stops the client and broadcasts
 * a success or fail action, so receivers read mLocInfo after a success broadcast.
 */
package com.common.util;

import android.content.Context;
import android.content.Intent;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.yy.common.util.YYApplication;

public class LocManager {

	/**
	 * Holds the last non-null fix and keeps its old value when a request fails.
	 */
	public static BDLocation mLocInfo;

	private static LocManager mLocation;

	private LocationClient mLocClient = null;

	private LocManager(Context context) {
		mLocClient = new LocationClient(context);
		mLocClient.registerLocationListener(new LocListenner());
		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true); // 打开gps
		option.setCoorType("gcj02"); // 设置坐标类型
		option.setAddrType("all");
		mLocClient.setLocOption(option);

	}

	public static synchronized LocManager getInstance() {
		if (mLocation == null) {
			mLocation = new LocManager(YYApplication.getAppContext());
		}
		return mLocation;
	}

	public void refresh() {
		mLocClient.start();
		mLocClient.requestLocation();
	}

	public class LocListenner implements BDLocationListener {
		public void onReceivePoi(BDLocation location) {

		}

		@Override
		public void onReceiveLocation(BDLocation location) {
			Intent intent = new Intent();
			if (location != null) {
				mLocInfo = location;
				intent.setAction("com.yy.loc.success");
			} else {
				intent.setAction("com.yy.loc.fail");
			}
			mLocClient.stop();
			YYApplication.getAppContext().sendBroadcast(intent);
		}
	}

}
