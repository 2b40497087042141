/*
 * Adds one provider route, /ui/ui_server in group "ui", bound to UIServerConfigImpl, to the
 * caller's route table. Nothing else is read or stored.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.heytap.pictorial.core.UIServerConfigImpl;

import java.util.Map;

public class ARouter$$Group$$ui implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/ui/ui_server", RouteMeta.build(RouteType.PROVIDER, UIServerConfigImpl.class, "/ui/ui_server", "ui", null, -1, Integer.MIN_VALUE));
  }
}
