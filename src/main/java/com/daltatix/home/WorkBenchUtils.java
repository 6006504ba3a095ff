package com.daltatix.home;

import android.app.Activity;
import android.os.Bundle;

import base.lib.util.NavigateUtils;
import base.lib.util.ToastUtils;

import com.daltatix.home.model.WorkBenchBean;
import com.daltatix.home.view.ContainerActivity;

/**
 * 打开工作台的一项：按名称找到承载它的页面
 */
public class WorkBenchUtils {

    public static void startActivity(Activity activity, WorkBenchBean.WorkBench workBench) {
        String type = containerType(workBench.navigationName);
        if (type == null) {
            ToastUtils.showToast("该功能暂未开放");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        NavigateUtils.startActivity(activity, ContainerActivity.class, bundle);
    }

    /**
     * ContainerActivity 中承载该功能的页面类型，没有时为 null
     */
    private static String containerType(String name) {
        if (name == null) return null;
        switch (name) {
            case "资料报价":
            case "维修技术":
                return ContainerActivity.MATERIAL;
            case "数据查询":
            case "配件数据":
                return ContainerActivity.DATA;
            case "周边汽配":
            case "配件采购":
                return ContainerActivity.MALL;
            case "退货列表":
                return ContainerActivity.RETURN_GOODS;
            case "福豆退单列表":
                return ContainerActivity.FUDOU_RETURN_GOODS;
            case "老板一张表":
                return ContainerActivity.BOSS_HOME;
            case "物流账号认证":
                return ContainerActivity.AUTH_LOGISTICS;
            default:
                return null;
        }
    }
}
