/*
 * A process-wide singleton, created once on first access, that hands on a SlideEventManager and a
 * data item. setParams stores both, and readers take them from the properties. The manager is held
 * weakly, so a reader may find it cleared, and both fields are volatile, so other threads see the
 * latest write.
 */
package com.heytap.pictorial.feature.slide.ui.viewholder

import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.feature.slide.ui.viewmodel.SlideEventManager
import java.lang.ref.WeakReference

class HalfFragmentParamHolder {
    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            HalfFragmentParamHolder()
        }
    }

    @Volatile
    var pictorialData: BasePictorialData? = null
        private set

    @Volatile
    var eventManagerRef: WeakReference<SlideEventManager>? = null
        private set


    fun setParams(slideEventManager: SlideEventManager, data: BasePictorialData) {
        this.eventManagerRef = WeakReference(slideEventManager)
        this.pictorialData = data
    }
}
