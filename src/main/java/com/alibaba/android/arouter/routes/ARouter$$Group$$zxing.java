package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.obdator.autozierp.moudle.zxing.activity.CaptureActivity;

import java.util.Map;

/**
 * The "zxing" group: /zxing/CaptureActivity (stocktaking and purchase barcodes, YYC picking, the
 * new-car and insurance page) opens the scanner stand-in screen.
 */
public class ARouter$$Group$$zxing implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/zxing/CaptureActivity", RouteMeta.build(RouteType.ACTIVITY, CaptureActivity.class, "/zxing/captureactivity", "zxing", null, -1, -2147483648));
  }
}
