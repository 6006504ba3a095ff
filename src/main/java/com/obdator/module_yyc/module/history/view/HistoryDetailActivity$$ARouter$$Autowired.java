/*
 * Copies three string extras from the launching Intent, "repairOrderId", "title" and "from", into
 * the fields of the same names on HistoryDetailActivity when ARouter injects it.
 */
package com.obdator.module_yyc.module.history.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HistoryDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HistoryDetailActivity substitute = (HistoryDetailActivity)target;
    substitute.repairOrderId = substitute.getIntent().getStringExtra("repairOrderId");
    substitute.title = substitute.getIntent().getStringExtra("title");
    // An absent "from" leaves the field null, and the activity treats that as the view-only image
    // mode.
    substitute.from = substitute.getIntent().getStringExtra("from");
  }
}
