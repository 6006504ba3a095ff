/*
 * Fills the inquiry group with three activity routes, keyed by path: InquiryEditUserInfoActivity,
 * JyjSearchActivity and JyjQuoteActivity. Each path starts with /inquiry/, which matches the group
 * name passed to RouteMeta.build. Each entry also stores a lower-cased copy of its path.
 * Navigating to one of these paths resolves to the activity class listed on the same line.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import jyj.home.inquiry.InquiryEditUserInfoActivity;
import jyj.home.inquiry.JyjSearchActivity;
import jyj.user.inquiry.info.JyjQuoteActivity;

import java.util.Map;

public class ARouter$$Group$$inquiry implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/inquiry/InquiryEditUserInfoActivity", RouteMeta.build(RouteType.ACTIVITY, InquiryEditUserInfoActivity.class, "/inquiry/inquiryedituserinfoactivity", "inquiry", null, -1, -2147483648));
    atlas.put("/inquiry/JyjSearchActivity", RouteMeta.build(RouteType.ACTIVITY, JyjSearchActivity.class, "/inquiry/jyjsearchactivity", "inquiry", null, -1, -2147483648));
    atlas.put("/inquiry/JyjQuoteActivity", RouteMeta.build(RouteType.ACTIVITY, JyjQuoteActivity.class, "/inquiry/jyjquoteactivity", "inquiry", null, -1, -2147483648));
  }
}
