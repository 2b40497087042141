/*
 * Adds the single provider route /ad_entry/service, group "ad_entry", to the caller's map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.heytap.pictorial.slide.ui.view.adentry.apiimpl.AdEntryServiceImpl;

import java.util.Map;

public class ARouter$$Group$$ad_entry implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/ad_entry/service", RouteMeta.build(RouteType.PROVIDER, AdEntryServiceImpl.class, "/ad_entry/service", "ad_entry", null, -1, Integer.MIN_VALUE));
  }
}
