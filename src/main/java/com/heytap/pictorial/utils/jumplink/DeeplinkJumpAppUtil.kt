/*
 * Routes in-app deeplinks to screens. handleDeepLink is the entry point: it rejects a null context
 * or an empty link, checks the scheme against a string resource, lowercases the host and
 * dispatches on it. The atlas, detail, detailv10, mediahome and gallery hosts open screens through
 * SlideIntentUtil or GalleryFlowActivity, and any other host goes to DeepLinkJumpCenter. The
 * detail openers read query parameters, reuse or build the pictorial data, decode the web URL and
 * warm Glide's cache before they validate and launch. Media home is gated by child mode, which
 * shows a snackbar whose action opens the minor-mode dialog; the remaining predicates classify
 * special links for callers.
 */
package com.heytap.pictorial.utils.jumplink

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.garberex.appcompat.snackbar.COUISnackBar
import com.heytap.pictorial.common.Common
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.common_ui.R
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.dialog.MinorModeDialogHelper
import com.heytap.pictorial.common_ui.stat.ModelStatReporter
import com.heytap.pictorial.common_ui.utils.LinkItemUtils
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.ImageData
import com.heytap.pictorial.core.bean.ImageType
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.core.bean.MediaData
import com.heytap.pictorial.core.bean.VideoData
import com.heytap.pictorial.feature.slide.ui_v10.gallery.GalleryFlowActivity
import com.heytap.pictorial.service.DataList
import com.heytap.pictorial.slide.utils.SlideIntentUtil
import com.heytap.pictorial.utils.ABCInfoManager
import com.heytap.pictorial.utils.RalraRenSwitch
import com.heytap.pictorial.utils.UIControlUtil
import theme.ThemeAttrResolver
import org.json.JSONObject
import support.isContextAlive
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.util.Locale

object DeeplinkJumpAppUtil {
    /**
     * Log tag shared by every log call in this object.
     */
    private const val TAG = "DeeplinkJumpAppUtil"
    // deeplink type
    private const val subjectHost = "subject"
    private const val atlasHost = "atlas"
    // type pic or video
    private const val detailHost = "detail"
    private const val detailV10Host = "detailv10"
    // type media home
    private const val mediaHomeHost = "mediahome"
    private const val wallpaperHost = "wallpaper"
    private const val browserHost = "browser"
    private const val galleryHost = "gallery"

    /**
     * Created once, on first access, and then reused for both the content and action text of every
     * child-mode snackbar.
     */
    val mediumTypeface: Typeface by lazy {
        Typeface.create("sans-serif-medium", Typeface.NORMAL)
    }

    /**
     * Snackbar action handler. The verify-disabled flag and the snackbar are handed to the dialog
     * helper, and the trailing lambda closes child mode through the host callback; if no host
     * callback is configured, the safe call makes it do nothing.
     */
    public fun onCloseChildModeClick(context: Context, nearSnackBar: COUISnackBar, view: View) {
        MinorModeDialogHelper.showDialog(
            context,
            RalraRenSwitch.isVerifyDisabled(),
            nearSnackBar
        ) {
            // Runs after the minor-mode dialog has completed, so the host closes child mode.
            Common.getInstance().config.hostCallback?.closeRalraRen(context)
        }
    }

    /**
     * Under the 10 UI style media home is blocked while the switch is on, so the switch on gives
     * false and off gives true; every other style always allows entry.
     */
    public fun canEnterMediaHome(): Boolean {
        return if (UIControlUtil.is10UIStyle()) {
            !RalraRenSwitch.isRalraRenOn()
        } else {
            true
        }
    }

