/*
 * Points the app's hosts at two local stub servers whose data differ in one car plate and one
 * company name. The text a screen shows, or a login stores, therefore tells which server answered.
 * Activities are built from the intents the app fires, using Robolectric controllers kept in
 * opened and destroyed after each test. await idles the main looper and polls for up to ten
 * seconds, since the stub servers answer asynchronously. ARouter's context is set by reflection
 * before each test so that its navigation can start activities.
 */
package com.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import base.lib.util.PreferencesUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obdator.autozierp.R;
import com.ixraria.StartRunner;
import com.obdator.basejava.base.BaseApi;
import com.obdator.basejava.util.UrlPath;
import com.obdator.module_yyc.host.SelectYYCHostActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.server.StubServer;

/**
 * The hosts chosen for the app decide where its next requests go; the host picked on the
 * YYC host screen is kept for the module's requests, the one saved on the ERP login's host screen takes
 * that login.
 */
@RunWith(StartRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class HostUtilsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Every controller built by open, run down in tearDown.
     */
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();
    private StubServer first;
    private StubServer second;

    @Before
    public void setUp() throws Exception {
        // Sets the static mContext field of ARouter's internal class to the application; null is
        // accepted as the target because the field is static.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
        first = StubServer.start(0);
        // The second server knows the same car under another plate and the ERP company under another name, so a
        // screen or a login shows which one answered.
        Path data = Files.createTempFile("web-hosts", ".json");
        // Reads the stub data relative to the working directory, then writes a temporary copy with
        // the plate and company name swapped.
        String json = new String(Files.readAllBytes(Paths.get("stubs/server/data.json")), StandardCharsets.UTF_8);
        Files.write(data, json.replace("沪A12345", "沪B99999").replace("上海通达汽修厂", "上海第二汽修厂").getBytes(StandardCharsets.UTF_8));
        // The second server answers from the edited copy.
        second = StubServer.start(0, data);
    }

    @After
    public void tearDown() {
        // Takes each activity through pause, stop and destroy in the order they were opened.
        for (ActivityController<? extends Activity> c : opened) c.pause().stop().destroy();
        first.stop();
        second.stop();
    }

    private static String host(StubServer server) {
        // Builds the base URL, with its trailing slash, from the port the server reports.
        return "http://127.0.0.1:" + server.port() + "/";
    }

    private Activity carDetail() {
        // Navigates by route path with carId 101; the started intent is then read from the
        // application's shadow and opened by hand.
        ARouter.getInstance().build("/workorder/view/CarDetailActivity").withString("carId", "101").navigation();
        idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        return open(next);
    }

    @SuppressWarnings("unchecked")
    private Activity open(Intent intent) {
        try {
            // Resolves the class from the intent's component name; the unchecked cast is why the
            // method carries @SuppressWarnings.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup creates, starts and resumes the activity, and visible attaches its window, so
            // views can be found and clicked.
            ActivityController<? extends Activity> c = Robolectric.buildActivity(type, intent).setup().visible();
            opened.add(c);
            idle();
            return c.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void idle() {
        // Runs everything posted to the main looper so far.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean shows(Activity activity, String text) {
        return await(() -> shows(activity.getWindow().getDecorView(), text));
    }

    /**
     * Checks after each idle and sleeps 30 ms between tries; returns false after ten seconds or
     * when interrupted.
     */
    private static boolean await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return false;
    }

    private static boolean shows(View view, String text) {
        // Matches substrings, so a label that holds the plate among other words still counts.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void theNextYycRequestGoesToTheChosenHost() {
        // With all four hosts on the first server, the car detail shows the first server's plate.
        HostUtils.setHosts(host(first), host(first), host(first), host(first));
        assertTrue(shows(carDetail(), "沪A12345"));

        // Only the added fifth host points at the second server. The car detail then shows the
        // second plate while HttpConsts still names the first, so the fifth argument steers only
        // the YYC requests.
        HostUtils.setHosts(host(first), host(first), host(first), host(first), host(second));
        Activity again = carDetail();
        assertTrue(shows(again, "沪B99999"));
        assertEquals(host(first), com.net.constants.HttpConsts.getServer());
    }

    @Test
    public void theHostPickedOnTheYycHostScreenIsKept() {
        HostUtils.setHosts(host(first), host(first), host(first), host(first));
        Activity screen = open(new Intent(app, SelectYYCHostActivity.class));
        RecyclerView list = (RecyclerView) screen.findViewById(com.obdator.module_yyc.R.id.recycler_view);
        // Measures and lays out the list at 1080 by 1920 so its rows exist as children before they
        // are counted.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Two hosts are offered, and the second is the SERVER_TEXT one.
        assertEquals(2, list.getChildCount());
        assertTrue(shows(list.getChildAt(1), UrlPath.SERVER_TEXT));

        list.getChildAt(1).performClick();
        idle();

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(UrlPath.SERVER_TEXT, BaseApi.getHost());
        // A YYC screen sets its default host when created; the pick still wins.
        BaseApi.host(BaseApi.HostType.正式, true);
        assertEquals(UrlPath.SERVER_TEXT, BaseApi.getHost());
    }

    @Test
    public void theErpLoginGoesToTheHostJustSavedOnItsHostScreen() {
        HostUtils.setHosts(host(first), host(first), host(first), host(first));
        Activity login = open(new Intent().setClassName(app, "com.obdator.autozierp.moudle.login.LoginActivity"));
        login.findViewById(R.id.tv_select_host).performClick();
        idle();
        // The host screen is the activity started by the login's host label.
        Activity hosts = open(shadowOf(app).getNextStartedActivity());
        ((EditText) hosts.findViewById(R.id.eidt_app_host)).setText(host(second));
        // Saving with the second server's URL entered finishes the host screen.
        hosts.findViewById(R.id.save).performClick();
        idle();
        assertTrue(hosts.isFinishing());

        ((EditText) login.findViewById(R.id.et_company_code)).setText("SH0001");
        ((EditText) login.findViewById(R.id.et_account)).setText("admin");
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        // The login answers asynchronously, and its success shows up in the orgName preference.
        login.findViewById(R.id.btn_login).performClick();
        // Only the second server's data carries 上海第二汽修厂, so this name proves the login went to the
        // saved host.
        assertTrue(await(() -> "上海第二汽修厂".equals(PreferencesUtils.getString("orgName", ""))));
    }
}
