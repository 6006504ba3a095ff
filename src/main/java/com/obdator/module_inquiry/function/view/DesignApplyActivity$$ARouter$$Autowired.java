/*
 * Fills DesignApplyActivity's data, carModelId and productName from the launching Intent. data is
 * converted from a string extra into an ArrayList of String by ARouter's SerializationService. The
 * two ids are read as plain string extras.
 */
package com.obdator.module_inquiry.function.view;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DesignApplyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DesignApplyActivity substitute = (DesignApplyActivity)target;
    // The TypeWrapper keeps the generic ArrayList<String> type so the parser can rebuild the list.
    // Without a registered service, data is left untouched and only an error is logged.
    if (null != serializationService) {
      substitute.data = serializationService.parseObject(substitute.getIntent().getStringExtra("data"), new TypeWrapper<java.util.ArrayList<java.lang.String>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'data' in class 'DesignApplyActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    // Absent keys leave these fields null, and getData then receives null.
    substitute.carModelId = substitute.getIntent().getStringExtra("carModelId");
    substitute.productName = substitute.getIntent().getStringExtra("productName");
  }
}
