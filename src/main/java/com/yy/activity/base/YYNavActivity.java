/*
 * Base screen for the app's activities: it inflates one shared layout with a navigation bar slot,
 * a content slot and a loading overlay, and subclasses put their own layout into the content slot
 * through navAddContentView. Two static registries track live instances: one of weak references,
 * filled in the constructor and pruned through a reference queue in onDestroy, and one plain list,
 * filled in onCreate and emptied in onDestroy; onExit and onLogout use them to finish screens.
 * Request helpers add check info and send through AsyncHttpHelper keyed to this activity, so
 * onDestroy can cancel them. Response callbacks show and hide the loading overlay, and lifecycle
 * hooks broadcast foreground and background changes.
 */
package com.yy.activity.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import base.lib.util.LogoutManager;
import base.lib.util.NavigateUtils;

import com.obdator.commonwidget.SwipeBackLayout;
import com.common.util.AppIntentUtil;
import com.common.util.URLApi;
import com.loopj.android.http.ResponseHandlerInterface;
import com.jalnoren.b2bautozimall.R;
import com.elnelin.UserLoginViewPageActivity;
import com.utils.Utils;
import com.yy.common.http.ApiHandler;
import com.yy.common.http.AsyncHttpHelper;
import com.yy.common.http.RequestInfo;
import com.yy.common.util.YYAdditions;
import com.yy.common.util.YYAppState;
import com.yy.common.util.YYApplication;
import com.yy.common.util.YYLog;
import com.yy.common.util.YYResponse;
import com.yy.common.util.YYUser;
import com.yy.viewcontroller.YYLoading;
import com.yy.viewcontroller.YYNavBar;
import com.yy.viewcontroller.YYNavBarDelegate;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class YYNavActivity extends YYBaseActivity implements YYNavBarDelegate,ApiHandler.ExperienceInterface {
	/**
	 * Every constructed instance is registered here in construction order, tied to the reference
	 * queue so entries whose activity was collected can be removed later.
	 */
	private static LinkedList<WeakReference<YYNavActivity>> wActivitySet = new LinkedList<WeakReference<YYNavActivity>>();
	/**
	 * Receives wActivitySet references once their activities are garbage collected; it is drained
	 * in onDestroy.
	 */
	private static ReferenceQueue<YYNavActivity> query = new ReferenceQueue<YYNavActivity>();
	/**
	 * Holds an instance from onCreate until onDestroy; onLogout finishes each one still listed.
	 */
	private static LinkedList<YYNavActivity> weakReferences = new LinkedList<YYNavActivity>();
	/**
	 * Starts false, so the first onResume also sends the foreground broadcast.
	 */
	private boolean isActive;

	public YYNavActivity() {
		wActivitySet.add(new WeakReference<YYNavActivity>(this, query));
	}

	/**
	 * Finishes every tracked activity that is still reachable and skips cleared references;
	 * entries stay in the list here and are removed in onDestroy.
	 */
	public static void onExit() {
		Iterator<WeakReference<YYNavActivity>> iterator = wActivitySet.iterator();
		while (iterator.hasNext()) {
			YYNavActivity mActivity = iterator.next().get();
			if (mActivity != null) {
				mActivity.finish();
			}
		}
	}

	public static void onLogout() {
		for (YYNavActivity activity : weakReferences) {
			if (activity != null) {
				activity.finish();
			}
		}
		LogoutManager.onLogout();
	}

	/**
	 * Returns the first reachable entry in construction order, which is the oldest living instance
	 * rather than the newest, or null when none remain.
	 */
	public static YYNavActivity getStackActivity() {
		WeakReference<YYNavActivity> activityRef;
		Iterator<WeakReference<YYNavActivity>> iterator = wActivitySet.iterator();
		while (iterator.hasNext()) {
			activityRef = iterator.next();
			YYNavActivity activity = activityRef.get();
			if (activity != null) {
				return activity;
			}
		}
		return null;
	}

	public enum EmptyViewState {
		NORMAL, FAIL, LOADING
	}

	protected YYNavBar navBar;
	protected ViewGroup viewGroupNavBar;
	private ViewGroup viewGroupContent;
	private ViewGroup viewGroupLoading;
	private YYLoading loading;

	/**
	 * The swipe-back attach happens before setContentView, and initView must run after it because
	 * findViewById needs the inflated layout.
	 */
	protected  void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Utils.setXNTitleAndId("","","","","");
		weakReferences.add(this);
		if (isUseCloseGesture()) {
			SwipeBackLayout.attach(this);
		}
		setContentView(R.layout.yy_activity_nav);
		initView();
	}

	/**
	 * The nav bar gets this activity both as context and as delegate, so its button taps arrive in
	 * navBarOnClickWithLeftButton and navBarOnClickWithRightButton; the loading overlay starts
	 * hidden.
	 */
	private void initView() {
		viewGroupLoading = (ViewGroup) findViewById(R.id.yy_nav_loading_parent);
		viewGroupNavBar = (ViewGroup) findViewById(R.id.yy_nav_bar_parent);
		viewGroupContent = (ViewGroup) findViewById(R.id.yy_nav_content_parent);
		navBar = new YYNavBar(this, this);
		viewGroupNavBar.addView(getNavBarView());
		loading = new YYLoading(this);
		viewGroupLoading.addView(loading.getView());
		baseLoadingHide();
	}

	private View getNavBarView() {
		return navBar.getView();
	}

	/**
	 * Each call appends another inflated layout to the content slot and calls inject again, only
	 * after the view is added.
	 */
	public void navAddContentView(int layoutId) {
		View contentView = YYAdditions.view.loadXmlFile(this, layoutId);
		viewGroupContent.addView(contentView);
		inject();
	}

	@Deprecated
	public void navHideNavBar(boolean bHide) {
		showNavBar(!bHide);
	}

	/**
	 * GONE removes the bar from layout, so the content slot can take its space, unlike INVISIBLE.
	 */
	public void showNavBar(boolean show) {
		int visibility = show ? View.VISIBLE : View.GONE;
		viewGroupNavBar.setVisibility(visibility);
	}

	protected void addHeaderGap(ListView listView) {
		listView.addHeaderView(View.inflate(this, R.layout.common_gap_item, null));
	}

	protected void addFooterGap(ListView listView) {
		listView.addFooterView(View.inflate(this, R.layout.common_gap_item, null));
	}

	/**
	 * The overlay container is made visible before the loading view shows the given title.
	 */
	public void baseLoadingShow(String title) {
		viewGroupLoading.setVisibility(View.VISIBLE);
		loading.showLoading(title);
	}

	public void baseLoadingShowDefault() {
		showLoading();
	}

	public void baseLoadingHide() {
		hideLoading();
	}

	private void _httpStartDoingSomething() {
		baseLoadingShowDefault();
	}

	private void _httpFinishedDoingSomething() {
		baseLoadingHide();
	}

	/**
	 * ApiHandler's JSON and GPS start callbacks show the default loading overlay, and the matching
	 * finish callbacks hide it, whatever the request code.
	 */
	@Override
	public void responseJsonStart(int requestCode) {
		_httpStartDoingSomething();
	}

	@Override
	public void responseJsonFinished(int requestCode) {
		_httpFinishedDoingSomething();
	}

	@Override
	public void responseGpsStart() {
		_httpStartDoingSomething();
	}

	@Override
	public void responseGpsFinished() {
		_httpFinishedDoingSomething();
	}

	@Override
	public void navBarOnClickWithLeftButton() {
		finish();
	}

	/**
	 * Goes through the overridden startActivity(Intent), so the slide-in transition applies.
	 */
	protected void startActivity(final Class<? extends Activity> activityClass) {
		startActivity(new Intent(this, activityClass));
	}

	protected void startActivityForResult(final Class<? extends Activity> activityClass, int requestCode) {
		startActivityForResult(new Intent(YYNavActivity.this, activityClass), requestCode);
	}

	/**
	 * Each start through here slides the new screen in from the right while the current one stays
	 * in place.
	 */
	@Override
	public void startActivity(Intent intent) {
		super.startActivity(intent);
		this.overridePendingTransition(R.anim.base_slide_right_in, R.anim.base_slide_remain);
	}

	/**
	 * On back there is no enter animation (0) and the closing screen slides out to the right.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(0, R.anim.base_slide_right_out);
	}

	protected void callPhone(String phone) {
		YYLog.i("callPhone: " + phone);
		AppIntentUtil.startPhoneDial(this, phone);
	}

	@Override
	public void navBarOnClickWithRightButton() {
	}

	public void onRequestStart()
	{

	}

	/**
	 * LOADING disables the view so it cannot be tapped while data loads; FAIL enables it so a tap
	 * can start a reload.
	 */
	protected void setEmptyViewState(TextView emptyView, EmptyViewState state) {
		switch (state) {
		case LOADING:
			emptyView.setEnabled(false);
			emptyView.setText("数据加载中...");
			break;
		case FAIL:
			emptyView.setEnabled(true);
			emptyView.setText("数据加载失败,点击重新加载!");
			break;
		case NORMAL:
			emptyView.setEnabled(true);
			emptyView.setText("还没有数据!");
		default:
			emptyView.setText("还没有数据!");
			break;
		}
	}

	private int requestCount = 0;

	public void onRequestFinish()
	{

	}

	public void onRequestCancel()
	{

	}

	private synchronized void addRequestCount()
	{
		requestCount++;
	}

	private synchronized void subtractRequestCount()
	{
		requestCount--;
	}

	/**
	 * Returns true only for a token-invalid response, after the dialog is shown; every other
	 * response returns false.
	 */
	@Override
	public boolean onResponse(YYResponse response) {
		if (response.isTokenInvalid()) {
			showTokenInvalidDialog(response);
			return true;
		}
		return false;
	}

	/**
	 * The user is logged out before the dialog appears; the dialog cannot be cancelled, so only
	 * its button closes it, and that button opens the login screen with clear-top.
	 */
	private void showTokenInvalidDialog(YYResponse response) {
		YYUser.getInstance().onLogout();
		AlertDialog.Builder builder = new AlertDialog.Builder(YYNavActivity.this);
		builder.setCancelable(false);
		builder.setMessage("\n" + response.statusMsg + "\n");
		builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				NavigateUtils.startActivityClearTop(YYNavActivity.this, UserLoginViewPageActivity.class);
			}
		});
		builder.show();
	}

	public void showNotify(String message) {
		showToast(message);
	}

	/**
	 * GET logs the request before check info is added, while POST logs it after, so the two logs
	 * differ; PUT and DELETE do not log.
	 */
	public void sendGetRequest(RequestInfo requestInfo, ResponseHandlerInterface responseHandler) {
		YYLog.i(requestInfo.toString());
		URLApi.addCheckInfo(requestInfo);
		AsyncHttpHelper.get(this, requestInfo, responseHandler);
	}

	public void sendPostRequest(RequestInfo requestInfo, ResponseHandlerInterface responseHandler) {
		URLApi.addCheckInfo(requestInfo);
		YYLog.i(requestInfo.toString());
		AsyncHttpHelper.post(this, requestInfo, responseHandler);
	}

	public void sendPutRequest(RequestInfo requestInfo, ResponseHandlerInterface responseHandler) {
		URLApi.addCheckInfo(requestInfo);
		AsyncHttpHelper.put(this, requestInfo, responseHandler);
	}

	public void sendDeleteRequest(RequestInfo requestInfo, ResponseHandlerInterface responseHandler) {
		URLApi.addCheckInfo(requestInfo);
		AsyncHttpHelper.delete(this, requestInfo, responseHandler);
	}

	private void cancelRequests() {
		AsyncHttpHelper.cancelRequests(this);
	}

	/**
	 * Cleanup order: leave the strong list, cancel requests tied to this context, drain the queue
	 * so collected weak references leave wActivitySet, then call removeActivities.
	 */
	protected void onDestroy() {
		super.onDestroy();
		weakReferences.remove(this);

		cancelRequests();
		boolean flag = true;
		while (flag) {
			Reference<? extends YYNavActivity> poll = query.poll();
			if (poll != null) {
				wActivitySet.remove(poll);
			} else {
				flag = false;
			}
		}
		removeActivities();
	}

	/**
	 * Takes the class name of the running task's top activity and keeps its last dot segment, e.g.
	 * "a.b.HomeActivity" gives "HomeActivity". It drops every reachable tracked instance whose
	 * toString equals that segment, then logs what remains.
	 */
	private void removeActivities() {
		List<WeakReference<YYNavActivity>> removeActivitySet = new ArrayList<WeakReference<YYNavActivity>>();
		if (getRunningActivityName() != null) {
			String[] acvitityNames = getRunningActivityName().split("\\.");
			if (acvitityNames != null && acvitityNames.length > 0) {
				int length = acvitityNames.length;
				Iterator<WeakReference<YYNavActivity>> iterator = wActivitySet.iterator();
				while (iterator.hasNext()) {
					WeakReference<YYNavActivity> weakReference = iterator.next();
					YYNavActivity activity = weakReference.get();
					if (activity == null)
						continue;
					int index;
					index = length - 1;
					YYLog.i("--------------getRunningActivityName():" + acvitityNames[index]);
					if (acvitityNames[index].equals(activity.toString())) {
						removeActivitySet.add(weakReference);
					}
				}
			}
			wActivitySet.removeAll(removeActivitySet);
			Iterator<WeakReference<YYNavActivity>> iterator = wActivitySet.iterator();
			while (iterator.hasNext()) {
				YYLog.i("---------ActivityName:" + iterator.next().get());
			}
		}
		YYLog.i("--------分割线------");
	}

	/**
	 * Asks ActivityManager for at most one running task; returns that task's top activity class
	 * name, or null when the list is null or empty.
	 */
	private String getRunningActivityName() {
		ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
		List<ActivityManager.RunningTaskInfo> list = activityManager.getRunningTasks(1);
		if (list != null && list.size() > 0) {
			ActivityManager.RunningTaskInfo taskInfo = list.get(0);
			ComponentName componentName = taskInfo.topActivity;
			return componentName.getClassName();
		}
		return null;
	}

	protected boolean isLogined() {
		return YYUser.getInstance().isLogined();
	}

	public YYNavActivity getContext() {
		return this;
	}

	/**
	 * The receiver reads the "type" extra: 0 is sent from onResume and 1 from onStop.
	 */
	private void sendBroadCast(int type)
	{
		Intent mIntent = new Intent();
		mIntent.putExtra("type",type);
		mIntent.setAction("com.obdator.floatbutton");
		sendBroadcast(mIntent);
	}

	public boolean isLoginedActivity()
	{
		return true;
	}

	/**
	 * Sends type 1 only when the whole app has left the foreground, and clears isActive so the
	 * next onResume reports the return.
	 */
	protected void onStop()
	{
		super.onStop();
		if(!YYAppState.isAppOnForeground())
		{
			isActive = false;
			sendBroadCast(1);
		}
	}

	/**
	 * Subclasses return true to get SwipeBackLayout attached in onCreate.
	 */
	public boolean isUseCloseGesture() {
		return false;
	}

	public void onPause() {
		super.onPause();
		if(YYApplication.getFloatView() != null)
			YYApplication.getFloatView().hide();
	}

	/**
	 * Hides the floating view, records this as the current activity, and sends type 0 once per
	 * return to the foreground.
	 */
	public void onResume() {
		super.onResume();
		if(YYApplication.getFloatView() != null)
			YYApplication.getFloatView().hide();
		YYApplication.setCurrentActivity(this);
		if(!isActive)
		{
			isActive = true;
			sendBroadCast(0);
		}
	}

	/**
	 * Starts the target with clear-top through the overridden startActivity, so it slides in, then
	 * finishes this screen.
	 */
	public void startActivityClearTop(Class c)
	{
		Intent intent = new Intent(getContext(), c);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		finish();
	}
}
