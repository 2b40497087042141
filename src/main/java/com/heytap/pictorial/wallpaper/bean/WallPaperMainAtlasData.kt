/*
 * Wraps one atlas bean as a list entry of type 3, adding a request-loading flag and the entry's
 * display index.
 */
package com.heytap.pictorial.wallpaper.bean

class WallPaperMainAtlasData(data: WallPaperAtlasBean) : WallPaperMainBaseData<WallPaperAtlasBean>(data) {

    override val type: Int = 3

    var isRequestLoading = false

    //在recyclerView中显示时，用到的index
    var showIndex = 0
}
