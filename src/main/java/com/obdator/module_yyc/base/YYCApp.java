package com.obdator.module_yyc.base;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 运营中心模块的初始化：模块间的页面跳转走 ARouter
 */
public class YYCApp {

    public void init(Application application) {
        ARouter.init(application);
    }
}
