/*
 * Registers two provider routes under keys beginning /detailShare.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.heytap.pictorial.details.apiimpl.DetailPreloadServiceV10Impl;
import com.heytap.pictorial.details.apiimpl.DetailShareManagerImpl;

import java.util.Map;

public class ARouter$$Group$$detailShare implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group is stored as "detailshare" in lower case, and the paths also lose their capitals,
    // for example /detailShare/detailPreloadV10 becomes /detailshare/detailpreloadv10.
    atlas.put("/detailShare/detailPreloadV10", RouteMeta.build(RouteType.PROVIDER, DetailPreloadServiceV10Impl.class, "/detailshare/detailpreloadv10", "detailshare", null, -1, Integer.MIN_VALUE));
    atlas.put("/detailShare/detailShareManager", RouteMeta.build(RouteType.PROVIDER, DetailShareManagerImpl.class, "/detailshare/detailsharemanager", "detailshare", null, -1, Integer.MIN_VALUE));
  }
}
