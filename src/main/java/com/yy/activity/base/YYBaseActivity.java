/*
 * Base activity that sets up shared screen behaviour for the activities built on it. onCreate
 * stores the user preferences in a static field and registers the activity with ActivityManager.
 * onResume registers it again and starts analytics page tracking. The inherited HTTP callbacks
 * drive the UI: request start shows the loading dialog, request finish hides it, and failure shows
 * a one-button alert. The custom alert helpers share the dialog fields and the stored button
 * listeners, and one shared click listener dismisses the current dialog and calls the stored
 * listener for the button that was pressed. getResources resets any non-default font scale so
 * layouts ignore the system text size.
 */
package com.yy.activity.base;

import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import base.lib.R;
import base.lib.util.ActivityManager;

import butterknife.ButterKnife;

import com.obdator.basejava.util.ToastUtils;
import com.obdator.commonwidget.LoadingDialog;
import com.recyleadapter.SingleChioceAdapter;
import com.umeng.analytics.MobclickAgent;
import com.yy.common.util.YYUser;

public class YYBaseActivity extends YYBaseHttpActivity implements OnClickListener {

    /**
     * Static, so it is shared by every activity of this type; each onCreate overwrites it with the
     * current user preferences.
     */
    public static SharedPreferences baseSP;

    private static String baseStringLoading = "加载中...";

    /**
     * Created on the first showLoading call and reused after that, so each activity has at most
     * one loading dialog.
     */
    private LoadingDialog mLoadingDialog;

    /**
     * Holds the current two-button dialog so the next show call can dismiss it first; the
     * single-choice dialog uses this field too, so the two kinds replace each other.
     */
    private AlertDialog appAlertDialogWithTwoButton;
    /**
     * Kept separate from the two-button field, so a one-button alert and a two-button dialog can
     * be open at the same time.
     */
    private AlertDialog appAlertDialogWithOneButton;

    /**
     * One instance serves the buttons of every two-button and single-choice dialog, and it
     * dispatches on the clicked view's id.
     */
    private OnDialogLeftOrRightListener onDialogLeftOrRightListener = new OnDialogLeftOrRightListener();
    /**
     * These listener fields are only overwritten when a show call passes a non-null listener, so
     * passing null keeps whatever listener an earlier dialog stored.
     */
    private OnDialogLeftButtonClickListener onDialogLeftButtonClickListener;
    private OnDialogRightButtonClickListener onDialogRightButtonClickListener;
    private OnAppDialogOneButtonClickListener onAppDialogOneButtonClickListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reloaded on every activity creation, so the static field always points at the
        // preferences read by the most recent onCreate.
        baseSP = YYUser.getUserPreferences();
        ActivityManager.addActivity(this);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void finish() {
        super.finish();
        // The activity is also removed in onDestroy, so it is unregistered both when it finishes
        // itself and when the system destroys it.
        ActivityManager.removeActivity(this);
    }

