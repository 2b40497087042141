/*
 * Registers one provider, mapping the server config interface to ServerConfigServiceImpl at
 * "/pictorialConfig/serverConfig".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.heytap.pictorial.config.ServerConfigServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$config implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The group is "pictorialConfig", the first segment of the path, not the module name config.
    providers.put("com.heytap.pictorial.api.config.IServerConfigService", RouteMeta.build(RouteType.PROVIDER, ServerConfigServiceImpl.class, "/pictorialConfig/serverConfig", "pictorialConfig", null, -1, -2147483648));
  }
}
