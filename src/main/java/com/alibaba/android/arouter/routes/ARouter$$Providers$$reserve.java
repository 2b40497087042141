/*
 * Registers three reserve-group providers in ARouter's by-type index. Each key is a service name
 * under reserve._api, and each value is a PROVIDER RouteMeta naming the implementation, a /reserve
 * path, null parameter types, priority -1 and extra Integer.MIN_VALUE. The keys are distinct, so
 * the puts can run in any order.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.heytap.pictorial.reserve.apiimpl.AdReserveServiceImpl;
import com.heytap.pictorial.reserve.apiimpl.ReserveRepoServiceImpl;
import com.heytap.pictorial.reserve.apiimpl.ReserveViewModelServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$reserve implements IProviderGroup {
  /**
   * Entries go straight into the caller's map, and a key already present is replaced.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.heytap.pictorial.reserve._api.IAdReserveService", RouteMeta.build(RouteType.PROVIDER, AdReserveServiceImpl.class, "/reserve/ad_reserve_service", "reserve", null, -1, Integer.MIN_VALUE));
    providers.put("com.heytap.pictorial.reserve._api.IReserveRepoService", RouteMeta.build(RouteType.PROVIDER, ReserveRepoServiceImpl.class, "/reserve/reserve_repo", "reserve", null, -1, Integer.MIN_VALUE));
    providers.put("com.heytap.pictorial.reserve._api.IReserveViewModelService", RouteMeta.build(RouteType.PROVIDER, ReserveViewModelServiceImpl.class, "/reserve/reserve_view_model", "reserve", null, -1, Integer.MIN_VALUE));
  }
}
