/*
 * Keeps the in-memory picture of the lock-screen magazine: which pulled magazines and images
 * exist, their order, which of them are displayed and cacheable, and which feed cards are set
 * aside. Event-bus observers registered by initialize, feedback calls and removals all funnel into
 * notifyMagazineChanged, which rebuilds every list from pulledMagazines and posts the new display
 * list only when it changed or a refresh is forced. Carousel wallpapers are tracked separately by
 * refreshCarouselWallpapers and reach readers through a content-provider change notification. A
 * session (timestamp, nonce, requestId) is opened by beginSession or ensureSession and closed by
 * resetSession, and ending inSession may prune cached images.
 */
package com.heytap.pictorial.theme

import a6.DisplayCallback
import a6.WallpaperConstants
import android.app.WallpaperManager
import android.graphics.BitmapFactory
import com.heytap.pictorial.PictorialApplication
import com.heytap.pictorial.common.CommonConstants
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.utils.RegionManager
import com.heytap.pictorial.data.provider.PictorialProvider
import com.heytap.pictorial.operation.slotimage.SlotImageManager
import com.heytap.pictorial.slidepicture.leftwelcome.PictorialActivateActivity
import com.heytap.pictorial.utils.AppStateUtil
import com.heytap.pictorial.utils.DeviceStateUtils2
import com.heytap.pictorial.utils.NetworkStateUtil
import com.heytap.pictorial.utils.NetworkUtil
import com.heytap.pictorial.utils.PictorialDeviceUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.nearme.cache.LocalImageInfoCacheManager
import com.nearme.cache.MagazineCache
import com.nearme.common.util.AppUtil
import com.nearme.db.PictorialDao
import com.nearme.pictorialview.bean.LocalFeedSdkInfo
import com.nearme.pictorialview.bean.LocalIFlowCardsInfo
import com.nearme.pictorialview.liveevent.SlideViewMoreInfoEvent
import com.nearme.themespace.shared.pictorial.LocalImageInfo3
import com.nearme.themespace.shared.pictorial.LocalMagazineInfo3
import com.nearme.utils.BitmapUtils
import com.nearme.utils.DeviceTools
import com.nearme.utils.LogUtil2
import com.nearme.utils.SettingsManager
import com.nearme.utils.StatusBarHeightUtils
import d1.ColorExtractor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.HashMap
import java.util.HashSet
import java.util.Random
import java.util.UUID
import kotlin.LazyThreadSafetyMode

class MagazineDisplayManager : DisplayCallback {

    companion object {
        /**
         * Single shared instance; every caller reads and mutates the same lists and counters.
         */
        @JvmField
        val instance: MagazineDisplayManager = MagazineDisplayManager()
        @JvmStatic
        fun getInstance(): MagazineDisplayManager {
            return instance
        }
    }

    /**
     * Session values are volatile and written only by beginSession and resetSession.
     */
    @Volatile var timestamp: Long = 0L
        private set
    @Volatile var nonce: Long = 0L
        private set
    /**
     * Set by beginSession and cleared by resetSession, so ensureSession opens a new session only
     * when none is open.
     */
    @Volatile private var timestampSet: Boolean = false
    var currentImage: LocalImageInfo3? = null
    var firstCachedImage: LocalImageInfo3? = null
    var timingImageMode: Boolean = false
    /**
     * Whenever this becomes false, clearCacheAndDbByCPChange runs. That call prunes only if
     * needsCacheCleanup is set, and it always resets needsCacheCleanup and carouselDirty.
     */
    var inSession: Boolean = false
        set(value) {
            field = value
            if (!value) {
                clearCacheAndDbByCPChange()
            }
        }
    var needsCacheCleanup: Boolean = false
    var carouselDirty: Boolean = false
    @Volatile var carouselIndex: Int = 0
    @Volatile var wallpaperIndex: Int = 0
    @Volatile var wallpaperCount: Int = 0
    @Volatile var rightSwipeCount: Int = 0
    @Volatile var slideCount: Int = 0
    @Volatile var maxCarouselSize: Int = 6
    @Volatile var requestId: String = ""
        private set

