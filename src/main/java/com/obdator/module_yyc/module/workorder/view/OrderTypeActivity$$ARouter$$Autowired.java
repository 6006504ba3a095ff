/*
 * Copies three string extras from the launching intent into OrderTypeActivity: carId,
 * notFinishedOrderCode and notFinishedOrderCaption. The last two are later passed to the view
 * model when an item is tapped.
 */
package com.obdator.module_yyc.module.workorder.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderTypeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderTypeActivity substitute = (OrderTypeActivity)target;
    // Any extra the intent lacks leaves its field null.
    substitute.carId = substitute.getIntent().getStringExtra("carId");
    substitute.notFinishedOrderCode = substitute.getIntent().getStringExtra("notFinishedOrderCode");
    substitute.notFinishedOrderCaption = substitute.getIntent().getStringExtra("notFinishedOrderCaption");
  }
}
