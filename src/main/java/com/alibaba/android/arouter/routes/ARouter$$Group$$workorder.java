/*
 * Registers seven routes of group "workorder" into the caller's map: six activities and one
 * fragment, told apart by the RouteType passed first. The map is filled only by put, so the order
 * of entries does not matter and each path key holds one entry. Four entries declare carId with
 * code 8, and the extras maps differ in which other names they list.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.obdator.module_yyc.module.workorder.view.CarDetailActivity;
import com.obdator.module_yyc.module.workorder.view.OrderTypeActivity;
import com.obdator.module_yyc.module.workorder.view.OrderTypeInfoActivity;
import com.obdator.module_yyc.module.workorder.view.WorkOrderActivity;
import com.obdator.module_yyc.module.workorder.view.WorkOrderListActivity;
import com.obdator.module_yyc.module.workorder.view.WorkProjectActivity;
import com.obdator.module_yyc.module.workorder.view.WorkSelectFragment;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$workorder implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/workorder/view/CarDetailActivity", RouteMeta.build(RouteType.ACTIVITY, CarDetailActivity.class, "/workorder/view/cardetailactivity", "workorder", new HashMap<String, Integer>() {{put("carId", 8); }}, -1, -2147483648));
    atlas.put("/workorder/view/OrderTypeActivity", RouteMeta.build(RouteType.ACTIVITY, OrderTypeActivity.class, "/workorder/view/ordertypeactivity", "workorder", new HashMap<String, Integer>() {{put("notFinishedOrderCaption", 8); put("notFinishedOrderCode", 8); put("carId", 8); }}, -1, -2147483648));
    // OrderTypeInfoActivity passes null, so it declares no extras even though its neighbours do.
    atlas.put("/workorder/view/OrderTypeInfoActivity", RouteMeta.build(RouteType.ACTIVITY, OrderTypeInfoActivity.class, "/workorder/view/ordertypeinfoactivity", "workorder", null, -1, -2147483648));
    // WorkOrderActivity declares the widest set of extras here: orderId, jobType, title and carId,
    // all with code 8.
    atlas.put("/workorder/view/WorkOrderActivity", RouteMeta.build(RouteType.ACTIVITY, WorkOrderActivity.class, "/workorder/view/workorderactivity", "workorder", new HashMap<String, Integer>() {{put("orderId", 8); put("jobType", 8); put("title", 8); put("carId", 8); }}, -1, -2147483648));
    // WorkOrderListActivity declares a single extra, index, with code 3, the only code other than
    // 8 in this table.
    atlas.put("/workorder/view/WorkOrderListActivity", RouteMeta.build(RouteType.ACTIVITY, WorkOrderListActivity.class, "/workorder/view/workorderlistactivity", "workorder", new HashMap<String, Integer>() {{put("index", 3); }}, -1, -2147483648));
    atlas.put("/workorder/view/WorkProjectActivity", RouteMeta.build(RouteType.ACTIVITY, WorkProjectActivity.class, "/workorder/view/workprojectactivity", "workorder", new HashMap<String, Integer>() {{put("jobType", 8); put("carId", 8); }}, -1, -2147483648));
    // The fragment entry uses RouteType.FRAGMENT with the same path form, group and fixed values
    // as the activities, and passes null because it declares no extras.
    atlas.put("/workorder/view/WorkSelectFragment", RouteMeta.build(RouteType.FRAGMENT, WorkSelectFragment.class, "/workorder/view/workselectfragment", "workorder", null, -1, -2147483648));
  }
}
