/*
 * Fills the yyc group with two activity routes, PickingActivity and PickingDetailActivity. Their
 * paths sit under /yyc/workorder/, but their group is yyc, taken from the first path segment. Each
 * entry records the activity class and a lower-cased path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.obdator.module_yyc.module.workorder.view.PickingActivity;
import com.obdator.module_yyc.module.workorder.view.PickingDetailActivity;

import java.util.Map;

public class ARouter$$Group$$yyc implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/yyc/workorder/PickingActivity", RouteMeta.build(RouteType.ACTIVITY, PickingActivity.class, "/yyc/workorder/pickingactivity", "yyc", null, -1, -2147483648));
    atlas.put("/yyc/workorder/PickingDetailActivity", RouteMeta.build(RouteType.ACTIVITY, PickingDetailActivity.class, "/yyc/workorder/pickingdetailactivity", "yyc", null, -1, -2147483648));
  }
}
