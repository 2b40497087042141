package com.heytap.pictorial.feature.slide.ui.viewholder.agent

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import app.slide5.SlidePage
import com.heytap.pictorial.common_ui.view.viewpager.LoopViewPager
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.feature.slide.bean.SlideImageState
import com.heytap.pictorial.feature.slide.ui.viewmodel.SlideEventManager
import com.heytap.pictorial.feature.slide.ui.viewmodel.taobao.TaoBaoPicSearchController

/**
 * The slide page as the view-holder agents see it (their host's slidePresenter()): the page's
 * position, pager, event manager, first-image preload state and image status store.
 */
class SlidePagePresenter(private val page: SlidePage) {

    /** The preload state of the page's first (entry) image. */
    fun firstImageInfo(): FirstImageInfo = page.firstPageInfo

    fun getCurrentPosition(): Int = page.getCurrentPosition()

    /** Whether the last page change went forward (to a higher position). */
    fun isSlideToRight(): Boolean = page.eventManager.isForwardSlide()

    fun loopViewPager(): LoopViewPager? = page.getViewPager()

    /**
     * Whether the page is the lock-screen magazine slide. Every slide page of this app shows
     * slide urls, so this answers false.
     */
    fun isMagazineMode(): Boolean = false

    fun eventManager(): SlideEventManager = page.eventManager

    fun getContext(): Context = page.context

    /** The page's first-image load observer: the page itself when it observes image loads. */
    fun imageLoadObserver(): ImageLoadObserver? = page as? ImageLoadObserver

    /** Records per-image load status in the page's image status store (1 shown, 0 not). */
    fun imageStateRecorder(): ImageStateRecorder? = page.imageStatusStore?.let { store ->
        object : ImageStateRecorder {
            override fun updateState(imageId: String?, state: Int) {
                if (imageId != null) store.putStatus(imageId, state)
            }
        }
    }

    fun currentImageId(): String? = page.getImageId() ?: page.eventManager.checkCurrentImageId()

    fun taoBaoController(): TaoBaoPicSearchController? = page.getTaoBaoController()
}

/** Told when the page's first image shows, and whether its loading indicator should show. */
interface ImageLoadObserver {
    fun setShowLoading(show: Boolean)

    fun onImageShown()
}

/** Records the load state of an image (1 loaded and shown, 0 failed or not shown). */
interface ImageStateRecorder {
    fun updateState(imageId: String?, state: Int)
}

/** Told when a large image's memory was dropped (clearImageMemory). */
interface ImageLoadCallback {
    fun onImageCleared()
}

/**
 * The page position, pager scroll state and touch times as the agents read them (the host's
 * commonData()); the touch times are kept in the holder's SlideCommonData.
 */
class SlidePositionTracker(private val host: AgentHost) {
    fun currentPosition(): Int = host.dataManager.getCurrentPosition()

    fun scrollState(): Int = host.dataManager.getViewPager()?.scrollState ?: 0

    fun setTouchDownTime(time: Long) {
        host.getSourceInfo().touchDownTime = time
    }

    fun updateLastDoubleTapTime(time: Long) {
        host.getSourceInfo().lastDoubleTapTime = time
    }

    fun lastDoubleTapTime(): Long = host.getSourceInfo().lastDoubleTapTime
}

/** Whether the pager is being dragged or settling. */
internal fun LoopViewPager.isScrolling(): Boolean = scrollState != 0

/**
 * The scene the holder is shown in, as the media agent reads it: full screen (the page's title
 * bar hidden), auto play, and the first media avatar a page may preload.
 */
class SlideSceneState(private val host: AgentHost) {
    fun isFullScreen(): Boolean = host.dataManager.getTitleBar()?.visibility != View.VISIBLE

    fun isAutoPlay(): Boolean = host.isAutoPlay

    /** The preloaded avatar of the entry picture's media; no page preloads one, so it is empty. */
    fun getFirstMediaInfo(): FirstMediaInfo = FirstMediaInfo(null, null)

    /** Whether the preloaded first media avatar was used (always, when none was preloaded). */
    fun isFirstMediaConsumed(): Boolean = getFirstMediaInfo().getBitmap() == null
}

/** A media avatar preloaded for the entry picture. */
class FirstMediaInfo(private val mediaId: String?, private val bitmap: Bitmap?) {
    fun getMediaId(): String? = mediaId

    fun getBitmap(): Bitmap? = bitmap
}

/** The slide's configuration as the agents read it: its slide type is the page's scene (0 the slide screen). */
class SlideSceneConfig(private val page: SlidePage) {
    fun getSlideType(): Int = page.getScene().coerceAtLeast(0)
}

/** The pictures of the page's current group. */
class SlidePictureSource(private val page: SlidePage) {
    fun getDataList(): List<BasePictorialData> = page.getGroupItems(page.getImageGroupId())
}
