/*
 * Fills DispatchWorkActivity's @Autowired fields from its launching Intent, copying the string
 * extras orderId, code and carLicense into the fields of the same name.
 */
package com.obdator.module_yyc.module.dispatch.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DispatchWorkActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Any target other than a DispatchWorkActivity makes this cast throw ClassCastException; an
    // extra absent from the Intent leaves its field null.
    DispatchWorkActivity substitute = (DispatchWorkActivity)target;
    substitute.orderId = substitute.getIntent().getStringExtra("orderId");
    substitute.code = substitute.getIntent().getStringExtra("code");
    substitute.carLicense = substitute.getIntent().getStringExtra("carLicense");
  }
}