    /**
     * Source for every rebuild; countNonDuplicateImages prunes these objects in place, dropping
     * empty magazines and duplicate images.
     */
    private var pulledMagazines: MutableList<LocalMagazineInfo3> = mutableListOf()
    /**
     * Flat, ordered list of every image from pulledMagazines; its positions are the index values
     * written back to each image and to indexByImageId.
     */
    var allImages: MutableList<LocalImageInfo3> = mutableListOf()
        private set
    /**
     * Displayed images that pass addToCacheableImages; when this is empty after a rebuild, it is
     * filled with the built-in images.
     */
    val cacheableImages: MutableList<LocalImageInfo3> = mutableListOf()
    private var builtInMagazine: LocalMagazineInfo3 = MagazineUtils.initBuiltInInfos()
    var magazineList: MutableList<LocalMagazineInfo3> = mutableListOf()
        private set
    var displayImages: MutableList<LocalImageInfo3> = mutableListOf()
        private set
    var carouselWallpapers: MutableList<LocalImageInfo3> = mutableListOf()
        private set
    /**
     * Displayed images keyed by tag, so addFilteredImages can skip images already shown.
     */
    private val imagesByServerId: HashMap<String, LocalImageInfo3> = hashMapOf()
    val carouselImagesByServerId: HashMap<String, LocalImageInfo3> = hashMapOf()
    var magazineIds: MutableList<String> = mutableListOf()
        private set
    /**
     * mediaId to position in allImages; displayIndexById maps mediaId to position in
     * displayImages.
     */
    val indexByImageId: HashMap<String, Int> = hashMapOf()
    val displayIndexById: HashMap<String, Int> = hashMapOf()
    /**
     * Feed cards set aside from display, keyed by their position in the list they came from;
     * hiddenIFlowCardsByIndex holds the cards that were displayed.
     */
    val iFlowCardsByIndex: HashMap<Int, LocalImageInfo3> = hashMapOf()
    private val hiddenIFlowCardsByIndex: HashMap<Int, LocalImageInfo3> = hashMapOf()

    // The last character of the id is the 1-based position in the built-in magazine
    fun getBuiltInImageById(serverImageId: String): LocalImageInfo3 {
        // For example, an id ending in "3" yields images[2]; a last character that is not a digit
        // makes toInt throw.
        val i = serverImageId.substring(serverImageId.length - 1).toInt() - 1
        return builtInMagazine.images!![i]
    }

    fun hasIFlowInfoCards(): Boolean {
        for (iFlowCardsImage in iFlowCardsByIndex.values) {
            if (LocalFeedSdkInfo.Companion.isIFlowInfoCardsImage(iFlowCardsImage)) return true
        }
        return false
    }

    fun hasIFlowVideoCards(): Boolean {
        for (iFlowCardsImage in iFlowCardsByIndex.values) {
            if (LocalFeedSdkInfo.Companion.isIFlowVideoCardsImage(iFlowCardsImage)) return true
        }
        return false
    }

    /** The lock screen can roll through the magazine: it has wallpapers to show. */
    fun supportsRolling(): Boolean = hasWallpaperForKeyguard()

    fun hasWallpaperForKeyguard(): Boolean {
        // False only when the network is up, a wallpaper count is configured and no carousel
        // wallpapers are loaded; for example, wallpaperCount 3 with an empty carousel online gives
        // false, while the same state offline gives true.
        val hasSupported = !(NetworkUtil.isNetworkAvailable() && wallpaperCount != 0 && carouselWallpapers.isEmpty())
        LogUtil2.d("MagazineDisplayManager", "hasWallpaperForKeyguard $hasSupported")
        return hasSupported
    }

