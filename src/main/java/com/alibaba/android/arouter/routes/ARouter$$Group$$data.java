/*
 * Fills the data group with one activity route: the path /data/InquiryEditUserInfoActivity
 * resolves to DataGoodsInfoActivity. The group name data matches the path's first segment.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.data.DataGoodsInfoActivity;

import java.util.Map;

public class ARouter$$Group$$data implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/data/InquiryEditUserInfoActivity", RouteMeta.build(RouteType.ACTIVITY, DataGoodsInfoActivity.class, "/data/inquiryedituserinfoactivity", "data", null, -1, -2147483648));
  }
}
