/*
 * Fills a caller-supplied map with twenty-four routes under "/mainapp/": nineteen PROVIDER service
 * classes and five ACTIVITY screens. The puts run in alphabetical key order, but the order has no
 * effect on the result because no two keys are equal. The group argument is "mainapp" throughout.
 * Each stored path is the key lowercased, so the two differ only where the key has capitals.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.heytap.pictorial.apiimpl.AdDownloadServiceFactoryImpl;
import com.heytap.pictorial.apiimpl.AdDownloadServiceImpl;
import com.heytap.pictorial.apiimpl.RalraRenServiceImpl;
import com.heytap.pictorial.apiimpl.DetailBrowserLaunchServiceImpl;
import com.heytap.pictorial.apiimpl.DislikeServiceImpl;
import com.heytap.pictorial.apiimpl.DownloadApkServiceImpl;
import com.heytap.pictorial.apiimpl.DownloadNotificationServiceImpl;
import com.heytap.pictorial.apiimpl.DrinkWaterServiceImpl;
import com.heytap.pictorial.apiimpl.FestivalWallpaperService;
import com.heytap.pictorial.apiimpl.JsapiServiceImpl;
import com.heytap.pictorial.apiimpl.JumpLinkCentralServiceImpl;
import com.heytap.pictorial.apiimpl.LocalStaticFileServiceImpl;
import com.heytap.pictorial.apiimpl.MessageServiceImpl;
import com.heytap.pictorial.apiimpl.OtherFunctionServiceImpl;
import com.heytap.pictorial.apiimpl.PullNotificationServiceImpl;
import com.heytap.pictorial.apiimpl.ScopeServiceImpl;
import com.heytap.pictorial.syrotro.ui.MyLikeActivity;
import com.heytap.pictorial.syrotro.ui.PictorialPersonalCenterActivity;
import com.heytap.pictorial.syrotro.ui.myfriend.MyFriendsActivity;
import com.heytap.pictorial.service.ActivityReserveImpl;
import com.heytap.pictorial.service.PreviewDeepLinkServiceImpl;
import com.heytap.pictorial.ui.SettingActivity;
import com.heytap.pictorial.ui.about.WebViewActivity;
import com.heytap.pictorial.utils.CommentVerifyUtilImpl;

import java.util.Map;

/**
 * Holds no fields, so one instance can fill any number of maps and gives the same twenty-four
 * entries each time.
 */
