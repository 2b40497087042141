/*
 * Holds integer source codes that record where a gallery image was opened from. The enum is
 * Parcelable, so a value can travel in a Parcel between components.
 */
package com.heytap.pictorial.constant

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

class GalleryImgConstant {

    /**
     * Ordinal and case differ, for example history has ordinal 2 but case 4, so code should
     * compare case values.
     */
    @Parcelize
    enum class GalleryImgReferSource(val case: Int) : Parcelable {
        normal(-1),                                 //默认值
        galleryDoubleImgFeeds(39),                  //双图feeds页

        history(4),                               //最近浏览
        moreRecommended(37),                      //更多推荐
        media(1),                                 //媒体
        wallpaperMoreRecommended(36),             //壁纸相册更多推荐
        detailHeadImg(38),
        like(2),                                 //喜欢
        slide(40)                                //大图滑动
    }

}
