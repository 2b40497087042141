/*
 * ARouter injector for JavaScriptInterface: inject fills its detail and wallpaper service fields
 * by looking up the "/detail/service" and "/pictorial/wallpaper" routes. The target passed in must
 * be a JavaScriptInterface, or the cast fails.
 */
package com.heytap.pictorial.ui.js;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.heytap.pictorial.details._api.IDetailService;
import com.heytap.pictorial.wallpaper._api.WallpaperService;

public class JavaScriptInterface$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    JavaScriptInterface substitute = (JavaScriptInterface)target;
    substitute.mDetailService = (IDetailService)ARouter.getInstance().build("/detail/service").navigation();
    substitute.mWallpaperService = (WallpaperService)ARouter.getInstance().build("/pictorial/wallpaper").navigation();
  }
}
