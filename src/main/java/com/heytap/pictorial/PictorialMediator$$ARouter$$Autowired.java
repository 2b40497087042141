/*
 * Fills PictorialMediator's @Autowired field. inject sets mDetailService to whatever ARouter
 * navigates to for the route "/detail/service", and PictorialMediator's constructor reaches this
 * through ARouter's inject(this).
 */
package com.heytap.pictorial;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.heytap.pictorial.details._api.IDetailService;

public class PictorialMediator$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // A target of any other type fails here with ClassCastException.
    PictorialMediator substitute = (PictorialMediator)target;
    substitute.mDetailService = (IDetailService)ARouter.getInstance().build("/detail/service").navigation();
  }
}