    /**
     * Observers are registered forever and never removed, so each call adds another set; call once
     * at startup.
     */
    fun initialize() {
        LiveEventBus.get<Any>("event_pull_image_success").observeForever { extra ->
            pulledMagazines = MagazineUtils.getPulledMagazinesSortedById()
            notifyMagazineChanged(checkNewMagazineId = extra as? String)
        }
        LiveEventBus.get<Any>("event_pull_image_list_success").observeForever { extra ->
            val imageList = extra as MutableList<LocalImageInfo3>
            MagazineUtils.setPulledImages(imageList)
            updateCurrentImages(imageList)
        }
        LiveEventBus.get<Any>("event_on_carousel_wallpapers_changed").observeForever { extra ->
            val z = extra as? Boolean ?: false
            refreshCarouselWallpapers()
            if (AppStateUtil.getInstance().isForeground() || z) {
                notifyWallpaperChanged()
            }
        }
        LiveEventBus.get<Any>("event_on_images_removed_by_server").observeForever {
            pulledMagazines = MagazineUtils.getPulledMagazinesSortedById()
            refreshCarouselWallpapers()
            notifyMagazineChanged()
        }
        // Unconfined runs the first steps on the caller's thread; the IO block must finish before
        // pulledMagazines is read, so colours and sorted image lists are in the cache before the
        // first rebuild.
        GlobalScope.launch(Dispatchers.Unconfined) {
            PictorialDao.getInstance().deleteShareFolder()
            withContext(Dispatchers.IO) {
                assignBuiltInColors()
                val allMagazines = MagazineCache.getInstance().getAll()
                val allMagazineImages = LocalImageInfoCacheManager.getInstance().list()
                assignImageColors(allMagazineImages)
                // Each cached magazine gets its images from the image cache, sorted by order when
                // there are two or more.
                for (magazine in allMagazines) {
                    magazine.images = LocalImageInfoCacheManager.getInstance().getMagazineImages(magazine.magazineId)
                    magazine.isDBCache = true
                    val images = magazine.images
                    if (images != null && images.size > 1) {
                        images.sortWith(OrderComparator())
                    }
                }
            }
            PictorialDao.getInstance().deleteDownloadedMagazines()
            pulledMagazines = MagazineUtils.getPulledMagazinesSortedById()
            wallpaperCount = SettingsManager.getInstance().wallpaperCount
            refreshCarouselWallpapers()
            timingImageMode = SettingsManager.getInstance().timingImageMode
            // The first rebuild happens only after the wallpaper count, carousel and timing mode
            // are loaded; isReady is set only after it.
            notifyMagazineChanged()
            PictorialActivateActivity.activate()
            MagazineUtils.isReady = true
            PictorialSync.sync(PictorialApplication.getInstance().config)
            SlotImageManager.reloadSlotImages()
        }
    }

    fun negativeFeedbackImage(image: LocalImageInfo3) {
        LogUtil2.info("MagazineDisplayManager", "negativeFeedBackImage, imageId: ${image.mediaId}")
        // A rebuild happens only when RearrangeUtils accepts the feedback; the rebuild then moves
        // the image.
        if (RearrangeUtils.getInstance().onNegativeFeedback(image)) {
            notifyMagazineChanged(rearrangeFeedBackInfo = RearrangeFeedBackInfo(image, false))
        }
    }

    fun positiveFeedbackImage(image: LocalImageInfo3) {
        LogUtil2.info("MagazineDisplayManager", "positiveFeedbackImage, imageId: ${image.mediaId}")
        if (RearrangeUtils.getInstance().onPositiveFeedback(image)) {
            notifyMagazineChanged(rearrangeFeedBackInfo = RearrangeFeedBackInfo(image, true))
        }
    }

    fun refreshAfterSwitch(forceRefresh: Boolean, switchOnAutoplay: Boolean) {
        refreshCarouselWallpapers()
        // State 1 records that autoplay is switched on; clearWallpaperIfNeeded checks this state
        // before clearing.
        if (switchOnAutoplay) {
            DeviceStateUtils2.setState(AppUtil.getAppContext(), WallpaperConstants.WALLPAPER_PACKAGE, 1)
        }
        if (AppStateUtil.getInstance().isForeground() || forceRefresh) {
            notifyWallpaperChanged()
        }
    }

    fun showOrHideIFlowCards() {
        // Online, the cards that were set aside may now be shown; offline, the displayed cards may
        // need hiding. Each case rebuilds only when its map has entries.
        val isNetworkConnected = NetworkStateUtil.getInstance().isNetworkConnected()
        LogUtil2.info("MagazineDisplayManager", "showHideIFlowCardsIfNeeded isNetworkConnected = $isNetworkConnected")
        if (isNetworkConnected) {
            if (iFlowCardsByIndex.isEmpty()) return
        } else if (hiddenIFlowCardsByIndex.isEmpty()) return
        onIFlowCardsChanged()
    }

    fun beginSession(timestamp: Long) {
        this.timestamp = timestamp
        // A fresh random nonce and UUID are drawn on every call, even when the timestamp does not
        // change.
        nonce = Random().nextLong()
        requestId = UUID.randomUUID().toString()
        timestampSet = true
    }

    override fun ensureSession() {
        if (!timestampSet) beginSession(System.currentTimeMillis())
    }

