/*
 * Adds the six routes of the "slide" group to the caller's route table, each a provider keyed by
 * its path. The classes come from two package trees, feature.slide and slide. The group name does
 * not tell which tree holds a given implementation.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.heytap.pictorial.feature.slide.apiimpl.SlideServiceImpl;
import com.heytap.pictorial.feature.slide.ui.viewmodel.DisLikeController;
import com.heytap.pictorial.slide.apiimpl.ImageViewGroupServiceImpl;
import com.heytap.pictorial.slide.apiimpl.SlideEventStatServiceImpl;
import com.heytap.pictorial.slide.apiimpl.SlideFestivalServiceImpl;
import com.heytap.pictorial.slide.apiimpl.SlideImageServiceImpl;

import java.util.Map;

public class ARouter$$Group$$slide implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // DisLikeController sits in a viewmodel package, yet it is registered as a provider like the
    // rest.
    atlas.put("/slide/dislike", RouteMeta.build(RouteType.PROVIDER, DisLikeController.class, "/slide/dislike", "slide", null, -1, Integer.MIN_VALUE));
    atlas.put("/slide/festival", RouteMeta.build(RouteType.PROVIDER, SlideFestivalServiceImpl.class, "/slide/festival", "slide", null, -1, Integer.MIN_VALUE));
    // Keys keep camel case (imageViewGroupService) while the stored paths are lower-cased. The
    // last two entries show the same split.
    atlas.put("/slide/imageViewGroupService", RouteMeta.build(RouteType.PROVIDER, ImageViewGroupServiceImpl.class, "/slide/imageviewgroupservice", "slide", null, -1, Integer.MIN_VALUE));
    atlas.put("/slide/service", RouteMeta.build(RouteType.PROVIDER, SlideServiceImpl.class, "/slide/service", "slide", null, -1, Integer.MIN_VALUE));
    atlas.put("/slide/slideEventStateService", RouteMeta.build(RouteType.PROVIDER, SlideEventStatServiceImpl.class, "/slide/slideeventstateservice", "slide", null, -1, Integer.MIN_VALUE));
    atlas.put("/slide/slideImageService", RouteMeta.build(RouteType.PROVIDER, SlideImageServiceImpl.class, "/slide/slideimageservice", "slide", null, -1, Integer.MIN_VALUE));
  }
}
