package com.heytap.pictorial

/**
 * Paths of the provider routes that pages look up through Router (the route tables under
 * com.alibaba.android.arouter.routes register each one).
 */
object RouteApi {
    const val ROUTE_DETAIL_API = "/detail/service"
    const val ROUTE_SLIDE_API = "/slideviewpicture/slide_view_picture"
    const val ROUTE_BROWSER_API = "/viewpicture/browsercontrollerservice"
    const val ROUTE_PICTORIAL_SHARE_DISLIKE = "/slide/dislike"
    const val ROUTE_SLIDE_IMAGE_API = "/slide/slideImageService"
    const val ROUTE_WALL_PAPER = "/pictorial/wallpaper"
}
