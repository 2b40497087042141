/*
 * Registers one provider, mapping the download view-model service interface to
 * DownloadViewModelServiceImpl at "/download/download_view_model".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.heytap.pictorial.download.apiimpl.DownloadViewModelServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$download implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // Priority -1 and the extra value of Integer.MIN_VALUE match every other entry in these
    // indexes.
    providers.put("com.heytap.pictorial.download._api.IDownloadViewModelService", RouteMeta.build(RouteType.PROVIDER, DownloadViewModelServiceImpl.class, "/download/download_view_model", "download", null, -1, -2147483648));
  }
}
