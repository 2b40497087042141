package app.fennevex;

import com.heytap.webpro.executor.GetPreloadInfoExecutor;
import com.heytap.webpro.executor.GetStartTimeExecutor;
import com.heytap.webpro.executor.GetVisibleInfoExecutor;
import com.heytap.webpro.jsapi.JsApiRegister;

public final class VipJsApiRegistrar {
   /**
    * Maps the "vip." JS API names to their executor classes. "vip.getCacheData" is served by
    * GetPreloadInfoExecutor. Called from FenneVexSetup's static initializer.
    */
   public static final void registerVipJsApis() {
      JsApiRegister register = JsApiRegister.INSTANCE;
      register.registerJsApiExecutor("vip.getVisibleInfo", GetVisibleInfoExecutor.class);
      register.registerJsApiExecutor("vip.getStartTime", GetStartTimeExecutor.class);
      register.registerJsApiExecutor("vip.getCacheData", GetPreloadInfoExecutor.class);
   }
}
