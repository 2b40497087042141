/*
 * Builds the full-screen detail fragment and attaches it on top of an activity's content view, in
 * a legacy and a V10 variant. Each start method first reads optional flags from an extra JSON
 * string. It then chooses who does the image preloading: either a new preload manager that is
 * handed to the fragment, or the activity's own loader, in which case the fragment receives a null
 * manager. Next it packs the tapped item, its group and the opening context into an argument
 * Bundle, adds the fragment under the tag "pictorial_details" with a state-loss-tolerant commit,
 * and returns it. resolveHeaderType decides the header mode for the legacy path, and the open
 * methods only forward to the start methods.
 */
package com.heytap.pictorial.details.ui.viewmodel

import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle
import android.view.ViewGroup
import app.ui.callback.JsonCallback
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.OpenFromUtil
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.FocusArticleList
import com.heytap.pictorial.details.detail_v10.ui.fragment.PictorialDetailFragmentV10
import com.heytap.pictorial.details.ui.fragment.PictorialDetailFragment
import com.heytap.pictorial.details_head.v10.viewmodel.DetailPreLoadManagerV10
import com.heytap.pictorial.details_head.viewmodel.DetailPreLoadManager
import com.heytap.pictorial.service.DataList
import com.heytap.pictorial.utils.FragmentManagerUtils
import app.config3.OptionConfig
import app.pictorial.loader.LoaderProvider
import org.json.JSONObject
import pageview.PictorialPageView
import app.pictorial.view.PictorialView

/**
 * Keeps no state besides the log tag; every method works only on its arguments and the given
 * activity.
 */
class DetailPageOpenHelper {

    private val tag: String = "DetailPageOpenHelper"

