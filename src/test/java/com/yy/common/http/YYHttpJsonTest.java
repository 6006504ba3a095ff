/*
 * Checks that cancelRequest on one YYHttpJson leaves a request from another YYHttpJson on the same
 * application context running. A local HttpServer answers every path after 300 ms with a status
 * code "0" body, so the request is still in flight when the second sender cancels. The test runs
 * the main looper until the screen's delegate records "finished" or five seconds pass, then
 * compares the full event list.
 */
package com.yy.common.http;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import base.lib.base.BaseApplication;

import com.sun.net.httpserver.HttpServer;
import com.yy.common.util.YYResponse;
import com.yy.common.util.YYURL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class YYHttpJsonTest {

    /** A fragment leaving cancels its own requests only: the screen's other load, on the same context, still answers. */
    @Test
    public void cancellingOneSenderLeavesAnotherSendersLoadRunning() throws Exception {
        // Bound to loopback on a free port. A backlog of 0 leaves the queue length to the system.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            try {
                // The 300 ms delay keeps the request open across the cancelRequest call. An
                // interrupt only shortens the delay, so it is ignored.
                Thread.sleep(300);
            } catch (InterruptedException ignored) {
            }
            byte[] body = "{\"status\": {\"code\": \"0\"}}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        // A cached pool runs each exchange on its own thread, so one sleeping handler does not
        // hold up another.
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        List<String> events = new ArrayList<>();
        try {
            YYHttpJson screen = new YYHttpJson(RuntimeEnvironment.getApplication(), delegate("screen", events));
            YYHttpJson leaving = new YYHttpJson(RuntimeEnvironment.getApplication(), delegate("leaving", events));
            screen.sendGET(new YYURL("http://127.0.0.1:" + server.getAddress().getPort() + "/list", "pageNo=1"), 1);
            // Cancels right after the send, while the server is still sleeping on the screen's
            // request.
            leaving.cancelRequest();
            long end = System.currentTimeMillis() + 5_000;
            // Delegate callbacks arrive through the main looper, so it has to be idled. The sleep
            // gives the network thread time, and the 5000 ms deadline turns a lost callback into a
            // failed assert instead of a hang.
            while (!events.contains("screen finished") && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
        } finally {
            // The finally block stops the server with no grace delay, even if the loop throws.
            server.stop(0);
        }
        // The leaving sender made no request and recorded nothing. The screen's callbacks arrive
        // in the order start, success, finished.
        assertEquals("[screen start, screen success, screen finished]", events.toString());
    }

    /**
     * Each event is prefixed with the sender's name, so both delegates can share one list and
     * still be told apart.
     */
    private static YYHttpJsonDelegate delegate(String name, List<String> events) {
        return new YYHttpJsonDelegate() {
            @Override
            public void responseJsonStart(int requestCode) {
                events.add(name + " start");
            }

            @Override
            public void _responseJsonSuccess(YYResponse response, int requestCode) {
                events.add(name + " success");
            }

            @Override
            public void responseJsonFail(String errorMessage, int requestCode) {
                events.add(name + " fail");
            }

            @Override
            public void responseJsonFinished(int requestCode) {
                events.add(name + " finished");
            }
        };
    }
}
