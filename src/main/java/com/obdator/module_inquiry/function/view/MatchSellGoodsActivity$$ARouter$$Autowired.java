/*
 * Fills the four String fields of a MatchSellGoodsActivity from the intent extras of the same
 * names when ARouter injects it. A missing extra leaves its field null, since no default is given
 * here.
 */
package com.obdator.module_inquiry.function.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MatchSellGoodsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MatchSellGoodsActivity substitute = (MatchSellGoodsActivity)target;
    // These four values go unchanged to the view model's loadGoods.
    substitute.pjName = substitute.getIntent().getStringExtra("pjName");
    substitute.pjId = substitute.getIntent().getStringExtra("pjId");
    substitute.carModelId = substitute.getIntent().getStringExtra("carModelId");
    substitute.invoice = substitute.getIntent().getStringExtra("invoice");
  }
}