    /**
     * Returns without showing anything when the context is not an Activity, because the snackbar
     * is attached to the activity's decor view; the duration 3000 is passed as given.
     */
    public fun showChildModeSnackBar(context: Context) {
        val activity = context as? Activity ?: return
        val nearSnackBar = COUISnackBar.make(
            activity.window.decorView.rootView,
            activity.getString(R.string.child_mode_snackbar_not_allow_enter_media),
            3000
        )
        // The action button offers to close child mode, which routes through onCloseChildModeClick
        // and the minor-mode dialog.
        nearSnackBar.setOnAction(R.string.close_child_mode_text) { view ->
            onCloseChildModeClick(context, nearSnackBar, view)
        }
        nearSnackBar.getContentView()?.setTypeface(mediumTypeface)
        nearSnackBar.getActionView()?.setTypeface(mediumTypeface)
        // The action colour is resolved from the theme attribute at show time, so it follows the
        // activity's current theme.
        nearSnackBar.getActionView()?.setTextColor(
            ThemeAttrResolver.resolveColor(activity, R.attr.couiColorPrimary)
        )
        nearSnackBar.show()
    }

    /**
     * :[isOpenAppLink] 是否为打开APP的链接.
     * @param deepLink 当前DeepLink
     */
    public fun isOpenAppLink(deepLink: String): Boolean {
        var result = false

        if (deepLink.isNotEmpty()) {
            result = (deepLink.startsWith("pictorial://splash/app/") || deepLink.startsWith("pictorial://pictorial.com/app"))
            PictorialLog.logInfo(TAG, "[isOpenApp] result: $result deeplink: $deepLink")
        }

        return result
    }


    /**
     * :[isSpecialLink].
     * @param jumpIntent 原始的跳转Intent
     */
    public fun isSpecialLink(deepLink: String, jumpIntent: JumpIntent?, context: Context): Boolean {
        // Checks run in order and stop at the first true: open-app prefix, then the intent's flag,
        // then the yoli check, which logs even for an empty link.
        return isOpenAppLink(deepLink) || isSpecialDetailToBrowser(jumpIntent) ||
                isYoliDirectLink(deepLink, context)
    }

    public fun isYoliDirectLink(deepLink: String, context: Context): Boolean {
        var result = false

        if (deepLink.isNotEmpty()) {
            // Both conditions are required, so a link with the yoli prefix still gives false when
            // the context is not an Activity.
            result = deepLink.startsWith("yoli://yoli.com.directpage") && context is Activity
        }
        PictorialLog.logInfo(TAG, "[isOpenYoliDirect] result: $result deeplink: $deepLink")

        return result
    }

    /**
     * :[isSpecialDetailToBrowser]
     * @param jumpIntent 原始的跳转Intent
     */
    public fun isSpecialDetailToBrowser(jumpIntent: JumpIntent?): Boolean {
        // A null intent counts as not special.
        return jumpIntent?.isSpecialDetail2Browser ?: false
    }

    /**
     * :[openAtlas] 打开图集
     */
    public fun openAtlas(context: Context, uri: Uri) {
        // A missing or empty atlasId only logs an error and nothing opens; otherwise the id and
        // the full URI are forwarded with the fixed arguments shown.
        val atlasId = uri.getQueryParameter("atlasId")
        if (!TextUtils.isEmpty(atlasId)) {
            SlideIntentUtil.openAtlas(context, atlasId, 3, -1, null, uri)
        } else {
            PictorialLog.logError(TAG, "empty atlasId")
        }
    }

