/*
 * Registers four providers in ARouter's by-type index; each key is a fully qualified service name
 * and each value a PROVIDER RouteMeta with null parameter types, priority -1 and extra
 * Integer.MIN_VALUE. The first entry goes to the ui group and the other three to
 * pictorialCoreService, and in each entry the group equals the path's first segment.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.heytap.pictorial.core.UIServerConfigImpl;
import com.heytap.pictorial.core.service.arouter.IPolicyCheckImpl;
import com.heytap.pictorial.core.service.arouter.LayoutConfigImp;
import com.heytap.pictorial.core.service.arouter.SyncLocalLikeStatusServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$pictorial_core implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // This key lives in config.utils rather than an api package. Lookup matches the literal
    // string, so it must track that interface's fully qualified name exactly.
    providers.put("com.heytap.pictorial.config.utils.IUIServerConfigProvider", RouteMeta.build(RouteType.PROVIDER, UIServerConfigImpl.class, "/ui/ui_server", "ui", null, -1, Integer.MIN_VALUE));
    providers.put("com.heytap.pictorial.api.app.ILayoutConfig", RouteMeta.build(RouteType.PROVIDER, LayoutConfigImp.class, "/pictorialCoreService/layoutConfig", "pictorialCoreService", null, -1, Integer.MIN_VALUE));
    providers.put("com.heytap.pictorial.api.app.IPolicyCheck", RouteMeta.build(RouteType.PROVIDER, IPolicyCheckImpl.class, "/pictorialCoreService/policyCheck", "pictorialCoreService", null, -1, Integer.MIN_VALUE));
    providers.put("com.heytap.pictorial.api.app.ISyncLocalLikeStatusService", RouteMeta.build(RouteType.PROVIDER, SyncLocalLikeStatusServiceImpl.class, "/pictorialCoreService/syncLocalLikeStatus", "pictorialCoreService", null, -1, Integer.MIN_VALUE));
  }
}
