/*
 * Registers one provider route in the "viewpicture" group, binding
 * /viewpicture/browsercontrollerservice to BrowserControllerServiceImpl in the route table the
 * caller passes to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.heytap.pictorial.viewpicture.apiimpl.BrowserControllerServiceImpl;

import java.util.Map;

public class ARouter$$Group$$viewpicture implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key and the stored path are the same all-lower-case string.
    atlas.put("/viewpicture/browsercontrollerservice", RouteMeta.build(RouteType.PROVIDER, BrowserControllerServiceImpl.class, "/viewpicture/browsercontrollerservice", "viewpicture", null, -1, Integer.MIN_VALUE));
  }
}
