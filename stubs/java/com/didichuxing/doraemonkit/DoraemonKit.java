// Stand-in for the DoraemonKit debug tool: installing it does nothing.
package com.didichuxing.doraemonkit;

import android.app.Application;

import java.util.List;

public class DoraemonKit {
    public static void install(Application app, List<?> selfKits, String productId) {
    }
}
