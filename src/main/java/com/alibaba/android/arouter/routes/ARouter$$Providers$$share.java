/*
 * Registers ShareServiceImp as the single provider for the ShareService name, in the share group
 * at /share/api, using PROVIDER type, null parameter types, priority -1 and extra
 * Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.heytap.pictorial.share.ShareServiceImp;

import java.util.Map;

public class ARouter$$Providers$$share implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.heytap.pictorial.share._api.ShareService", RouteMeta.build(RouteType.PROVIDER, ShareServiceImp.class, "/share/api", "share", null, -1, Integer.MIN_VALUE));
  }
}
