/*
 * Adds the single provider route /call/app, group "call", backed by DetailShareCallServiceImp, to
 * the caller's map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.cyberia.haokan.lehualock.business.detail.service.DetailShareCallServiceImp;

import java.util.Map;

public class ARouter$$Group$$call implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/call/app", RouteMeta.build(RouteType.PROVIDER, DetailShareCallServiceImp.class, "/call/app", "call", null, -1, Integer.MIN_VALUE));
  }
}