    /**
     * 打开PictorialDetailFragment
     * @param activity 当前内容的Activity
     * @param info 点击列表的数据对象
     * @param group 数据列表的全部数据
     * @param type 打开大图的方式
     * @param referer 来源
     * @param hashValue 创建大图的manager的hash值，传给大图
     * @param playerKey 视频播放器key
     * @param position 列表点击的位置
     * @param from 打开大图的方式
     * @param fromLikeList 是否是来自于喜欢列表的打开
     * @param isOpenOtherPage 是否打开其他页面
     * @param recommendClickArea 内容点击区域
     */
    fun startDetailFragment(
        activity: Activity,
        info: BasePictorialData?,
        group: List<BasePictorialData>,
        type: String?,
        referer: String?,
        hashValue: String?,
        playerKey: String?,
        position: Int,
        headerType: Int,
        from: String = "sp",
        fromLikeList: Boolean = false,
        isScrollUp: Boolean = false,
        isScrollUpLongPress: Boolean = false,
        isOpenOtherPage: Boolean = false,
        videoBlurBitmap: Bitmap? = null,
        webViewRespondDarkMode: Boolean = true,
        recommendClickArea: String? = "",
        sceneId:String? = null,
        isInPanel: Boolean = false,
        fromFeedMode: Boolean = false,
        isFromDetailPannel:Boolean = false,
        extraJsonString:String = ""
    ): PictorialDetailFragment? {
        // These are the values used when extraJsonString is empty. Each may be overridden from the
        // JSON below, and all of them end up in the fragment arguments.
        var isOpenLongHeader = false
        var focusArticleChildGroupPosition = -1
        var isOpenFromDetailPannel = isFromDetailPannel
        var isShouldShowTitle = false
        var pictorialDetailClickClick:String? = null
        // A non-empty string must be valid JSON, because the JSONObject constructor throws on
        // malformed text before anything is preloaded or added. Missing keys fall back to false,
        // to the given -1, or to the "_5" click area.
        if (extraJsonString.isNotEmpty()) {
            val jsonObject = JSONObject(extraJsonString)
            isOpenLongHeader = jsonObject.optBoolean("is_open_long_header")
            focusArticleChildGroupPosition = jsonObject.optInt("focus_article_child_group_list_position", -1)
            // The caller's detail-panel flag is replaced only when the key is present, so an
            // explicit false in the JSON can still turn a true argument off.
            if (jsonObject.has("is_open_from_detail_pannel")){
                isOpenFromDetailPannel = jsonObject.optBoolean("is_open_from_detail_pannel")
            }
            pictorialDetailClickClick = jsonObject.optString("pictorial_detail_click_area", "_5")
            isShouldShowTitle = jsonObject.optBoolean("is_should_show_title")
        }

        // An immersive loader gets a new DetailPreLoadManager that travels with the fragment. A
        // non-immersive loader preloads into itself and the fragment gets null. An activity that
        // is not a LoaderProvider also gets a new manager, and a provider whose loader is null
        // gets no preloading at all.
        val loaderProvider = activity as? LoaderProvider
        // detail预加载刷新
        val preLoadManager = if (loaderProvider != null) {
            val loaderTemp = loaderProvider.loader
            if (loaderTemp != null && loaderTemp.isImmersive) {
                DetailPreLoadManager().apply {
                    preloadWallpaper(activity)
                    // Long-header opens preload the top image from the focus article list of info
                    // and the child position read from JSON (-1 when absent), instead of from info
                    // alone.
                    if (!isOpenLongHeader){
                        preloadTopBitmap(info, activity is PictorialPageView)
                    } else {
                        preloadTopBitmapByFocusArticle(info, FocusArticleList.from(info)?.get(), focusArticleChildGroupPosition)
                    }
                }
            } else if (loaderTemp != null) {
                loaderTemp.apply {
                    preloadWallpaper(activity)
                    preloadTopBitmap(info, activity is PictorialPageView)
                }
                // The loader keeps the preloaded views itself, so no separate manager is passed to
                // the fragment.
                null
            } else {
                null
            }
        } else {
            DetailPreLoadManager().apply {
                preloadWallpaper(activity)
                if (!isOpenLongHeader) {
                    preloadTopBitmap(info, activity is PictorialPageView)
                } else {
                    preloadTopBitmapByFocusArticle(info, FocusArticleList.from(info)?.get(), focusArticleChildGroupPosition)
                }
            }
        }

        // Returns null when the activity has no content view; the preloading above has already run
        // by then, and nothing is added.
        val detailView = activity.findViewById<ViewGroup>(android.R.id.content)
        if (detailView == null){
            PictorialLog.logInfo(tag,"[startDetailFragment],content view is null.")
            return null
        }
        val bundle = Bundle().apply {
            putParcelable("imageinfo", info)
            // An empty group leaves "group_info" out of the arguments instead of storing an empty
            // list.
            if (group.isNotEmpty()) {
                putParcelable("group_info", DataList.fromGroup(group))
            }
            putString("type", type)
            putString("referer", referer)
            putString("largeManagerHashCode", hashValue)
            putString("from", from)
            putString("detail_extra_json_string", extraJsonString)

            putBoolean("fromLikeList", fromLikeList)
            putBoolean("is_in_panel", isInPanel)
            putBoolean("from_feed_mode", fromFeedMode)
            // playerKey is written only when present, so the fragment sees a missing key rather
            // than a null value.
            if (playerKey != null) {
                putString("playerKey", playerKey)
            }
            putInt("key_position", position)
            putString("scenesid", sceneId)

            // 非主页面、推送、浏览器或消息打开时，标记需要关闭Activity
            if (activity !is PictorialPageView
                && !OpenFromUtil.isFromPush(activity.intent)
                && !OpenFromUtil.isFromScreenPush(activity.intent)
                && !OpenFromUtil.isFromSeparatePush(activity.intent)
                && !OpenFromUtil.isFromBrowser(activity.intent)
                && !OpenFromUtil.isFromMessage(activity.intent)
            ) {
                // Set only when the host is not a PictorialPageView and the intent shows none of
                // the five listed sources (push, screen push, separate push, browser, message);
                // otherwise the key is absent.
                putBoolean("video_close_activity", true)
            }

            // The header mode comes from resolveHeaderType, which may override headerType; for
            // example, type "operation" always yields 0.
            putInt("header", resolveHeaderType(info, type, headerType, sceneId))
            putBoolean("key_is_scroll_up_to_detail", isScrollUp)
            putBoolean("key_is_scroll_up_long_press_to_detail", isScrollUpLongPress)
            putBoolean("key_is_scroll_up_long_press_to_detail", isOpenOtherPage)

            // A recycled bitmap is skipped, and any exception while storing it is swallowed, so
            // the open continues without the blur image.
            if (videoBlurBitmap != null && !videoBlurBitmap.isRecycled) {
                try {
                    putParcelable("key_video_blur_bitmap", videoBlurBitmap)
                } catch (e: Exception) {
                    // 位图放入失败时忽略
                }
            }

            putBoolean("webview_respond_dark_mode", webViewRespondDarkMode)
            putString("recommendClickArea", recommendClickArea)
            putBoolean("is_open_from_detail_pannel", isOpenFromDetailPannel)
            putBoolean("is_should_show_title", isShouldShowTitle)
            putString("pictorial_detail_click_area", pictorialDetailClickClick)
        }
        // The preload manager, which may be null, is set together with the arguments before the
        // transaction below attaches the fragment.
        val detailFragment = PictorialDetailFragment()
        detailFragment.arguments = bundle
        detailFragment.setPreLoadManager(preLoadManager)
        // A finishing activity gets finish() called again and no transaction is made. Otherwise
        // the fragment is added over android.R.id.content, and commitAllowingStateLoss lets the
        // add go through even after the activity has saved its state, at the cost that the add may
        // not be restored.
        if (!activity.isFinishing) {
            try {
                PictorialLog.logInfo(
                    tag,
                    "[startDetailFragment],start to add fragment."
                )
                // If getFragmentManager returns null, the safe calls skip the add without logging;
                // exceptions from the transaction are only logged.
                FragmentManagerUtils.getFragmentManager(activity)?.beginTransaction()?.run {
                    add(detailView.id, detailFragment, "pictorial_details")
                    commitAllowingStateLoss()
                }
            } catch (e: Exception) {
                PictorialLog.logError(
                    tag,
                    "[startDetailFragment] create detailfragment error:" + e.message
                )
            }
        } else {
            activity.finish()
            PictorialLog.logInfo(
                tag,
                "[startDetailFragment],activity is isFinishing,Destroyed = ${activity.isDestroyed}"
            )
        }
        // The fragment is returned even when it was not attached (finishing activity, no fragment
        // manager, or a caught exception), so a non-null result does not prove it is on screen.
        return detailFragment
    }

