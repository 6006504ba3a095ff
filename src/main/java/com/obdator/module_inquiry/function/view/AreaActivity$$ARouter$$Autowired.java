/*
 * Fills AreaActivity's provinceId and cityId from the launching Intent's string extras with the
 * same keys. It also fetches a SerializationService from ARouter before reading the extras.
 */
package com.obdator.module_inquiry.function.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AreaActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AreaActivity substitute = (AreaActivity)target;
    // getStringExtra gives null for an absent key, so a caller that omits either extra leaves that
    // field null.
    substitute.provinceId = substitute.getIntent().getStringExtra("provinceId");
    substitute.cityId = substitute.getIntent().getStringExtra("cityId");
  }
}
