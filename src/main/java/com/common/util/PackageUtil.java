/*
 * Reads the installed version code of the running app from the package manager, using the
 * application context's package name; any lookup failure is printed, handed to the exception
 * handler and yields 0.
 */
package com.common.util;

import android.content.Context;

import com.yy.common.util.YYExceptionHandler;

public class PackageUtil {

	/**
	 * 获取应用版本号
	 */
	public static int getVerCode(Context context) {

		int verCode = 0;
		try {
			String packageName = getPackageName(context);
			verCode = context.getPackageManager().getPackageInfo(packageName,
					0).versionCode;
		} catch (Exception e) {
			System.out.println("版本号获取异常:" + e.getMessage());
			YYExceptionHandler.handle(e);
		}
		return verCode;

	}

	public static String getPackageName(Context context) {
		return context.getApplicationContext().getPackageName();
	}

}
