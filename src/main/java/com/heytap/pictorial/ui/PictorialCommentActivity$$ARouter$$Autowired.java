/*
 * Fills the annotated detail-service field of a PictorialCommentActivity. It resolves the
 * "/detail/service" route through the service router and casts the result to the service
 * interface.
 */
package com.heytap.pictorial.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.heytap.pictorial.details._api.IDetailService;

import router.ServiceRouter;

public class PictorialCommentActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ServiceRouter.getInstance().navigation(SerializationService.class);
    // A target that is not a PictorialCommentActivity throws ClassCastException here.
    PictorialCommentActivity substitute = (PictorialCommentActivity)target;
    substitute.mDetailService = (IDetailService)ServiceRouter.getInstance().build("/detail/service").navigation();
  }
}
