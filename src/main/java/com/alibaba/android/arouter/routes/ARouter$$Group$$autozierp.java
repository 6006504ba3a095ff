/*
 * Registers eleven activity routes of group "autozierp" into the caller's map, keyed by path. The
 * second segment of each path sorts the screens by area, and the third argument is the key in
 * lower case in every entry. No route here declares extras, so every entry passes null for that
 * map. All of them share -1 and Integer.MIN_VALUE as the last two values. Since loadInto only
 * calls put, running it twice leaves the map unchanged, and a key also used by another table would
 * end up holding whichever entry was put last.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.obdator.autozierp.moudle.car.register.view.ImageActivity;
import com.obdator.autozierp.moudle.customer.view.CustomerListActivity;
import com.obdator.autozierp.moudle.message.view.MessageNotifyActivity;
import com.obdator.autozierp.moudle.onhandcar.OnHanderCarActivity;
import com.obdator.autozierp.moudle.pay.view.PayResultActivity;
import com.obdator.autozierp.moudle.sellorder.view.SelectCustomerActivity;
import com.obdator.autozierp.moudle.sellorder.view.SellOrderDetailActivity;
import com.obdator.autozierp.moudle.sellorder.view.SellOrderEditActivity;
import com.obdator.autozierp.moudle.sellorder.view.SellOrderListActivity;
import com.obdator.autozierp.moudle.workorder.view.AddMaterialActivity;
import com.obdator.autozierp.moudle.workorder.view.AddProjectActivity;

import java.util.Map;

public class ARouter$$Group$$autozierp implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/autozierp/customer/CustomerListActivity", RouteMeta.build(RouteType.ACTIVITY, CustomerListActivity.class, "/autozierp/customer/customerlistactivity", "autozierp", null, -1, -2147483648));
    // This key sits under the customer segment while the class comes from the sellorder package,
    // so callers must use "/autozierp/customer/SellOrderListActivity" to reach it. The other
    // sellorder screens below are keyed under sellorder.
    atlas.put("/autozierp/customer/SellOrderListActivity", RouteMeta.build(RouteType.ACTIVITY, SellOrderListActivity.class, "/autozierp/customer/sellorderlistactivity", "autozierp", null, -1, -2147483648));
    atlas.put("/autozierp/image/ImageActivity", RouteMeta.build(RouteType.ACTIVITY, ImageActivity.class, "/autozierp/image/imageactivity", "autozierp", null, -1, -2147483648));
    atlas.put("/autozierp/message/MessageNotifyActivity", RouteMeta.build(RouteType.ACTIVITY, MessageNotifyActivity.class, "/autozierp/message/messagenotifyactivity", "autozierp", null, -1, -2147483648));
    // The key repeats the class name OnHanderCarActivity as it stands, under the onhandcar
    // segment, so a lookup must match that spelling exactly.
    atlas.put("/autozierp/onhandcar/OnHanderCarActivity", RouteMeta.build(RouteType.ACTIVITY, OnHanderCarActivity.class, "/autozierp/onhandcar/onhandercaractivity", "autozierp", null, -1, -2147483648));
    atlas.put("/autozierp/pay/PayResultActivity", RouteMeta.build(RouteType.ACTIVITY, PayResultActivity.class, "/autozierp/pay/payresultactivity", "autozierp", null, -1, -2147483648));
    atlas.put("/autozierp/sellorder/SelectCustomerActivity", RouteMeta.build(RouteType.ACTIVITY, SelectCustomerActivity.class, "/autozierp/sellorder/selectcustomeractivity", "autozierp", null, -1, -2147483648));
    atlas.put("/autozierp/sellorder/SellOrderDetailActivity", RouteMeta.build(RouteType.ACTIVITY, SellOrderDetailActivity.class, "/autozierp/sellorder/sellorderdetailactivity", "autozierp", null, -1, -2147483648));
    atlas.put("/autozierp/sellorder/SellOrderEditActivity", RouteMeta.build(RouteType.ACTIVITY, SellOrderEditActivity.class, "/autozierp/sellorder/sellordereditactivity", "autozierp", null, -1, -2147483648));
    atlas.put("/autozierp/workorder/AddMaterialActivity", RouteMeta.build(RouteType.ACTIVITY, AddMaterialActivity.class, "/autozierp/workorder/addmaterialactivity", "autozierp", null, -1, -2147483648));
    atlas.put("/autozierp/workorder/AddProjectActivity", RouteMeta.build(RouteType.ACTIVITY, AddProjectActivity.class, "/autozierp/workorder/addprojectactivity", "autozierp", null, -1, -2147483648));
  }
}
