/*
 * Fills MediaManager's router-injected login service. inject looks up the serialization service,
 * casts the target to MediaManager and sets its loginService from the router path
 * "/login/service". A target that is not a MediaManager makes the cast throw ClassCastException.
 */
package com.heytap.pictorial.data.media;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.heytap.pictorial.login._api.ILoginService;

import router.ServiceRouter;

public class MediaManager$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ServiceRouter.getInstance().navigation(SerializationService.class);
    MediaManager substitute = (MediaManager)target;
    substitute.loginService = (ILoginService) ServiceRouter.getInstance().build("/login/service").navigation();
  }
}
