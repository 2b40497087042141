package com.heytap.pictorial.feature.slide.ui.viewholder

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.view.View
import androidx.fragment.app.Fragment
import app.slide5.SlidePage
import com.heytap.pictorial.atlas._api.IAtlasService
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.details._api.IDetailService
import com.heytap.pictorial.feature.slide.ui.adapter.InterestCardAdapter
import com.heytap.pictorial.feature.slide.ui.viewholder.agent.ImageLoadObserver
import com.heytap.pictorial.feature.slide.ui.viewmodel.SlideEventManager
import com.heytap.pictorial.feature.slide.ui.widget.SlideVideoContainer

// The names the slide's card holders call for members that the project's classes hold under other
// names.

/**
 * Builds the detail page of a picture opened from the slide (IDetailService.startDetailFragment):
 * isPlaying (1 the interaction view plays, 2 the slide player hands over) is its header type.
 */
internal fun IDetailService.createDetailFragment(
    activity: Activity,
    info: BasePictorialData,
    group: List<BasePictorialData>,
    type: String?,
    referer: String?,
    hashValue: String?,
    playerKey: String?,
    from: String,
    isPlaying: Int,
    isScrollUp: Boolean = false,
    isOpenOtherPage: Boolean = false,
    bitmap: Bitmap? = null,
    clickAreaJsonStr: String = "{}",
): Fragment? = startDetailFragment(
    activity, info, group, type, referer, hashValue, playerKey, 0, isPlaying, from, false,
    isScrollUp, false, isOpenOtherPage, bitmap, null, false, clickAreaJsonStr,
)

/** The pictures of the group, as the page holds them. */
internal fun SlidePage.getSuitsByGroupId(groupId: String?): List<BasePictorialData> = getGroupItems(groupId)

/** Asks the page to load its pictures again. */
internal fun SlidePage.onRefresh() = setRefreshing(true)

/** The immersive stream closed over the page: its current page resumes. */
internal fun SlideEventManager.reset() = resumeCurrentPage()

/** The page's enter animation finished: its current page resumes. */
internal fun SlideEventManager.refresh() = resumeCurrentPage()

/** The video shows its progress from the start again. */
internal fun SlideVideoContainer.refreshState() = resetProgress()

/**
 * Opens the atlas page over the slide as a finished scroll-up would (IAtlasService's scroll-up
 * entry at its end position).
 */
internal fun IAtlasService.scrollUpToCreateAtlasFragment(
    context: Context,
    rootView: View?,
    needDelay: Boolean,
    duration: Int,
    targetY: Int,
    needMask: Boolean,
    atlasId: String?,
    pitNum: Int?,
    transparent: String?,
    needFinishSelf: Boolean,
) = scrollUpToCreateAtlasFragment(context, rootView, false, targetY, targetY, false, atlasId, pitNum, transparent, true)

/** The page gets ready for the atlas page to open over it: its playback pauses. */
internal fun SlidePage.prepareAtlasOpen() {
    playbackCallback?.pause()
}

/** The page's first-image load observer (the page itself when it observes loads). */
internal val SlidePage.imageLoadState: ImageLoadObserver?
    get() = this as? ImageLoadObserver

internal fun ImageLoadObserver.setLoading(loading: Boolean) = setShowLoading(loading)

/**
 * Opens the detail page of a card (IDetailService.startDetailFragment) from the slide's card
 * holders, with the share items as its group and the extra config as its extra JSON.
 */
internal fun IDetailService.openDetail(
    activity: Activity,
    data: BasePictorialData?,
    shareItems: List<BasePictorialData>,
    notifyTabPageId: String?,
    pageId: String,
    searchKeyword: String?,
    extraInfo: String?,
    pvIsDay: Int,
    requestFrom: Int,
    isFromPush: Boolean,
    isFromSearch: Boolean,
    extraConfig: String,
): Fragment? = startDetailFragment(
    activity, data, shareItems, notifyTabPageId, pageId, null, null, 0, 0, pageId, false,
    false, false, false, null, null, false, extraConfig,
)

/** The activity the card is shown in, or null when its context is not an activity. */
internal val BaseViewHolder.activity: Activity?
    get() = context as? Activity

/** A long click on the card's image: the long-press panel takes it. */
internal fun BaseViewHolder.onImageLongClick(e: android.view.MotionEvent?) = handleLongPressTouch(e)

/** The holder's item (its data), as the older card holders read it. */
internal fun <D> SlideViewHolder<D>.getData(): D? = data

/** The picture an item holds. */
internal fun com.heytap.pictorial.core.data.PictorialDataInfo.getData(): BasePictorialData = data

/** The page the card is shown in. */
internal fun BaseViewHolder.getDataManager(): SlidePage = dataManager

internal fun BaseViewHolder.getLongPressPanelAgent() = longPressPanelAgent

/**
 * Opens a card's detail page (IDetailService.startDetailFragment) with the JSON of the tapped area
 * as its extra JSON; area (0 the image, 1 the title) is told by that JSON too.
 */
internal fun IDetailService.openDetail(
    activity: Activity,
    info: BasePictorialData?,
    group: List<BasePictorialData>,
    type: String?,
    referer: String?,
    hashValue: String?,
    playerKey: String?,
    position: Int,
    area: Int,
    createParam: String,
): Fragment? = startDetailFragment(
    activity, info, group, type, referer, hashValue, playerKey, position, 0, referer.orEmpty(), false,
    false, false, false, null, null, false, createParam,
)

/** The page the holder's card is shown in, as the card holders name their host. */
internal fun BaseViewHolder.slideHost(): SlidePage = dataManager

/** The page's current position, read as a property. */
internal val SlidePage.currentPosition: Int
    get() = getCurrentPosition()

/** The interest card adapter's selection, read as properties. */
internal val InterestCardAdapter.selectedCount: Int
    get() = getSelectedCount()
internal val InterestCardAdapter.selectedIds: String
    get() = getSelectedIds()
internal val InterestCardAdapter.selectedNames: List<String>
    get() = getSelectedNames()
