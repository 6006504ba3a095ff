/*
 * Copies launch extras from an EPCImageActivity's intent into its routed fields when ARouter
 * injects it. pos and isData keep their current values when their extra is absent, while vin and
 * modelCode take whatever getStringExtra returns.
 */
package com.obdator.module_inquiry.function.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EPCImageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EPCImageActivity substitute = (EPCImageActivity)target;
    // Passing the field as the default keeps its initial value, 0 for an int field, when no "pos"
    // extra was sent.
    substitute.pos = substitute.getIntent().getIntExtra("pos", substitute.pos);
    substitute.vin = substitute.getIntent().getStringExtra("vin");
    substitute.modelCode = substitute.getIntent().getStringExtra("modelCode");
    substitute.isData = substitute.getIntent().getBooleanExtra("isData", substitute.isData);
  }
}
