/*
 * Fills the hybird group with one activity route: /hybird/HybirdWebActivity resolves to
 * HybirdWebActivity, with the lower-cased path and group name stored in its RouteMeta.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import hybird.HybirdWebActivity;

import java.util.Map;

public class ARouter$$Group$$hybird implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/hybird/HybirdWebActivity", RouteMeta.build(RouteType.ACTIVITY, HybirdWebActivity.class, "/hybird/hybirdwebactivity", "hybird", null, -1, -2147483648));
  }
}