    override fun clearWallpaperIfNeeded() {
        // The lock wallpaper is cleared only when nothing can be shown, the recorded state is 1,
        // and the keyguard is supported. Flag 2 is WallpaperManager.FLAG_LOCK, so the home
        // wallpaper is kept.
        if (!hasWallpaperForKeyguard()) {
            val appContext = AppUtil.getAppContext()
            val packageName = WallpaperConstants.WALLPAPER_PACKAGE
            if (DeviceStateUtils2.getState(appContext, packageName) == 1) {
                DeviceStateUtils2.setState(AppUtil.getAppContext(), packageName, 0)
                if (CommonConstants.isKeyguardSupported()) {
                    WallpaperManager.getInstance(AppUtil.getAppContext()).clear(2)
                }
            }
        }
    }

    fun removeImageByServerId(serverImageId: String) {
        LocalImageInfoCacheManager.getInstance().remove(serverImageId)
        // Sets the DAO's current index before the rebuild, as onIFlowCardsChanged does with 5.
        PictorialDao.getInstance().currentIndex = 4
        val settings = SettingsManager.getInstance()
        // Decrements the right-swipe count but never below zero.
        if (settings.rightSwipeCount > 0) settings.rightSwipeCount = settings.rightSwipeCount - 1
        notifyMagazineChanged()
    }

    fun clearCacheAndDbByRiskControl() {
        LogUtil2.info("MagazineDisplayManager", "clearCacheAndDbByRiskControl")
        GlobalScope.launch(Dispatchers.Unconfined) {
            // Every cached magazine is deleted on the IO dispatcher before the in-memory state is
            // reset.
            withContext(Dispatchers.IO) {
                val allMagazinesCache = MagazineCache.getInstance().getAll()
                for (magazine in allMagazinesCache) {
                    PictorialDao.getInstance().deleteMagazine(magazine)
                }
                currentImage = null
            }
            carouselIndex = 0
            val settings = SettingsManager.getInstance()
            settings.setRightSwipeCount(0)
            pulledMagazines.clear()
            // Forced so observers are told even if the rebuilt display list equals the old one,
            // for example when both fall back to the built-in magazine.
            notifyMagazineChanged(isForceRefresh = true)
        }
    }

    override fun resetSession() {
        timestamp = 0L
        nonce = 0L
        requestId = ""
        timestampSet = false
    }

    fun onIFlowCardsChanged() {
        LogUtil2.info("MagazineDisplayManager", "onIFlowCardsChanged")
        PictorialDao.getInstance().currentIndex = 5
        notifyMagazineChanged()
    }

    private fun populateDisplayImages(fromList: List<LocalImageInfo3>?) {
        // Nothing is cleared here; callers clear the display lists first, so repeated calls
        // append.
        if (fromList == null || fromList.isEmpty()) return

        val companion = LocalIFlowCardsInfo.Companion
        val regionUnsupportedForInfoCards = companion.isRegionUnsupportedForInfoCards()
        val regionUnsupportedForVideoCards = companion.isRegionUnsupportedForVideoCards()
        val infoCardsAvailable = companion.isInfoCardsAvailable()
        val videoCardsAvailable = companion.isVideoCardsAvailable()
        val isNetworkConnected = NetworkStateUtil.getInstance().isNetworkConnected()

        for (i in fromList.indices) {
            val image = fromList[i]
            val localFeedSdkInfo = LocalFeedSdkInfo.Companion
            // Hidden cards are set aside by position; shown cards are remembered so they can be hidden later
            if (localFeedSdkInfo.isIFlowInfoCardsImage(image)) {
                // shouldHideCards true puts the card into iFlowCardsByIndex and leaves it out of
                // display; otherwise the card is recorded in hiddenIFlowCardsByIndex and still
                // displayed below.
                if (shouldHideCards(regionUnsupportedForInfoCards, infoCardsAvailable, isNetworkConnected)) {
                    iFlowCardsByIndex[i] = image
                    continue
                }
                hiddenIFlowCardsByIndex[i] = image
            } else if (localFeedSdkInfo.isIFlowVideoCardsImage(image)) {
                if (shouldHideCards(regionUnsupportedForVideoCards, videoCardsAvailable, isNetworkConnected)) {
                    iFlowCardsByIndex[i] = image
                    continue
                }
                hiddenIFlowCardsByIndex[i] = image
            }

            // The display position is taken before the add, so displayIndexById always points at
            // the image's slot in displayImages.
            displayIndexById[image.mediaId] = displayImages.size
            displayImages.add(image)
            addToCacheableImages(image)
            image.tag?.let { imagesByServerId[it] = image }
        }
    }

