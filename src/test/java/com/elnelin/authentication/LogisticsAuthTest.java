/*
 * Runs a logistics account, logged in by setUp, through the licence screen into the certification
 * container and its form. certificationPage submits a licence number, waits until the container is
 * started and opens it. The tests then fill the fragment's cells, pick an area in the dialog and
 * feed photos back as the picker's result before tapping submit. Outcomes are read from toasts,
 * the next started activity and whether the page finishes.
 */
package com.elnelin.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.GridView;

import com.elnelin.AccountWalk;
import com.ixraria.StartRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * A logistics account applies for the repair SaaS: its business licence leads to the
 * certification page (ContainerActivity "auth_logistics"), whose photos and details are sent for
 * review and end on the status page; missing details are refused with the form's messages.
 */
@RunWith(StartRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class LogisticsAuthTest {
    /**
     * Compared with nextStarted, which turns the started intent into a class name.
     */
    private static final String CONTAINER = "com.daltatix.home.view.ContainerActivity";
    private AccountWalk walk;

    @Before
    public void setUp() throws Exception {
        walk = new AccountWalk();
        walk.login("wanggang", "888888");
    }

    @After
    public void tearDown() {
        walk.stop();
    }

    /**
     * The container is started only once the submit has been handled, so it is awaited rather than
     * peeked once.
     */
    private Activity certificationPage(String licence) {
        Activity apply = walk.open("com.elnelin.authentication.LogisticsBusinessLicenseActivity");
        View root = apply.getWindow().getDecorView();
        walk.type(root, "et_business_license", licence);
        walk.tap(root, "btn_submit");
        assertTrue(walk.await(() -> CONTAINER.equals(walk.nextStarted(apply))));
        // openNext builds the container from the started intent itself, extras included.
        return walk.openNext(apply);
    }

    /** Picks a photo for grid slot {@code slot} the way the photo picker answers. */
    private void pickPhoto(Activity page, View form, int slot) throws Exception {
        // slot indexes the grid's laid-out children; a slot that is not laid out gives null, and
        // the tap then fails.
        GridView grid = (GridView) walk.find(form, "gv_image");
        walk.tap(grid.getChildAt(slot), "iv_image");
        // Takes the startActivityForResult record; the same intent is passed back to receiveResult
        // so its request code matches.
        Intent request = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals("com.SelectPhotoActivity", request.getComponent().getClassName());
        File photo = new File(walk.app.getCacheDir(), "pick" + slot + ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A small PNG per slot, named by slot so two picks do not overwrite each other.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ShadowToast.reset(); // each upload answers with the same toast
        shadowOf(page).receiveResult(request, Activity.RESULT_OK,
                new Intent().putExtra("imagePath", photo.getPath()).putExtra("imageUri", "file://" + photo.getPath()));
        // The upload confirmation is matched against the app's string resource, not a literal.
        assertTrue(walk.await(() -> walk.string("upload_success").equals(walk.toast())));
    }

    @Test
    public void aNewLicenceIsCertifiedAndSentForReview() throws Exception {
        Activity page = certificationPage("91320000WL0001");
        View form = walk.fragment(page, "LogisticsAuthFragment").getView();
        assertTrue(AccountWalk.texts(page.getWindow().getDecorView()).contains("认证信息"));
        // The enabled inner input means the name can be typed; a licence on file disables it, as
        // the last test checks.
        assertTrue("a new enterprise is filled in", walk.find(form, "cell_party_name").findViewById(walk.id("edittext_input")).isEnabled());

        walk.cell(form, "cell_party_name", "王刚物流");
        walk.tap(form, "cell_area");
        // Any dialog text means a dialog is showing; pickArea then waits for the one with the
        // list.
        assertTrue(walk.await(() -> !walk.dialogTexts().isEmpty()));
        walk.pickArea("江苏省", "南京市", "鼓楼区");
        // The cell shows each picked name followed by two carriage returns.
        assertEquals("江苏省\r\r南京市\r\r鼓楼区\r\r", walk.cellText(form, "cell_area"));
        walk.cell(form, "cell_address", "中山北路 100 号");
        pickPhoto(page, form, 0);
        pickPhoto(page, form, 1);
        walk.tap(form, "tv_jmrz");

        assertTrue(walk.await(() -> "com.elnelin.authentication.AuthSuccessActivity".equals(walk.nextStarted(page))));
        Activity status = walk.openNext(page);
        assertTrue(AccountWalk.texts(status.getWindow().getDecorView()).contains("审核中..."));
        // The certification page finishes itself after starting the status page.
        assertTrue(page.isFinishing());
    }

    @Test
    public void missingDetailsAreRefusedWithTheFormsMessages() {
        Activity page = certificationPage("91320000WL0002");
        View form = walk.fragment(page, "LogisticsAuthFragment").getView();
        // Each submit reports only the first missing detail, so details are added one at a time to
        // step through the messages: name, area, address, then photo.
        walk.tap(form, "tv_jmrz");
        assertEquals("请填写企业名称", walk.toast());

        walk.cell(form, "cell_party_name", "王刚物流");
        walk.tap(form, "tv_jmrz");
        assertEquals(walk.string("select_area"), walk.toast());

        walk.tap(form, "cell_area");
        assertTrue(walk.await(() -> !walk.dialogTexts().isEmpty()));
        walk.pickArea("上海市", "上海市", "徐汇区");
        walk.tap(form, "tv_jmrz");
        assertEquals(walk.string("input_address"), walk.toast());

        walk.cell(form, "cell_address", "漕溪路 1 号");
        walk.tap(form, "tv_jmrz");
        assertEquals(walk.string("upload_appear_image"), walk.toast());
        // None of the refusals closes the page.
        assertFalse(page.isFinishing());
    }

    @Test
    public void aLicenceOnFileLocksTheEnterpriseDetails() {
        Activity page = certificationPage("91310104MA1FL0001X");
        View form = walk.fragment(page, "LogisticsAuthFragment").getView();
        // For a licence on file the name is filled from the server, so it is awaited before the
        // lock is checked.
        assertTrue(walk.await(() -> "上海通达汽修厂".equals(walk.cellText(form, "cell_party_name"))));
        assertFalse(walk.find(form, "cell_party_name").findViewById(walk.id("edittext_input")).isEnabled());
    }

    @Test
    public void anEmptyLicenceIsRefused() {
        // Skips certificationPage, since with no licence the container must not start.
        Activity apply = walk.open("com.elnelin.authentication.LogisticsBusinessLicenseActivity");
        walk.tap(apply.getWindow().getDecorView(), "btn_submit");
        assertEquals("请输入营业执照号", walk.toast());
        assertEquals(null, walk.nextStarted(apply));
    }
}
