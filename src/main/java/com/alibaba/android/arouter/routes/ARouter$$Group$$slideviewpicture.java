/*
 * Fills the route table with the thirteen routes of the "slideviewpicture" group. Ten are
 * providers from slidepicture.apiimpl and three are activities from the browser and interest
 * packages. Each put keys the table by path and stores a RouteMeta holding the route type, the
 * target class, the path in lower case, the group name and fixed default values. Whether a path
 * yields a service object or a screen depends on the RouteType in its entry.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.heytap.pictorial.slidepicture.apiimpl.DownloadServiceImpl;
import com.heytap.pictorial.slidepicture.apiimpl.IGalleryBigImgServiceImpl;
import com.heytap.pictorial.slidepicture.apiimpl.IInterestAreaServiceImpl;
import com.heytap.pictorial.slidepicture.apiimpl.PushImageBrowserServiceImpl;
import com.heytap.pictorial.slidepicture.apiimpl.ReservationADEntryServiceImpl;
import com.heytap.pictorial.slidepicture.apiimpl.ShellActivityServiceImpl;
import com.heytap.pictorial.slidepicture.apiimpl.SlideServiceImpl;
import com.heytap.pictorial.slidepicture.apiimpl.SlideServiceImplV10;
import com.heytap.pictorial.slidepicture.apiimpl.ThirdPartyServiceImpl;
import com.heytap.pictorial.slidepicture.apiimpl.UserCollectServiceImpl;
import com.heytap.pictorial.slidepicture.browser.PushImageBrowserActivity;
import com.heytap.pictorial.slidepicture.interest.interest_area.InterestAreaActivity;
import com.heytap.pictorial.slidepicture.interest.tantan.InterestTanTanActivity;

import java.util.Map;

public class ARouter$$Group$$slideviewpicture implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The trailing arguments are the same in every entry: null for the parameter-type map, -1 for
    // priority and Integer.MIN_VALUE for the extra value.
    atlas.put("/slideviewpicture/download", RouteMeta.build(RouteType.PROVIDER, DownloadServiceImpl.class, "/slideviewpicture/download", "slideviewpicture", null, -1, Integer.MIN_VALUE));
    atlas.put("/slideviewpicture/gallery_big_img_service", RouteMeta.build(RouteType.PROVIDER, IGalleryBigImgServiceImpl.class, "/slideviewpicture/gallery_big_img_service", "slideviewpicture", null, -1, Integer.MIN_VALUE));
    // interest_area and interested are different routes: the first binds a provider, the second
    // the InterestAreaActivity screen.
    atlas.put("/slideviewpicture/interest_area", RouteMeta.build(RouteType.PROVIDER, IInterestAreaServiceImpl.class, "/slideviewpicture/interest_area", "slideviewpicture", null, -1, Integer.MIN_VALUE));
    atlas.put("/slideviewpicture/interest_tan_tan_activity", RouteMeta.build(RouteType.ACTIVITY, InterestTanTanActivity.class, "/slideviewpicture/interest_tan_tan_activity", "slideviewpicture", null, -1, Integer.MIN_VALUE));
    atlas.put("/slideviewpicture/interested", RouteMeta.build(RouteType.ACTIVITY, InterestAreaActivity.class, "/slideviewpicture/interested", "slideviewpicture", null, -1, Integer.MIN_VALUE));
    // Two routes share the push_image_browser prefix: this one is a provider and the next one an
    // activity. Only the path suffix and the RouteType tell them apart.
    atlas.put("/slideviewpicture/push_image_browser", RouteMeta.build(RouteType.PROVIDER, PushImageBrowserServiceImpl.class, "/slideviewpicture/push_image_browser", "slideviewpicture", null, -1, Integer.MIN_VALUE));
    atlas.put("/slideviewpicture/push_image_browser_activity", RouteMeta.build(RouteType.ACTIVITY, PushImageBrowserActivity.class, "/slideviewpicture/push_image_browser_activity", "slideviewpicture", null, -1, Integer.MIN_VALUE));
    atlas.put("/slideviewpicture/reservation_ad", RouteMeta.build(RouteType.PROVIDER, ReservationADEntryServiceImpl.class, "/slideviewpicture/reservation_ad", "slideviewpicture", null, -1, Integer.MIN_VALUE));
    atlas.put("/slideviewpicture/shell", RouteMeta.build(RouteType.PROVIDER, ShellActivityServiceImpl.class, "/slideviewpicture/shell", "slideviewpicture", null, -1, Integer.MIN_VALUE));
    // This SlideServiceImpl is the one in slidepicture.apiimpl, not the class of the same simple
    // name used by the slide group.
    atlas.put("/slideviewpicture/slide_view_picture", RouteMeta.build(RouteType.PROVIDER, SlideServiceImpl.class, "/slideviewpicture/slide_view_picture", "slideviewpicture", null, -1, Integer.MIN_VALUE));
    // The V10 key keeps a capital V, while the stored path ends in lower-case v10.
    atlas.put("/slideviewpicture/slide_view_pictureV10", RouteMeta.build(RouteType.PROVIDER, SlideServiceImplV10.class, "/slideviewpicture/slide_view_picturev10", "slideviewpicture", null, -1, Integer.MIN_VALUE));
    atlas.put("/slideviewpicture/third_party", RouteMeta.build(RouteType.PROVIDER, ThirdPartyServiceImpl.class, "/slideviewpicture/third_party", "slideviewpicture", null, -1, Integer.MIN_VALUE));
    atlas.put("/slideviewpicture/user_collect", RouteMeta.build(RouteType.PROVIDER, UserCollectServiceImpl.class, "/slideviewpicture/user_collect", "slideviewpicture", null, -1, Integer.MIN_VALUE));
  }
}
