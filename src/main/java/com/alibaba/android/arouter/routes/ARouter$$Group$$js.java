/*
 * Registers the three provider routes of the js group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.heytap.pictorial.comment.CommentJSServiceImpl;
import com.heytap.pictorial.ui.apiimpl.JavaScriptInterfaceServiceImpl;
import com.heytap.pictorial.ui.js.apiimpl.JsHelperServiceImpl;

import java.util.Map;

public class ARouter$$Group$$js implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each key keeps its camel case, while the stored path is all lower case, for example
    // /js/jsApiCommonService becomes /js/jsapicommonservice. Only the exact-case key finds the
    // entry in this map.
    atlas.put("/js/commentJavaScriptInterfaceService", RouteMeta.build(RouteType.PROVIDER, CommentJSServiceImpl.class, "/js/commentjavascriptinterfaceservice", "js", null, -1, Integer.MIN_VALUE));
    atlas.put("/js/javaScriptInterfaceService", RouteMeta.build(RouteType.PROVIDER, JavaScriptInterfaceServiceImpl.class, "/js/javascriptinterfaceservice", "js", null, -1, Integer.MIN_VALUE));
    atlas.put("/js/jsApiCommonService", RouteMeta.build(RouteType.PROVIDER, JsHelperServiceImpl.class, "/js/jsapicommonservice", "js", null, -1, Integer.MIN_VALUE));
  }
}
