/*
 * Adds the provider route /imageOperation/service, which is stored with path
 * /imageoperation/service and group "imageoperation".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.heytap.pictorial.operation.apiimpl.ImageOperationServiceImpl;

import java.util.Map;

public class ARouter$$Group$$imageOperation implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/imageOperation/service", RouteMeta.build(RouteType.PROVIDER, ImageOperationServiceImpl.class, "/imageoperation/service", "imageoperation", null, -1, Integer.MIN_VALUE));
  }
}
