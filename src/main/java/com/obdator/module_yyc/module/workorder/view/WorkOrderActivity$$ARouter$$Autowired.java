/*
 * Copies the string extras jobType, title, carId and orderId from a WorkOrderActivity's launch
 * Intent into its matching fields. An extra that is absent leaves its field null.
 */
package com.obdator.module_yyc.module.workorder.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WorkOrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if target is not a WorkOrderActivity.
    WorkOrderActivity substitute = (WorkOrderActivity)target;
    substitute.jobType = substitute.getIntent().getStringExtra("jobType");
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.carId = substitute.getIntent().getStringExtra("carId");
    substitute.orderId = substitute.getIntent().getStringExtra("orderId");
  }
}
