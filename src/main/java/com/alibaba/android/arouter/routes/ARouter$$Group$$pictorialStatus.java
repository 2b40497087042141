/*
 * Registers two PROVIDER routes under "/pictorialStatus/", for PictorialStatusViewModel and
 * UIPictorialStatusViewModel. The group argument "pictorialstatus" is lowercase.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.heytap.pictorial.core.vm.PictorialStatusViewModel;
import com.heytap.pictorial.core.vm.UIPictorialStatusViewModel;

import java.util.Map;

public class ARouter$$Group$$pictorialStatus implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/pictorialStatus/main_model", RouteMeta.build(RouteType.PROVIDER, PictorialStatusViewModel.class, "/pictorialstatus/main_model", "pictorialstatus", null, -1, -2147483648));
    // Both entries share their type, group, priority and extra. The snake_case last segments mean
    // each stored path differs from its key only in the group prefix.
    atlas.put("/pictorialStatus/ui_model", RouteMeta.build(RouteType.PROVIDER, UIPictorialStatusViewModel.class, "/pictorialstatus/ui_model", "pictorialstatus", null, -1, -2147483648));
  }
}
