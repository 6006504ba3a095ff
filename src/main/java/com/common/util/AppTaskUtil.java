/*
 * Tells whether the app is in front, either by process importance or by the top activity of the
 * newest task, and moves the caller's task forward or back. isForeground and moveTaskToFront look
 * up the process whose name equals the package name returned by getPackageName, so a process with
 * any other name is never found.
 */
package com.common.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.ActivityManager.RunningTaskInfo;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

import java.util.List;

/**
 * 应用进程或者栈工具类
 * 
 * 
 */
public class AppTaskUtil {

	/**
	 * 获取正在运行的进程信息
	 * 
	 * 
	 * @param ctx
	 * @param processName
	 * @return
	 */
	public static RunningAppProcessInfo getRunningAppProcessInfo(Context ctx,
			String processName) {
		ActivityManager am = (ActivityManager) ctx
				.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> procList = am
				.getRunningAppProcesses();
		// Scans the list in order and returns the first process whose name matches exactly, or
		// null when none does.
		for (ActivityManager.RunningAppProcessInfo appProcess : procList) {
			if (appProcess.processName.equals(processName)) {
				return appProcess;
			}
		}
		return null;
	}

	/**
	 * 判断应用程序是否是前台应用(不在进程表中的应用可能已经运行到后面)
	 * 
	 * 
	 * @param ctx
	 * @return
	 */
	public static boolean isForeground(Context ctx) {
		RunningAppProcessInfo info = getRunningAppProcessInfo(ctx,
				getPackageName(ctx));
		// False when no process carries the package name, and also when that process exists with
		// any importance other than IMPORTANCE_FOREGROUND.
		return null != info
				&& RunningAppProcessInfo.IMPORTANCE_FOREGROUND == info.importance;
	}

	/**
	 * 判断应用是否在栈顶
	 * 
	 * 
	 * @param ctx
	 * @return
	 */
	public static boolean isFrontTask(Context ctx) {
		// 需要权限:<uses-permission
		// android:name="android.permission.GET_TASKS"></uses-permission>
		ActivityManager am = (ActivityManager) ctx
				.getSystemService(Context.ACTIVITY_SERVICE);
		// Asks for at most one task, the most recent one, and compares the package of its top
		// activity with this app's package.
		RunningTaskInfo info = am.getRunningTasks(1).get(0);// 得到最近运行的一个app
		ComponentName topActivity = info.topActivity;// 在栈的最顶层
		topActivity.getPackageName();
		if (topActivity.getPackageName().equals(getPackageName(ctx))) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 获取当前应用的包名
	 * 
	 * 
	 * @param ctx
	 * @return
	 */
	public static String getPackageName(Context ctx) {
		return ctx.getApplicationInfo().packageName;
	}

	/**
	 * 
	 * @描述：将任务切到前台
	 * @param context
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public static boolean moveTaskToFront(Activity context) {
		ActivityManager am = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		// Flags 0 asks for a plain move. The returned value comes from checking process importance
		// right after the request.
		am.moveTaskToFront(context.getTaskId(), 0);
		return isForeground(context);
	}

	/**
	 * 
	 * @描述：将任务切到后台
	 * @param context
	 */
	public static boolean moveTaskToBack(Activity context) {
		// Passing true lets the task move back even when this activity is not the root of its
		// task; the result says whether it moved.
		return context.moveTaskToBack(true);
	}

}
