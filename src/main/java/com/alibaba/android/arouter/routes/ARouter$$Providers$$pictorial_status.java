/*
 * Registers two providers in the pictorialStatus group: IMainPictorialStatusService maps to
 * PictorialStatusViewModel and IUIPictorialStatusService to UIPictorialStatusViewModel. Both use
 * PROVIDER type, null parameter types, priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.heytap.pictorial.core.vm.PictorialStatusViewModel;
import com.heytap.pictorial.core.vm.UIPictorialStatusViewModel;

import java.util.Map;

public class ARouter$$Providers$$pictorial_status implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The two keys come from different packages (core.service and api.app) yet share one group,
    // because the group follows the path prefix.
    providers.put("com.heytap.pictorial.core.service.IMainPictorialStatusService", RouteMeta.build(RouteType.PROVIDER, PictorialStatusViewModel.class, "/pictorialStatus/main_model", "pictorialStatus", null, -1, Integer.MIN_VALUE));
    providers.put("com.heytap.pictorial.api.app.IUIPictorialStatusService", RouteMeta.build(RouteType.PROVIDER, UIPictorialStatusViewModel.class, "/pictorialStatus/ui_model", "pictorialStatus", null, -1, Integer.MIN_VALUE));
  }
}
