/*
 * Opens HybirdWebActivity through its ARouter path and drives its JS bridge the way page script
 * does. setUp puts the application into ARouter's internal _ARouter and points all hosts at a
 * local StubServer. openRoute navigates, takes the intent the route started and builds the
 * activity from it. callFromPage invokes call on the "_dsbridge" object and runs the main looper.
 * Tests check the loaded URL, the bridge's JSON answers, the result and finish state, the
 * evaluated callback script, and an app link routed by the page's WebViewClient.
 */
package hybird;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixraria.StartRunner;
import com.utils.HostUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import stubs.server.StubServer;

/**
 * The hybrid page opened by its route loads the page under the JYJ host, and the page's JS
 * bridge calls reach the native handlers of HybirdController.
 */
@RunWith(StartRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class HybirdWebActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StubServer server;
    private String host;
    private ActivityController<? extends Activity> page;

    @Before
    public void setUp() throws Exception {
        // mContext is a static field, set here on null. navigation() then starts the screen from
        // the application, whose shadow records the intent that openRoute reads.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
        server = StubServer.start(0);
        host = "http://127.0.0.1:" + server.port() + "/";
        // All four host slots get the same server. The page URL is this host followed by
        // router_path.
        HostUtils.setHosts(host, host, host, host);
    }

    @After
    public void tearDown() {
        // page stays null when a test fails before the activity is built.
        if (page != null) page.pause().stop().destroy();
        server.stop();
    }

    private Activity openRoute(String path, String vin) {
        // router_path and vin are carried as string extras to the intent that the route starts.
        ARouter.getInstance().build("/hybird/HybirdWebActivity").withString("router_path", path).withString("vin", vin).navigation();
        // Runs the start that navigation posted to the main looper before the intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("the route started no screen", next);
        assertEquals(HybirdWebActivity.class.getName(), next.getComponent().getClassName());
        page = Robolectric.buildActivity(HybirdWebActivity.class, next).setup();
        return page.get();
    }

    /** What the page's script runs: window._dsbridge.call(method, args). */
    private static String callFromPage(Activity activity, String method, String args) throws Exception {
        WebView web = find(activity.getWindow().getDecorView());
        assertNotNull("no web view on the page", web);
        // The bridge is the object registered under "_dsbridge". Its class is not named here, so
        // call is found by reflection and made accessible.
        Object bridge = shadowOf(web).getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        // The bridge answers synchronously with a string. The idle afterwards runs posted work
        // such as finishing the page or evaluating a callback.
        String answer = (String) call.invoke(bridge, method, args);
        shadowOf(Looper.getMainLooper()).idle();
        return answer;
    }

    private static WebView find(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aCarPickedOnThePageGoesBackToTheCallerWithTheVin() throws Exception {
        Activity activity = openRoute("bdp/api/car/allocation?carModelIds=11,12", "LSVAA4182E2100001");
        WebView web = find(activity.getWindow().getDecorView());
        // The page loads the route path under the host, query included.
        assertEquals(host + "bdp/api/car/allocation?carModelIds=11,12", shadowOf(web).getLastLoadedUrl());

        // The bridge answers code 0. The page finishes with RESULT_OK, and its result carries the
        // sent data as "json" together with the vin from the route.
        String answer = callFromPage(activity, "carModelSelected", "{\"data\":{\"carModelId\":\"12\",\"carModelName\":\"速腾 1.4T\"}}");

        assertEquals("{\"code\":0,\"data\":\"\"}", answer);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertTrue(result.getStringExtra("json").contains("\"carModelId\":\"12\""));
        assertEquals("LSVAA4182E2100001", result.getStringExtra("vin"));
    }

    @Test
    public void closeFromThePageFinishesItWithoutAResult() throws Exception {
        Activity activity = openRoute("bdp/api/car/allocation", null);
        // _dscbstub names the page callback that the answer goes to.
        callFromPage(activity, "close", "{\"_dscbstub\":\"cb1\"}");
        assertTrue(activity.isFinishing());
        // close sets no result, so the code stays RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    /** A VIN scan the page asks for while the camera is not allowed says so and answers the page's callback. */
    @Test
    public void aVinScanWithoutTheCameraAnswersThePage() throws Exception {
        Activity activity = openRoute("bdp/api/car/allocation", null);
        // The camera permission is not granted, so callVIN shows a toast and then evaluates script
        // that calls window.cb1.
        callFromPage(activity, "callVIN", "{\"_dscbstub\":\"cb1\"}");
        assertEquals("请打开相机权限", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        String script = shadowOf(find(activity.getWindow().getDecorView())).getLastEvaluatedJavascript();
        assertTrue(String.valueOf(script), script != null && script.contains("window.cb1("));
    }

    @Test
    public void aMethodTheControllerLacksIsRefused() throws Exception {
        Activity activity = openRoute("bdp/api/car/allocation", null);
        // A method the controller does not handle is answered with code -1, and the page stays
        // open.
        assertEquals("{\"code\":-1}", callFromPage(activity, "payOrder", "{}"));
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void anOrderListLinkOnTheHybridPageOpensThoseOrders() {
        Activity activity = openRoute("bdp/api/car/allocation", null);
        WebView web = find(activity.getWindow().getDecorView());
        // On this page, status 5 maps to the state extra 301, and the page finishes after opening
        // the order list.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "qeegoo://gotoOrderList?status=5"));
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.elnelin.order.UserOrderListMainActivity", next.getComponent().getClassName());
        assertEquals(301, next.getIntExtra("state", -1));
        assertTrue(activity.isFinishing());
    }
}
