/*
 * Registers one provider route that binds OperationControllerServiceImpl to the titleBox path in
 * the route table passed in.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.heytap.pictorial.feature.slide.apiimpl.OperationControllerServiceImpl;

import java.util.Map;

public class ARouter$$Group$$titleBox implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key is "/titleBox/service" with a capital B, while the stored path and the group are
    // lower-case "titlebox".
    atlas.put("/titleBox/service", RouteMeta.build(RouteType.PROVIDER, OperationControllerServiceImpl.class, "/titlebox/service", "titlebox", null, -1, Integer.MIN_VALUE));
  }
}
