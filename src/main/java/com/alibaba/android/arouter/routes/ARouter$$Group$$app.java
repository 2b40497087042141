/*
 * Registers the seven activity routes of the app group. Each put maps a path to a RouteMeta whose
 * destination is the activity class that ARouter starts when that path is navigated to.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.cyberia.haokan.lehualock.business.finduser.activity.FindAtlasActivity;
import com.cyberia.haokan.lehualock.business.finduser.activity.FindExploreActivity;
import com.cyberia.haokan.lehualock.business.finduser.activity.FindUserActivity;
import com.cyberia.haokan.lehualock.business.main.MainActivity;
import com.cyberia.haokan.lehualock.business.tab_message.MessageActivity;
import com.cyberia.haokan.lehualock.common.leftwelcome.LeftWelcomePrivacyActivity;
import com.heytap.pictorial.ui.about.WebViewActivity;

import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each key here is already lower case, so the key and the stored path are identical for all
    // seven entries. Because put replaces an entry with an equal key, a repeated path keeps the
    // class given last.
    atlas.put("/app/find_atlas", RouteMeta.build(RouteType.ACTIVITY, FindAtlasActivity.class, "/app/find_atlas", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/find_explore", RouteMeta.build(RouteType.ACTIVITY, FindExploreActivity.class, "/app/find_explore", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/find_user", RouteMeta.build(RouteType.ACTIVITY, FindUserActivity.class, "/app/find_user", "app", null, -1, Integer.MIN_VALUE));
    // MainActivity names the route /app/main (@Route), which this table did not register.
    atlas.put("/app/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/main", "app", null, -1, Integer.MIN_VALUE));
    // The key and class differ in naming (message_center, MessageActivity), so a search for one
    // will not find the other by its name.
    atlas.put("/app/message_center", RouteMeta.build(RouteType.ACTIVITY, MessageActivity.class, "/app/message_center", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/start_left_welcome_privacy", RouteMeta.build(RouteType.ACTIVITY, LeftWelcomePrivacyActivity.class, "/app/start_left_welcome_privacy", "app", null, -1, Integer.MIN_VALUE));
    // /app/webview leads to WebViewActivity, while /common/webview_activity in the common group
    // leads to H5WebViewActivity, so the two paths open different classes.
    atlas.put("/app/webview", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/app/webview", "app", null, -1, Integer.MIN_VALUE));
  }
}
