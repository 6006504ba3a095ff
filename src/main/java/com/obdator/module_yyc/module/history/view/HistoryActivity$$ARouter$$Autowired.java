/*
 * Copies the launching Intent's "carId" string extra into the carId field of HistoryActivity when
 * ARouter injects the activity.
 */
package com.obdator.module_yyc.module.history.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HistoryActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HistoryActivity substitute = (HistoryActivity)target;
    // An absent extra gives null, and initData then passes that null unchanged to getHistory.
    substitute.carId = substitute.getIntent().getStringExtra("carId");
  }
}
