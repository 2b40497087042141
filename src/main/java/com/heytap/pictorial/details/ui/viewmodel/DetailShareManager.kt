/*
 * Opens a share or "more" panel for one pictorial item and routes clicks in that panel to save,
 * wallpaper, report and delete actions. showMoreView first checks that the activity is still alive
 * and then starts share-image generation. It builds a share service through ShareDataBuilder with
 * either the full action set or share only, attaches a click listener and shows the panel. The
 * listener passes each clicked type code to handleShareAction, together with the item, this
 * manager and a service fetched from the router. The activity is held weakly, and the save and
 * image-factory helpers are created lazily on first use.
 */
package com.heytap.pictorial.details.ui.viewmodel

import android.app.Activity
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.api.call.DetailShareCallService
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.vm.WallpaperController
import com.heytap.pictorial.details.R
import com.heytap.pictorial.details.stats.ShareStatReporter
import com.heytap.pictorial.details.util.ShareDataBuilder
import com.heytap.pictorial.details.util.ShareImageFactory
import com.heytap.pictorial.details.util.ShareSupportTool
import funarea.FunAreaClickListener
import support.isContextAlive
import java.lang.ref.WeakReference

class DetailShareManager constructor(val mActivity: WeakReference<Activity>) {
    /**
     * Created on first access, for example when a save click in the panel reaches it through
     * saveView.
     */
    private val mSaveViewImp by lazy {
        SaveImageViewModel(mActivity)
    }

    private val mShareGenerateImageFactory by lazy {
        ShareImageFactory(mActivity)
    }

    val saveView: SaveImageViewModel
        get() = mSaveViewImp

    internal val shareImageFactory: ShareImageFactory
        get() = mShareGenerateImageFactory

    /**
     * Replaced on every showMoreView call, so it always refers to the listener of the panel shown
     * last.
     */
    private var funAreaListener: FunAreaClickListener? = null

    /**
     * Uses the same check as the share-only branch of showMoreView, with the share-only flag fixed
     * to true.
     */
    fun isShareEnabled(data: BasePictorialData): Boolean {
        return ShareSupportTool.canShowSharePanel(data, true)
    }

    /**
     * from picks the source tag: 0 gives "share_from_slide", 1 gives
     * "share_from_series_wallpaper", and any other value sets none. statCase must parse as an
     * integer, because toInt() throws otherwise, and it is also passed on to the stats report.
     */
    fun showMoreView(
        data: BasePictorialData,
        isOnlyShare: Boolean,
        from: Int = 0,
        statCase: String = "3"
    ) {
        PictorialLog.logDebug(
            TAG,
            "showMoreView imageId: ${data.imageId} groupId: ${data.groupId}" +
                    " isOnlyShare:$isOnlyShare"
        )

        // If the activity has already been collected, the call does nothing; the early returns
        // below leave the whole method, not just the let block.
        mActivity.get()?.let { activity ->
            if (!isContextAlive(activity)) {
                PictorialLog.logVerbose(TAG, "showMoreView mContext is notAvailable")
                return
            }

            // Only the share-only panel is checked here; when the check fails, a snackbar is shown
            // and nothing is generated, routed or shown.
            if (isOnlyShare) {
                if (!ShareSupportTool.canShowSharePanel(data, isOnlyShare)) {
                    PictorialLog.logVerbose(TAG, "showMoreView no share")
                    SnackBarUtils.showSnackBarRes(activity, R.string.share_disable_tips)
                    return
                }
            }

            // Image generation starts before the panel opens, on every call that passes the checks
            // above.
            saveImageFactoryGenerate(data)

            //通过路由获取 DetailShareCallService
            val callAppService =
                ReadyGate.awaitInstance()
                    .build("/call/app").navigation() as DetailShareCallService

            // The full panel enables the save, wallpaper, delete and report entries with share
            // turned off by loadShare(false); the share-only panel uses showOnlyShare instead.
            val shareService = if (!isOnlyShare) {
                ShareDataBuilder(activity, data)
                    .loadSave()
                    .loadShare(false)
                    .loadWallpaper(true)
                    .showDelete()
                    .showReport()
                    .setShareMode(statCase.toInt())
                    .getShareService()
            } else {
                ShareDataBuilder(activity, data)
                    .showOnlyShare()
                    .setShareMode(statCase.toInt())
                    .getShareService()
            }

            // The lambda captures this call's data, activity and routed service, so a click acts
            // on the item the panel was opened for.
            funAreaListener = FunAreaClickListener { type, source, extra, activity1 ->
                handleShareAction(
                    data,
                    this,
                    activity,
                    callAppService,
                    type,
                    source,
                    extra,
                    activity1
                )
            }

            // "sp" marks the share-only panel and "app" marks the full panel.
            if (isOnlyShare) {
                shareService.setShareSource("sp")
            } else {
                shareService.setShareSource("app")
            }

            when (from) {
                0 -> {
                    shareService.setIsFrom("share_from_slide")
                }
                1 -> {
                    shareService.setIsFrom("share_from_series_wallpaper")
                }
                else -> {
                }
            }
            shareService.setFunAreaClickListener(funAreaListener)

            //标记分享面板正在显示
            (activity as? BaseActivity)?.setShareViewIsShowing(true)

            // The BaseActivity flag is set to true before showing, and this class never sets it
            // back; the click is then reported with the same statCase and from.
            shareService.show(activity)
            //上报
            ShareStatReporter.reportShareClickAsync(data, statCase, from)
        }
    }

    private fun saveImageFactoryGenerate(data: BasePictorialData) {
        shareImageFactory.generateImage(data)
    }

    companion object {
        private const val TAG = "DetailShareManager"

        /**
         * Maps a clicked type code to an action: 1 saves, 8 applies the item as wallpaper through
         * a crop, 6 opens the report view and 9 deletes the card, the last two by groupId through
         * the routed service. Every branch returns true, including unknown codes.
         */
        private fun handleShareAction(
            data: BasePictorialData,
            viewModel: DetailShareManager,
            activity: Activity,
            callAppService: DetailShareCallService,
            type: Int,
            source: String?,
            extra: String?,
            activity1: Activity?
        ): Boolean {
            PictorialLog.logDebug(TAG, "showDetailShareView type: $type")
            when (type) {
                // 保存
                1 -> {
                    // When saving is disabled, the click is still consumed and returns true, with
                    // no feedback.
                    if (data.enableSave) {
                        viewModel.saveView.saveImageOrVideo(data, 3)
                    }
                    return true
                }
                // 设为壁纸
                8 -> {
                    // A new controller is made for each click, and openPosition is set before the
                    // call that reads it.
                    val controller: WallpaperController = WallpaperController(activity)
                    controller.openPosition = 7
                    controller.addOrDeleteWallpaperByCrop(
                        data,
                        3
                    )
                    return true
                }
                // 举报
                6 -> {
                    callAppService.gotoReportView(activity, data.groupId)
                    return true
                }
                // 删除
                9 -> {
                    callAppService.deleteCard(activity, data.groupId)
                    return true
                }
                else -> {
                    return true
                }
            }
        }
    }
}
