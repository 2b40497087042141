/*
 * Fills the route table with the ten provider routes of the "service" group. Each path string maps
 * to a RouteMeta that names the implementation class to build for it. Entries are added with
 * Map.put in alphabetical path order, so a second put with the same path would replace the first.
 * Nothing else is read or kept.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.heytap.pictorial.AppInfoImpl;
import com.heytap.pictorial.apiimpl.MediaEventStatServiceImpl;
import com.heytap.pictorial.apiimpl.SaveManagerService;
import com.heytap.pictorial.apiimpl.ScoreServiceImpl;
import com.heytap.pictorial.apiimpl.SdkInitServiceImpl;
import com.heytap.pictorial.apiimpl.SettingServiceImpl;
import com.heytap.pictorial.apiimpl.StartRankListServiceImpl;
import com.heytap.pictorial.ranklist.stat.RankListStatServiceImpl;
import com.heytap.pictorial.stats.apiimpl.CommentEventStatServiceImpl;
import com.heytap.pictorial.ui.media.SavePictureManager;

import java.util.Map;

/**
 * Every entry here is RouteType.PROVIDER, so none of these paths resolves to a screen.
 */
public class ARouter$$Group$$service implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/service/app_info", RouteMeta.build(RouteType.PROVIDER, AppInfoImpl.class, "/service/app_info", "service", null, -1, Integer.MIN_VALUE));
    atlas.put("/service/commenteventstat", RouteMeta.build(RouteType.PROVIDER, CommentEventStatServiceImpl.class, "/service/commenteventstat", "service", null, -1, Integer.MIN_VALUE));
    // The path name and the class differ here: downloadvideo is bound to SaveManagerService.
    atlas.put("/service/downloadvideo", RouteMeta.build(RouteType.PROVIDER, SaveManagerService.class, "/service/downloadvideo", "service", null, -1, Integer.MIN_VALUE));
    // The map key keeps the capital W of festivalWallpaper, while the path stored inside the
    // RouteMeta is all lower case. The class bound to this path is SettingServiceImpl.
    atlas.put("/service/festivalWallpaper", RouteMeta.build(RouteType.PROVIDER, SettingServiceImpl.class, "/service/festivalwallpaper", "service", null, -1, Integer.MIN_VALUE));
    atlas.put("/service/mediaeventstat", RouteMeta.build(RouteType.PROVIDER, MediaEventStatServiceImpl.class, "/service/mediaeventstat", "service", null, -1, Integer.MIN_VALUE));
    atlas.put("/service/ranklist", RouteMeta.build(RouteType.PROVIDER, RankListStatServiceImpl.class, "/service/ranklist", "service", null, -1, Integer.MIN_VALUE));
    atlas.put("/service/savepicture", RouteMeta.build(RouteType.PROVIDER, SavePictureManager.class, "/service/savepicture", "service", null, -1, Integer.MIN_VALUE));
    atlas.put("/service/score", RouteMeta.build(RouteType.PROVIDER, ScoreServiceImpl.class, "/service/score", "service", null, -1, Integer.MIN_VALUE));
    // This entry has the same split: the key says sdkInit and the stored path says sdkinit.
    atlas.put("/service/sdkInit", RouteMeta.build(RouteType.PROVIDER, SdkInitServiceImpl.class, "/service/sdkinit", "service", null, -1, Integer.MIN_VALUE));
    atlas.put("/service/startranklist", RouteMeta.build(RouteType.PROVIDER, StartRankListServiceImpl.class, "/service/startranklist", "service", null, -1, Integer.MIN_VALUE));
  }
}
