/*
 * Fills MyPageActivity's two service fields: inject casts the target and looks up each service by
 * the same router path named in that field's @Autowired annotation.
 */
package com.heytap.pictorial.ui.media.mypage;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.heytap.pictorial.details._api.IDetailService;
import com.heytap.pictorial.slidepicture._api.ISlideService;

import router.ServiceRouter;

public class MyPageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ServiceRouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if inject is given anything but a MyPageActivity.
    MyPageActivity substitute = (MyPageActivity)target;
    substitute.mDetailService = (IDetailService) ServiceRouter.getInstance().build("/detail/service").navigation();
    substitute.mSlideService = (ISlideService) ServiceRouter.getInstance().build("/slideviewpicture/slide_view_picture").navigation();
  }
}