    /**
     * Synchronized on the instance together with rebuildMagazineList and
     * refreshCarouselWallpapers, so one rebuild runs at a time.
     */
    @Synchronized
    private fun notifyMagazineChanged(
        checkNewMagazineId: String? = null,
        rearrangeFeedBackInfo: RearrangeFeedBackInfo? = null,
        isForceRefresh: Boolean = false
    ) {
        // Copies are compared element by element, so a rebuild that yields the same images in the
        // same order posts nothing unless forced.
        val lastDisplayImages = displayImages.toMutableList()
        magazineList = rebuildMagazineList(checkNewMagazineId, rearrangeFeedBackInfo)
        val currentDisplayImages = displayImages.toMutableList()
        val isChanged = lastDisplayImages != currentDisplayImages
        LogUtil2.d("MagazineDisplayManager", "notifyDataSetChanged isDisplayImageListChanged=${isChanged}")
        if (isChanged || isForceRefresh) {
            LiveEventBus.get<Any>("event_update_current_magazines").post(SlideViewMoreInfoEvent(isForceRefresh, currentDisplayImages))
        }
    }

    private fun assignBuiltInColors() {
        // Colours are computed only on supported devices with the pictorial feature on.
        if (PictorialDeviceUtil.isUnsupportedDevice() || !SettingsManager.getInstance().isPictorialOn()) return

        val builtInImages = builtInMagazine.images
        if (builtInImages != null) {
            for (image in builtInImages) {
                // sourcePath holds a resource id as text; the colour is extracted from the region
                // given by the status-bar height and stored in summary as "#" plus lowercase hex,
                // e.g. 0xFF336699 becomes "#ff336699".
                val builtInVideoImg = BitmapFactory.decodeResource(AppUtil.getAppContext().resources, image.sourcePath!!.toInt())
                if (builtInVideoImg != null) {
                    val bgColor = ColorExtractor.extractDominantColor(builtInVideoImg, 0, StatusBarHeightUtils.getStatusBarHeight(AppUtil.getAppContext()))
                    BitmapUtils.getInstance().recycle(builtInVideoImg)
                    image.summary = "#${Integer.toHexString(bgColor)}"
                }
            }
        }
    }

    private fun collectBuiltInCacheImages() {
        val builtInImages = builtInMagazine.images
        // Runs after every rebuild, so cacheableImages is never left empty while the built-in
        // magazine has images.
        if (cacheableImages.isEmpty() && builtInImages != null) {
            for (image in builtInImages) {
                cacheableImages.add(image)
            }
        }
    }

    @Synchronized
    private fun refreshCarouselWallpapers() {
        // The carousel is reloaded first so clearWallpaperIfNeeded judges the new list; the tag
        // map is then rebuilt from scratch.
        carouselWallpapers = MagazineUtils.getSortedCarouselWallpapers()
        clearWallpaperIfNeeded()
        carouselImagesByServerId.clear()
        for (wallpaper in carouselWallpapers) {
            wallpaper.tag?.let { carouselImagesByServerId[it] = wallpaper }
        }
    }

    private fun updateCurrentImages(imageList: List<LocalImageInfo3>) {
        addFilteredImages(imageList)
        LiveEventBus.get<Any>("event_update_current_images").post(imageList)
    }

    private fun assignImageColors(imageList: List<LocalImageInfo3>?) {
        if (PictorialDeviceUtil.isUnsupportedDevice() || !SettingsManager.getInstance().isPictorialOn()) return

        if (imageList != null) {
            for (image in imageList) {
                // Only images with no colour yet, no cover URL and a fileType other than 5 are
                // decoded from the path in extra; the result is stored in the image cache so later
                // starts skip it.
                if (image.fileType != 5 && image.coverUrl == null && image.summary == null) {
                    val bmp = BitmapFactory.decodeFile(image.extra)
                    if (bmp != null) {
                        val bgColor = ColorExtractor.extractDominantColor(bmp, 0, StatusBarHeightUtils.getStatusBarHeight(AppUtil.getAppContext()))
                        BitmapUtils.getInstance().recycle(bmp)
                        image.summary = "#${Integer.toHexString(bgColor)}"
                        LocalImageInfoCacheManager.getInstance().put(image.mediaId, image)
                    }
                }
            }
        }
    }