    /**
     * 打开PictorialDetailFragmentV10
     */
    fun startDetailFragmentV10(
        activity: Activity,
        info: BasePictorialData?,
        group: List<BasePictorialData>,
        type: String?,
        referer: String?,
        hashValue: String?,
        playerKey: String?,
        position: Int,
        from: String = "sp",
        isScrollUp: Boolean = false,
        isScrollUpLongPress: Boolean = false,
        isOpenOtherPage: Boolean = false,
        webViewRespondDarkMode: Boolean = true,
        recommendClickArea: String? = "",
        sceneId: String? = null,
        notTouchBackAreaCallBack:JsonCallback? = null,
        extraJsonString: String = "",
        fromScene: Int? = 0
    ): PictorialDetailFragmentV10? {
        // The V10 path reads only the click area (default "_5" when the key is missing) and the
        // show-title flag from the JSON. The long-header, child-position and detail-panel keys are
        // not read here.
        var isShouldShowTitle = false
        var pictorialDetailClickClick: String? = null
        if (extraJsonString.isNotEmpty()) {
            val jsonObject = JSONObject(extraJsonString)
            pictorialDetailClickClick = jsonObject.optString(
                "pictorial_detail_click_area",
                "_5"
            )
            isShouldShowTitle = jsonObject.optBoolean("is_should_show_title")
        }

        // Uses the same choice of preloader as the legacy path, but the immersive and no-provider
        // cases only preload the wallpaper into a DetailPreLoadManagerV10, without a top bitmap.
        val loaderProvider = activity as? LoaderProvider
        // detail预加载刷新
        val preLoadManager = if (loaderProvider != null) {
            val loaderTemp = loaderProvider.loader
            if (loaderTemp != null && loaderTemp.isImmersive) {
                DetailPreLoadManagerV10().apply {
                    preloadWallpaper(activity)
                }
            } else if (loaderTemp != null) {
                loaderTemp.apply {
                    // The loader is laid out for the scene, with null treated as scene 0. The top
                    // bitmap is then preloaded for any scene other than 0, 6, 7, 8, 9, 11 and 12.
                    // A null fromScene matches none of these checks, so it lays out as 0 but still
                    // preloads, passing 0. For example, fromScene 3 preloads with 3, while
                    // fromScene 7 does not preload.
                    initLayout(activity, fromScene ?: 0)
                    if (fromScene == 0
                        || fromScene == 7
                        || fromScene == 6
                        || fromScene == 8
                        || (fromScene == 11)
                        || (fromScene == 9)
                        || (fromScene == 12)
                    ) {
                        // 这些场景不在此预加载
                    } else {
                        preloadTopBitmap(info, activity is PictorialPageView, fromScene ?: 0)
                    }
                }
                // As in the legacy path, the work stays in the loader and the fragment gets a null
                // manager.
                null
            } else {
                null
            }
        } else {
            DetailPreLoadManagerV10().apply {
                preloadWallpaper(activity)
            }
        }

        val detailView = activity.findViewById<ViewGroup>(android.R.id.content)
        if (detailView == null){
            PictorialLog.logInfo(tag,"[startDetailFragment],content view is null.")
            return null
        }
        // Unlike the legacy bundle, this one writes no header, like-list, panel or feed-mode keys,
        // and never passes a video blur bitmap.
        val bundle = Bundle().apply {
            putParcelable("imageinfo", info)
            if (group.isNotEmpty()) {
                putParcelable("group_info", DataList.fromGroup(group))
            }
            putString("type", type)
            putString("referer", referer)
            putString("largeManagerHashCode", hashValue)
            putString("from", from)
            putString("detail_extra_json_string", extraJsonString)

            if (playerKey != null) {
                putString("playerKey", playerKey)
            }
            putInt("key_position", position)
            putString("scenesid", sceneId)

            // 非主页面、推送、浏览器或消息打开时，标记需要关闭Activity
            if (activity !is PictorialPageView
                && !OpenFromUtil.isFromPush(activity.intent)
                && !OpenFromUtil.isFromScreenPush(activity.intent)
                && !OpenFromUtil.isFromSeparatePush(activity.intent)
                && !OpenFromUtil.isFromBrowser(activity.intent)
                && !OpenFromUtil.isFromMessage(activity.intent)
            ) {
                putBoolean("video_close_activity", true)
            }

            putBoolean("key_is_scroll_up_to_detail", isScrollUp)
            putBoolean("key_is_scroll_up_long_press_to_detail", isScrollUpLongPress)
            putBoolean("key_is_scroll_up_long_press_to_detail", isOpenOtherPage)

            putBoolean("webview_respond_dark_mode", webViewRespondDarkMode)
            putString("recommendClickArea", recommendClickArea)
            putBoolean("is_should_show_title", isShouldShowTitle)
            putString("pictorial_detail_click_area", pictorialDetailClickClick)
            // "from_scene" is present only for a non-null fromScene, so the default argument 0 is
            // written.
            fromScene?.let { putInt("from_scene", it) }
        }
        var detailFragment = PictorialDetailFragmentV10()
        detailFragment.arguments = bundle
        detailFragment.setPreLoadManager(preLoadManager)
        // The callback for touches outside the back area is handed over before attaching; a null
        // callback is passed through as is.
        detailFragment.setNonTouchBackArea(notTouchBackAreaCallBack)
        if (!activity.isFinishing) {
            try {
                PictorialLog.logInfo(
                    tag,
                    "[startDetailFragment],start to add fragment."
                )
                // A null manager or a null transaction returns the unattached fragment early. The
                // final return is reached after a commit, a caught exception, or the finishing
                // branch.
                val manager = FragmentManagerUtils.getFragmentManager(activity)
                if (manager == null) {
                    return detailFragment
                }
                manager.beginTransaction()?.run {
                    add(detailView.id, detailFragment, "pictorial_details")
                    commitAllowingStateLoss()
                } ?: return detailFragment

            } catch (e: Exception) {
                PictorialLog.logError(
                    tag,
                    "[startDetailFragment] create detailfragment error:" + e.message
                )
            }
        } else {
            activity.finish()
            PictorialLog.logInfo(
                tag,
                "[startDetailFragment],activity is isFinishing,Destroyed = ${activity.isDestroyed}"
            )
        }
        return detailFragment
    }

