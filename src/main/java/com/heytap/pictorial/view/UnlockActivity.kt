/*
 * Reports whether the device gets unlocked and finishes once the outcome is known. onCreate shows
 * an empty full-screen layout, then either reports success at once or asks
 * SecureUtils.handleSecureMode to unlock, with a callback for the outcome. A tap on the layout and
 * a user-present broadcast are further ways to report. Every path goes through setResultAndFinish,
 * which writes the outcome into the activity result and any ResultReceiver from the intent, and
 * acts only on its first call.
 */
package com.heytap.pictorial.view

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.ResultReceiver
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.VersionUtil
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.IJumpLinkCallback
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.ext.clearKeyguardMemoryLeak
import com.heytap.pictorial.common_ui.utils.SecureUtils
import app.bridge2.AppInfoHolder

class UnlockActivity : BaseActivity() {
    companion object {
        private const val KEY_UNLOCK_RESULT = "unlock_result"
        /**
         * Codes stored under KEY_UNLOCK_RESULT and sent to the ResultReceiver; the activity result
         * code itself is always RESULT_OK.
         */
        private const val RESULT_CODE_UNLOCK_OK = 1
        private const val RESULT_CODE_UNLOCK_FAILED = 2
    }

    private var resultReceiver: ResultReceiver? = null

    override fun getTag(): String = "UnlockActivity"

    private fun isLocked(): Boolean {
        return SecureUtils.isKeyguardLocked2()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showNavigationBarTransparent()
        resultReceiver = intent.getParcelableExtra("result_receiver")

        val dstPkg: String? = intent.getStringExtra("dstPkg")
        @Suppress("DEPRECATION")
        val callPkg: String? = if (null == dstPkg || 0 == dstPkg.length) callingPackage else dstPkg
        PictorialLog.logInfo(
            "UploadXlogActivity",
            "[onCreate] from calling package=$callPkg"
        )

        val flf = FrameLayout(this)
        flf.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        setContentView(flf)
        if (isLocked()) {
            val jumpIntent = JumpIntent()
            jumpIntent.jumpCallback = object : IJumpLinkCallback {
                override fun doOpenFailed(errorMsg: String?) {
                    PictorialLog.logDebug(tag, "doOpenFailed unlock failed")
                    setResultAndFinish(RESULT_CODE_UNLOCK_FAILED)
                }

                override fun onOpenSuccess() {
                    PictorialLog.logDebug(tag, "onOpenSuccess unlock ok")
                    setResultAndFinish(RESULT_CODE_UNLOCK_OK)
                    // Runs after the result is set and finish is requested, so the destination
                    // opens as this activity closes.
                    launchDestination()
                }
            }
            SecureUtils.handleSecureMode(this, jumpIntent, null)
        } else {
            PictorialLog.logDebug(tag, "already unlock ok")
            setResultAndFinish(RESULT_CODE_UNLOCK_OK)
        }
        // a tap on the page reports the current lock state and closes it
        flf.setOnClickListener {
            PictorialLog.logInfo(tag, "decorView click")
            if (isLocked()) {
                setResultAndFinish(RESULT_CODE_UNLOCK_FAILED)
            } else {
                setResultAndFinish(RESULT_CODE_UNLOCK_OK)
            }
        }
        val intent = IntentFilter()
        intent.addAction(Intent.ACTION_USER_PRESENT)
        // Registered through the local broadcast manager, so presentReceiver gets only
        // ACTION_USER_PRESENT intents sent through it within this process; onDestroy unregisters
        // it.
        LocalBroadcastManager.getInstance(this).registerReceiver(presentReceiver, intent)
    }

    private fun setResultAndFinish(errorCode: Int) {
        PictorialLog.logDebug(tag, "setActivityResult $errorCode isFinishing$isFinishing")
        // Only the first call reports, so the callback, tap and broadcast paths cannot send two
        // results; a later call with a different code is dropped.
        if (!isFinishing) {
            val resultIntent = Intent()
            resultIntent.putExtra(KEY_UNLOCK_RESULT, errorCode)

            setResult(Activity.RESULT_OK, resultIntent)

            finish()
            // finish() only requests the close, so the receiver is still notified in this call.
            resultReceiver?.send(errorCode, null)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(presentReceiver)
        this.clearKeyguardMemoryLeak(tag)
    }


    /**
     * Initialized when the activity is constructed, so it exists before onCreate registers it.
     */
    private val presentReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            val action = intent?.action
            PictorialLog.logDebug(tag, "[onReceive] action: $action")
            if (action == Intent.ACTION_USER_PRESENT) {
                PictorialLog.logDebug(tag, "onOpenSuccess BroadcastReceiver unlock ok")
                setResultAndFinish(RESULT_CODE_UNLOCK_OK)
            }
        }
    }

    override fun setSuppportPullRightOrBottom() {
    }

    override fun onPause() {
        super.onPause()
        PictorialLog.logDebug(tag, " onPause")
    }

    override fun onResume() {
        super.onResume()
        PictorialLog.logDebug(tag, " onResume")
    }

    private fun launchDestination() {
        // Both dstPkg and dstActivity must be present or nothing is started; a Bundle named by
        // dstBundleKey is copied under the same key.
        if (!AppInfoHolder.isHeyTap() && VersionUtil.isAndroid9()) {
            val packageName = intent.getStringExtra("dstPkg")
            val activityName = intent.getStringExtra("dstActivity")
            if (null != activityName && null != packageName) {
                val dstIntent = Intent()
                dstIntent.component = ComponentName(packageName, activityName)
                val intentKey: String? = intent.getStringExtra("dstBundleKey")
                if (null != intentKey) {
                    val bundle: Bundle? = intent.getBundleExtra(intentKey)
                    bundle?.let {
                        dstIntent.putExtra(intentKey, bundle)
                    }
                }
                if (!isLaunchableDestination(dstIntent)) {
                    PictorialLog.logInfo(tag, "destination not exported: $packageName/$activityName")
                    return
                }
                startActivity(dstIntent)
            }
        }

    }

    private fun isLaunchableDestination(dstIntent: Intent): Boolean {
        // packageName here is this app's own package: targets in other packages pass unchecked,
        // while this app's activities must resolve and be exported, and an unresolved one is
        // refused.
        if (dstIntent.component?.packageName != packageName) {
            return true
        }
        val info = packageManager.resolveActivity(dstIntent, 0)?.activityInfo ?: return false
        return info.exported
    }


}
