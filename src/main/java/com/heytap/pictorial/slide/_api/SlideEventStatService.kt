/*
 * Declares an ARouter provider that reports entry referer stats: the referer, source, id, swipe
 * entrance value and the first item.
 */
package com.heytap.pictorial.slide._api

import com.alibaba.android.arouter.facade.template.IProvider
import com.heytap.pictorial.core.bean.BasePictorialData

interface SlideEventStatService : IProvider {
    fun statEnterReferer(referer: Int, from: Int, id: String, systemuiSwipeEntrance: Int, firstData: BasePictorialData?)
}
