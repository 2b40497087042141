/*
 * Adds one ACTIVITY route, "/mine/my_page_activity", that points at MyPageActivity in group
 * "mine".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.heytap.pictorial.ui.media.mypage.MyPageActivity;

import java.util.Map;

public class ARouter$$Group$$mine implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key and the stored path match exactly because the key has no capitals. No parameter
    // types are declared, so null is passed.
    atlas.put("/mine/my_page_activity", RouteMeta.build(RouteType.ACTIVITY, MyPageActivity.class, "/mine/my_page_activity", "mine", null, -1, -2147483648));
  }
}
