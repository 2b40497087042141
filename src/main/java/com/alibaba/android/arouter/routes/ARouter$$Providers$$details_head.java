/*
 * Registers the details head service by interface name, with path "/head/service" in group "head".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.heytap.pictorial.details_head.apiimpl.DetailsHeadServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$details_head implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The group comes from the first segment of the path, so it reads head, not details_head.
    providers.put("com.heytap.pictorial.details_head._api.IDetailsHeadService", RouteMeta.build(RouteType.PROVIDER, DetailsHeadServiceImpl.class, "/head/service", "head", null, -1, -2147483648));
  }
}
