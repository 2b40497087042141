/*
 * Registers three ad providers by interface name, each with a path in the "ad" group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.heytap.pictorial.ad.apiimpl.AdServiceImpl;
import com.heytap.pictorial.ad.apiimpl.AdTrackReportManagerImpl;
import com.heytap.pictorial.ad.apiimpl.SysaLinServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$ad implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // Keys are full interface names and must stay unique, because Map.put with a repeated key
    // silently replaces the earlier entry.
    providers.put("com.heytap.pictorial.ad._api.ISysaLinService", RouteMeta.build(RouteType.PROVIDER, SysaLinServiceImpl.class, "/ad/effect_ad_service", "ad", null, -1, -2147483648));
    // A path need not echo its interface name: here IAdService resolves to "/ad/titlebox".
    providers.put("com.heytap.pictorial.ad._api.IAdService", RouteMeta.build(RouteType.PROVIDER, AdServiceImpl.class, "/ad/titlebox", "ad", null, -1, -2147483648));
    providers.put("com.heytap.pictorial.ad._api.IAdTrackReportManager", RouteMeta.build(RouteType.PROVIDER, AdTrackReportManagerImpl.class, "/ad/track", "ad", null, -1, -2147483648));
  }
}
