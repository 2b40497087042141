/*
 * Fills the three router-annotated service fields of a BaseJavaScriptInterface. inject casts the
 * target, asks ServiceRouter for the service registered at each path and assigns each result to
 * the matching package-private field.
 */
package com.heytap.pictorial.ui.js;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.heytap.pictorial.details._api.IDetailService;
import com.heytap.pictorial.login._api.ILoginService;
import com.heytap.pictorial.mainapp._api.IRalraRenService;

import router.ServiceRouter;

public class BaseJavaScriptInterface$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ServiceRouter.getInstance().navigation(SerializationService.class);
    // The cast is unchecked, so inject only works when given a BaseJavaScriptInterface and throws
    // ClassCastException for any other target.
    BaseJavaScriptInterface substitute = (BaseJavaScriptInterface)target;
    substitute.loginService = (ILoginService)(ServiceRouter.getInstance().build("/login/service").navigation());
    substitute.ralraRenService = (IRalraRenService)(ServiceRouter.getInstance().build("/mainapp/children_mode_function").navigation());
    substitute.detailService = (IDetailService)(ServiceRouter.getInstance().build("/detail/service").navigation());
  }
}
