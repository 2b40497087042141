/*
 * Registers five providers for the lightapp module by interface name. Four of them share the
 * lightapp group, while the app card service uses its own appcard group and path, which matches
 * its separate subpackage.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.heytap.pictorial.lightapp.apiimpl.LightAppCardLifeServiceImpl;
import com.heytap.pictorial.lightapp.apiimpl.LightAppFileServiceImpl;
import com.heytap.pictorial.lightapp.apiimpl.LightAppLoadServiceImpl;
import com.heytap.pictorial.lightapp.apiimpl.LightAppTrackServiceImpl;
import com.heytap.pictorial.lightapp.apiimpl.appcard.AppCardServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$lightapp implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The app card entry's group "appcard" differs from the module name, so its path
    // "/appcard/service" is resolved under the appcard group, not under lightapp.
    providers.put("com.heytap.pictorial.lightapp._api.appcard.IAppCardService", RouteMeta.build(RouteType.PROVIDER, AppCardServiceImpl.class, "/appcard/service", "appcard", null, -1, -2147483648));
    // The other four entries share the lightapp group and differ only in path suffix and class,
    // from the card lifecycle service to the tracking service.
    providers.put("com.heytap.pictorial.lightapp._api.ILightAppCardLifeService", RouteMeta.build(RouteType.PROVIDER, LightAppCardLifeServiceImpl.class, "/lightapp/card_life_service", "lightapp", null, -1, -2147483648));
    providers.put("com.heytap.pictorial.lightapp._api.ILightAppFileService", RouteMeta.build(RouteType.PROVIDER, LightAppFileServiceImpl.class, "/lightapp/file_service", "lightapp", null, -1, -2147483648));
    providers.put("com.heytap.pictorial.lightapp._api.ILightAppLoadService", RouteMeta.build(RouteType.PROVIDER, LightAppLoadServiceImpl.class, "/lightapp/load_service", "lightapp", null, -1, -2147483648));
    providers.put("com.heytap.pictorial.lightapp._api.ILightAppTrackService", RouteMeta.build(RouteType.PROVIDER, LightAppTrackServiceImpl.class, "/lightapp/track_service", "lightapp", null, -1, -2147483648));
  }
}
