/*
 * Fills the caller's path-keyed map with route entries for seven activity screens, all in group
 * "activity". loadInto only adds to the map, so a key that is already present is replaced and
 * nothing else is removed. Each entry pairs the mixed-case lookup path with a RouteMeta. That
 * RouteMeta is built from the target class, the same path in lower case, the group name, an
 * optional map of extra names to integer codes, and the fixed values -1 and Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.obdator.module_inquiry.function.view.AreaActivity;
import com.obdator.module_inquiry.function.view.DesignApplyActivity;
import com.obdator.module_inquiry.function.view.EPCDetailActivity;
import com.obdator.module_inquiry.function.view.EPCImageActivity;
import com.obdator.module_inquiry.function.view.InquiryMainActivity;
import com.obdator.module_inquiry.function.view.MatchSellGoodsActivity;
import com.obdator.module_inquiry.function.view.NoteActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$activity implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each non-null extras map is an anonymous HashMap subclass filled in its instance
    // initializer. AreaActivity declares cityId and provinceId, both with code 8.
    atlas.put("/activity/AreaActivity", RouteMeta.build(RouteType.ACTIVITY, AreaActivity.class, "/activity/areaactivity", "activity", new HashMap<String, Integer>() {{put("cityId", 8); put("provinceId", 8); }}, -1, -2147483648));
    atlas.put("/activity/DesignApplyActivity", RouteMeta.build(RouteType.ACTIVITY, DesignApplyActivity.class, "/activity/designapplyactivity", "activity", new HashMap<String, Integer>() {{put("data", 10); put("carModelId", 8); put("productName", 8); }}, -1, -2147483648));
    // A null extras map marks a route that declares no extras; EPCDetailActivity,
    // InquiryMainActivity and NoteActivity each pass it.
    atlas.put("/activity/EPCDetailActivity", RouteMeta.build(RouteType.ACTIVITY, EPCDetailActivity.class, "/activity/epcdetailactivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/EPCImageActivity", RouteMeta.build(RouteType.ACTIVITY, EPCImageActivity.class, "/activity/epcimageactivity", "activity", new HashMap<String, Integer>() {{put("pos", 3); put("isData", 0); put("modelCode", 8); put("vin", 8); }}, -1, -2147483648));
    atlas.put("/activity/InquiryMainActivity", RouteMeta.build(RouteType.ACTIVITY, InquiryMainActivity.class, "/activity/inquirymainactivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/MatchSellGoodsActivity", RouteMeta.build(RouteType.ACTIVITY, MatchSellGoodsActivity.class, "/activity/matchsellgoodsactivity", "activity", new HashMap<String, Integer>() {{put("pjId", 8); put("carModelId", 8); put("invoice", 8); put("pjName", 8); }}, -1, -2147483648));
    atlas.put("/activity/NoteActivity", RouteMeta.build(RouteType.ACTIVITY, NoteActivity.class, "/activity/noteactivity", "activity", null, -1, -2147483648));
  }
}