    /**
     * Returns 0 (no header) as soon as any listed condition holds, checking from top to bottom.
     * When info is null every info check is false, so control falls through to the else branch.
     */
    private fun resolveHeaderType(
        info: BasePictorialData?,
        type: String?,
        headerType: Int,
        sceneId: String?
    ): Int {
        return when {
            type == "operation" -> {
                0
            }
            OptionConfig.blurBackground -> {
                0
            }
            info?.isDefault == true -> {
                0
            }
            info?.isOpenUnity() == true -> {
                0
            }
            info?.isShowWeatherCardStyle() == true -> {
                0
            }
            info?.isMusicCard() == true -> {
                0
            }
            info?.group?.isContainGameCard == true -> {
                0
            }
            info?.isAppCard == true -> {
                0
            }
            info?.isLightAppAD() == true -> {
                0
            }
            info?.isInformationCard() == true -> {
                0
            }
            info?.group?.isWeatherCard == true -> {
                0
            }
            (info?.isCardContainsFocusArticle() == true) && (type != "click_focus_article") -> {
                0
            }
            info?.isRedBook() == true -> {
                0
            }
            info?.isLifecycleCard() == true -> {
                0
            }
            info?.isGeneralGroupSubscribe == true -> {
                0
            }
            info?.isShopWindowStyle() == true -> {
                0
            }
            else -> {
                // An explicit headerType wins. A value of -1 means unset and becomes 1 when info
                // exists, or 0 when it is null. For example, a plain image card with headerType -1
                // gets 1, and the same card with headerType 2 gets 2.
                if (headerType != -1) {
                    headerType
                } else {
                    if (info == null) 0 else 1
                }
            }
        }
    }

