/*
 * Registers six providers for the details module by interface name. They fall into three path
 * groups, detailShare, webview and detail, and each group is the first segment of its path, so
 * group names differ from the module name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.heytap.pictorial.details.apiimpl.DetailOnBackPressImpl;
import com.heytap.pictorial.details.apiimpl.DetailPreloadServiceV10Impl;
import com.heytap.pictorial.details.apiimpl.DetailServiceImpl;
import com.heytap.pictorial.details.apiimpl.DetailShareManagerImpl;
import com.heytap.pictorial.details.apiimpl.ShortDetailUrlServiceImpl;
import com.heytap.pictorial.details.apiimpl.WebViewServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$details implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // Each put adds one interface-to-implementation entry, and the order does not matter as long
    // as the keys are distinct.
    providers.put("com.heytap.pictorial.details._api.IDetailPreloadServiceV10", RouteMeta.build(RouteType.PROVIDER, DetailPreloadServiceV10Impl.class, "/detailShare/detailPreloadV10", "detailShare", null, -1, -2147483648));
    providers.put("com.heytap.pictorial.details._api.IDetailShareManagerService", RouteMeta.build(RouteType.PROVIDER, DetailShareManagerImpl.class, "/detailShare/detailShareManager", "detailShare", null, -1, -2147483648));
    // This entry has the same class and path as the webview route group, so finding the service by
    // interface name or by "/webview/service" reaches the same WebViewServiceImpl.
    providers.put("com.heytap.pictorial.api.webview.IWebViewService", RouteMeta.build(RouteType.PROVIDER, WebViewServiceImpl.class, "/webview/service", "webview", null, -1, -2147483648));
    providers.put("com.heytap.pictorial.details._api.IDetailOnBackPress", RouteMeta.build(RouteType.PROVIDER, DetailOnBackPressImpl.class, "/detail/onBackPress", "detail", null, -1, -2147483648));
    providers.put("com.heytap.pictorial.details._api.IDetailService", RouteMeta.build(RouteType.PROVIDER, DetailServiceImpl.class, "/detail/service", "detail", null, -1, -2147483648));
    // Interfaces from the shared api package, such as this call interface, are indexed here beside
    // the module's own _api interfaces.
    providers.put("com.heytap.pictorial.api.call.IShortDetailUrlService", RouteMeta.build(RouteType.PROVIDER, ShortDetailUrlServiceImpl.class, "/detail/shortUrl", "detail", null, -1, -2147483648));
  }
}
