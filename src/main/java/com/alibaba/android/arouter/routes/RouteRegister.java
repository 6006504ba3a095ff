package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.DefaultLogger;

import java.lang.reflect.Method;

/**
 * Registers the route tables the way the arouter-register build plugin does: it hands each root and
 * provider class name to LogisticsCenter.register, which the plugin calls from loadRouterMap. With
 * them registered, ARouter does not depend on finding the tables by scanning the app's dex files.
 * Call loadRouterMap before ARouter.init, so the library's own services (interceptors, autowired
 * injection) are found while ARouter starts. A table that cannot be loaded is logged and skipped, as
 * the library does.
 */
public class RouteRegister {
    private static final String[] ROUTE_TABLES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$YY",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$autozierp",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$module_yyc",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$module_inquiry",
    };

    public static void loadRouterMap() {
        if (ARouter.logger == null) {
            // register logs through this field, which ARouter.init would set only later.
            ARouter.logger = new DefaultLogger("ARouter::");
        }
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String table : ROUTE_TABLES) {
                register.invoke(null, table);
            }
        } catch (Exception e) {
            throw new IllegalStateException("ARouter route tables cannot be registered", e);
        }
    }
}