    /** Opens the detail fragment (see [startDetailFragment]). */
    fun openFragment(
        activity: Activity,
        info: BasePictorialData?,
        group: List<BasePictorialData>,
        type: String?,
        referer: String?,
        hashValue: String?,
        playerKey: String?,
        position: Int,
        headerType: Int,
        from: String = "sp",
        fromLikeList: Boolean = false,
        isScrollUp: Boolean = false,
        isScrollUpLongPress: Boolean = false,
        isOpenOtherPage: Boolean = false,
        videoBlurBitmap: Bitmap? = null,
        webViewRespondDarkMode: Boolean = true,
        recommendClickArea: String? = "",
        sceneId:String? = null,
        isInPanel: Boolean = false,
        fromFeedMode: Boolean = false,
        isFromDetailPannel:Boolean = false,
        extraJsonString:String = ""
    ): PictorialDetailFragment? = startDetailFragment(activity, info, group, type, referer, hashValue, playerKey, position, headerType, from, fromLikeList, isScrollUp, isScrollUpLongPress, isOpenOtherPage, videoBlurBitmap, webViewRespondDarkMode, recommendClickArea, sceneId, isInPanel, fromFeedMode, isFromDetailPannel, extraJsonString)

    /** Opens the V10 detail fragment (see [startDetailFragmentV10]). */
    fun openFragmentV10(
        activity: Activity,
        info: BasePictorialData?,
        group: List<BasePictorialData>,
        type: String?,
        referer: String?,
        hashValue: String?,
        playerKey: String?,
        position: Int,
        from: String = "sp",
        isScrollUp: Boolean = false,
        isScrollUpLongPress: Boolean = false,
        isOpenOtherPage: Boolean = false,
        webViewRespondDarkMode: Boolean = true,
        recommendClickArea: String? = "",
        sceneId: String? = null,
        notTouchBackAreaCallBack:JsonCallback? = null,
        extraJsonString: String = "",
        fromScene: Int? = 0
    ): PictorialDetailFragmentV10? = startDetailFragmentV10(activity, info, group, type, referer, hashValue, playerKey, position, from, isScrollUp, isScrollUpLongPress, isOpenOtherPage, webViewRespondDarkMode, recommendClickArea, sceneId, notTouchBackAreaCallBack, extraJsonString, fromScene)
}

/**
 * Preloads the detail page's content view into this loader before the fragment opens (the same
 * work as initLayout from the default scene), so the fragment can take the inflated view.
 */
private fun PictorialView.preloadWallpaper(activity: Activity) = initLayout(activity)