public class ARouter$$Group$$mainapp implements IRouteGroup {
  /**
   * Adds entries one put at a time without clearing the map, so entries from other groups already
   * in it stay. A key that is already present is overwritten by this group's value.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Arguments in order are type, target class, stored path, group, parameter-type map (null, so
    // no typed parameters), priority -1 and extra Integer.MIN_VALUE. Only the type, class and path
    // vary between the entries below.
    atlas.put("/mainapp/activity_reserve", RouteMeta.build(RouteType.PROVIDER, ActivityReserveImpl.class, "/mainapp/activity_reserve", "mainapp", null, -1, -2147483648));
    atlas.put("/mainapp/ad_download", RouteMeta.build(RouteType.PROVIDER, AdDownloadServiceImpl.class, "/mainapp/ad_download", "mainapp", null, -1, -2147483648));
    atlas.put("/mainapp/ad_download_factory", RouteMeta.build(RouteType.PROVIDER, AdDownloadServiceFactoryImpl.class, "/mainapp/ad_download_factory", "mainapp", null, -1, -2147483648));
    // The key names a function while the class is RalraRenServiceImpl; lookups go by the key, so
    // renaming the class leaves callers untouched.
    atlas.put("/mainapp/children_mode_function", RouteMeta.build(RouteType.PROVIDER, RalraRenServiceImpl.class, "/mainapp/children_mode_function", "mainapp", null, -1, -2147483648));
    atlas.put("/mainapp/comment_verify", RouteMeta.build(RouteType.PROVIDER, CommentVerifyUtilImpl.class, "/mainapp/comment_verify", "mainapp", null, -1, -2147483648));
    atlas.put("/mainapp/detail_browser", RouteMeta.build(RouteType.PROVIDER, DetailBrowserLaunchServiceImpl.class, "/mainapp/detail_browser", "mainapp", null, -1, -2147483648));
    atlas.put("/mainapp/dislike", RouteMeta.build(RouteType.PROVIDER, DislikeServiceImpl.class, "/mainapp/dislike", "mainapp", null, -1, -2147483648));
    atlas.put("/mainapp/download_apk", RouteMeta.build(RouteType.PROVIDER, DownloadApkServiceImpl.class, "/mainapp/download_apk", "mainapp", null, -1, -2147483648));
    atlas.put("/mainapp/download_notification", RouteMeta.build(RouteType.PROVIDER, DownloadNotificationServiceImpl.class, "/mainapp/download_notification", "mainapp", null, -1, -2147483648));
    atlas.put("/mainapp/drink_water", RouteMeta.build(RouteType.PROVIDER, DrinkWaterServiceImpl.class, "/mainapp/drink_water", "mainapp", null, -1, -2147483648));
    atlas.put("/mainapp/festival_wallpaper", RouteMeta.build(RouteType.PROVIDER, FestivalWallpaperService.class, "/mainapp/festival_wallpaper", "mainapp", null, -1, -2147483648));
    atlas.put("/mainapp/jsapi_service", RouteMeta.build(RouteType.PROVIDER, JsapiServiceImpl.class, "/mainapp/jsapi_service", "mainapp", null, -1, -2147483648));
    atlas.put("/mainapp/jump_link_central", RouteMeta.build(RouteType.PROVIDER, JumpLinkCentralServiceImpl.class, "/mainapp/jump_link_central", "mainapp", null, -1, -2147483648));
    atlas.put("/mainapp/local_static_file", RouteMeta.build(RouteType.PROVIDER, LocalStaticFileServiceImpl.class, "/mainapp/local_static_file", "mainapp", null, -1, -2147483648));
    atlas.put("/mainapp/message", RouteMeta.build(RouteType.PROVIDER, MessageServiceImpl.class, "/mainapp/message", "mainapp", null, -1, -2147483648));
    // This is the first of the five ACTIVITY entries: my_like, myfriends, personal_center,
    // pictorial_setting and web_view.
    atlas.put("/mainapp/my_like", RouteMeta.build(RouteType.ACTIVITY, MyLikeActivity.class, "/mainapp/my_like", "mainapp", null, -1, -2147483648));
    // "myfriends" has no underscore, unlike "my_like" just above, and callers must spell it
    // exactly so.
    atlas.put("/mainapp/myfriends", RouteMeta.build(RouteType.ACTIVITY, MyFriendsActivity.class, "/mainapp/myfriends", "mainapp", null, -1, -2147483648));
    atlas.put("/mainapp/other_function", RouteMeta.build(RouteType.PROVIDER, OtherFunctionServiceImpl.class, "/mainapp/other_function", "mainapp", null, -1, -2147483648));
    atlas.put("/mainapp/personal_center", RouteMeta.build(RouteType.ACTIVITY, PictorialPersonalCenterActivity.class, "/mainapp/personal_center", "mainapp", null, -1, -2147483648));
    atlas.put("/mainapp/pictorial_setting", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/mainapp/pictorial_setting", "mainapp", null, -1, -2147483648));
    // Worked case: the key "/mainapp/preview_deepLink" is stored as the path
    // "/mainapp/preview_deeplink". String keys compare case-sensitively, so looking up the
    // lowercase form in this map finds nothing.
    atlas.put("/mainapp/preview_deepLink", RouteMeta.build(RouteType.PROVIDER, PreviewDeepLinkServiceImpl.class, "/mainapp/preview_deeplink", "mainapp", null, -1, -2147483648));
    // This follows the same rule: "pullNotification" in the key becomes "pullnotification" in the
    // stored path.
    atlas.put("/mainapp/pullNotification", RouteMeta.build(RouteType.PROVIDER, PullNotificationServiceImpl.class, "/mainapp/pullnotification", "mainapp", null, -1, -2147483648));
    atlas.put("/mainapp/scope", RouteMeta.build(RouteType.PROVIDER, ScopeServiceImpl.class, "/mainapp/scope", "mainapp", null, -1, -2147483648));
    atlas.put("/mainapp/web_view", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/mainapp/web_view", "mainapp", null, -1, -2147483648));
  }
}