    /**
     * :[openDetail] 打开详情
     */
    public fun openDetail(
        context: Context?,
        uri: Uri,
        targetData: BasePictorialData?,
        clickOpenLocalPage: Boolean,
    ) {
        // All query parameters are read up front; a missing parameter yields null, and isFollowed
        // defaults to false.
        val imageId = uri.getQueryParameter("imageId")
        val topicId = uri.getQueryParameter("groupId")
        val type = uri.getQueryParameter("headType")
        var url = uri.getQueryParameter("downloadUrl")
        val wu: String? = uri.getQueryParameter("webUrl")
        val webExUrl = uri.getQueryParameter("thumbUrl")
        val isFolower = uri.getBooleanQueryParameter("isFollowed", false)
        val recommendClickArea = uri.getQueryParameter("recommendClickArea")
        val fromPageType = uri.getQueryParameter("fromPageType")
        val detailExtraJsonString = uri.getQueryParameter("detail_extra_json_string")
        val focusArticleScene = uri.getQueryParameter("focusArticleScene")

        // Caller-supplied targetData is used as is. Otherwise data is built from the URI: headType
        // "pic" or "video" (any case) picks the type, and anything else, including a missing
        // headType, falls back to an image. Missing ids become "".
        val currentData = targetData ?: run {
            val rs = when {
                "pic".equals(type, true) -> {
                    ImageData(imageId ?: "", topicId ?: "").also {
                        it.imageType = ImageType.NORMAL
                    }
                }
                "video".equals(type, true) -> {
                    VideoData(imageId ?: "", topicId ?: "").also {
                        it.imageType = ImageType.VIDEO
                    }
                }
                else -> {
                    ImageData(imageId ?: "", topicId ?: "").also {
                        it.imageType = ImageType.NORMAL
                    }
                }
            }
            // thumbUrl is only overwritten when the parameter is non-empty, while downloadUrl is
            // assigned even when it is null.
            if (!TextUtils.isEmpty(webExUrl)) {
                rs.thumbUrl = webExUrl
            }
            rs.downloadUrl = url

            rs
        }
        // With targetData, urlWithScenes replaces the downloadUrl parameter, so both the prefetch
        // and the emptiness check below use that value.
        if (targetData != null) {
            url = targetData.urlWithScenes
        }
        // webUrl is percent-decoded, for example "a%2Fb" becomes "a/b". A malformed escape throws
        // IllegalArgumentException, which is caught; webUrl is then left unset, but the launch
        // below can still go ahead because it checks the raw parameter.
        wu?.let {
            try {
                val webUrl = URLDecoder.decode(it, "UTF-8")
                currentData.webUrl = webUrl
                LinkItemUtils.setDetailWebUrl(currentData, webUrl) //透传url
                PictorialLog.logDebug(TAG, "webUrl$webUrl")
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }
        // Loads the bitmap into an empty target only to fill Glide's caches;
        // DiskCacheStrategy.DATA keeps the original source data on disk. This is skipped when the
        // context is not alive.
        url?.let {
            if (isContextAlive(context)) {
                if (context != null) {
                    Glide.with(context)
                        .asBitmap()
                        .load(it)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .into(PrefetchTarget())
                }
                PictorialLog.logDebug(TAG, "ImagePipeline prefetchToBitmapCache")
            }
        }
        // The launch needs imageId, headType, the resolved url and the raw webUrl to be non-empty;
        // if any is missing, an error stat is fired and nothing opens. The stat ids come from
        // targetData, so they are null when the data was built from the URI.
        if (TextUtils.isEmpty(imageId) || TextUtils.isEmpty(type) || TextUtils.isEmpty(url) || TextUtils.isEmpty(
                wu
            )
        ) {
            ModelStatReporter.fireLinkErrorStat(0, "DeeplinkJumpAppUtil [openDetail] empty imageId type", LinkItem(
                LinkType.DEEPLINK, null, null), null, targetData?.imageId, targetData?.groupId)
            PictorialLog.logError(TAG, "empty imageId type")
        } else {
            // Only an Activity context can start the detail page; any other context is reported as
            // an error.
            if (context is Activity) {
                SlideIntentUtil
                    .openDetailWithTimestamp(
                        context, currentData, "webpage", "pictorial_detail_webpage",
                        null, type, recommendClickArea, focusArticleScene, fromPageType, detailExtraJsonString,
                        clickOpenLocalPage
                    )
            } else {
                ModelStatReporter.fireLinkErrorStat(0, "DeeplinkJumpAppUtil [openDetail] context is not activity", LinkItem(
                    LinkType.DEEPLINK, null, null), null, targetData?.imageId, targetData?.groupId)
                PictorialLog.logError(TAG, "[startDeeplinkIfInAppPage] context is not activity.")
            }
        }
    }

    /**
     * :[openDetailV10] 打开详情 v10
     */
    public fun openDetailV10(
        context: Context?,
        uri: Uri,
        targetData: BasePictorialData?,
        clickOpenLocalPage: Boolean,
    ) {
        // Uses the same parameter handling as openDetail, but prefetches into PrefetchV10Target
        // and launches through SlideIntentUtil.openDetailV10, so changes to one method usually
        // apply to the other.
        val imageId = uri.getQueryParameter("imageId")
        val topicId = uri.getQueryParameter("groupId")
        val type = uri.getQueryParameter("headType")
        var url = uri.getQueryParameter("downloadUrl")
        val wu: String? = uri.getQueryParameter("webUrl")
        val webExUrl = uri.getQueryParameter("thumbUrl")
        val isFolower = uri.getBooleanQueryParameter("isFollowed", false)
        val recommendClickArea = uri.getQueryParameter("recommendClickArea")
        val fromPageType = uri.getQueryParameter("fromPageType")
        val detailExtraJsonString = uri.getQueryParameter("detail_extra_json_string")
        val focusArticleScene = uri.getQueryParameter("focusArticleScene")

        // Same type selection as openDetail: "pic" or "video" case-insensitively, image otherwise,
        // with missing ids replaced by "".
        val currentData = targetData ?: run {
            val rs = when {
                "pic".equals(type, true) -> {
                    ImageData(imageId ?: "", topicId ?: "").also {
                        it.imageType = ImageType.NORMAL
                    }
                }
                "video".equals(type, true) -> {
                    VideoData(imageId ?: "", topicId ?: "").also {
                        it.imageType = ImageType.VIDEO
                    }
                }
                else -> {
                    ImageData(imageId ?: "", topicId ?: "").also {
                        it.imageType = ImageType.NORMAL
                    }
                }
            }
            if (!TextUtils.isEmpty(webExUrl)) {
                rs.thumbUrl = webExUrl
            }
            rs.downloadUrl = url

            rs
        }
        // targetData's urlWithScenes overrides downloadUrl for both the prefetch and the
        // validation.
        if (targetData != null) {
            url = targetData.urlWithScenes
        }
        wu?.let {
            try {
                val webUrl = URLDecoder.decode(it, "UTF-8")
                currentData.webUrl = webUrl
                LinkItemUtils.setDetailWebUrl(currentData, webUrl) //透传url
                PictorialLog.logDebug(TAG, "webUrl$webUrl")
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }
        url?.let {
            if (isContextAlive(context)) {
                if (context != null) {
                    Glide.with(context)
                        .asBitmap()
                        .load(it)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .into(PrefetchV10Target())
                }
                PictorialLog.logDebug(TAG, "[openDetailV10] ImagePipeline prefetchToBitmapCache")
            }
        }
        // The same four fields must be non-empty before the V10 detail page can open.
        if (TextUtils.isEmpty(imageId) || TextUtils.isEmpty(type) || TextUtils.isEmpty(url) || TextUtils.isEmpty(
                wu
            )
        ) {
            ModelStatReporter.fireLinkErrorStat(0, "DeeplinkJumpAppUtil [openDetailV10] empty imageId type", LinkItem(
                LinkType.DEEPLINK, null, null), null, targetData?.imageId, targetData?.groupId)
            PictorialLog.logError(TAG, "[openDetailV10] empty imageId type")
        } else {
            // A non-Activity context fires the V10-specific error stat instead of launching.
            if (context is Activity) {
                SlideIntentUtil
                    .openDetailV10(
                        context, currentData, "webpage", "pictorial_detail_webpage",
                        null, type, recommendClickArea, focusArticleScene, fromPageType, detailExtraJsonString,
                        clickOpenLocalPage
                    )
            } else {
                ModelStatReporter.fireLinkErrorStat(0, "DeeplinkJumpAppUtil [openDetailV10] context is not activity", LinkItem(
                    LinkType.DEEPLINK, null, null), null, targetData?.imageId, targetData?.groupId)
                PictorialLog.logError(TAG, "[openDetailV10] context is not activity.")
            }
        }
    }

    /**
     * Needs basePictorialData on the intent; without it the call only logs and returns.
     */
    public fun openGalleryFlow(context: Context, jumpIntent: JumpIntent?) {
        if (jumpIntent?.basePictorialData == null) {
            PictorialLog.logInfo(TAG, "openGalleryFlow jumpIntent.basePictorialData==null")
            return
        }
        // The null check above ensures the data is non-null here; the abc value looked up by image
        // id falls back to "" when none is found.
        val abc = ABCInfoManager.getInstance().getAbcByImageId(jumpIntent.basePictorialData!!.imageId
		) ?: ""
        GalleryFlowActivity.launch(
            context,
            "refer_light_screen",
            DataList.create(listOf(jumpIntent.basePictorialData)),
            abc
        )
    }

    /**
     * The media data is parsed before the child-mode gate. Any exception from parseMediaData, such
     * as malformed JSON in the "media" parameter, is swallowed, and the fallback MediaData carries
     * only the mediaId parameter. The empty ImageData is just a carrier for that media.
     */
    public fun openMediaHome(context: Context, uri: Uri, jumpIntent: JumpIntent?) {
        val mediaId = uri.getQueryParameter("mediaId")
        val mediaData = ImageData("", "")
        val targetData = runCatching { parseMediaData(uri) }.getOrNull() ?: MediaData().apply {
            this.mediaId = mediaId ?: ""
        }
        mediaData.media = targetData
        // In child mode the snackbar is shown, which only appears for an Activity context, and
        // navigation stops.
        if (!canEnterMediaHome()) {
            showChildModeSnackBar(context)
            PictorialLog.logError(TAG, "openMediaHome cant jump as minor mode")
            return
        }
        // When the "media" JSON parses, its "id" wins over the mediaId parameter. JSON without
        // "id" gives "" from optString, so the empty-mediaId error path runs even if the parameter
        // is present.
        if (!TextUtils.isEmpty(targetData.mediaId)) {
            // The parent code records whether the jump came from the detail feed or from a web
            // view.
            val parentCode = if (jumpIntent?.isFromDetailFeed == true)
                "video_feed_list" else "link_webview"
            SlideIntentUtil.openMediaThrottled(context, mediaData, parentCode)
        } else {
            PictorialLog.logError(TAG, "empty mediaId")
            ModelStatReporter.fireLinkErrorStat(0, "DeeplinkJumpAppUtil [openMediaHome] empty mediaId", LinkItem(
                LinkType.DEEPLINK, null, null), null, jumpIntent?.basePictorialData?.imageId, jumpIntent?.basePictorialData?.groupId)
        }
    }

    /**
     * Returns null only when the "media" parameter is absent. Malformed JSON makes the JSONObject
     * constructor throw JSONException, so callers must catch it, as openMediaHome does. Absent
     * fields default to "" for strings and 0 for the counts.
     */
    public fun parseMediaData(uri: Uri): MediaData? {
        val mediaStr = uri.getQueryParameter("media") ?: return null
        val json = JSONObject(mediaStr)
        return MediaData().also {
            it.mediaId = json.optString("id")
            it.likeCnt = json.optLong("likeCnt")
            it.name = json.optString("name")
            it.subscribeCnt = json.optInt("subscribeCnt")
            it.icon = json.optString("icon")
            it.desc = json.optString("desc")
        }
    }

    /**
     * Entry point for deeplinks opened inside the app; the context may be an Activity or a plain
     * context.
     */
    public fun handleDeepLink(context: Context?, deepLink: String, jumpIntent: JumpIntent?) {
        // A null context or an empty link is reported as a link error and nothing is opened.
        if (context == null || deepLink.isEmpty()) {
            PictorialLog.logError(TAG, "[startDeepLinkIfInAppPage] return for activity: $context or deepLink:$deepLink")
            ModelStatReporter.fireLinkErrorStat(0, "DeeplinkJumpAppUtil [startDeepLinkIfInAppPage] return for activity: $context or deepLink:$deepLink", LinkItem(
                LinkType.DEEPLINK, null, null), null, jumpIntent?.basePictorialData?.imageId, jumpIntent?.basePictorialData?.groupId)
            return
        }
        // The host is lowercased with the default locale before matching. A link with no host
        // gives null, which matches no case and reaches the else branch.
        val uri = Uri.parse(deepLink)
        val selectKey = uri.host?.lowercase(Locale.getDefault())

        PictorialLog.logInfo(
            TAG,
            "[startDeeplinkIfInAppPage] host: $selectKey, scheme: ${uri.scheme}, deepLink:$deepLink, context: ${context.javaClass.simpleName}"
        )

        // The scheme must equal the resource string, ignoring case; on a mismatch a stat is fired
        // and the link is dropped with no fallback.
        if (!context.getString(com.heytap.pictorial.mainapp.R.string.deep_link_scheme)
                .equals(uri.scheme, true)
        ) {
            ModelStatReporter.fireLinkErrorStat(0, "DeeplinkJumpAppUtil [startDeepLinkIfInAppPage] scheme not equals ${uri.scheme}", LinkItem(
                LinkType.DEEPLINK, null, null), null, jumpIntent?.basePictorialData?.imageId, jumpIntent?.basePictorialData?.groupId)
            return
        }
        when (selectKey) {
            // The subject host is recognised but only logs.
            subjectHost -> {
                PictorialLog.logError(TAG, "subject is deprecated")
            }
            atlasHost -> openAtlas(context, uri)
            detailHost -> openDetail(context, uri, jumpIntent?.targetBaseData, jumpIntent?.isClickOpenLocalPage ?: false)
            mediaHomeHost -> openMediaHome(context, uri, jumpIntent)
            detailV10Host -> openDetailV10(context, uri, jumpIntent?.targetBaseData, jumpIntent?.isClickOpenLocalPage ?: false)
            galleryHost -> openGalleryFlow(context, jumpIntent)
            else -> {
                // For unmatched hosts, a non-Activity context is swapped for the top activity when
                // one exists and is neither destroyed nor finishing; otherwise the original
                // context is kept. Since context was checked non-null above, targetActivity is
                // never null.
                val topActivity = PictorialActivityManager.getInstance().topActivity
                var targetActivity: Context? =
                    if (context !is Activity && topActivity != null && !topActivity.isDestroyed && !topActivity.isFinishing) {
                        topActivity
                    } else {
                        context
                    }
                // Only the type and the raw deeplink string go into the link item handed to
                // DeepLinkJumpCenter.
                val linkItem = LinkItem(
					LinkType.DEEPLINK, deepLink
				)
                DeepLinkJumpCenter.unlockAndJump(targetActivity!!, linkItem, jumpIntent, false)
            }
        }
    }

    /**
     * Glide target that discards the loaded bitmap, so the request only fills Glide's caches.
     * onLoadCleared holds nothing to release, so both callbacks are empty.
     */
    internal class PrefetchTarget : CustomTarget<Bitmap>() {
	override fun onResourceReady(
		resource: Bitmap,
		transition: Transition<in Bitmap>?
	) {
	}

	override fun onLoadCleared(placeholder: Drawable?) {
	}
}

/**
 * Same no-op cache-warming target as PrefetchTarget, used only by openDetailV10.
 */
internal class PrefetchV10Target : CustomTarget<Bitmap>() {
	override fun onResourceReady(
		resource: Bitmap,
		transition: Transition<in Bitmap>?
	) {
	}

	override fun onLoadCleared(placeholder: Drawable?) {
	}
}
}
