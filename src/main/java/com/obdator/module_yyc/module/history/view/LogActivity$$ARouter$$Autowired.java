/*
 * Copies the launching Intent's "repairOrderId" string extra into LogActivity's field of that name
 * when ARouter injects the activity.
 */
package com.obdator.module_yyc.module.history.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LogActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LogActivity substitute = (LogActivity)target;
    // A missing extra leaves the field null, and LogActivity passes it to getData unchanged.
    substitute.repairOrderId = substitute.getIntent().getStringExtra("repairOrderId");
  }
}
