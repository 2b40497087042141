/*
 * Registers one provider, indexing the detail share call interface under "/call/app" in group
 * call.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.cyberia.haokan.lehualock.business.detail.service.DetailShareCallServiceImp;

import java.util.Map;

/**
 * Provider index for syrotro_module; its implementation class is outside the com.heytap package
 * tree.
 */
public class ARouter$$Providers$$syrotro_module implements IProviderGroup {
  /**
   * The key names an interface from the shared api package while the class lives elsewhere, and
   * only the key string has to match what callers look up.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.heytap.pictorial.api.call.DetailShareCallService", RouteMeta.build(RouteType.PROVIDER, DetailShareCallServiceImp.class, "/call/app", "call", null, -1, -2147483648));
  }
}
