/*
 * Puts four activity routes of group "history" into the caller's map, keyed by path, and passes
 * the lower-cased path and the group to RouteMeta.build. Three entries declare extras, each with
 * code 8. HistorySearchActivity passes null because it declares none.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.obdator.module_yyc.module.history.view.HistoryActivity;
import com.obdator.module_yyc.module.history.view.HistoryDetailActivity;
import com.obdator.module_yyc.module.history.view.HistorySearchActivity;
import com.obdator.module_yyc.module.history.view.LogActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$history implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/history/view/HistoryActivity", RouteMeta.build(RouteType.ACTIVITY, HistoryActivity.class, "/history/view/historyactivity", "history", new HashMap<String, Integer>() {{put("carId", 8); }}, -1, -2147483648));
    // HistoryDetailActivity and LogActivity both declare repairOrderId, so the same extra name is
    // accepted by either screen. HistoryDetailActivity also takes from and title.
    atlas.put("/history/view/HistoryDetailActivity", RouteMeta.build(RouteType.ACTIVITY, HistoryDetailActivity.class, "/history/view/historydetailactivity", "history", new HashMap<String, Integer>() {{put("repairOrderId", 8); put("from", 8); put("title", 8); }}, -1, -2147483648));
    atlas.put("/history/view/HistorySearchActivity", RouteMeta.build(RouteType.ACTIVITY, HistorySearchActivity.class, "/history/view/historysearchactivity", "history", null, -1, -2147483648));
    atlas.put("/history/view/LogActivity", RouteMeta.build(RouteType.ACTIVITY, LogActivity.class, "/history/view/logactivity", "history", new HashMap<String, Integer>() {{put("repairOrderId", 8); }}, -1, -2147483648));
  }
}