    @Synchronized
    private fun rebuildMagazineList(checkNewMagazineId: String?, rearrangeFeedBackInfo: RearrangeFeedBackInfo?): MutableList<LocalMagazineInfo3> {
        val itemList = mutableListOf<LocalMagazineInfo3>()
        // Prunes pulledMagazines in place before anything is copied out of it; its count is not
        // used here.
        countNonDuplicateImages(pulledMagazines)
        // All derived lists and maps are emptied so the rebuild starts from nothing.
        clearDisplayLists()
        clearImageLists()
        iFlowCardsByIndex.clear()

        var newMagazineInfo: LocalMagazineInfo3? = null
        // The new magazine is held back so applyMagazineChange can place its images.
        for (magazineInfo in pulledMagazines) {
            if (checkNewMagazineId == magazineInfo.magazineId) {
                newMagazineInfo = magazineInfo
                continue
            }
            val images = magazineInfo.images
            if (images != null) {
                allImages.addAll(images)
            }
        }

        applyMagazineChange(newMagazineInfo, rearrangeFeedBackInfo)
        updateImageIndexes()
        populateDisplayImages(allImages)
        // When nothing is displayable, the pulled magazines are dropped from the result and the
        // built-in magazine is displayed instead.
        if (displayImages.size >= 1) {
            itemList.addAll(pulledMagazines)
        } else {
            clearDisplayLists()
            itemList.add(builtInMagazine)
            populateDisplayImages(builtInMagazine.images)
        }

        collectBuiltInCacheImages()
        return itemList
    }

    private fun countNonDuplicateImages(magazineList: MutableList<LocalMagazineInfo3>): Int {
        if (magazineList.isEmpty()) return 0
        var count = 0
        val iterator = magazineList.iterator()
        val serverImageIdSet = hashSetOf<String>()
        // The id set is shared across all magazines, so an image whose tag appeared in an earlier
        // magazine is dropped from later ones.
        while (iterator.hasNext()) {
            val magazineInfo = iterator.next()
            count += filterMagazineImages(magazineInfo, iterator, serverImageIdSet)
        }
        return count
    }

    private fun filterMagazineImages(magazine: LocalMagazineInfo3, iterator: MutableIterator<LocalMagazineInfo3>, serverImageIdSet: HashSet<String>): Int {
        val images = magazine.images
        // Magazines with no images are removed through the iterator, which is the only safe way to
        // delete during this loop.
        if (images == null || images.isEmpty()) {
            iterator.remove()
            return 0
        }

        val filtered = filterServerImages(images, serverImageIdSet)
        magazine.images = filtered
        return filtered.size
    }

    private fun filterServerImages(imageList: List<LocalImageInfo3>, serverImageIdSet: HashSet<String>): MutableList<LocalImageInfo3> {
        val filtered = mutableListOf<LocalImageInfo3>()
        for (image in imageList) {
            if (!shouldFilterImage(image, serverImageIdSet)) {
                filtered.add(image)
            }
        }
        return filtered
    }

    // Keeps only server images whose id has not been seen before
    private fun shouldFilterImage(image: LocalImageInfo3, serverImageIdSet: HashSet<String>): Boolean {
        // Marked images and images at position 0 are always filtered; otherwise the first image
        // per tag is kept and later ones are dropped. Tag must be non-null here.
        if (!image.isMarked && image.position != 0) {
            if (serverImageIdSet.add(image.tag!!)) {
                return false
            }
        }
        return true
    }

    private fun updateImageIndexes() {
        var index = 0
        for (o in allImages) {
            indexByImageId[o.mediaId] = index
            index += 1
        }
    }

    private fun clearCacheAndDbByCPChange() {
        // Pruning happens only once a session has ended and cleanup was requested; both flags are
        // reset either way.
        if (!inSession && needsCacheCleanup) {
            PictorialLog.e("MagazineDisplayManager", "clearCacheAndDbByCPChange")
            val standardSlideCount = SettingsManager.getInstance().getSlideCount(RegionManager.isoRegionCode)
            var firstCachedId = ""
            // The first magazine id (empty when there is none) selects an image that is kept and
            // remembered in firstCachedImage.
            if (magazineIds.size > 0) firstCachedId = magazineIds[0]
            firstCachedImage = LocalImageInfoCacheManager.getInstance().getImage(firstCachedId)

            val sortedCarouselImages = MagazineUtils.getSortedCarouselWallpapers()
            val allCaches = LocalImageInfoCacheManager.getInstance().list()
            // Server images are those with offsetX 0, excluding the kept first image; difCaches
            // are those whose downloadCount differs from the region's slide count.
            val serverImages = allCaches.filter { it.offsetX == 0 && it.mediaId != firstCachedId }
            val difCaches = serverImages.filter { it.downloadCount != standardSlideCount }.toMutableList()

            // Deletes only when at least one server image matches the standard count. For example,
            // 10 server images with 4 differing delete those 4, except carousel wallpapers; if all
            // 10 differ, nothing is deleted.
            if (serverImages.size > difCaches.size) {
                difCaches.removeAll(sortedCarouselImages)
                PictorialDao.getInstance().deleteImagesByCPChange(difCaches)
                notifyMagazineChanged(isForceRefresh = true)
            } else {
                PictorialLog.e("MagazineDisplayManager", "has no need to delete cache")
            }
        }
        needsCacheCleanup = false
        carouselDirty = false
    }

