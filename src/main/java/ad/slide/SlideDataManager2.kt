/*
 * Keeps a slide's image list and current image in step with a SlideDataProvider and passes changes
 * on to registered PictorialListener objects. Data arrives through LiveData observers for the
 * current image and the list, and through the ImageSelectionListener and SlideTitleBoxListener
 * callbacks that init registers with the provider. List updates and page selections are posted to
 * MainHandler before they change state, and updateList is synchronized. The query methods read the
 * cached images, groupIds and imagesById, so they only have answers once a non-empty list has
 * arrived. release undoes the registrations and drops every listener.
 */
package ad.slide

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.config3.MainHandler
import app.pictorial3.PictorialListener
import app.slide.SlideDataProvider
import com.heytap.pictorial.ad._api.SlideTitleBoxListener
import com.heytap.pictorial.ad.ui.viewmodel.titlebox.TitleBoxShowListener
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.ISortOperation
import com.heytap.pictorial.core.bean.OperationSortIndex
import com.heytap.pictorial.core.utils.VerifyUtil
import com.heytap.pictorial.utils.RalraRenSwitch
import io.reactivex.Single
import pageview.ImageSelectionListener
import pageview.SortOperationProvider
import schedulers.MainThreadSchedulers
import java.util.ArrayList
import java.util.LinkedHashMap

