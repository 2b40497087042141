/*
 * Registers one provider, mapping the recent repo service interface to RecentRepoServiceImpl at
 * "/history/recent_repo" in group history.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.heytap.pictorial.history.apiimpl.RecentRepoServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$history implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The null parameter-type map means this route declares no field types for injection.
    providers.put("com.heytap.pictorial.history._api.IRecentRepoService", RouteMeta.build(RouteType.PROVIDER, RecentRepoServiceImpl.class, "/history/recent_repo", "history", null, -1, -2147483648));
  }
}
