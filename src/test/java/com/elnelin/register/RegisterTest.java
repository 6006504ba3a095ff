/*
 * Drives shop registration and certification through an AccountWalk. setUp opens the register
 * activity and keeps its RegisterFragmentNew view as the form. Tests fill cells by id, tap, and
 * read toasts, dialog texts, the ViewPager page and the logged-in user, whose getters are called
 * reflectively through AccountWalk.invoke. walk.server gives the SMS code it issued for a phone. A
 * fresh walker is built for each test and stopped after it.
 */
package com.elnelin.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;

import com.elnelin.AccountWalk;
import com.ixraria.StartRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

/**
 * A repair shop registers with an SMS code (registering also logs it in), then fills in its
 * certification; the form's rules refuse bad input with the code's messages.
 */
@RunWith(StartRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class RegisterTest {
    /**
     * This is the phone a code is requested for. In the success test it also becomes the login
     * name.
     */
    private static final String PHONE = "13912345678";
    private AccountWalk walk;
    private Activity register;
    private View form;

    @Before
    public void setUp() throws Exception {
        walk = new AccountWalk();
        register = walk.open("com.elnelin.register.MallRegisterActivity");
        // Every form check below reads from and writes to this fragment root.
        form = walk.fragment(register, "RegisterFragmentNew").getView();
    }

    @After
    public void tearDown() {
        walk.stop();
    }

    private void cell(View root, String idName, String text) {
        walk.cell(root, idName, text);
    }

    private String cellText(View root, String idName) {
        return walk.cellText(root, idName);
    }

    /**
     * Resets every field except the phone, which each test sets first, so each rule check starts
     * from otherwise valid input and breaks only one field.
     */
    private void fill(String loginName, String password) {
        cell(form, "cell_party_name", "浦东快修");
        cell(form, "cell_businessLicense", "91310115MA1TEST01");
        cell(form, "cell_connector_name", "王小明");
        // The code comes from what the server issued for PHONE. When none was requested, as in the
        // rule test whose checks stop before any request, "123456" is used instead.
        cell(form, "cell_code", walk.server.smsCode(PHONE) == null ? "123456" : walk.server.smsCode(PHONE));
        cell(form, "cell_login_name", loginName);
        cell(form, "cell_password", password);
        // Both password fields get the same value. A test that wants a mismatch overwrites the
        // repeat after calling fill.
        cell(form, "cell_repassword", password);
    }

    /**
     * Page 0 of the pager is the registration form and page 1 is certification, as the success
     * test shows.
     */
    private int page() {
        return ((ViewPager) walk.find(register.getWindow().getDecorView(), "viewPager")).getCurrentItem();
    }

    @Test
    public void aShopRegistersWithTheSmsCodeAndGoesOnToCertification() {
        cell(form, "cell_connector_phone", PHONE);
        walk.tap(form, "tv_get_code");
        // A sent code is signalled by the login name cell filling with the phone, which happens
        // asynchronously, hence the wait.
        assertTrue("the code is sent; the login name is the phone", walk.await(() -> PHONE.equals(cellText(form, "cell_login_name"))));
        assertTrue(walk.server.smsCode(PHONE) != null);
        fill(PHONE, "abc12345");
        assertTrue(walk.find(form, "button_submit").isEnabled());
        walk.tap(form, "button_submit");

        // A successful submit moves the pager to the certification page. The user is then logged
        // in under PHONE with party status "-3".
        assertTrue(walk.await(() -> page() == 1));
        Object user = walk.user();
        assertEquals(true, AccountWalk.invoke(user, "isLogined"));
        assertEquals(PHONE, AccountWalk.invoke(user, "getLoginName"));
        assertEquals("-3", AccountWalk.invoke(user, "getPartyStatus"));

        // the certification page shows what was registered and asks for the rest
        View auth = walk.fragment(register, "AuthenticationFragment").getView();
        // The certification fragment is filled asynchronously with the shop and contact names
        // entered at registration.
        assertTrue(walk.await(() -> "浦东快修".equals(cellText(auth, "cell_party_name"))));
        assertEquals("王小明", cellText(auth, "cell_contact"));
        cell(auth, "cell_address", "张江路 1 号");
        // With an address but no area chosen, the certification step is refused with the app's
        // select_area string.
        walk.tap(auth, "tv_jmrz");
        assertEquals(walk.string("select_area"), walk.toast());
    }

    @Test
    public void theFormRulesRefuseBadInputBeforeAnyRequest() {
        cell(form, "cell_connector_phone", PHONE);
        // Each block breaks one rule and expects its toast. The cases are a login name under 5
        // characters, a name with a space, a password with no digit, differing passwords, and a
        // non-Chinese contact name.
        fill("abcd", "abc12345");
        walk.tap(form, "button_submit");
        assertEquals("用户名不得小于5个字符", walk.toast());

        fill("zhang san", "abc12345");
        walk.tap(form, "button_submit");
        assertEquals("用户名中不可以有空格", walk.toast());

        fill("zhangsan", "abcdefgh");
        walk.tap(form, "button_submit");
        assertEquals("输入8-20位字符，必须包含字母和数字", walk.toast());

        fill("zhangsan", "abc12345");
        cell(form, "cell_repassword", "abc123456");
        walk.tap(form, "button_submit");
        assertEquals("两次密码不一致", walk.toast());

        fill("zhangsan", "abc12345");
        cell(form, "cell_connector_name", "Tom");
        walk.tap(form, "button_submit");
        assertEquals("联系人名称只能是汉字", walk.toast());

        fill("zhangsan", "abc12345");
        // Tapping the agreement text toggles consent off. fill does not reset it, so it stays off
        // for the next block.
        walk.tap(form, "textview_agree");
        walk.tap(form, "button_submit");
        assertEquals("请同意服务协议", walk.toast());

        // Consent is still off here, yet the expected toast is about the missing shop name. So the
        // shop name is checked before the agreement.
        cell(form, "cell_party_name", "");
        walk.tap(form, "button_submit");
        assertEquals("请输入汽修厂名称", walk.toast());
        // None of the refused submits logged anyone in or left the first page.
        assertFalse((Boolean) AccountWalk.invoke(walk.user(), "isLogined"));
        assertEquals(0, page());
    }

    @Test
    public void aWrongCodeOrAPhoneAlreadyRegisteredIsRefusedByTheServer() {
        // This phone is one the server reports as already registered, which shows in a dialog
        // rather than a toast.
        cell(form, "cell_connector_phone", "13800000001");
        walk.tap(form, "tv_get_code");
        assertTrue(walk.await(() -> walk.dialogTexts().contains("该手机号已注册")));

        cell(form, "cell_connector_phone", PHONE);
        walk.tap(form, "tv_get_code");
        assertTrue(walk.await(() -> PHONE.equals(cellText(form, "cell_login_name"))));
        fill(PHONE, "abc12345");
        // Picks a code that differs from the issued one: "000000", or "111111" when "000000" was
        // issued.
        cell(form, "cell_code", "000000".equals(walk.server.smsCode(PHONE)) ? "111111" : "000000");
        walk.tap(form, "button_submit");
        assertTrue(walk.await(() -> "注册失败".equals(walk.toast())));
        assertFalse((Boolean) AccountWalk.invoke(walk.user(), "isLogined"));
        assertEquals(0, page());
    }

    /** The image the certification grid holds in a slot (0 shop … 5 organization code). */
    private String slotUrl(View auth, int slot) {
        // Reads the grid adapter's item for the slot and calls its getImgUrl reflectively.
        return (String) AccountWalk.invoke(((GridView) walk.find(auth, "gv_image")).getAdapter().getItem(slot), "getImgUrl");
    }

    @Test
    public void anOrganizationCodePhotoOnFileShowsInItsSlotAgain() throws Exception {
        // This test uses an existing logged-in shop, whose certification screen loads its stored
        // data.
        walk.login("zhangwei", "123456");
        Activity member = walk.open("com.elnelin.UpdateToMemberActivity");
        View auth = walk.fragment(member, "AuthenticationFragment").getView();
        assertTrue(walk.await(() -> "上海通达汽修厂".equals(cellText(auth, "cell_party_name"))));
        // Grid child 5 is taken as slot 5, the organization-code photo.
        walk.tap(((GridView) walk.find(auth, "gv_image")).getChildAt(5), "iv_image");
        // Tapping the slot starts a picker for a result. Its intent is taken so the result can be
        // answered below.
        Intent pick = shadowOf(member).getNextStartedActivityForResult().intent;
        File photo = new File(walk.app.getCacheDir(), "org-code.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // Writes a real 40 by 30 PNG so the upload has a decodable image file behind the
            // returned path.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(member).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("imagePath", photo.getPath()));
        assertTrue(walk.await(() -> walk.string("upload_success").equals(walk.toast())));
        String uploaded = slotUrl(auth, 5);
        assertFalse(uploaded.isEmpty());

        // A second, new certification screen must load the uploaded URL back into slot 5.
        View again = walk.fragment(walk.open("com.elnelin.UpdateToMemberActivity"), "AuthenticationFragment").getView();
        assertTrue(walk.await(() -> "上海通达汽修厂".equals(cellText(again, "cell_party_name"))));
        assertEquals(uploaded, slotUrl(again, 5));
    }
}