    private fun clearDisplayLists() {
        displayImages.clear()
        cacheableImages.clear()
        imagesByServerId.clear()
        displayIndexById.clear()
        hiddenIFlowCardsByIndex.clear()
    }

    private fun addFilteredImages(imageList: List<LocalImageInfo3>) {
        val companion = LocalIFlowCardsInfo.Companion
        val regionUnsupportedForInfoCards = companion.isRegionUnsupportedForInfoCards()
        val regionUnsupportedForVideoCards = companion.isRegionUnsupportedForVideoCards()
        val infoCardsAvailable = companion.isInfoCardsAvailable()
        val videoCardsAvailable = companion.isVideoCardsAvailable()
        val isNetworkConnected = NetworkStateUtil.getInstance().isNetworkConnected()

        for (image in imageList) {
            // Unlike populateDisplayImages, this filters marked, position-0 and already-shown
            // images itself, and does not record cards in either card map.
            if (image.isMarked || image.position == 0 || imagesByServerId.containsKey(image.tag!!)) continue

            val localFeedSdkInfo = LocalFeedSdkInfo.Companion
            if (localFeedSdkInfo.isIFlowInfoCardsImage(image)) {
                if (shouldHideCards(regionUnsupportedForInfoCards, infoCardsAvailable, isNetworkConnected)) continue
            } else if (localFeedSdkInfo.isIFlowVideoCardsImage(image) && shouldHideCards(regionUnsupportedForVideoCards, videoCardsAvailable, isNetworkConnected)) {
                continue
            }

            displayIndexById[image.mediaId] = displayImages.size
            displayImages.add(image)
            addToCacheableImages(image)
            image.tag?.let { imagesByServerId[it] = image }
        }
    }

    private fun shouldHideCards(hide: Boolean, capabilityEnabled: Boolean, networkConnected: Boolean): Boolean {
        return hide || (!capabilityEnabled && !networkConnected)
    }

    private fun addToCacheableImages(image: LocalImageInfo3) {
        // Locked images and the four excluded kinds are never cached; type 0 needs isEnabled, and
        // other types must be downloaded with displayType other than 4.
        if (image.isLocked) return
        if (!image.isTypeFour() && !image.isTypeFive() && !image.isLayoutOne() && !image.isTypeSix()) {
            val type = image.type
            val downloadable = if (type == 0) {
                image.isEnabled
            } else {
                image.isDownloaded && image.displayType != 4
            }
            if (downloadable) {
                cacheableImages.add(image)
            }
        }
    }

    private fun clearImageLists() {
        allImages.clear()
        indexByImageId.clear()
    }

    private fun applyMagazineChange(newMagazineInfo: LocalMagazineInfo3?, rearrangeFeedBackInfo: RearrangeFeedBackInfo?) {
        // allImages is first put in saved index order so positions are stable before new images
        // are placed.
        if (allImages.size > 1) {
            allImages.sortWith(IndexComparator())
        }
        var firstAfterRightSwipeUpdateImagesIndex = 0
        if (newMagazineInfo != null && newMagazineInfo.images != null) {
            val images = newMagazineInfo.images!!
            // Images are appended unless the magazine has downloadType 1 and no session or
            // carousel change is pending; in that case they are inserted before the first visible
            // image, and the carousel and swipe count restart.
            if (newMagazineInfo.downloadType != 1 || inSession || carouselDirty) {
                allImages.addAll(images)
            } else {
                // New images go in front of the first image not yet swiped past
                firstAfterRightSwipeUpdateImagesIndex = allImages.indexOfFirst { it.visible }
                if (firstAfterRightSwipeUpdateImagesIndex == -1) firstAfterRightSwipeUpdateImagesIndex = 0
                allImages.addAll(firstAfterRightSwipeUpdateImagesIndex, images)
                carouselIndex = 0
                SettingsManager.getInstance().rightSwipeCount = 0
                // Posting true makes the carousel observer notify the provider even in the
                // background.
                LiveEventBus.get<Any>("event_on_carousel_wallpapers_changed").post(true)
            }
        }
        // Recomputed after insertion, so the new images' own visible flags decide where the
        // visible region starts.
        firstAfterRightSwipeUpdateImagesIndex = allImages.indexOfFirst { it.visible }
        if (firstAfterRightSwipeUpdateImagesIndex == -1) firstAfterRightSwipeUpdateImagesIndex = 0
        if (newMagazineInfo != null) {
            allImages = PictorialDao.getInstance().reorderTopImages(allImages)
        }

        // Renumbers every image and persists it. For example, with 5 images whose first visible
        // one is at 2, indices become 0 to 4, images 0 and 1 are marked not visible, and 2 to 4
        // are marked visible.
        var index = 0
        for (eachImage in allImages) {
            eachImage.index = index
            eachImage.visible = index >= firstAfterRightSwipeUpdateImagesIndex
            LocalImageInfoCacheManager.getInstance().put(eachImage.mediaId, eachImage)
            index += 1
        }
        applyRearrangeFeedback(rearrangeFeedBackInfo, firstAfterRightSwipeUpdateImagesIndex)
    }