    @Override
    protected void onDestroy() {
        ActivityManager.removeActivity(this);
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (newConfig.fontScale != 1) {
            // The return value is ignored; the call is made only to run the font-scale reset in
            // the getResources override below.
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        // A fontScale of 1 is the default. Any other value, for example 1.3 from a large system
        // text setting, replaces the whole configuration with defaults through setToDefaults, so
        // text is drawn at normal size.
        if (res.getConfiguration().fontScale != 1) {
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();
            res.updateConfiguration(newConfig, res.getDisplayMetrics());
        }
        return res;
    }

    public void baseLoadingShowDefault() {
        // baseLoadingShow is empty in this class, so this shows nothing unless a subclass
        // overrides it.
        baseLoadingShow(baseStringLoading);
    }

    /**
     * 显示加载框
     */
    public void showLoading() {
        // The dialog is built only once; later calls simply show it again.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this);
            mLoadingDialog.setCancelable(false);
            // The dialog cannot be cancelled, so key presses are forwarded to the activity's
            // onKeyDown, where Back hides the dialog and closes the activity. Returning false
            // leaves the dialog's own key handling in place.
            mLoadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    onKeyDown(keyCode, event);
                    return false;
                }
            });
        }
        mLoadingDialog.show();
    }

    public void hideLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the Back key-down is taken over here: it hides the loading dialog before finishing,
        // so the dialog does not outlive the activity. Every other key goes to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            hideLoading();
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Empty hook for subclasses that show their own loading indicator.
     */
    public void baseLoadingShow(String text) {
    }

    /**
     * Empty hook called when the right-hand button of a baseShowDialog2 dialog is pressed; it
     * receives the tag and userInfo given when the dialog was shown.
     */
    public void baseDialog2ClickOkButton(int tag, Object userInfo) {
    }

    public void baseShowDialog2(String text, final String textLeft, final String textRight, final int tag, final Object userInfo) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle(getResources().getString(R.string.app_name));
        alertDialogBuilder.setMessage(text);
        // The right-hand label becomes the positive button, which reports back through
        // baseDialog2ClickOkButton. The left-hand neutral button only closes the dialog.
        alertDialogBuilder.setPositiveButton(textRight, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                baseDialog2ClickOkButton(tag, userInfo);
            }
        });
        alertDialogBuilder.setNeutralButton(textLeft, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        });
        alertDialogBuilder.show();
    }

    public void baseShowDialog2(String text, final int tag, final Object userInfo) {
        // Uses the built-in cancel and confirm labels for the left and right buttons.
        baseShowDialog2(text, "取消", "确认", tag, userInfo);
    }

    public void baseShowDialog2(String text) {
        // Overloads that leave out the tag or userInfo pass -1 and null, so an override of
        // baseDialog2ClickOkButton gets -1 for dialogs shown without a tag.
        baseShowDialog2(text, -1, null);
    }

    public void baseShowDialog2(String text, final int tag) {
        baseShowDialog2(text, tag, null);
    }

    public void baseShowDialog2(String text, final Object userInfo) {
        baseShowDialog2(text, -1, userInfo);
    }

    /**
     * Plain alert with the app name as title and one confirm button; pressing the button only
     * closes the dialog.
     */
    public void baseShowDialog(String text) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle(getResources().getString(R.string.app_name));
        alertDialogBuilder.setMessage(text);
        alertDialogBuilder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

            }
        });
        alertDialogBuilder.show();
    }

    public void showAppAlertDialogWithTwoButton(String alertTitle, String alertMessage, String toLeftButton,
                                                String toRightButton, OnDialogLeftButtonClickListener listener1, OnDialogRightButtonClickListener listener2) {
        // Any earlier two-button or single-choice dialog is dismissed and dropped before the new
        // one is built.
        if (appAlertDialogWithTwoButton != null) {
            if (appAlertDialogWithTwoButton.isShowing()) {
                appAlertDialogWithTwoButton.dismiss();
            }
            appAlertDialogWithTwoButton = null;
        }
        View contentView = View.inflate(getApplicationContext(), com.jalnoren.b2bautozimall.R.layout.dialog_alert_app, null);
        TextView tv_alert_title = (TextView) contentView.findViewById(com.jalnoren.b2bautozimall.R.id.tv_dialog_title);
        TextView tv_alert_left = (TextView) contentView.findViewById(com.jalnoren.b2bautozimall.R.id.tv_dialog_left_button);
        TextView tv_right_button = (TextView) contentView.findViewById(com.jalnoren.b2bautozimall.R.id.tv_dialog_right_button);
        TextView tv_alert_message = (TextView) contentView.findViewById(com.jalnoren.b2bautozimall.R.id.tv_dialog_msg);
        tv_alert_title.setText(alertTitle);
        tv_alert_message.setText(alertMessage);
        tv_alert_left.setText(toLeftButton);
        tv_right_button.setText(toRightButton);
        tv_alert_left.setOnClickListener(onDialogLeftOrRightListener);
        tv_right_button.setOnClickListener(onDialogLeftOrRightListener);
        // A null listener leaves the stored listener unchanged, so it may still belong to an
        // earlier dialog.
        if (listener1 != null) setOnDialogLeftButtonClickListener(listener1);
        if (listener2 != null) setOnDialogRightButtonClickListener(listener2);
        appAlertDialogWithTwoButton = new Builder(this).create();
        appAlertDialogWithTwoButton.setCanceledOnTouchOutside(false);
        Window window = appAlertDialogWithTwoButton.getWindow();
        // The content view is set after show() because AlertDialog puts its own layout into the
        // window while it is being shown, which would replace a view set earlier.
        appAlertDialogWithTwoButton.show();
        window.setContentView(contentView);
        // AlertDialog sets FLAG_ALT_FOCUSABLE_IM when it finds no editable views of its own;
        // clearing it lets the soft keyboard work with views in the custom layout.
        appAlertDialogWithTwoButton.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    /**
     * Builds a dialog around the caller's adapter and returns it so the caller can dismiss it. It
     * uses the same dialog field and stored listeners as the two-button dialog.
     */
    public AlertDialog showAppSingleChioceDailog(String alertTitle, SingleChioceAdapter mAdapter, String toLeftButton,
                                                 String toRightButton, OnDialogLeftButtonClickListener listener1, OnDialogRightButtonClickListener listener2) {
        if (appAlertDialogWithTwoButton != null) {
            if (appAlertDialogWithTwoButton.isShowing()) {
                appAlertDialogWithTwoButton.dismiss();
            }
            appAlertDialogWithTwoButton = null;
        }
        View contentView = View.inflate(getApplicationContext(), com.jalnoren.b2bautozimall.R.layout.dialog_single_choice, null);
        TextView tv_alert_title = (TextView) contentView.findViewById(com.jalnoren.b2bautozimall.R.id.tv_dialog_title);
        TextView tv_check = (TextView) contentView.findViewById(com.jalnoren.b2bautozimall.R.id.tv_check);
        ImageView iv_close = (ImageView) contentView.findViewById(com.jalnoren.b2bautozimall.R.id.iv_close);
        View layout_bottom = contentView.findViewById(com.obdator.module_yyc.R.id.layout_bottom);
        TextView tv_alert_left = (TextView) contentView.findViewById(com.jalnoren.b2bautozimall.R.id.tv_dialog_left_button);
        TextView tv_right_button = (TextView) contentView.findViewById(com.jalnoren.b2bautozimall.R.id.tv_dialog_right_button);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(com.example.news.R.id.recycle_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setAdapter(mAdapter);
        tv_alert_title.setText(alertTitle);
        tv_alert_left.setText(toLeftButton);
        tv_right_button.setText(toRightButton);
        tv_alert_left.setOnClickListener(onDialogLeftOrRightListener);
        tv_right_button.setOnClickListener(onDialogLeftOrRightListener);
        // By default the bottom button row is visible and the check text is hidden; the title test
        // below can swap them.
        layout_bottom.setVisibility(View.VISIBLE);
        tv_check.setVisibility(View.GONE);
        // The close icon only dismisses the dialog and calls no stored listener. It reads the
        // field when clicked, so it always acts on the dialog that is current at that moment.
        iv_close.setOnClickListener(v -> {
            appAlertDialogWithTwoButton.dismiss();
        });
        if (listener1 != null) setOnDialogLeftButtonClickListener(listener1);
        if (listener2 != null) setOnDialogRightButtonClickListener(listener2);
        // Only when the title exactly matches this text is the bottom row hidden and the check
        // text shown. Its id is not one of the button ids, so the shared listener treats a click
        // on it like a right-button click.
        if ("选择车型".equals(alertTitle)) {
            tv_check.setVisibility(View.VISIBLE);
            layout_bottom.setVisibility(View.GONE);
            tv_check.setOnClickListener(onDialogLeftOrRightListener);
        }
        appAlertDialogWithTwoButton = new Builder(this).create();
        appAlertDialogWithTwoButton.setCanceledOnTouchOutside(false);
        Window window = appAlertDialogWithTwoButton.getWindow();
        appAlertDialogWithTwoButton.show();
        window.setContentView(contentView);
        appAlertDialogWithTwoButton.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        return appAlertDialogWithTwoButton;
    }

    public interface OnDialogLeftButtonClickListener {
        void onLeftButtonClick();
    }

    public interface OnDialogRightButtonClickListener {
        void onRightButtonClick();
    }

    /**
     * The dialog is always dismissed before the listener runs, so a listener can safely open a new
     * dialog that replaces the field.
     */
    private class OnDialogLeftOrRightListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case com.jalnoren.b2bautozimall.R.id.tv_dialog_left_button:
                    appAlertDialogWithTwoButton.dismiss();
                    if (onDialogLeftButtonClickListener != null) {
                        onDialogLeftButtonClickListener.onLeftButtonClick();
                    }
                    break;
                case com.jalnoren.b2bautozimall.R.id.tv_dialog_right_button:
                    appAlertDialogWithTwoButton.dismiss();
                    if (onDialogRightButtonClickListener != null) {
                        onDialogRightButtonClickListener.onRightButtonClick();
                    }
                    break;
                // Any other view, such as the single-choice check text, is handled like the right
                // button.
                default:
                    appAlertDialogWithTwoButton.dismiss();
                    if (onDialogRightButtonClickListener != null) {
                        onDialogRightButtonClickListener.onRightButtonClick();
                    }
                    break;
            }
        }
    }

    /**
     * Uses the app name as title and the cancel and confirm string resources as button labels.
     */
    public void showAppAlertDialogWithTwoButton(String alertMessage, OnDialogLeftButtonClickListener listener1, OnDialogRightButtonClickListener listener2) {
        showAppAlertDialogWithTwoButton(getString(R.string.app_name), alertMessage,
                getString(com.jalnoren.b2bautozimall.R.string.app_cancel), getString(com.jalnoren.b2bautozimall.R.string.app_confirm), listener1, listener2);
    }

    public void setOnDialogLeftButtonClickListener(OnDialogLeftButtonClickListener onDialogLeftButtonClickListener) {
        this.onDialogLeftButtonClickListener = onDialogLeftButtonClickListener;
    }

    public void setOnDialogRightButtonClickListener(OnDialogRightButtonClickListener onDialogRightButtonClickListener) {
        this.onDialogRightButtonClickListener = onDialogRightButtonClickListener;
    }

    /**
     * One-button variant: it hides the left button and reports clicks through its own dialog field
     * and listener instead of the two-button ones.
     */
    public void showAppAlertDialogWithOneButton(String alertTitle, String alertMessage,
                                                String toRightButton, OnAppDialogOneButtonClickListener listener) {
        if (appAlertDialogWithOneButton != null) {
            if (appAlertDialogWithOneButton.isShowing()) {
                appAlertDialogWithOneButton.dismiss();
            }
            appAlertDialogWithOneButton = null;
        }
        View contentView = View.inflate(getApplicationContext(), com.jalnoren.b2bautozimall.R.layout.dialog_alert_app, null);
        TextView tv_alert_title = (TextView) contentView.findViewById(com.jalnoren.b2bautozimall.R.id.tv_dialog_title);
        TextView tv_alert_left = (TextView) contentView.findViewById(com.jalnoren.b2bautozimall.R.id.tv_dialog_left_button);
        TextView tv_right_button = (TextView) contentView.findViewById(com.jalnoren.b2bautozimall.R.id.tv_dialog_right_button);
        TextView tv_alert_message = (TextView) contentView.findViewById(com.jalnoren.b2bautozimall.R.id.tv_dialog_msg);
        // GONE rather than INVISIBLE, so the hidden left button takes no space and the right
        // button is the only one laid out.
        tv_alert_left.setVisibility(View.GONE);
        tv_alert_title.setText(alertTitle);
        tv_right_button.setText(toRightButton);
        tv_alert_message.setText(alertMessage);
        tv_right_button.setOnClickListener(onOneButtonClickListener);
        if (listener != null) setOnAppDialogOneButtonClickListener(listener);
        appAlertDialogWithOneButton = new Builder(this).create();
        appAlertDialogWithOneButton.setCanceledOnTouchOutside(false);
        Window window = appAlertDialogWithOneButton.getWindow();
        appAlertDialogWithOneButton.show();
        window.setContentView(contentView);
        appAlertDialogWithOneButton.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    public void showAppAlertDialogWithOneButton(String alertMessage, OnAppDialogOneButtonClickListener listener) {
        showAppAlertDialogWithOneButton(getString(R.string.app_name), alertMessage, getString(com.jalnoren.b2bautozimall.R.string.app_confirm), listener);
    }

    public interface OnAppDialogOneButtonClickListener {
        void onAppDialogOneButtonClick();
    }

    /**
     * Dismisses the current one-button dialog and then calls the stored listener, if there is one.
     */
    private View.OnClickListener onOneButtonClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            appAlertDialogWithOneButton.dismiss();
            if (onAppDialogOneButtonClickListener != null) {
                onAppDialogOneButtonClickListener.onAppDialogOneButtonClick();
            }
        }
    };

    public void setOnAppDialogOneButtonClickListener(OnAppDialogOneButtonClickListener onAppDialogOneButtonClickListener) {
        this.onAppDialogOneButtonClickListener = onAppDialogOneButtonClickListener;
    }

    public void showToast(String text) {
        // A text toast goes through ToastUtils, while a resource-id toast goes straight to Toast
        // with a short duration.
        ToastUtils.showToast(text);
    }

    protected void showToast(int text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    protected void baseHideSystemTitle() {
        // Must be called before setContentView, because requesting a window feature after the
        // content is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    protected void baseFullScreen() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);//全屏显示
    }

    /**
     * Empty hook for subclasses, paired with baseLoadingShow.
     */
    public void baseLoadingHide() {
    }

    @Deprecated
    protected void baseSetOnclickListener(View... views) {
        setOnclickListener(this, views);
    }

    @Deprecated
    protected void baseSetOnclickListener(OnClickListener onClickListener, View... views) {
        setOnclickListener(onClickListener, views);
    }

    protected void baseSetOnclickListener(Integer... resIds) {
        baseSetOnclickListener(this, resIds);
    }

    /**
     * Each id is looked up with findViewById; ids that do not resolve to a view are skipped, and a
     * null listener makes the call do nothing.
     */
    protected void baseSetOnclickListener(OnClickListener onClickListener, Integer... resIds) {
        if (onClickListener != null) {
            for (Integer id : resIds) {
                View view = findViewById(id);
                if (view != null) {
                    view.setOnClickListener(onClickListener);
                }
            }
        }
    }

    protected void setOnclickListener(View... views) {
        setOnclickListener(this, views);
    }

    /**
     * Null entries in the varargs are skipped, and a null listener leaves all views untouched.
     */
    protected void setOnclickListener(OnClickListener onClickListener, View... views) {
        if (onClickListener != null) {
            for (View view : views) {
                if (view != null) {
                    view.setOnClickListener(onClickListener);
                }
            }
        }
    }

    @Override
    public void responseJsonFail(String message, int tag) {
        // Every request failure shows the server message in a one-button alert. The empty listener
        // passed here replaces any listener stored earlier for one-button dialogs.
        showAppAlertDialogWithOneButton(message, new OnAppDialogOneButtonClickListener() {
            @Override
            public void onAppDialogOneButtonClick() {
            }
        });
    }

    @Override
    public void responseJsonStart(int responseTag) {
        super.responseJsonStart(responseTag);
        // The loading dialog is shared, so when requests overlap, the first request to finish
        // hides it.
        showLoading();
    }

    @Override
    public void responseJsonFinished(int responseTag) {
        super.responseJsonFinished(responseTag);
        hideLoading();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers the activity on every resume as well as in onCreate.
        ActivityManager.addActivity(this);
        // Analytics pages are named by toString, which returns the simple class name.
        MobclickAgent.onPageStart(toString());
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(toString());
        MobclickAgent.onPause(this);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName();
    }

    protected void inject() {
        // Binds the annotated views to this activity; subclasses need to call it after
        // setContentView, or the views are not there to find.
        ButterKnife.bind(this);
    }

}
