/*
 * Fills the car group with one activity route: the path /car/view/ScanCarActivity resolves to
 * ScanCarActivity, with its lower-cased path and the group name car recorded alongside.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.obdator.module_yyc.module.car.view.ScanCarActivity;

import java.util.Map;

public class ARouter$$Group$$car implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/car/view/ScanCarActivity", RouteMeta.build(RouteType.ACTIVITY, ScanCarActivity.class, "/car/view/scancaractivity", "car", null, -1, -2147483648));
  }
}