    private fun applyRearrangeFeedback(rearrangeFeedBackInfo: RearrangeFeedBackInfo?, firstAfterRightSwipeUpdateImagesIndex: Int) {
        if (rearrangeFeedBackInfo == null) return

        var updateImagesPosition = false
        // Stops silently when RearrangeUtils cannot find the image in allImages.
        val eachImage = RearrangeUtils.getInstance().findImage(rearrangeFeedBackInfo.image, allImages) ?: return
        if (rearrangeFeedBackInfo.isPositive) {
            val curImageIndex = allImages.indexOfFirst { it.tag == rearrangeFeedBackInfo.image.tag }
            val newImageIndex = RearrangeUtils.getInstance().findTargetIndex(curImageIndex, allImages)
            if (newImageIndex != -1) {
                // shareCount stores how far the image moved: the old index minus the new one,
                // positive when it moves forward.
                eachImage.shareCount = eachImage.index - newImageIndex
                allImages.remove(eachImage)
                allImages.add(newImageIndex, eachImage)
                updateImagesPosition = true
                RearrangeUtils.getInstance().setRearranged(true)
            }
        } else {
            // The target for negative feedback is found from the right-swipe count rather than
            // from the image's own position.
            val newImageIndex = RearrangeUtils.getInstance().findTargetIndex(SettingsManager.getInstance().rightSwipeCount, allImages)
            if (newImageIndex == -1) return
            // Images within the next 7 positions are pushed back to the end of that window
            if (eachImage.index >= newImageIndex && eachImage.index - newImageIndex < 7) {
                // For example, target 3 and image index 5 give 5 − 3 = 2 < 7, so the image moves
                // to 9; with only 8 images it is clamped to 7 and shareCount becomes 5 − 7 = −2.
                var rearrangeIndex = newImageIndex + 7 - 1
                if (rearrangeIndex > allImages.size - 1) rearrangeIndex = allImages.size - 1
                eachImage.shareCount = eachImage.index - rearrangeIndex
                allImages.remove(eachImage)
                allImages.add(rearrangeIndex, eachImage)
                updateImagesPosition = true
                RearrangeUtils.getInstance().setRearranged(true)
            }
        }
        // After a move, indices and visibility are rewritten with the same visible boundary as in
        // applyMagazineChange, then persisted.
        if (updateImagesPosition) {
            var index = 0
            for (each in allImages) {
                each.index = index
                each.visible = index >= firstAfterRightSwipeUpdateImagesIndex
                LocalImageInfoCacheManager.getInstance().put(each.mediaId, each)
                index += 1
            }
        }
    }

    private fun notifyWallpaperChanged() {
        // Readers of the provider URI re-query to pick up the new carousel.
        AppUtil.getAppContext().contentResolver.notifyChange(PictorialProvider.CONTENT_URI, null)
    }

    /**
     * Orders by the persisted index in allImages; OrderComparator orders a magazine's images by
     * their order field.
     */
    private class IndexComparator : Comparator<LocalImageInfo3> {
        override fun compare(o1: LocalImageInfo3, o2: LocalImageInfo3): Int =
            compareValues(o1.index, o2.index)
    }

    private class OrderComparator : Comparator<LocalImageInfo3> {
        override fun compare(o1: LocalImageInfo3, o2: LocalImageInfo3): Int =
            compareValues(o1.order, o2.order)
    }

}
