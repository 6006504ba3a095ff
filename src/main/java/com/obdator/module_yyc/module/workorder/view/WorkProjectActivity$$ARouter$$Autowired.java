/*
 * Copies route parameters into a WorkProjectActivity. inject first fetches the serialization
 * service from ARouter, then reads the "jobType" and "carId" string extras from the target's
 * launch intent into its fields.
 */
package com.obdator.module_yyc.module.workorder.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WorkProjectActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a WorkProjectActivity or the cast throws; an absent extra leaves its
    // field null.
    WorkProjectActivity substitute = (WorkProjectActivity)target;
    substitute.jobType = substitute.getIntent().getStringExtra("jobType");
    substitute.carId = substitute.getIntent().getStringExtra("carId");
  }
}
