/*
 * Fills the login service field of a CommentVerifyUtil: inject looks up a serialization service,
 * casts the target, and assigns the service object the router resolves for "/login/service".
 */
package com.heytap.pictorial.utils;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.heytap.pictorial.login._api.ILoginService;

import router.ServiceRouter;

public class CommentVerifyUtil$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ServiceRouter.getInstance().getService(SerializationService.class);
    // The cast throws ClassCastException if the target is not a CommentVerifyUtil.
    CommentVerifyUtil substitute = (CommentVerifyUtil)target;
    substitute.loginService = (ILoginService) ServiceRouter.getInstance().build("/login/service").navigation();
  }
}
