/*
 * Adds the single provider route /download/download_view_model, group "download", whose key and
 * stored path are identical.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.heytap.pictorial.download.apiimpl.DownloadViewModelServiceImpl;

import java.util.Map;

public class ARouter$$Group$$download implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/download/download_view_model", RouteMeta.build(RouteType.PROVIDER, DownloadViewModelServiceImpl.class, "/download/download_view_model", "download", null, -1, Integer.MIN_VALUE));
  }
}
