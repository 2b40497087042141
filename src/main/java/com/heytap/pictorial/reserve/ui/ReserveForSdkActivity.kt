/*
 * Runs a game reservation for a caller outside the app and reports the outcome back through a
 * ResultReceiver. onCreate reads the config, receiver, source package and status from the intent
 * extras. It checks that the status is 0 or 1, then builds GameReserveData and ReserveDialogParams
 * and starts OperationReserveViewModel.sendReserve. Each outcome callback, and each error path,
 * sends one integer code and then finishes the activity.
 */
package com.heytap.pictorial.reserve.ui

import android.os.Bundle
import android.os.ResultReceiver
import android.view.ViewGroup
import android.widget.FrameLayout
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.ext.clearKeyguardMemoryLeak
import com.heytap.pictorial.reserve._pojo.ReserveStatus
import com.heytap.pictorial.reserve._pojo.ReserveType
import com.heytap.pictorial.sdk.core.ReserveConfig
import reserve.CancelReserveStat
import reserve.ReserveController2
import reserve.StatDialogCallbacks
import app.reserve.data.GameReserveData
import app.reserve.data.ReserveDialogParams
import app.reserve.viewmodel.OperationReserveViewModel

class ReserveForSdkActivity : BaseActivity() {

    /**
     * Read from the intent in onCreate. Every outcome path sends one code through it before
     * finishing, and nothing is sent while it is null.
     */
    private var resultReceiver : ResultReceiver? = null

    override fun getTag(): String {
        return "ReserveForSdkActivity"
    }

    override fun setSuppportPullRightOrBottom() {
        //关闭自动右撤退和下撤退
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showNavigationBarTransparent()
        // The activity shows no UI of its own, only a blank full-screen FrameLayout.
        val decorView = FrameLayout(this)
        decorView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        setContentView(decorView)
        // The listener takes taps on the empty area, so a tap only logs and does not dismiss
        // anything.
        decorView.setOnClickListener {
            //吃掉decorView的点击事件
            PictorialLog.logInfo(getTag(), "decorView click")
        }
        try {
            val reserveConfig = intent.getParcelableExtra<ReserveConfig>("config_params")
            resultReceiver = intent.getParcelableExtra("result_receiver_key")
            val fromPkg = intent.getStringExtra("delay_open_from")
            // Defaults to -1 when the extra is missing, and the range check below rejects that
            // value.
            val status = intent.getIntExtra("key_reserve_status", -1)
            PictorialLog.logInfo(getTag(), "[onCreate],fromPkg=$fromPkg,reserveConfig=$reserveConfig,status=$status")

            // Only 0 and 1 pass this check. For example, a missing status gives -1, which throws
            // here and ends in handleException with code 0. So ReserveStatus.valueOf only ever
            // receives 0 or 1.
            if (status !in 0..1) {
                throw IllegalArgumentException("status = $status is invalid.")
            }

            // A null config skips the reservation and reports failure through handleException
            // instead.
            reserveConfig?.also {
                val reserveData = GameReserveData(
                    it.appId,
                    it.pkgName,
                    it.sceneId,
                    it.trackId,
                    it.trackContent,
                    it.dpUrl
                )
                val reserveType = ReserveType.GAME
                // The activity is passed for all three leading arguments. The stat data carries
                // the package name and the GAME type, with the other fields set to -1, null or 0.
                val dialogParams = ReserveDialogParams(
                    this,
                    this,
                    this,
                    StatDialogCallbacks(CancelReserveStat.StatData(
                        -1, null, it.pkgName, null, reserveType, 0, null
                    ))
                )
                // A null sceneId is passed as an empty string. The four callbacks send these
                // codes: success 1, failure 0, cancel-confirmed 4, cancel-declined 3.
                OperationReserveViewModel(reserveType, reserveData, dialogParams).sendReserve(
                    it.sceneId ?: "",
                    ReserveStatus.valueOf(status),
                    ::successCallback,
                    ::failureCallback,
                    ::cancelReserveYesCallback,
                    ::cancelReserveNoCallback
                )
            } ?: let {
                handleException("reserve config is null.")
            }
        } catch (e: Throwable) {
            // Catches Throwable, so any error while reading the extras, validating the status or
            // starting sendReserve reports code 0 and closes the activity.
            handleException(e.message)
        }
    }

    fun successCallback() {
        PictorialLog.logError(getTag(),"[successCallback]")
        resultReceiver?.send(1, null)

        finish()
    }

    fun failureCallback(error: String?) {
        PictorialLog.logError(getTag(),"[failureCallback],error =$error")
        resultReceiver?.send(0, null)

        finish()
    }

    fun cancelReserveYesCallback() {
        PictorialLog.logError(getTag(),"[cancelReserveYesCallback]")
        resultReceiver?.send(4, null)

        finish()
    }

    fun cancelReserveNoCallback() {
        PictorialLog.logError(getTag(),"[cancelReserveNoCallback]")
        resultReceiver?.send(3, null)

        finish()
    }

    /**
     * Shared failure path. It uses the same code 0 as failureCallback, so the caller cannot tell
     * these two cases apart.
     */
    fun handleException(error: String?) {
        PictorialLog.logError(getTag(),"[handleException],error =$error")
        resultReceiver?.send(0, null)

        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        clearKeyguardMemoryLeak(getTag())
    }

    override fun onResume() {
        super.onResume()
        PictorialLog.logDebug(getTag(), " onResume")
    }

    override fun onPause() {
        super.onPause()
        PictorialLog.logDebug(getTag(), " onPause")
    }

    companion object
}
