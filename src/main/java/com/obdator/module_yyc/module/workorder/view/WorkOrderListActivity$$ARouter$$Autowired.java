/*
 * Reads the int extra index from a WorkOrderListActivity's launch Intent into its index field.
 * When the extra is absent, the field keeps its current value, which is 0 by default.
 */
package com.obdator.module_yyc.module.workorder.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WorkOrderListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WorkOrderListActivity substitute = (WorkOrderListActivity)target;
    substitute.index = substitute.getIntent().getIntExtra("index", substitute.index);
  }
}
