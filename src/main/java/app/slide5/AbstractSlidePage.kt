/*
 * Base for slide pages that gives most SlidePage members fixed defaults: null views and
 * controllers, empty lists, false flags and zero ids. Subclasses must supply the view type,
 * positions, recycler view holder, page key, refresh and open state and container. They must also
 * supply SlidePage's scrollToPosition, isAnimating, setAnimating and getSwipeBackLayout. State
 * kept here includes the scene, the loaded flag and the slide image state. getPageListener hands
 * back pageHost.
 */
package app.slide5

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.common.ImageLoader
import app.feedback.ItemRemovalListener
import app.feedback.PlaybackCallback
import app.repo.ImageStatusStore
import com.heytap.pictorial.common_ui.view.TitleBar
import com.heytap.pictorial.common_ui.widget.PictorialConstraintLayout
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.UniqueImageKey
import com.heytap.pictorial.core.vm.WallpaperController
import com.heytap.pictorial.feature.slide.bean.SlideImageState
import com.heytap.pictorial.feature.slide.ui.viewholder.BaseViewHolder
import com.heytap.pictorial.feature.slide.ui.viewmodel.SlideEventManager
import com.heytap.pictorial.feature.slide.ui.viewmodel.taobao.TaoBaoPicSearchController
import com.heytap.pictorial.feature.slide.ui.widget.SlideViewPager
import com.heytap.pictorial.utils.callback.CallbackEditor
import pageview.ImageSelectionListener

abstract class AbstractSlidePage : SlidePage {
    /**
     * Each page instance creates its own SlideEventManager.
     */
    override val eventManager: SlideEventManager = SlideEventManager()
    override var dataSource: ItemRemovalListener? = null
    override var dataLoader: ImageStatusStore? = null
    override var dataLoaderUnused: Int = 0
    override var callbackEditor: CallbackEditor? = null
    override var pageCallback: PlaybackCallback? = null
    override var hashValue = ""
    override var pageView: View? = null
    /**
     * Returned by getPageListener; it stays null until a caller assigns it.
     */
    var pageHost: ImageLoader? = null
    /**
     * Reported by isLoaded; starts false.
     */
    var loaded: Boolean = false
    private var scrollable: Boolean = false
    private var scene: Int = 0
    /**
     * getSlideInfo returns this same instance, so SlidePage.firstPageInfo wraps this object.
     */
    private var slideInfo: SlideImageState = SlideImageState()
    /**
     * Created without a value, so observers receive nothing until one is set.
     */
    val indexLiveData: LiveData<Int> = MutableLiveData<Int>()
    val pageTag: String = ""
    val pageFrom: String = ""

    override fun getSlideInfo(): SlideImageState {
        return slideInfo
    }

    override fun getTitle(): String {
        return ""
    }


    override fun isLoadingEnabled(): Boolean {
        return false
    }

    abstract fun getViewType(): Int

    override fun setScene(scene: Int) {
        this.scene = scene
    }

    override fun getScene(): Int {
        return scene
    }

    override fun getTitleBar(): TitleBar? {
        return null
    }

    override fun getRootPageView(): View? {
        return null
    }

    /**
     * Returning false makes SlidePage.isBusy depend on isAnimating alone unless a subclass
     * overrides this.
     */
    override fun isLoadingMore(): Boolean {
        return false
    }

    override fun getWallpaperController(): WallpaperController? {
        return null
    }

    override fun getConstraintLayout(): PictorialConstraintLayout? {
        return null
    }

    abstract override fun getPosition(): Int

    /**
     * Every page reports id 0 unless a subclass overrides this.
     */
    override fun getItemId(): Long {
        return 0
    }

    override fun getViewPager(): SlideViewPager? {
        return null
    }

    /**
     * A no-op here, so SlidePage.onSeeClicked, and through it closeCurrentCard, have no effect
     * unless overridden.
     */
    override fun setCurrentPage(position: Int) {

    }

    /**
     * Empty by default, so SlidePage.getItemCount returns 0.
     */
    override fun getItems(): List<ImageSelectionListener> {
        return emptyList()
    }

    abstract override fun getCurrentPosition(): Int

    /**
     * A null holder makes SlidePage.getImageId return null and closeCurrentCard do nothing.
     */
    override fun getViewHolder(): BaseViewHolder? {
        return null
    }

    /**
     * Its itemView is what SlidePage.currentItemView returns.
     */
    abstract override fun getRecyclerViewHolder(): RecyclerView.ViewHolder?

    override fun findDataById(imageId: String): BasePictorialData? {
        return null
    }

    override fun getPageListener(): ImageLoader? {
        return pageHost
    }

    override fun containsKey(key: UniqueImageKey): Boolean {
        return false
    }

    override fun getGroupItems(groupId: String?): List<BasePictorialData> {
        return emptyList()
    }

    override fun onChildSelected(data: BasePictorialData?, parentPosition: Int): Boolean {
        return false
    }

    /**
     * Also serves as SlidePage.eventTag.
     */
    abstract override fun getPageKey(): String

    override fun isLoaded(): Boolean {
        return loaded
    }

    override fun getTaoBaoController(): TaoBaoPicSearchController? {
        return null
    }

    override fun setScrollable(scrollable: Boolean) {
        this.scrollable = scrollable
    }

    override fun setSwipeEnabled(enable: Boolean) {

    }

    /**
     * SlidePage.refreshInterestData calls this with true.
     */
    abstract override fun setRefreshing(refresh: Boolean)

    abstract override fun isOpen(): Boolean

    abstract fun getContainer(): ViewGroup?
}
