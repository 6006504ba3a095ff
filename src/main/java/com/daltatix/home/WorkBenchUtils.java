/*
 * Opens the screen behind one workbench entry, chosen only by its navigationName. startActivity
 * tries these in order: the ARouter route table, three names with their own handling, a table of
 * activity classes, and a table of ContainerActivity page types. The first match wins and returns.
 * A name that matches nothing shows a "not open yet" toast. Names are compared exactly, so a null
 * name or an unknown spelling falls through every step to that toast.
 */
package com.daltatix.home;

import android.app.Activity;
import android.os.Bundle;

import base.lib.util.NavigateUtils;
import base.lib.util.ToastUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daltatix.home.model.WorkBenchBean;
import com.daltatix.home.view.ContainerActivity;
import com.daltatix.home.view.EditToolsActivity;
import com.obdator.autozierp.moudle.appointment.AppointmentOrderActivity;
import com.obdator.autozierp.moudle.appointment.AppointmentOrderListActivity;
import com.obdator.autozierp.moudle.check.view.CheckListActivity;
import com.obdator.autozierp.moudle.home.SplashActivity;
import com.obdator.autozierp.moudle.purchase.view.PurchaseDemandActivity;
import com.obdator.autozierp.moudle.sellorder.view.SelectCustomerActivity;
import com.obdator.autozierp.moudle.sellorder.view.SellOrderListActivity;
import com.obdator.autozierp.moudle.zxing.activity.CaptureActivity;
import com.obdator.module_yyc.module.workorder.view.WorkOrderListActivity;
import com.quarivel.view.CollectionOfMoneyActivity;
import com.stock.view.StockSearchActivity;
import com.yy.common.util.YYUser;

/**
 * 打开工作台的一项：按名称找到承载它的页面
 */
public class WorkBenchUtils {
    /**
     * 收货先扫发货单二维码，扫描结果（"qr_scan_result"）由首页交给收货单详情
     */
    public static final int REQUEST_RECEIVE_GOOD = 0x1201;

    /**
     * Examples: "维修工单" matches routePath and opens through ARouter. "盘点" passes every earlier
     * check and screenClass returns CheckListActivity. "配件采购" reaches containerType and opens
     * ContainerActivity with type MALL.
     */
    public static void startActivity(Activity activity, WorkBenchBean.WorkBench workBench) {
        String name = workBench.navigationName;
        String path = routePath(name);
        if (path != null) {
            // The activity is passed as the navigation context, so the routed screen starts on top
            // of the caller's task.
            ARouter.getInstance().build(path).navigation(activity);
            return;
        }
        if ("云汽修".equals(name)) {
            // 与"我的"页的云汽修入口相同：开通后才进入 ERP
            if (YYUser.getInstance().isCanLogAZ()) {
                // When isCanLogAZ is false, nothing starts and only the toast explains why.
                NavigateUtils.startActivity(activity, SplashActivity.class);
            } else {
                ToastUtils.showToast("请先开通云汽修");
            }
            return;
        }
        if ("派工".equals(name)) {
            // 先在工单列表中点选要派工的工单
            ARouter.getInstance().build("/workorder/view/WorkOrderListActivity")
                    .withBoolean(WorkOrderListActivity.DISPATCH, true).navigation(activity);
            return;
        }
        if ("收货".equals(name)) {
            // Started for a result so the scanned shipping-note code comes back to the caller's
            // onActivityResult under REQUEST_RECEIVE_GOOD. HomeActivity handles it there.
            NavigateUtils.startActivityForResult(activity, CaptureActivity.class, REQUEST_RECEIVE_GOOD);
            return;
        }
        Class<?> screen = screenClass(name);
        if (screen != null) {
            // Any class returned by screenClass starts with no extras.
            NavigateUtils.startActivity(activity, screen);
            return;
        }
        String type = containerType(name);
        if (type == null) {
            ToastUtils.showToast("该功能暂未开放");
            return;
        }
        // ContainerActivity reads the page to show from the "type" extra.
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        NavigateUtils.startActivity(activity, ContainerActivity.class, bundle);
    }

    /**
     * 云汽修模块（YYC）的页面路由，没有时为 null
     */
    private static String routePath(String name) {
        // The guard is needed because a switch on a null String throws NullPointerException.
        // screenClass and containerType keep the same guard.
        if (name == null) return null;
        switch (name) {
            case "接车登记":
                return "/car/view/ScanCarActivity";
            case "维修工单":
                return "/workorder/view/WorkOrderListActivity";
            case "领料":
                return "/yyc/workorder/PickingActivity";
            default:
                return null;
        }
    }

    /**
     * 单独的页面，没有时为 null
     */
    private static Class<?> screenClass(String name) {
        if (name == null) return null;
        switch (name) {
            case "编辑":
                return EditToolsActivity.class;
            case "库存查询":
                return StockSearchActivity.class;
            case "预约管理":
                return AppointmentOrderListActivity.class;
            case "预约开单":
                return AppointmentOrderActivity.class;
            case "销售单":
                return SellOrderListActivity.class;
            case "销售开单":
                return SelectCustomerActivity.class;
            case "盘点":
                return CheckListActivity.class;
            case "采购需求":
                return PurchaseDemandActivity.class;
            case "代收货款":
                return CollectionOfMoneyActivity.class;
            default:
                return null;
        }
    }

    /**
     * ContainerActivity 中承载该功能的页面类型，没有时为 null
     */
    private static String containerType(String name) {
        if (name == null) return null;
        switch (name) {
            // Fall-through cases map two workbench names to one ContainerActivity page. "资料报价" and
            // "维修技术" both open MATERIAL.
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
            // Returning null here makes startActivity show the "not open yet" toast.
            default:
                return null;
        }
    }
}
