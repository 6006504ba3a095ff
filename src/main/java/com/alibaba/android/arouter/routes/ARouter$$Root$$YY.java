/*
 * Maps six group names to their group classes in the caller's map, storing classes rather than
 * instances, so no route table is filled here. The "yy" name matches the group argument used
 * inside ARouter$$Group$$yy.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$YY implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("data", ARouter$$Group$$data.class);
    routes.put("hybird", ARouter$$Group$$hybird.class);
    routes.put("image", ARouter$$Group$$image.class);
    routes.put("inquiry", ARouter$$Group$$inquiry.class);
    routes.put("voice", ARouter$$Group$$voice.class);
    routes.put("yy", ARouter$$Group$$yy.class);
  }
}
