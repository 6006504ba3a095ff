/*
 * Takes the Application and, in one init call, readies ARouter for this module's page routes.
 */
package com.obdator.module_yyc.base;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.RouteRegister;

/**
 * 运营中心模块的初始化：模块间的页面跳转走 ARouter；路由表先登记，再初始化
 */
public class YYCApp {

    public void init(Application application) {
        RouteRegister.loadRouterMap();
        ARouter.init(application);
    }
}
