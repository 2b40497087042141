/*
 * Opens the share and more-actions panel for one pictorial item, using an activity held only
 * through a weak reference. showMoreView checks that the activity is still alive and starts image
 * generation for the item. It then gets the call service through ReadyGate routing and builds a
 * share service, with either the full menu or share only. It attaches a listener that maps panel
 * area codes to save, report, wallpaper and delete actions, tags the source and origin, shows the
 * panel, and reports a share stat. The lazy save model and image factory are created on first use
 * and reused on later calls.
 */
package com.heytap.pictorial.details.detail_v10.ui.viewmodel

import android.app.Activity
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.api.call.DetailShareCallService
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.vm.WallpaperController
import com.heytap.pictorial.details.stats.ShareStatReporter
import com.heytap.pictorial.details.ui.viewmodel.SaveImageViewModel
import com.heytap.pictorial.details.util.ShareDataBuilder
import com.heytap.pictorial.details.util.ShareImageFactory
import funarea.FunAreaClickListener
import support.isContextAlive
import java.lang.ref.WeakReference

/**
 * The activity is held weakly, so every call reads it again and stops quietly once it has been
 * collected.
 */
class DetailShareManagerV10(val mActivity: WeakReference<Activity>) {
    /**
     * Replaced on each showMoreView call, so it holds the listener given to the most recent share
     * service.
     */
    private var shareListener: FunAreaClickListener? = null
    /**
     * Created on first access and bound to the same weak activity reference as the manager.
     */
    private val saveView by lazy { SaveImageViewModel(mActivity) }
    private val shareImageFactory by lazy { ShareImageFactory(mActivity) }

    /**
     * statCase goes through toInt, so a non-numeric value throws before the panel is built. from 0
     * tags the slide origin, 1 tags the series wallpaper origin, and any other value leaves the
     * origin unset.
     */
    fun showMoreView(data: BasePictorialData, isOnlyShare: Boolean, from: Int = 0, statCase: String = "3") {
        PictorialLog.logDebug(TAG, "showMoreView imageId: ${data.imageId} groupId: ${data.groupId} isOnlyShare:$isOnlyShare")
        val context = mActivity.get() ?: return
        if (!context.isContextAlive()) { // A function, read as a property
            PictorialLog.logVerbose(TAG, "showMoreView mContext is notAvailable")
            return
        }
        // Image generation for this item is started before the share service is built or shown.
        shareImageFactory.generateImage(data)
        val shareCallService =
            ReadyGate.awaitInstance().build("/call/app").navigation() as DetailShareCallService
        val shareService =
            if (!isOnlyShare) {
                // The full menu enables save, share, wallpaper, delete and report. The share-only
                // branch passes only showOnlyShare.
                ShareDataBuilder(context, data).loadSave().loadShare(false).loadWallpaper(true).showDelete()
                    .showReport()
                    .setShareMode(statCase.toInt()).getShareService() // The builder's service is private; getShareService hands it out
            } else {
                ShareDataBuilder(context, data).showOnlyShare().setShareMode(statCase.toInt()).getShareService()
            }
        // Area 1 saves only when the item allows saving, 6 opens the report view, 8 adds or
        // removes the wallpaper by crop, and 9 deletes the card. Other codes do nothing. Every
        // code returns true.
        shareListener = FunAreaClickListener { area, _, _, _ ->
            PictorialLog.logDebug(TAG, "showDetailShareView type: $area")
            when (area) {
                1 -> {
                    if (data.enableSave) {
                        saveView.saveImageOrVideo(data, 3)
                    }
                }
                6 -> {
                    shareCallService.gotoReportView(context, data.groupId)
                }
                8 -> {
                    // A new controller is built on each wallpaper click, not kept on the manager.
                    val wallpaperController = WallpaperController(context)
                    wallpaperController.openPosition = 7 // A Kotlin property (set here through its Java setter)
                    wallpaperController.addOrDeleteWallpaperByCrop(data, 3)
                }
                9 -> {
                    shareCallService.deleteCard(context, data.groupId)
                }
            }
            true
        }
        // The source is "sp" for share-only panels and "app" for the full menu.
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
        }
        shareService.setFunAreaClickListener(shareListener)

        (context as? BaseActivity)?.setShareViewIsShowing(true)

        shareService.show(context)

        // The stat is sent after show, with the same statCase string and from value used to build
        // the panel.
        ShareStatReporter
                .reportShareClickAsync(data, statCase, from)
    }

    companion object {
        private const val TAG = "DetailShareManagerV10"
    }
}