class SlideDataManager2(
    private val slideId: Int,
    private val slideInfoProvider: SlideDataProvider,
    private val titleboxIndexProvider: SortOperationProvider,
    private val context: Context
) : ImageSelectionListener, SlideTitleBoxListener {

    /**
     * Including hashCode() tells instances apart in the shared log output.
     */
    private val tag = "AdSlideDataBase_${hashCode()}"

    private var curData: BasePictorialData? = null
    private var selectedIndex: Int = -1
    /**
     * These hold the first and last images of the latest non-empty list; updateList compares them
     * by imageId to decide whether onImagesLoaded fires.
     */
    private var firstData: BasePictorialData? = null
    private var lastData: BasePictorialData? = null
    private var titleBoxListener: TitleBoxShowListener? = null

    /**
     * images keeps list order, and groupIds holds each distinct group id once, in order of first
     * appearance, so a group's position is its index there.
     */
    private var images: List<BasePictorialData> = emptyList()
    private var groupIds: List<String> = emptyList()
    /**
     * updateList fills this map by imageId and never clears it, so ids from earlier lists stay
     * reachable through getImageById and getImagesInGroup.
     */
    private val imagesById = hashMapOf<String, BasePictorialData>()
    private val listeners = mutableListOf<PictorialListener>()

    private val curDataObserver = Observer<BasePictorialData?> { onCurDataChanged(it) }
    private val curListObserver = Observer<List<BasePictorialData>> { onListChanged(it) }

    init {
        slideInfoProvider.registerSlideInfoListener(this)
        // LiveData observation needs a LifecycleOwner, so with a plain Context this step is
        // skipped and changes arrive only through the listener callbacks.
        if (context is LifecycleOwner) {
            // The registration is wrapped in a Single and subscribed on the MainThreadSchedulers
            // scheduler, because LiveData.observe must be called on the main thread.
            Single.fromCallable { observeLiveData() }.subscribeOn(MainThreadSchedulers.getScheduler()).subscribe()
        }
    }

    private fun observeLiveData() {
        slideInfoProvider.curDataLiveData.observe(context as LifecycleOwner, curDataObserver)
        slideInfoProvider.curListLiveData.observe(context, curListObserver)
    }

    private fun onCurDataChanged(g: BasePictorialData?) {
        if (g != null) {
            PictorialLog.logDebug(tag, "[curDataChanged] curData: ${g.toSimpleString()}")
        }
        curData = g
    }

    private fun onListChanged(list: List<BasePictorialData>) {
        MainHandler.post { postUpdateList(list) }
    }

    private fun postUpdateList(list: List<BasePictorialData>) {
        updateList(list)
    }

    private fun onPageSelectedInternal(curImage: BasePictorialData, index: Int?) {
        val isMinorUser = VerifyUtil.isMinorUser()
        val isKid = RalraRenSwitch.isRalraRenOn()
        PictorialLog.logDebug(tag, "[onPageSelected] curImage: ${curImage.toSimpleString()}, isMinorUser: $isMinorUser")
        curData = curImage
        listeners.forEach {
            // Kotlin reads this as (not minor and not kid mode) or forced. For example, a minor
            // user with the force flag off gets no onImageChanged calls, although curData was
            // still updated above.
            if (!isMinorUser && !isKid || CommonMMKV.isForceShowSysaLin) {
                it.onImageChanged(curImage, index)
            }
        }
    }

    fun release() {
        PictorialLog.logDebug(tag, "release")
        listeners.clear()
        slideInfoProvider.removeSlideInfoListener(this)
        slideInfoProvider.curDataLiveData.removeObserver(curDataObserver)
        slideInfoProvider.curListLiveData.removeObserver(curListObserver)
    }

    fun setTitleBoxListener(listener: TitleBoxShowListener?) {
        this.titleBoxListener = listener
    }

    fun unregisterSlideListener(listenerAd: PictorialListener) {
        PictorialLog.logDebug(tag, "[unregisterSlideListener] listener: ${listenerAd::class.java.simpleName}")
        listeners.remove(listenerAd)
    }

    @Synchronized
    fun updateList(imageList: List<BasePictorialData>) {
        // An empty list is ignored, so the previous images, groups and first and last data stay in
        // place.
        if (imageList.isEmpty()) return

        PictorialLog.logDebug(tag, "[updateList] imageList changed, size: ${imageList.size} \n first: ${imageList.first().toSimpleString()}\n last: ${imageList.last().toSimpleString()}")

        // A list plus contains keeps first-seen order without duplicates; for example, groups g1,
        // g1, g2, g1 give [g1, g2].
        val groupIdSet = ArrayList<String>()
        for (image in imageList) {
            if (!groupIdSet.contains(image.groupId)) {
                groupIdSet.add(image.groupId)
            }
            imagesById[image.imageId] = image
        }
        this.images = imageList
        this.groupIds = groupIdSet

        val newFirstData = imageList.first()
        val newLastData = imageList.last()
        // Listeners get onImagesLoaded only when both ends changed. With old ends A..Z, a new list
        // A..Y fires nothing and only moves lastData to Y, while a new list B..Y fires.
        if (firstData?.imageId != newFirstData.imageId && lastData?.imageId != newLastData.imageId) {
            firstData = newFirstData
            lastData = newLastData
            listeners.forEach { it.onImagesLoaded(imageList) }
        }
        if (firstData?.imageId != newFirstData.imageId) {
            firstData = newFirstData
        }
        if (lastData?.imageId != newLastData.imageId) {
            lastData = newLastData
        }
    }

    override fun onImageSelected(image: BasePictorialData) {
        PictorialLog.logDebug(tag, "[onViewRecycled] listeners size: ${listeners.size} curImage: ${image.toSimpleString()}")
        // curData is set before the listeners run, so getCurrentGroupPosition already reflects the
        // clicked image during their callbacks.
        curData = image
        listeners.forEach { it.onImageClicked(image) }
    }

    override fun onTitleBoxChanged(index: OperationSortIndex, image: BasePictorialData?) {
        PictorialLog.logDebug(tag, "[onTitleBoxShowed] index: $index, image: ${image?.toMinString()}")
        titleBoxListener?.onTitleBoxShowed(index, image)
    }

    override fun onPageSelected(curImage: BasePictorialData, index: Int?) {
        MainHandler.post { onPageSelectedInternal(curImage, index) }
    }

    fun getSlideId(): Int = slideId

    fun getContext(): Context = context

    fun getCurrentGroupPosition(): Int {
        // Returns -1 when there is no current image or when its group is not in the latest list.
        return indexOfGroup(curData?.groupId)
    }

    fun imageDistance(imageId1: String, imageId2: String): Int {
        var index1: Int? = null
        var index2: Int? = null
        // The loop scans the whole list, so a repeated id resolves to its last index. The result
        // is signed: for images [a, b, c], imageDistance(c, a) is 0 - 2 = -2.
        for (i in images.indices) {
            val id = images[i].imageId
            if (id == imageId1) index1 = i
            if (id == imageId2) index2 = i
        }
        if (index1 != null && index2 != null) {
            return index2 - index1
        }
        // Int.MAX_VALUE signals that at least one of the two ids is missing from the current list.
        return Int.MAX_VALUE
    }

    fun getGroupIdAt(position: Int): String? {
        return if (position in groupIds.indices) groupIds[position] else null
    }

    fun getImagesInGroup(groupId: String?): List<BasePictorialData> {
        // Results come from imagesById, so they can include images of this group that came from
        // earlier lists.
        if (groupId.isNullOrEmpty()) return ArrayList()
        val curImages = LinkedHashMap<String, BasePictorialData>()
        imagesById.forEach { (key, value) ->
            if (value.groupId == groupId) {
                curImages[key] = value
            }
        }
        return ArrayList(curImages.values)
    }

    fun indexOfGroup(groupId: String?): Int {
        if (groupId == null) return -1
        for (i in groupIds.indices) {
            if (groupId == groupIds[i]) {
                return i
            }
        }
        return -1
    }

    fun getImageAtGroupPosition(groupPosition: Int): BasePictorialData? {
        // Finds the group's first image id, then returns the last image in the list with that id;
        // an out-of-range position gives a null group id.
        val imageId = getImageIdForGroup(getGroupIdAt(groupPosition))
        return images.lastOrNull { it.imageId == imageId }
    }

    fun getImageById(imageId: String?): BasePictorialData? = imagesById[imageId]

    fun getImageIdForGroup(groupId: String?): String? {
        for (image in images) {
            if (image.groupId == groupId) return image.imageId
        }
        return null
    }

    fun getImages(): List<BasePictorialData> = images

    fun getSortOperation(groupId: String?): ISortOperation? {
        return titleboxIndexProvider.getSortOperation(groupId)
    }

    fun registerSlideListener(listenerAd: PictorialListener) {
        PictorialLog.logDebug(tag, "[registerSlideListener] listener: ${listenerAd::class.java.simpleName}")
        listeners.add(listenerAd)
    }
}
