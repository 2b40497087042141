/*
 * Adds the single provider route /comment/service, group "comment", to the caller's map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.heytap.pictorial.app.comment.apiimpl.CommentServiceImpl;

import java.util.Map;

public class ARouter$$Group$$comment implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/comment/service", RouteMeta.build(RouteType.PROVIDER, CommentServiceImpl.class, "/comment/service", "comment", null, -1, Integer.MIN_VALUE));
  }
}
