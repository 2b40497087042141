/*
 * A callable that records one image as shown, together with the slide location it appeared at. For
 * groups flagged as weather cards, it also records the group's shown time.
 */
package com.heytap.pictorial.slidepicture.slide.vm

import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.DataExtra
import com.heytap.pictorial.service.DataParcel

internal class SaveImageShowedAction(
    private val slideLocation: Int,
    private val data: BasePictorialData,
    private val manager: SlideDataManager,
) : () -> Unit {

    override fun invoke() {
        manager.getDataInterface()?.saveShowed(
            data.imageId,
            data.groupId,
            DataParcel(DataExtra(slideLocation, data))
        )
        // Each write reaches getDataInterface() through a safe call, so nothing is saved when it
        // returns null; the two calls check this separately.
        val group = data.group
        if (group != null && group.isWeatherCard) {
            manager.getDataInterface()?.saveShowedTime(data.groupId)
        }
    }
}
