/*
 * Drives the no-password pay screen against the test server and checks both the visible toggle and
 * the easyPayFlag the server stores. setUp logs in, opens the screen and waits until it has loaded
 * the shop's phone. switchOn then walks through the SMS verification dialog, and each test reads
 * the outcome from the checkbox, the toasts, the web view and the flag.
 */
package com.daltatix.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.elnelin.AccountWalk;
import com.ixraria.StartRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

/**
 * No-password pay is switched on only with the service agreement ticked and the SMS code
 * sent to the shop's phone; it is switched off after a confirmation. App classes are reached by
 * name.
 */
@RunWith(StartRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class NoPasswordPayTest {
    static final String EASY_PAY = "com.daltatix.home.view.NoPassWordPayActivity";
    private AccountWalk walk;
    private Activity pay;
    private View page;

    @Before
    public void setUp() throws Exception {
        walk = new AccountWalk();
        walk.login("zhangwei", "123456");
        pay = walk.open(EASY_PAY);
        page = pay.getWindow().getDecorView();
        // Waits on the activity's private mobile field, so no test starts before the screen has
        // its data.
        assertTrue(walk.await(() -> "13800000001".equals(field("mobile"))));
    }

    @After
    public void tearDown() {
        walk.stop();
    }

    /**
     * Reads a private field of the pay activity by reflection. A reflection failure becomes an
     * AssertionError, so the test fails instead of throwing a checked exception.
     */
    private Object field(String name) {
        try {
            java.lang.reflect.Field f = pay.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(pay);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @SuppressWarnings("unchecked")
    private String flag() throws Exception {
        java.lang.reflect.Method rows = walk.server.getClass().getDeclaredMethod("rows", String.class);
        rows.setAccessible(true);
        // Calls the server's private rows method for the miscEasyPay table and takes easyPayFlag
        // from its first row. String.valueOf turns the value into text such as "1" or "0" for
        // comparison.
        return String.valueOf(((List<Map<String, Object>>) rows.invoke(walk.server, "miscEasyPay")).get(0).get("easyPayFlag"));
    }

    private void touchToggle() {
        long now = SystemClock.uptimeMillis();
        // Sends only a press at the toggle's top-left corner, then idles the main looper so that
        // any dialog or toast it triggers exists before the caller looks.
        walk.find(page, "ck_toggle").dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        AccountWalk.idle();
    }

    private CheckBox check(String idName) {
        return (CheckBox) walk.find(page, idName);
    }

    /**
     * Searches depth-first for the first TextView whose text equals the word, and answers null
     * when none matches.
     */
    private static View byText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = byText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private View switchOn(boolean rightCode) {
        // Ticks the agreement first; without it the toggle only shows a toast, as
        // withoutTheAgreementTickedNothingOpens checks.
        check("ck_licence").setChecked(true);
        touchToggle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View verify = dialog.getWindow().getDecorView();
        assertEquals("13800000001", ((TextView) walk.find(verify, "et_userCellPhone")).getText().toString());
        // Submitting before any code is sent must be refused with the empty-code toast.
        walk.tap(verify, "btn_submit");
        assertEquals("验证码不能为空！", walk.toast());
        walk.tap(verify, "timer");
        assertTrue(walk.await(() -> walk.server.smsCode("13800000001") != null));
        // For a wrong code it types 000000, or 111111 when the server's real code happens to be
        // 000000, so the typed code never matches. For example, a server code of 000000 gives
        // 111111, and any other code gives 000000.
        walk.type(verify, "et_userMsgCode", rightCode ? walk.server.smsCode("13800000001") : "000000".equals(walk.server.smsCode("13800000001")) ? "111111" : "000000");
        walk.tap(verify, "btn_submit");
        return verify;
    }

    @Test
    public void theSmsCodeSwitchesNoPasswordPayOnAndAConfirmationSwitchesItOff() throws Exception {
        assertFalse(check("ck_toggle").isChecked());
        assertEquals(View.GONE, walk.find(page, "web_view").getVisibility());

        switchOn(true);
        assertTrue(walk.await(() -> check("ck_toggle").isChecked()));
        assertEquals("设置成功！", walk.toast());
        assertEquals("1", flag());
        assertTrue(walk.await(() -> walk.find(page, "web_view").getVisibility() == View.VISIBLE));
        assertEquals("https://pay.example/easypay/bankList", shadowOf((WebView) walk.find(page, "web_view")).getLastLoadedUrl());

        touchToggle();
        View confirm = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(AccountWalk.texts(confirm).contains("是否确认关闭免密支付服务？"));
        // Tapping 确定 confirms switching off. The flag must then return to 0 and the web view must
        // hide again.
        byText(confirm, "确定").performClick();
        assertTrue(walk.await(() -> !check("ck_toggle").isChecked()));
        assertEquals("0", flag());
        assertEquals(View.GONE, walk.find(page, "web_view").getVisibility());
    }

    @Test
    public void withoutTheAgreementTickedNothingOpens() throws Exception {
        touchToggle();
        assertEquals("请先勾选服务协议", walk.toast());
        assertFalse(check("ck_toggle").isChecked());
        assertEquals("0", flag());
    }

    @Test
    public void aWrongSmsCodeLeavesItOff() throws Exception {
        switchOn(false);
        assertTrue(walk.await(() -> "验证码错误".equals(walk.toast())));
        assertFalse(check("ck_toggle").isChecked());
        assertEquals("0", flag());
    }

    @Test
    public void theSwitchAndTheAgreementShowTheirWords() {
        assertTrue(AccountWalk.shown(page).containsAll(java.util.Arrays.asList("开通免密代扣", "免密代扣", "我已阅读并同意", "《免密代扣服务协议》")));
    }
}
