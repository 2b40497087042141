/*
 * Adds one PROVIDER route to the caller's map. The key "/market/appDownload" maps to
 * MarketAppDownloadClientImpl, with the lowercased path "/market/appdownload" and group "market".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.heytap.pictorial.downapk.MarketAppDownloadClientImpl;

import java.util.Map;

public class ARouter$$Group$$market implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A lookup must use the key's camel case, since the lowercase path is not a key here.
    atlas.put("/market/appDownload", RouteMeta.build(RouteType.PROVIDER, MarketAppDownloadClientImpl.class, "/market/appdownload", "market", null, -1, -2147483648));
  }
}
