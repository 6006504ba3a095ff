package com.alibaba.android.arouter.routes;

import com.SelectPhotoActivity;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanretor.MallGoodsInfoPhotoAcrivity;

import java.util.Map;

/**
 * The "image" group: /image/SelectPhotoActivity (the inquiry note's photo tile) opens the photo
 * chooser, /image/MallGoodsInfoPhotoAcrivity (a note photo tapped) the picture viewer.
 */
public class ARouter$$Group$$image implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/image/SelectPhotoActivity", RouteMeta.build(RouteType.ACTIVITY, SelectPhotoActivity.class, "/image/selectphotoactivity", "image", null, -1, -2147483648));
    atlas.put("/image/MallGoodsInfoPhotoAcrivity", RouteMeta.build(RouteType.ACTIVITY, MallGoodsInfoPhotoAcrivity.class, "/image/mallgoodsinfophotoacrivity", "image", null, -1, -2147483648));
  }
}
