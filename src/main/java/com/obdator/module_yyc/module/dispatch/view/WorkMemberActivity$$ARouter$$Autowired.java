/*
 * Fills WorkMemberActivity's @Autowired fields projectId and orderId from the string extras with
 * the same keys in its launching Intent.
 */
package com.obdator.module_yyc.module.dispatch.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WorkMemberActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException for any other target type; an absent extra leaves its
    // field null.
    WorkMemberActivity substitute = (WorkMemberActivity)target;
    substitute.projectId = substitute.getIntent().getStringExtra("projectId");
    substitute.orderId = substitute.getIntent().getStringExtra("orderId");
  }
}
