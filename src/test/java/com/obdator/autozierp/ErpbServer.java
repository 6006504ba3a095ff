package com.obdator.autozierp;

import android.os.Bundle;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Reads the stand-in server's state the way the app asks for it (a POST form to obdatorErp/api/m/…),
 * to check what a screen left behind; and builds the extras screens are opened with.
 */
final class ErpbServer {
    private ErpbServer() {
    }

    /** The answer to a form post, as JSON text. */
    static String post(ErpWalk walk, String path, String... keyValues) {
        try {
            StringBuilder form = new StringBuilder("orgCode=SH0001");
            for (int i = 0; i < keyValues.length; i += 2)
                form.append('&').append(keyValues[i]).append('=').append(URLEncoder.encode(keyValues[i + 1], "UTF-8"));
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + walk.server.port() + "/obdatorErp/api/m/" + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = c.getInputStream()) {
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) > 0; ) body.write(buf, 0, n);
            }
            return body.toString("UTF-8");
        } catch (Exception e) {
            throw new AssertionError(path, e);
        }
    }

    static Bundle extras(String... keyValues) {
        Bundle b = new Bundle();
        for (int i = 0; i < keyValues.length; i += 2) b.putString(keyValues[i], keyValues[i + 1]);
        return b;
    }

    static Object field(Object owner, String name) {
        return ErpWalk.field(owner, name);
    }

    /** The text of an ObservableField of a view model. */
    static String value(Object viewModel, String name) {
        Object o = ErpWalk.field(viewModel, name);
        Object v = ((android.databinding.ObservableField<?>) o).get();
        return v == null ? null : v.toString();
    }

    /** An app bean made with its no-argument constructor and the given field values. */
    static Object bean(String className, Object... keyValues) {
        try {
            java.lang.reflect.Constructor<?> c = Class.forName(ErpWalk.P + className).getDeclaredConstructor();
            c.setAccessible(true);
            Object o = c.newInstance();
            for (int i = 0; i < keyValues.length; i += 2) {
                java.lang.reflect.Field f = findField(o.getClass(), (String) keyValues[i]);
                f.set(o, keyValues[i + 1]);
            }
            return o;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(className, e);
        }
    }

    private static java.lang.reflect.Field findField(Class<?> c, String name) throws NoSuchFieldException {
        for (; c != null; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new NoSuchFieldException(name);
    }

    /** Calls a method of an app object by name and number of arguments. */
    static Object call(Object target, String method, Object... args) {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            for (java.lang.reflect.Method m : c.getDeclaredMethods()) {
                if (!m.getName().equals(method) || m.getParameterCount() != args.length) continue;
                try {
                    m.setAccessible(true);
                    Object out = m.invoke(target, args);
                    ErpWalk.idle();
                    return out;
                } catch (ReflectiveOperationException e) {
                    throw new AssertionError(method, e);
                }
            }
        }
        throw new AssertionError("no method " + method);
    }

    /** A car of SH0001 as the car pickers hand it on (CarModelInfo.ItemBean). */
    static Object car(String idCar, String idCustomer, String carNo, String carModel, String name, String phone) {
        return bean("selectcar.bean.CarModelInfo$ItemBean", "idCar", idCar, "idCustomer", idCustomer, "carNo", carNo,
                "carModel", carModel, "customerName", name, "cellPhone", phone);
    }

    /**
     * The app keeps its open screens in a static list; screens of an earlier test would otherwise
     * stay "current" for this one.
     */
    static void forgetScreens() {
        for (android.app.Activity a; (a = base.lib.util.ActivityManager.getCurrentActivity()) != null; ) {
            base.lib.util.ActivityManager.removeActivity(a);
        }
    }
}
