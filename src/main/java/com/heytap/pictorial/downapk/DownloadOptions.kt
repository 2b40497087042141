package com.heytap.pictorial.downapk

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.heytap.pictorial.core.bean.ImagePromoteInfo
import com.heytap.pictorial.stats.DelayOpenFromForStat
import java.lang.ref.WeakReference

/**
 * Per-request flags for a download. Activity, Context and LifecycleOwner are held through weak
 * references so that a pending download does not keep them alive.
 */
class DownloadOptions internal constructor() {
    /**
     * show download dialog
     */
    var showMem = false

    /**
     * show download dialog
     */
    var showCustom = false

    /** Whether the apk dialog may be shown, and the kind of entry the download came from (-1: unknown). */
    var showApk = false
    var downloadFrom = -1

    /**
     * Activity
     */
    var dialogActivity: WeakReference<Activity>? = null

    var fromJs = false

    /**
     * From coupon page
     */
    var hasCoupon = false

    /**
     * From scene of automatic reserve
     */
    var autoFlag = false

    /**
     * Context for broadcast
     */
    var contextRef: WeakReference<Context>? = null

    /**
     * LifecycleOwner for tracing lifecycle events.
     */
    var lifecycleOwnerRef: WeakReference<LifecycleOwner>? = null

    /**
     *  DelayOpenFromFor
     */
    var delayOpen: DelayOpenFromForStat? = null

    /**
     * For getting image back once booked app is installed successfully.
     */
    var source: String? = null

    /**
     * To a mid of liveResult.
     */
    var extra: String? = null

    /**
     * Flag to indicate if display a notification promoted by image.
     */
    var promoted = false

    /**
     * Info of promotion.
     */
    var promoteInfo: ImagePromoteInfo? = null

    /**
     * Adapter position
     */
    var position = -1

    /**
     * Nullable, unlike the other fields; it defaults to 0, not -1.
     */
    var priority: Int? = 0

    var state = -1

    var code = -1

    /**
     * Only the dialog activity's class name is printed; it is null once the activity has been
     * collected.
     */
    override fun toString(): String {
        return "showMem: " + showMem +
                ", showCustom: " + showCustom +
                ", " +
                "dialogAct: " + dialogActivity?.get()?.javaClass?.simpleName +
                ", " +
                " fromJs: " + fromJs + ", hasCoupon: " + hasCoupon + ", " +
                "hashCode: " + hashCode()
    }
}
