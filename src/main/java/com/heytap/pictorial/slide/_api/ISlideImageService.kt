/*
 * Declares an ARouter provider for slide image lookups. Slide data providers and data centers are
 * registered under string keys. Queries return the shown image, the current list, an image by id,
 * a group by id, or the first bottom image for an image.
 */
package com.heytap.pictorial.slide._api

import android.content.Context
import app.slide.SlideDataProvider
import app.songlist.listener.PictorialDataCenter
import com.alibaba.android.arouter.facade.template.IProvider
import com.heytap.pictorial.core.bean.BasePictorialData

interface ISlideImageService : IProvider {
    fun registerSlideInfoProvider(serviceKey: String, provider: SlideDataProvider)
    fun unregisterSlideInfoProvider(serviceKey: String)

    /**
     * These lookups take a nullable service key, so callers may omit it and leave the choice of
     * provider to the implementation.
     */
    fun getCurShowImage(serviceKey: String?): BasePictorialData?
    fun getFirstShowBottomImage(imageId: String?, serviceKey: String?= null): BasePictorialData?
    fun getCurList(serviceKey: String?): List<BasePictorialData>?
    fun getImageByImageId(imageId: String?): BasePictorialData?
    fun getImageGroupByGroupId(groupId: String?): List<BasePictorialData>?
    fun clear()

    fun clickToVideoStreamActivity(
        context: Context,
        fromType: String,
        data: BasePictorialData?,
        noMiddleState: Boolean
    )

    /**
     * Data centers use their own add, get and remove calls, which are separate from slide info
     * provider registration.
     */
    fun addSlideDataCenter(key: String, center: PictorialDataCenter)
    fun getSlideDataCenter(key: String?): PictorialDataCenter?
    fun removeSlideDataCenter(key: String)

    /** The first bottom image, under the name the UI controller reads. */
    fun getFirstShowBottomImageDefault(imageId: String?, serviceKey: String?= null): BasePictorialData? =
        getFirstShowBottomImage(imageId, serviceKey)
}
