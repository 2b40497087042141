/*
 * Adds the provider route /downApk/pendingDownloadManager. The stored path is lower-cased to
 * /downapk/pendingdownloadmanager and the group to "downapk".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.heytap.pictorial.downapk.PendingDownloadManager;

import java.util.Map;

public class ARouter$$Group$$downApk implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/downApk/pendingDownloadManager", RouteMeta.build(RouteType.PROVIDER, PendingDownloadManager.class, "/downapk/pendingdownloadmanager", "downapk", null, -1, Integer.MIN_VALUE));
  }
}
