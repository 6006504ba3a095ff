package com.alibaba.android.arouter.routes;

import com.VoiceRegActivity;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * The "voice" group: /voice/VoiceRegActivity (HybirdController.callVoice, the YYC order list, the
 * EPC search) opens the voice stand-in screen.
 */
public class ARouter$$Group$$voice implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/voice/VoiceRegActivity", RouteMeta.build(RouteType.ACTIVITY, VoiceRegActivity.class, "/voice/voiceregactivity", "voice", null, -1, -2147483648));
  }
}
