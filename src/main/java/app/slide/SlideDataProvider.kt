/*
 * Exposes the shown image and the current list as nullable snapshots and also as LiveData for
 * observers, and lets callers register and remove ImageSelectionListener instances.
 */
package app.slide

import androidx.lifecycle.LiveData
import com.heytap.pictorial.core.bean.BasePictorialData
import pageview.ImageSelectionListener

interface SlideDataProvider {

    val curShowImage: BasePictorialData?

    val curList: MutableList<BasePictorialData>?

    val curListLiveData: LiveData<MutableList<BasePictorialData>>

    val curDataLiveData: LiveData<BasePictorialData>

    fun registerSlideInfoListener(listener: ImageSelectionListener)
    fun removeSlideInfoListener(listener: ImageSelectionListener)

}
