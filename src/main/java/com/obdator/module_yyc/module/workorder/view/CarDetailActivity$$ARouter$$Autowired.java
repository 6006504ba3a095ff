/*
 * When ARouter injects CarDetailActivity, this copies the launching intent's "carId" string extra
 * into the activity's carId field.
 */
package com.obdator.module_yyc.module.workorder.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CarDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CarDetailActivity substitute = (CarDetailActivity)target;
    // If the intent lacks the extra, getStringExtra returns null and carId becomes null.
    substitute.carId = substitute.getIntent().getStringExtra("carId");
  }
}
