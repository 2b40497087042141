package slideinfo

import com.heytap.pictorial.core.bean.BasePictorialData

/**
 * Told each time the browser shows another picture.
 */
interface SlideInfoListener {
    fun onSlideInfoChanged(data: BasePictorialData)
}
