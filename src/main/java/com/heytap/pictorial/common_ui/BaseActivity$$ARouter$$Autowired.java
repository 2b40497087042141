/*
 * Fills the ARouter-injected fields of a BaseActivity when inject is called. It fetches the
 * serialization service, casts the target to BaseActivity and sets its loginService to whatever
 * the router returns for the "/login/service" path.
 */
package com.heytap.pictorial.common_ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.heytap.pictorial.login._api.ILoginService;

import router.ServiceRouter;

public class BaseActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ServiceRouter.getRouter().getService(SerializationService.class);
    BaseActivity substitute = (BaseActivity)target;
    substitute.loginService = (ILoginService) ServiceRouter.getRouter().getPostcard("/login/service").navigation();
  }
}
