package com.heytap.pictorial.feature.slide.ui.viewholder.agent

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import app.event.FollowEvent
import app.event.PictorialStatusEvent
import com.garberex.appcompat.snackbar.COUISnackBar
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.Common
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.dialog.MinorModeDialogHelper
import com.heytap.pictorial.common_ui.utils.BroadcastUtils
import com.heytap.pictorial.common_ui.utils.JumpLinkApiUtil
import com.heytap.pictorial.common_ui.LocalBroadcastHelper
import com.heytap.pictorial.common_ui.utils.MediaPathCache
import com.heytap.pictorial.common_ui.utils.OpenFromUtil
import com.heytap.pictorial.common_ui.utils.PictorialLinkHelper
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.core.stat.ClickStats
import com.heytap.pictorial.core.stat.TrackingEvents
import com.heytap.pictorial.core.vm.UIPictorialStatusViewModel
import com.heytap.pictorial.feature.slide.stat.SlideStatHelper
import com.heytap.pictorial.feature.slide.ui.bridge.SlideConfig
import com.heytap.pictorial.feature.slide.ui.viewholder.MusicCardViewHolder
import com.heytap.pictorial.feature.slide.ui.viewmodel.MediaUiController
import com.heytap.pictorial.feature.slide.utils.MusicCardShowUtil
import com.heytap.pictorial.mainapp._api.IRalraRenService
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import com.heytap.pictorial.utils.RalraRenSwitch
import com.heytap.pictorial.utils.UiSpManager

// The names the media agent calls for members that the project's classes hold under other names.

// --- media row UI (MediaUiController) ---

internal fun MediaUiController.hide() = hideFollowButton()

/** A fake media shows its name only. */
internal fun MediaUiController.showFakeMedia(name: String?) = showMediaName(name)

internal fun MediaUiController.showFollowState(isFollowed: Boolean) = onFollowStateChanged(isFollowed)

/** notFollowed true shows the "follow" icon, false the "followed" one. */
internal fun MediaUiController.updateFollowState(notFollowed: Boolean, name: String?) = setShowFollowedBtn(notFollowed, name)

internal fun MediaUiController.onFollowClicked(follow: Boolean) = startFollowAnim(follow)

// --- events ---

internal fun FollowEvent.getSource(): String = sourceTags

/** Identifies one follow event (a repeated delivery of the same event has the same id). */
internal fun FollowEvent.getEventId(): Int = System.identityHashCode(this)

internal val FollowEvent.isFollow: Boolean
    get() = subscribe

/** The status fields that changed (31: all of them; 8: the media's follow state). */
internal fun PictorialStatusEvent.getChangeFlags(): Int = type

internal val PictorialStatusEvent.isFollowed: Boolean
    get() = subscribed

// --- status, settings and caches ---

internal val UIPictorialStatusViewModel.Companion.statusService
    get() = getInstance()

internal fun UiSpManager.putBoolean(spName: String, key: String, value: Boolean) = writeBoolValue(spName, key, value)

internal fun MediaPathCache.put(mediaId: String, path: String) = putPath(mediaId, path)

/** Tells open pages the media's follow state changed (the "follow.media.state.change" broadcast). */
internal fun BroadcastUtils.notifyFollowChanged(context: Context, mediaId: String?) {
    if (mediaId.isNullOrEmpty()) return
    val intent = Intent("com.heytap.pictorial.follow.media.state.change")
    intent.putExtra("mediaId", mediaId)
    intent.putExtra("subState", UIPictorialStatusViewModel.getInstance().isMediaFollowed(mediaId))
    LocalBroadcastHelper.getInstance().sendBroadcast(intent)
}

// --- open-from ---

/** Whether the page was opened from outside the app (a link). */
internal fun OpenFromUtil.isExternalOpen(intent: Intent): Boolean = isExternalLink(intent)

internal fun OpenFromUtil.getOpenSource(intent: Intent?): String? = getOpenFrom(intent)

// --- links ---

internal fun PictorialLinkHelper.Companion.pickLinkItem(items: List<LinkItem>?): LinkItem = selectBestLinkItem(items)

internal fun JumpLinkApiUtil.jump(context: Context?, linkItem: LinkItem?, intent: JumpIntent?) = openLink(context, linkItem, intent)

/** Opens the media's home page. */
internal fun SlideConfig.openMediaPage(activity: Activity, data: BasePictorialData, referer: String, needBroadcast: Boolean, from: String) =
    navigator.launch(activity, data, referer, needBroadcast, from)

