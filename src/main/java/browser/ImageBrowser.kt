package browser

import androidx.lifecycle.LiveData
import com.heytap.pictorial.core.bean.BasePictorialData
import slideinfo.SlideInfoListener

/**
 * The large-picture browser's own operations beyond the SlideViewer contract: its paging
 * callbacks, the current page's data for the title bar and listeners, the playback of the current
 * page, and the details page handing back to it.
 */
interface ImageBrowser {
    fun finishLoadMore()

    fun pauseCurrent()

    fun reportClick()

    fun getDataByImageId(imageId: String): BasePictorialData?

    fun onPageScrollStateChanged(state: Int)

    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int)

    fun onPageSelectedImpl(position: Int, callingFromParent: Boolean, isSlideScene: Boolean)

    fun selectNextPosition()

    fun getCurDataLiveData(): LiveData<BasePictorialData>

    fun getCurList(): List<BasePictorialData>?

    fun getCurListLiveData(): LiveData<List<BasePictorialData>>

    fun getCurShowImage(): BasePictorialData?

    fun showLongPressPanel()

    fun openDetail()

    fun isCurrentVideo(): Boolean

    fun registerSlideInfoListener(listener: SlideInfoListener)

    fun removeSlideInfoListener(listener: SlideInfoListener)

    fun markUserClose()

    fun getParentIndex(): Int

    fun onDetailToBackBrowser(parentIndex: Int, childIndex: Int)

    fun disableSwipe()

    fun getPageHash(): String?
}
