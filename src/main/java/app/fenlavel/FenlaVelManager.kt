/*
 * Keeps the FenlaVel feature in step with a secure system setting. init loads cached data,
 * registers an observer on that setting and, if the feature is already on, adds the network
 * listener. Each setting change re-checks the enabled state. Turning it on saves the left-swipe
 * display value, writes 0, starts a download and adds the listener. Turning it off writes the
 * saved value back, rechecks the current image and removes the listener.
 */
package app.fenlavel

import android.database.ContentObserver
import android.net.Uri
import android.provider.Settings
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.CoreSharedPrefs
import com.heytap.pictorial.core.utils.LocalRecordManager
import com.heytap.pictorial.core.vm.FenlaVelPullTrigger
import com.heytap.pictorial.core.vm.FenlaVelViewModel
import com.heytap.pictorial.core.vm.LightPullImageTrigger
import com.heytap.pictorial.utils.DynamicWallpaperChecker
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.utils.UserManager2

object FenlaVelManager {
    private val TAG = "FenlaVelManager"

    private val fenlaVelObserver = FenlaVelObserver()

    /**
     * Each network state change, of any type, starts a download only if FenlaVel is still enabled
     * when it fires.
     */
    private val onNetWorkChangeListener = object : NetWorkController.OnNetWorkChangeListener {
        override fun onNetStateChanged(type: Int) {
            if (DynamicWallpaperChecker.isFenlaVelEnabled()) {
                PictorialLog.logInfo(TAG, "[onNetworkAvailable] type: $type")
                FenlaVelPullTrigger.triggerDownload()
            }
        }
    }

    /**
     * Must run before any setting change can be handled, since the observer is registered here.
     * The initial state only decides the network listener and does not save or restore the swipe
     * value.
     */
    fun init() {
        FenlaVelViewModel.loadCachedData()
        val contentResolver = BaseApplication.getInstance().contentResolver
        contentResolver.registerContentObserver(
            Settings.Secure.getUriFor("op_light_breath_mode_status"),
            false,
            fenlaVelObserver
        )
        if (DynamicWallpaperChecker.isFenlaVelEnabled()) {
            addNetworkListener()
        }
        PictorialLog.logInfo(TAG, "[init] init finish")
    }

    /**
     * The saved record and swipe_left_display_content form a pair. Enabling stores the current
     * value and then writes 0. Disabling writes the stored value back as 1 or 0. Either branch
     * acts on the swipe value only when left swipe is enabled.
     */
    private fun handleFenlaVelChanged() {
        // Both values are nulled before isFenlaVelEnabled is called below, so the check runs after
        // the reset.
        DynamicWallpaperChecker.BREATH_MODE_VALUE = null
        DynamicWallpaperChecker.LEFT_SWIPE_SWITCH_VALUE = null
        val breath = DynamicWallpaperChecker.isFenlaVelEnabled()
        PictorialLog.logInfo(TAG, "[handleFenlaVelChanged] breath: $breath")

        if (breath) {

            if (UserManager2.getInstance().isLeftSwipeEnabled) {
                val curValue = DynamicWallpaperChecker.isSwipeLeftDisplayContent()
                PictorialLog.logInfo(TAG, "[handleFenlaVelChanged] swipe_left_display_content curValue: $curValue")
                CoreSharedPrefs.getInstance().putRecordValue(
                    "LocalRecords",
                    "breath_mode_pictorial_auto_play_record",
                    curValue
                )
                DynamicWallpaperChecker.putInt("swipe_left_display_content", 0)
            }
            FenlaVelPullTrigger.triggerDownload()
            addNetworkListener()
        } else {
            if (UserManager2.getInstance().isLeftSwipeEnabled) {
                // If nothing was saved, the default true gives 1; a saved false gives 0.
                val curValue = if (CoreSharedPrefs.getInstance().getRecordValue(
                        "LocalRecords",
                        "breath_mode_pictorial_auto_play_record",
                        true
                    ) as Boolean
                ) 1 else 0
                PictorialLog.logInfo(TAG, "[handleFenlaVelChanged] swipe_left_display_content reset: $curValue")
                DynamicWallpaperChecker.putInt(
                    "swipe_left_display_content",
                    curValue
                )
            }

            // A missing, non-String or empty id skips the trigger check; as? turns a non-String
            // into null.
            val imageId =
                LocalRecordManager.getInstance().readValue(
                    "keyguard_rule",
                    "curImageId",
                    ""
                ) as? String
            if (!imageId.isNullOrEmpty()) {
                LightPullImageTrigger.checkTriggerCondition(imageId)
            }
            removeNetworkListener()
        }
    }

    private fun addNetworkListener() {
        NetWorkController.getInstanceUsing().registerOnNetWorkChange(onNetWorkChangeListener)
    }

    private fun removeNetworkListener() {
        NetWorkController.getInstanceUsing().unRegisterOnNetWorkChange(onNetWorkChangeListener)
    }

    /**
     * Built with a null Handler, so onChange is not posted to a looper thread. Every notification,
     * whatever the uri, goes to handleFenlaVelChanged.
     */
    class FenlaVelObserver : ContentObserver(null) {
        override fun onChange(selfChange: Boolean, uri: Uri?) {
            handleFenlaVelChanged()
        }
    }
}
