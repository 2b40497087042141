/*
 * Adds the three provider routes of the ad group to the caller's map, each keyed by its path and
 * carrying group "ad".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.heytap.pictorial.ad.apiimpl.AdServiceImpl;
import com.heytap.pictorial.ad.apiimpl.AdTrackReportManagerImpl;
import com.heytap.pictorial.ad.apiimpl.SysaLinServiceImpl;

import java.util.Map;

public class ARouter$$Group$$ad implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The trailing arguments are ARouter's default priority (-1) and extra (Integer.MIN_VALUE),
    // and null means no parameter type map. The same defaults recur in every entry.
    atlas.put("/ad/effect_ad_service", RouteMeta.build(RouteType.PROVIDER, SysaLinServiceImpl.class, "/ad/effect_ad_service", "ad", null, -1, Integer.MIN_VALUE));
    atlas.put("/ad/titlebox", RouteMeta.build(RouteType.PROVIDER, AdServiceImpl.class, "/ad/titlebox", "ad", null, -1, Integer.MIN_VALUE));
    atlas.put("/ad/track", RouteMeta.build(RouteType.PROVIDER, AdTrackReportManagerImpl.class, "/ad/track", "ad", null, -1, Integer.MIN_VALUE));
  }
}
