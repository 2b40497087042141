/*
 * Fills a caller-supplied map with ten routes under "/pictorial/": four PROVIDER services followed
 * by six ACTIVITY screens. Every entry uses the group "pictorial", priority -1 and extra
 * Integer.MIN_VALUE. loadInto keeps no state and only adds or overwrites keys.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.heytap.pictorial.wallpaper.ReplaceWallpaperActivity;
import com.heytap.pictorial.wallpaper.WallPaperActivity;
import com.heytap.pictorial.wallpaper.WallpaperEditManagerActivity;
import com.heytap.pictorial.wallpaper.WallpaperFromSettingActivity;
import com.heytap.pictorial.wallpaper.main.add.AddWallpaperTabActivity;
import com.heytap.pictorial.wallpaper.selection.WallPaperFromSelectionActivity;
import com.heytap.pictorial.wallpaper.service.AppWallpaperServiceImp;
import com.heytap.pictorial.wallpaper.service.PersonRecommendImpl;
import com.heytap.pictorial.wallpaper.service.WallpaperDailyImpl;
import com.heytap.pictorial.wallpaper.service.WallpaperServiceImp;

import java.util.Map;

/**
 * Has no fields, so any instance gives the same ten entries into whatever map it is handed.
 */
public class ARouter$$Group$$pictorial implements IRouteGroup {
  /**
   * A null map throws NullPointerException on the first put, and a key already present is
   * replaced.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The four PROVIDER entries come first: app_wallpaper, dailyRecommend, personalRecommend and
    // wallpaper.
    atlas.put("/pictorial/app_wallpaper", RouteMeta.build(RouteType.PROVIDER, AppWallpaperServiceImp.class, "/pictorial/app_wallpaper", "pictorial", null, -1, -2147483648));
    // Worked case: the key "/pictorial/dailyRecommend" is stored as "/pictorial/dailyrecommend".
    // Callers must still look it up with the capital R, because map keys compare case-sensitively.
    atlas.put("/pictorial/dailyRecommend", RouteMeta.build(RouteType.PROVIDER, WallpaperDailyImpl.class, "/pictorial/dailyrecommend", "pictorial", null, -1, -2147483648));
    atlas.put("/pictorial/personalRecommend", RouteMeta.build(RouteType.PROVIDER, PersonRecommendImpl.class, "/pictorial/personalrecommend", "pictorial", null, -1, -2147483648));
    atlas.put("/pictorial/wallpaper", RouteMeta.build(RouteType.PROVIDER, WallpaperServiceImp.class, "/pictorial/wallpaper", "pictorial", null, -1, -2147483648));
    // From here on all six entries are ACTIVITY routes whose snake_case keys are also their stored
    // paths.
    atlas.put("/pictorial/wallpaper_add", RouteMeta.build(RouteType.ACTIVITY, AddWallpaperTabActivity.class, "/pictorial/wallpaper_add", "pictorial", null, -1, -2147483648));
    atlas.put("/pictorial/wallpaper_edit", RouteMeta.build(RouteType.ACTIVITY, WallpaperEditManagerActivity.class, "/pictorial/wallpaper_edit", "pictorial", null, -1, -2147483648));
    atlas.put("/pictorial/wallpaper_from_selection", RouteMeta.build(RouteType.ACTIVITY, WallPaperFromSelectionActivity.class, "/pictorial/wallpaper_from_selection", "pictorial", null, -1, -2147483648));
    atlas.put("/pictorial/wallpaper_from_setting", RouteMeta.build(RouteType.ACTIVITY, WallpaperFromSettingActivity.class, "/pictorial/wallpaper_from_setting", "pictorial", null, -1, -2147483648));
    atlas.put("/pictorial/wallpaper_home", RouteMeta.build(RouteType.ACTIVITY, WallPaperActivity.class, "/pictorial/wallpaper_home", "pictorial", null, -1, -2147483648));
    atlas.put("/pictorial/wallpaper_replace", RouteMeta.build(RouteType.ACTIVITY, ReplaceWallpaperActivity.class, "/pictorial/wallpaper_replace", "pictorial", null, -1, -2147483648));
  }
}
