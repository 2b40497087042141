/*
 * Registers the eleven routes of the "subscription" group: ten activity routes for the
 * subscription screens and one provider at /subscription/service. loadInto only adds entries to
 * the map it is given, keyed by path, and keeps no state. Calling it twice just puts the same keys
 * again.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.heytap.pictorial.subscription.service.ExploreServiceImp;
import com.heytap.pictorial.subscription.ui.addlist.AddSubscriptionListActivity;
import com.heytap.pictorial.subscription.ui.addlist.FindMoreFeatureIntroductionActivity;
import com.heytap.pictorial.subscription.ui.detail.ExploreDetailActivity;
import com.heytap.pictorial.subscription.ui.detail.ExploreDetailFromSelectionActivity;
import com.heytap.pictorial.subscription.ui.historyresource.MyResourceHistoryActivity;
import com.heytap.pictorial.subscription.ui.manager.SubscriptionActivity;
import com.heytap.pictorial.subscription.ui.serieswallpaper.SeriesWallpaperDetailActivity;
import com.heytap.pictorial.subscription.ui.serieswallpaper.SeriesWallpaperPreViewActivity;
import com.heytap.pictorial.subscription.ui.setdetail.ExplorePreViewActivity;
import com.heytap.pictorial.subscription.ui.setdetail.ExploreSetDetailActivity;

import java.util.Map;

/**
 * Every route here uses the group string "subscription", which matches the path prefix.
 */
public class ARouter$$Group$$subscription implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Paths are written in snake case, and every key equals the path stored in the RouteMeta. This
    // differs from groups whose keys keep capital letters.
    atlas.put("/subscription/add_subscription_list", RouteMeta.build(RouteType.ACTIVITY, AddSubscriptionListActivity.class, "/subscription/add_subscription_list", "subscription", null, -1, Integer.MIN_VALUE));
    // The four exploration routes bind four distinct classes: detail, detail from selection,
    // preview and image set detail. The preview class lives in the setdetail package.
    atlas.put("/subscription/exploration_detail", RouteMeta.build(RouteType.ACTIVITY, ExploreDetailActivity.class, "/subscription/exploration_detail", "subscription", null, -1, Integer.MIN_VALUE));
    atlas.put("/subscription/exploration_detail_from_selection", RouteMeta.build(RouteType.ACTIVITY, ExploreDetailFromSelectionActivity.class, "/subscription/exploration_detail_from_selection", "subscription", null, -1, Integer.MIN_VALUE));
    atlas.put("/subscription/exploration_detail_preview", RouteMeta.build(RouteType.ACTIVITY, ExplorePreViewActivity.class, "/subscription/exploration_detail_preview", "subscription", null, -1, Integer.MIN_VALUE));
    atlas.put("/subscription/exploration_image_set_detail", RouteMeta.build(RouteType.ACTIVITY, ExploreSetDetailActivity.class, "/subscription/exploration_image_set_detail", "subscription", null, -1, Integer.MIN_VALUE));
    // The manager path opens SubscriptionActivity, so the activity's name and the path name
    // differ.
    atlas.put("/subscription/manager", RouteMeta.build(RouteType.ACTIVITY, SubscriptionActivity.class, "/subscription/manager", "subscription", null, -1, Integer.MIN_VALUE));
    atlas.put("/subscription/resource_history", RouteMeta.build(RouteType.ACTIVITY, MyResourceHistoryActivity.class, "/subscription/resource_history", "subscription", null, -1, Integer.MIN_VALUE));
    atlas.put("/subscription/series_wallpaper_detail", RouteMeta.build(RouteType.ACTIVITY, SeriesWallpaperDetailActivity.class, "/subscription/series_wallpaper_detail", "subscription", null, -1, Integer.MIN_VALUE));
    // The find-more introduction route sits under the series_wallpaper prefix, but its class comes
    // from the addlist package.
    atlas.put("/subscription/series_wallpaper_find_more_introduction", RouteMeta.build(RouteType.ACTIVITY, FindMoreFeatureIntroductionActivity.class, "/subscription/series_wallpaper_find_more_introduction", "subscription", null, -1, Integer.MIN_VALUE));
    atlas.put("/subscription/series_wallpaper_preview", RouteMeta.build(RouteType.ACTIVITY, SeriesWallpaperPreViewActivity.class, "/subscription/series_wallpaper_preview", "subscription", null, -1, Integer.MIN_VALUE));
    // This is the group's only provider; entries are sorted by path, which puts it last.
    atlas.put("/subscription/service", RouteMeta.build(RouteType.PROVIDER, ExploreServiceImp.class, "/subscription/service", "subscription", null, -1, Integer.MIN_VALUE));
  }
}
