package base.lib.di.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import base.lib.base.BaseApplication;
import base.lib.di.component.AppComponent;
import base.lib.di.component.DaggerAppComponent;
import base.lib.util.MD5Utils;
import base.lib.util.PreferencesUtils;

import com.net.constants.HttpConsts;
import com.yy.common.util.YYURL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Builds the app's Dagger component on the Robolectric application and checks what it hands out:
 * the Retrofit base URL and the PDF host follow the server set in HttpConsts, and the OkHttpClient
 * adds signing and token parameters to a request.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ApiModuleTest {

    private AppComponent component() {
        return DaggerAppComponent.builder()
                .appModule(new AppModule(RuntimeEnvironment.getApplication()))
                .build();
    }

    @Test
    public void retrofitAndPdfLinksUseTheMallHostFromTheSettings() {
        HttpConsts.setServer("https://mall.host.test/");

        assertEquals("https://mall.host.test/", component().retrofit().baseUrl().toString());
        // The PDF host is the same address without the trailing slash.
        assertEquals("https://mall.host.test", base.lib.constants.HttpConsts.getPdfService());
    }

    @Test
    public void requestsAreSignedAndKeepTheirOwnValues() throws Exception {
        PreferencesUtils.saveString("token", "tok1");
        HttpUrl[] sent = new HttpUrl[1];
        // Appended after the client's own interceptors, it records the URL they produced and
        // answers with an empty 200, so nothing goes to the network.
        OkHttpClient client = component().OkHttpCLient().newBuilder()
                .addInterceptor(chain -> {
                    sent[0] = chain.request().url();
                    return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                            .body(ResponseBody.create(MediaType.parse("text/plain"), "")).build();
                })
                .build();

        client.newCall(new Request.Builder().url("https://mall.host.test/a.mpi?sourceType=9").build()).execute();

        HttpUrl url = sent[0];
        // The caller's own sourceType survives the signing.
        assertEquals("9", url.queryParameter("sourceType"));
        assertEquals("2007", url.queryParameter("projectId"));
        // timeCheckValue is the MD5 of the sent time followed by YYURL.kTime, and tokenCheckValue
        // is the MD5 of the token followed by YYURL.kToken.
        assertEquals(MD5Utils.md5(url.queryParameter("time") + YYURL.kTime), url.queryParameter("timeCheckValue"));
        assertEquals("tok1", url.queryParameter("token"));
        assertEquals(MD5Utils.md5("tok1" + YYURL.kToken), url.queryParameter("tokenCheckValue"));

        // With the stored token removed, the next request carries no token parameter at all.
        PreferencesUtils.getAppSharedPreferences().edit().remove("token").commit();
        client.newCall(new Request.Builder().url("https://mall.host.test/b.mpi").build()).execute();
        assertNull(sent[0].queryParameter("token"));
    }
}