/** A music card stops its song when the media page opens over it. */
internal fun MusicCardShowUtil.onOpenMediaPage(data: BasePictorialData, holder: MusicCardViewHolder?) {
    holder?.stopPlayback()
}

// --- stats ---

internal fun ClickStats.reportClick(data: BasePictorialData?, clickSceneSeq: ClickSceneSeq, subType: String, index: Int, linkItem: LinkItem) =
    firePririNex(data, clickSceneSeq, subType, index, linkItem)

internal fun ClickStats.shouldReportClickUrls(data: BasePictorialData?, clickType: String, linkType: LinkType): Boolean =
    isValidForTracking(data, clickType, linkType)

internal fun ClickStats.shouldReportTracking(data: BasePictorialData?, clickType: String, linkType: LinkType): Boolean =
    isValidPerformanceTracking(data, clickType, linkType)

internal fun ClickStats.reportTrackingUrls(data: BasePictorialData?, urls: List<String>?, clickSceneSeq: ClickSceneSeq?, clickPosition: Int?, clickResult: Int?) =
    fireTrackingStat(data, urls, clickSceneSeq, clickPosition, clickResult)

/** The tracking position code of a click type. */
internal fun TrackingEvents.getClickEvent(clickType: String): Int = getPositionCodeOf(clickType)

internal fun SlideStatHelper.reportPerformanceAdMediaClick(
    data: BasePictorialData, clickSceneSeq: ClickSceneSeq, clickType: String, slideType: Int, isFullScreen: Boolean, isAutoPlay: Boolean,
) = reportClickByType(data, clickSceneSeq, clickType, slideType, null, 0L)

/** A red-book card shown to the user counts as a picture view. */
internal fun SlideStatHelper.reportRedBookExposure(data: BasePictorialData) = reportPicView(data)

internal fun SlideStatHelper.reportRedBookMediaClick(
    data: BasePictorialData, isFullScreen: Boolean, isAutoPlay: Boolean, clickSceneSeq: ClickSceneSeq, linkItem: LinkItem,
) = reportSceneClick(data, clickSceneSeq.clickScene, clickSceneSeq, linkItem)

internal fun SlideStatHelper.reportRedBookMediaClickByType(data: BasePictorialData, slideType: Int, clickSceneSeq: ClickSceneSeq, linkItem: LinkItem) =
    reportSceneClick(data, clickSceneSeq.clickScene, clickSceneSeq, linkItem)

internal fun SlideStatHelper.reportCellFakeMediaClick(
    data: BasePictorialData, isFullScreen: Boolean, isAutoPlay: Boolean, clickSceneSeq: ClickSceneSeq, slideType: Int,
) = reportClick(data, null, null, clickSceneSeq, 0)

/** A fake-media click on the floating media row, with whether the page was opened from outside and from where. */
internal fun SlideStatHelper.reportFloatFakeMediaClick(data: BasePictorialData, clickSceneSeq: ClickSceneSeq, externalOpen: Int, openSource: String?) =
    reportDpJumpClick(data, clickSceneSeq, externalOpen, openSource)

// --- children mode ---

/** Whether children mode may be turned off from its snackbar (it can while it is on). */
internal fun RalraRenSwitch.getMode(): Boolean = isRalraRenOn()

internal fun MinorModeDialogHelper.showCloseDialog(context: Context, closeAllowed: Boolean, snackBar: COUISnackBar?, action: () -> Unit) {
    showDialog(context, closeAllowed, snackBar, action)
}

/** The app's services the media agent reaches through Common. */
internal fun Common.getServiceHub(): AgentServiceHub = AgentServiceHub

internal object AgentServiceHub {
    /** The children-mode service. */
    fun getRalraRenController(): IRalraRenService? =
        ReadyGate.getInstance().build("/mainapp/children_mode_function").navigation() as? IRalraRenService
}

internal fun IRalraRenService.closeRalraRen(context: Context) = closeRalraRen(context, null, null)

// --- view properties written as fields ---

internal var ImageView.imageResource: Int
    get() = 0
    set(value) = setImageResource(value)

internal var ImageView.imageDrawable: Drawable?
    get() = drawable
    set(value) = setImageDrawable(value)

/** The click listener (write-only: a view does not hand its listener back). */
internal var View.onClickListener: View.OnClickListener?
    get() = null
    set(value) = setOnClickListener(value)
