/*
 * Exercises the login activity's password fragment and SMS-code fragment, plus the password-reset
 * and password-change screens. Each test gets a fresh login activity from setUp. A login counts as
 * successful when the next activity the login activity starts is the home class and the user
 * object, read by reflection, reports it. SMS codes are read back from the walk's server, so a
 * test can type the real code or one chosen to differ. A message checked with a plain assertEquals
 * is shown without waiting, while one wrapped in await depends on the server's reply.
 */
package com.elnelin.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.elnelin.AccountWalk;
import com.ixraria.StartRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * A shop logs in with its password or with an SMS code and reaches the mall home; wrong or
 * missing input keeps it on the login screen with a message. A forgotten password is reset with an
 * SMS code (忘记密码), and a logged-in shop changes its password under 我的 → 账户安全.
 */
@RunWith(StartRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class LoginTest {
    /**
     * Compared with the class name the login activity starts next; every successful login is
     * detected this way.
     */
    private static final String HOME = "com.daltatix.home.view.HomeActivity";
    private AccountWalk walk;
    private Activity login;

    @Before
    public void setUp() throws Exception {
        walk = new AccountWalk();
        login = walk.open("com.elnelin.UserLoginViewPageActivity");
    }

    @After
    public void tearDown() {
        walk.stop();
    }

    private View passwordForm() {
        return walk.fragment(login, "LoginFragment").getView();
    }

    private View smsForm() {
        return walk.fragment(login, "LoginFragment2").getView();
    }

    private boolean logined() {
        // Calls isLogined on the user object by reflection, and the unboxing cast assumes the call
        // returns a non-null value.
        return (Boolean) AccountWalk.invoke(walk.user(), "isLogined");
    }

    @Test
    public void passwordLoginOfAServerAccountReachesTheHome() {
        View form = passwordForm();
        walk.type(form, "edittext_account", "zhangwei");
        walk.type(form, "edittext_password", "123456");
        assertTrue("both fields filled enable the button", walk.find(form, "button_commit_login").isEnabled());
        walk.tap(form, "button_commit_login");

        assertTrue(walk.await(() -> HOME.equals(walk.nextStarted(login))));
        assertTrue(logined());
        assertEquals("zhangwei", AccountWalk.invoke(walk.user(), "getLoginName"));
        // The status is asserted exactly as the server holds it for this account, without
        // interpreting it.
        assertEquals("2", AccountWalk.invoke(walk.user(), "getPartyStatus"));
        assertTrue(login.isFinishing());
    }

    @Test
    public void wrongPasswordShowsTheMessageAndStaysLoggedOut() {
        View form = passwordForm();
        walk.type(form, "edittext_account", "zhangwei");
        walk.type(form, "edittext_password", "000000");
        walk.tap(form, "button_commit_login");

        assertTrue(walk.await(() -> "用户名或密码错误".equals(walk.toast())));
        assertFalse(logined());
        // null means the login activity started nothing after the refused attempt.
        assertNull(walk.nextStarted(login));
        assertFalse(login.isFinishing());
    }

    /** The colour 登录 is drawn in now. */
    private static int colour(View button) {
        // The cast holds only while the background's current drawable is a ColorDrawable;
        // comparing two such colours is how the tests tell the enabled look from the disabled one.
        return ((android.graphics.drawable.ColorDrawable) button.getBackground().getCurrent()).getColor();
    }

    /** With a field empty 登录 is drawn disabled, unlike when both are filled; a tap on it then names the empty field. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void emptyFieldsAreRefusedBeforeAnyRequest() {
        View form = passwordForm();
        View button = walk.find(form, "button_commit_login");
        walk.type(form, "edittext_account", "zhangwei");
        walk.type(form, "edittext_password", "123456");
        // Recorded with both fields filled, so there is an enabled colour to compare with once the
        // account is cleared.
        int enabled = colour(button);
        walk.type(form, "edittext_account", "");
        assertFalse(button.isEnabled());
        assertTrue("a disabled 登录 looks disabled", colour(button) != enabled);
        AccountWalk.shown(form);
        // tapWord returns the view it tapped, which must be the button itself, and the size check
        // shows it was laid out.
        assertEquals(button, walk.tapWord(form, "登录"));
        assertTrue(button.getWidth() > 0 && button.getHeight() > 0);
        assertTrue(walk.dialogTexts().contains("您输入的用户名不能为空！"));

        walk.type(form, "edittext_account", "zhangwei");
        walk.type(form, "edittext_password", "");
        walk.tap(form, "button_commit_login");
        assertTrue(walk.dialogTexts().contains("您输入的密码不能为空！"));
        assertFalse(logined());
    }

    @Test
    public void smsCodeLoginReachesTheHome() {
        walk.tap(passwordForm(), "change_login_way");
        assertTrue(smsForm().isShown());
        View form = smsForm();
        walk.type(form, "et_userCellPhone", "13800000002");
        // Tapping "timer" asks for a code, and the phone field turning disabled is the sign that
        // the request succeeded.
        walk.tap(form, "timer");
        assertTrue("the code is sent and the phone locked while it is valid",
                walk.await(() -> !walk.find(form, "et_userCellPhone").isEnabled()));

        View button = walk.find(form, "tv_login_msg");
        // Read while the code field is still empty, which gives the disabled colour to compare
        // with after typing.
        int disabled = colour(button);
        walk.type(form, "et_userMsgCode", walk.server.smsCode("13800000002"));
        assertTrue("without a code 登录 looked disabled", button.isEnabled() && colour(button) != disabled);
        walk.tap(form, "tv_login_msg");

        assertTrue(walk.await(() -> HOME.equals(walk.nextStarted(login))));
        assertEquals("lina", AccountWalk.invoke(walk.user(), "getLoginName"));
    }

    @Test
    public void smsLoginRefusesAnUnknownPhoneAWrongCodeAndAnEmptyCode() {
        // The SMS fragment's view is used without switching forms first, so input goes straight to
        // it.
        View form = smsForm();
        walk.type(form, "et_userCellPhone", "13899999999");
        walk.tap(form, "timer");
        assertTrue(walk.await(() -> walk.dialogTexts().contains("该手机号未注册")));
        // A refused phone leaves the field editable, so it can be corrected in place.
        assertTrue(walk.find(form, "et_userCellPhone").isEnabled());

        walk.type(form, "et_userCellPhone", "13800000001");
        walk.type(form, "et_userMsgCode", "");
        walk.tap(form, "tv_login_msg");
        assertTrue(walk.dialogTexts().contains("您输入的验证码不能为空！"));

        // A second tap, now with a registered phone, sends a real code and locks the field.
        walk.tap(form, "timer");
        assertTrue(walk.await(() -> !walk.find(form, "et_userCellPhone").isEnabled()));
        // Picks a code that is sure to differ from the one sent: if the real code is 000000 it
        // types 111111, otherwise it types 000000.
        walk.type(form, "et_userMsgCode", "000000".equals(walk.server.smsCode("13800000001")) ? "111111" : "000000");
        walk.tap(form, "tv_login_msg");
        assertTrue(walk.await(() -> walk.dialogTexts().contains("验证码错误")));
        assertFalse(logined());
    }

    /** The 忘记密码 form, opened from the word on the password login form. */
    private Activity forgetPwd() {
        walk.tapWord(passwordForm(), "忘记密码");
        return walk.openNext(login);
    }

    /** Whether the phone a code was sent to is locked. */
    private boolean codeSent(View form) {
        // cell_phone is a ViewGroup whose second child is the input, and that child being disabled
        // is the lock set after a code is sent.
        return !((android.view.ViewGroup) walk.find(form, "cell_phone")).getChildAt(1).isEnabled();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aForgottenPasswordIsResetWithAnSmsCode() {
        Activity forget = forgetPwd();
        View form = forget.getWindow().getDecorView();
        walk.cell(form, "cell_phone", "13800000001");
        walk.tapWord(form, "获取验证码");
        assertTrue(walk.await(() -> codeSent(form)));
        walk.cell(form, "cell_code", walk.server.smsCode("13800000001"));
        walk.cell(form, "cell_password", "abc12345");
        walk.cell(form, "cell_repassword", "abc12345");
        walk.tapWord(form, "确定");
        assertTrue("the login form shows again", walk.await(forget::isFinishing));

        // The reset screen has finished, so the password form is looked up again on the login
        // activity.
        View again = passwordForm();
        walk.type(again, "edittext_account", "zhangwei");
        walk.type(again, "edittext_password", "123456");
        walk.tapWord(again, "登录");
        assertTrue("the old password is refused", walk.await(() -> "用户名或密码错误".equals(walk.toast())));
        walk.type(again, "edittext_password", "abc12345");
        walk.tapWord(again, "登录");
        assertTrue(walk.await(() -> HOME.equals(walk.nextStarted(login))));
    }

    @Test
    public void theForgottenPasswordFormRefusesWrongInput() {
        Activity forget = forgetPwd();
        View form = forget.getWindow().getDecorView();
        // the form: no phone for a code, no phone, no code, two passwords that differ
        walk.tapWord(form, "获取验证码");
        // The toasts in this first group are read without waiting, so each one comes from the
        // form's own checks.
        assertEquals("请填写正确的手机号码", walk.toast());
        walk.tapWord(form, "确定");
        assertEquals("请输入手机号码", walk.toast());
        // This phone passes the form's checks and is refused only later, when a code is requested
        // from the server.
        walk.cell(form, "cell_phone", "13899999999");
        walk.tapWord(form, "确定");
        assertEquals("请输入短信验证码", walk.toast());
        // Some code and two different passwords let the form reach its last local check, the
        // mismatch.
        walk.cell(form, "cell_code", "000000");
        walk.cell(form, "cell_password", "abc12345");
        walk.cell(form, "cell_repassword", "abc12346");
        walk.tapWord(form, "确定");
        assertEquals("两次密码不一致", walk.toast());

        // the server: an unregistered phone, a wrong code, an empty new password
        walk.tapWord(form, "获取验证码");
        assertTrue(walk.await(() -> walk.dialogTexts().contains("该手机号未注册")));
        assertFalse(codeSent(form));
        walk.cell(form, "cell_phone", "13800000001");
        walk.tapWord(form, "获取验证码");
        assertTrue(walk.await(() -> codeSent(form)));
        String code = walk.server.smsCode("13800000001");
        // The same rule as in the SMS login test: whatever the real code is, a different one is
        // typed.
        walk.cell(form, "cell_code", "000000".equals(code) ? "111111" : "000000");
        // cell_password still holds abc12345, so matching the repeat lets the request reach the
        // server.
        walk.cell(form, "cell_repassword", "abc12345");
        walk.tapWord(form, "确定");
        assertTrue(walk.await(() -> "验证码错误".equals(walk.toast())));
        // With the real code restored and both passwords emptied, only the empty-password refusal
        // is left.
        walk.cell(form, "cell_code", code);
        walk.cell(form, "cell_password", "");
        walk.cell(form, "cell_repassword", "");
        walk.tapWord(form, "确定");
        assertTrue(walk.await(() -> "新密码不能为空".equals(walk.toast())));
        // None of the refusals closed the reset screen.
        assertFalse(forget.isFinishing());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theAccountTabChangesThePassword() {
        View form = passwordForm();
        walk.type(form, "edittext_account", "zhangwei");
        walk.type(form, "edittext_password", "123456");
        walk.tapWord(form, "登录");
        assertTrue(walk.await(() -> HOME.equals(walk.nextStarted(login))));
        // openNext starts the activity the login queued, which gives the home screen to navigate
        // from.
        Activity home = walk.openNext(login);
        walk.tapWord(home.getWindow().getDecorView(), "我的");
        walk.tapWord(walk.fragment(home, "LeftFragment").getView(), "账户安全");
        Activity reset = walk.openNext(home);
        View page = reset.getWindow().getDecorView();

        // The mismatch is caught before any request; only after the repeat matches does the server
        // refuse the wrong old password.
        walk.cell(page, "cell_old_password", "000000");
        walk.cell(page, "cell_password", "abc12345");
        walk.cell(page, "cell_repassword", "abc1234");
        walk.tapWord(page, "确定");
        assertEquals("两次密码不一致", walk.toast());
        walk.cell(page, "cell_repassword", "abc12345");
        walk.tapWord(page, "确定");
        assertTrue(walk.await(() -> "原密码错误".equals(walk.toast())));
        walk.cell(page, "cell_old_password", "123456");
        walk.tapWord(page, "确定");
        assertTrue(walk.await(reset::isFinishing));
        // Logs in again with the new password, showing that the change reached the server.
        walk.loginByCall("zhangwei", "abc12345");
    }
}
