/*
 * Opens the media home page by fetching IMediaService from the instance returned by
 * ReadyGate.awaitInstance() and passing every argument unchanged to its start. When
 * VersionController reports isFirstDecouplingVersion, exceptions from start are caught and logged
 * as a warning with the stack trace. Otherwise they propagate to the caller.
 */
package com.heytap.pictorial.feature.slide.ui.bridge

import android.app.Activity
import android.util.Log
import app.ralraren.VersionController
import app.slide5.MediaHomeLauncher
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.api.media.IMediaService
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData

/**
 * Navigator for slide module that delegates to IMediaService.
 */
internal class PageNavigator : MediaHomeLauncher {

    override fun launch(
        activity: Activity,
        data: BasePictorialData,
        refer: String,
        mediaHomeNeedBroadcast: Boolean,
        from: String
    ) {
        // The lookup sits before the version check and outside the try, so its failures are never
        // caught here.
        val mediaService = ReadyGate.awaitInstance().getService(IMediaService::class.java)
        if (VersionController.getInstance().isFirstDecouplingVersion) {
            try {
                mediaService.start(
                    activity,
                    data,
                    refer,
                    mediaHomeNeedBroadcast,
                    from
                )
            } catch (e: Exception) {
                PictorialLog.logWarn(
                    "PageNavigator",
                    "[startDeepLink] error = %s",
                    Log.getStackTraceString(e)
                )
            }
        } else {
            mediaService.start(
                activity,
                data,
                refer,
                mediaHomeNeedBroadcast,
                from
            )
        }
    }
}
