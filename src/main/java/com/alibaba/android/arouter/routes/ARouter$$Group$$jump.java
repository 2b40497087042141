/*
 * Adds the provider route /jump/subscribe/past. Its group "jump" comes from the first path segment
 * only, even though the path has three segments.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.heytap.pictorial.subscription.service.JumpToSubscribePastServiceImp;

import java.util.Map;

public class ARouter$$Group$$jump implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/jump/subscribe/past", RouteMeta.build(RouteType.PROVIDER, JumpToSubscribePastServiceImp.class, "/jump/subscribe/past", "jump", null, -1, Integer.MIN_VALUE));
  }
}
