/*
 * Registers three ACTIVITY routes under group "msg", and each key equals its stored path. loadInto
 * only puts into the given map and keeps no state, so repeating it leaves the same three entries.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.heytap.pictorial.msgcenter.MsgCenterActivity;
import com.heytap.pictorial.msgcenter.MsgCommentActivity;
import com.heytap.pictorial.msgcenter.MsgListWebViewActivity;

import java.util.Map;

public class ARouter$$Group$$msg implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/msg/center_activity", RouteMeta.build(RouteType.ACTIVITY, MsgCenterActivity.class, "/msg/center_activity", "msg", null, -1, -2147483648));
    atlas.put("/msg/comment_activity", RouteMeta.build(RouteType.ACTIVITY, MsgCommentActivity.class, "/msg/comment_activity", "msg", null, -1, -2147483648));
    // The key "list_activity" maps to MsgListWebViewActivity. Keys need not echo class names, so a
    // class can change without touching callers' keys.
    atlas.put("/msg/list_activity", RouteMeta.build(RouteType.ACTIVITY, MsgListWebViewActivity.class, "/msg/list_activity", "msg", null, -1, -2147483648));
  }
}
