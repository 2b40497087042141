/*
 * Registers the four provider routes of the "slide_in" group in the route table passed to
 * loadInto. Every implementation comes from the feature.slide.apiimpl package.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.heytap.pictorial.feature.slide.apiimpl.AttiServiceImpl;
import com.heytap.pictorial.feature.slide.apiimpl.AttiServiceImplV10;
import com.heytap.pictorial.feature.slide.apiimpl.MusicControlImpl;
import com.heytap.pictorial.feature.slide.apiimpl.TaoBaoPicSearchImpl;

import java.util.Map;

public class ARouter$$Group$$slide_in implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The atti and attiV10 entries bind two separate classes, AttiServiceImpl and
    // AttiServiceImplV10, so callers choose the variant by path.
    atlas.put("/slide_in/atti", RouteMeta.build(RouteType.PROVIDER, AttiServiceImpl.class, "/slide_in/atti", "slide_in", null, -1, Integer.MIN_VALUE));
    atlas.put("/slide_in/attiV10", RouteMeta.build(RouteType.PROVIDER, AttiServiceImplV10.class, "/slide_in/attiv10", "slide_in", null, -1, Integer.MIN_VALUE));
    // As with attiV10, the key keeps its capital letter (musicControl) while the path inside the
    // RouteMeta is lower case.
    atlas.put("/slide_in/musicControl", RouteMeta.build(RouteType.PROVIDER, MusicControlImpl.class, "/slide_in/musiccontrol", "slide_in", null, -1, Integer.MIN_VALUE));
    atlas.put("/slide_in/taobaosearch", RouteMeta.build(RouteType.PROVIDER, TaoBaoPicSearchImpl.class, "/slide_in/taobaosearch", "slide_in", null, -1, Integer.MIN_VALUE));
  }
}
