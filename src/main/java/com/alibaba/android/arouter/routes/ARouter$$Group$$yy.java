/*
 * Adds three routes of group "yy" to the caller's map: two activities and one fragment, none with
 * extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanretor.MallGoodsInfoAcrivity;
import com.lanretor.slidingmenu.SelectCarModelFragment;
import com.scan.OCRActivity;

import java.util.Map;

public class ARouter$$Group$$yy implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key "/yy/ORCCameraActivity" differs from the target class OCRActivity, so lookups must
    // use the key as written, not the class name.
    atlas.put("/yy/ORCCameraActivity", RouteMeta.build(RouteType.ACTIVITY, OCRActivity.class, "/yy/orccameraactivity", "yy", null, -1, -2147483648));
    atlas.put("/yy/MallGoodsInfoAcrivity", RouteMeta.build(RouteType.ACTIVITY, MallGoodsInfoAcrivity.class, "/yy/mallgoodsinfoacrivity", "yy", null, -1, -2147483648));
    // The last segment of this key, selectCarModelFragment, starts in lower case, unlike the other
    // keys in this table.
    atlas.put("/yy/selectCarModelFragment", RouteMeta.build(RouteType.FRAGMENT, SelectCarModelFragment.class, "/yy/selectcarmodelfragment", "yy", null, -1, -2147483648));
  }
}
