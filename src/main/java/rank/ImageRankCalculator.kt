package rank

import com.nearme.themespace.shared.pictorial.LocalImageInfo3
import com.nearme.utils.SettingsManager

/**
 * How many screens an image selected for the lock screen lies from the one shown now: the distance
 * between its index and the carousel index. An image picked from the app's list has no place in the
 * carousel until it is applied, so it counts as one screen away.
 */
object ImageRankCalculator {

    @JvmStatic
    fun calculate(isAppList: Boolean, imageInfo: LocalImageInfo3): Int {
        if (isAppList || imageInfo.index < 0) return 1
        return Math.abs(imageInfo.index - SettingsManager.getInstance().carouselIndex)
    }
}
