/*
 * Registers the three provider routes of the "reserve" group in the route table the caller passes
 * to loadInto. Each entry is keyed by its path and points at the implementation class imported
 * above, and the method keeps no state of its own.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.heytap.pictorial.reserve.apiimpl.AdReserveServiceImpl;
import com.heytap.pictorial.reserve.apiimpl.ReserveRepoServiceImpl;
import com.heytap.pictorial.reserve.apiimpl.ReserveViewModelServiceImpl;

import java.util.Map;

public class ARouter$$Group$$reserve implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The trailing arguments are a null parameter-type map, priority -1 and extra value
    // Integer.MIN_VALUE. All three entries here use the same values.
    atlas.put("/reserve/ad_reserve_service", RouteMeta.build(RouteType.PROVIDER, AdReserveServiceImpl.class, "/reserve/ad_reserve_service", "reserve", null, -1, Integer.MIN_VALUE));
    atlas.put("/reserve/reserve_repo", RouteMeta.build(RouteType.PROVIDER, ReserveRepoServiceImpl.class, "/reserve/reserve_repo", "reserve", null, -1, Integer.MIN_VALUE));
    atlas.put("/reserve/reserve_view_model", RouteMeta.build(RouteType.PROVIDER, ReserveViewModelServiceImpl.class, "/reserve/reserve_view_model", "reserve", null, -1, Integer.MIN_VALUE));
  }
}
