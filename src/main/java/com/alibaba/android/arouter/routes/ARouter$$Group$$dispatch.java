/*
 * Adds two activity routes of group "dispatch" to the caller's map, each with a map of extra names
 * to integer codes. Both declare orderId with code 8.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.obdator.module_yyc.module.dispatch.view.DispatchWorkActivity;
import com.obdator.module_yyc.module.dispatch.view.WorkMemberActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$dispatch implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Double-brace initialization creates a fresh anonymous HashMap on each call, so every run of
    // loadInto builds new extras maps rather than sharing one.
    atlas.put("/dispatch/view/DispatchWorkActivity", RouteMeta.build(RouteType.ACTIVITY, DispatchWorkActivity.class, "/dispatch/view/dispatchworkactivity", "dispatch", new HashMap<String, Integer>() {{put("code", 8); put("orderId", 8); put("carLicense", 8); }}, -1, -2147483648));
    atlas.put("/dispatch/view/WorkMemberActivity", RouteMeta.build(RouteType.ACTIVITY, WorkMemberActivity.class, "/dispatch/view/workmemberactivity", "dispatch", new HashMap<String, Integer>() {{put("orderId", 8); put("projectId", 8); }}, -1, -2147483648));
  }
}
