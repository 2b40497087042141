/*
 * Injects BaseAppCompatActivity's dependencies: inject fetches a SerializationService into its own
 * field, casts the target to BaseAppCompatActivity, and assigns loginService the ILoginService
 * resolved under the route "/login/service".
 */
package com.heytap.pictorial.common_ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.heytap.pictorial.login._api.ILoginService;
import router.ServiceRouter;

public class BaseAppCompatActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ServiceRouter.getInstance().navigation(SerializationService.class);
    BaseAppCompatActivity substitute = (BaseAppCompatActivity)target;
    substitute.loginService = (ILoginService) ServiceRouter.getInstance().build("/login/service").navigation();
  }
}
