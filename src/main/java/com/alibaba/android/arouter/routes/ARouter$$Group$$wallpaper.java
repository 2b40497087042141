/*
 * Registers two activity routes in the "wallpaper" group, so both paths open screens rather than
 * return services.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.heytap.pictorial.wallpaper.clip.WallpaperSimplePreviewActivity;
import com.heytap.pictorial.wallpaper.preview.WallpaperSlidePreviewActivity;

import java.util.Map;

public class ARouter$$Group$$wallpaper implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key WallpaperPreviewActivity is bound to WallpaperSimplePreviewActivity, a class with a
    // different name. The path inside the RouteMeta is lower-cased.
    atlas.put("/wallpaper/WallpaperPreviewActivity", RouteMeta.build(RouteType.ACTIVITY, WallpaperSimplePreviewActivity.class, "/wallpaper/wallpaperpreviewactivity", "wallpaper", null, -1, Integer.MIN_VALUE));
    // The key keeps its mixed case, while the stored path is wallpaperslidepreviewactivity.
    atlas.put("/wallpaper/WallpaperSlidePreviewActivity", RouteMeta.build(RouteType.ACTIVITY, WallpaperSlidePreviewActivity.class, "/wallpaper/wallpaperslidepreviewactivity", "wallpaper", null, -1, Integer.MIN_VALUE));
  }
}
