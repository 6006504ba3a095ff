/*
 * Maps five group names to their group classes, among them car and yyc. Those two tables list
 * ScanCarActivity and the two picking activities. ARouter loads each group when a path in it is
 * first requested.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$module_yyc implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("car", ARouter$$Group$$car.class);
    routes.put("dispatch", ARouter$$Group$$dispatch.class);
    routes.put("history", ARouter$$Group$$history.class);
    routes.put("workorder", ARouter$$Group$$workorder.class);
    routes.put("yyc", ARouter$$Group$$yyc.class);
  }
}
