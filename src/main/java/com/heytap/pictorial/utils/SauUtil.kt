/*
 * Decides off the main thread whether to ask the user about SAU, then shows a two-button dialog on
 * the main thread and saves the answer through LocalRecordManager. checkSauSwitch runs isSauNeeded
 * on the IO dispatcher and switches to the main scheduler. It shows the dialog only when the
 * result is true and the activity still exists. Errors are only logged. Declining stores a time so
 * the prompt may return after the configured number of days, while agreeing stops it.
 */
package com.heytap.pictorial.utils

import android.content.Context
import android.content.DialogInterface
import androidx.activity.ComponentActivity
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.core.utils.LocalRecordManager
import com.heytap.pictorial.mainapp.R
import ui.dialog2.DialogBuilder
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import schedulers.MainThreadSchedulers
import skin.SkinConfig

object SauUtil {
    fun checkSauSwitch(context: ComponentActivity) {
        Single.fromCallable { isSauNeeded(context) }
                .subscribeOn(Dispatchers.IO.asScheduler())
                .observeOn(MainThreadSchedulers.getScheduler())
                .subscribe({
                    if (it) {
                        // The check runs in the background, so the activity may be destroyed by
                        // the time the result arrives, and then no dialog is shown.
                        if (!context.isDestroyed) {
                            showDialog(context)
                        }
                    }
                }, {
                    PictorialLog.logVerbose("SauUtil", "checkSauSwitch error = ${it.message}")
                })
    }

    fun isSauNeeded(activity: ComponentActivity): Boolean {
        // The checks run in this order, and the first one that fails ends the method: dialog skin,
        // then the server switch askSauSwitch (default "0"), then a stored agreement, then the
        // waiting period.
        if (SkinConfig.getDialogSkin()) return false
        val isSauSwitch = UIServerConfig.isConfigEnabled2("askSauSwitch", "0")
        if (!isSauSwitch) return false
        if (LocalRecordManager.getInstance().readSauUserAgree()) return false
        // sauCheckTime is in days, default 15, giving 15 * 86400 * 1000 = 1,296,000,000 ms.
        val checkTime =
                UIServerConfig.getCacheIntValue2("sauCheckTime", 15) * 86400 * 1000L
        val sauShowTime = LocalRecordManager.getInstance().readSauShowTime()
        // A stored time of 0 means the user never declined, so the dialog is due. Otherwise it is
        // due once the decline is older than checkTime, for example a decline 20 days ago against
        // 15 days.
        if (!(sauShowTime == 0L || sauShowTime + checkTime < System.currentTimeMillis())) {
            PictorialLog.logDebug(
                    "SauUtil",
                    "isSauSwitch: $isSauSwitch  checkTime: $checkTime sauShowTime: $sauShowTime currentTime: ${System.currentTimeMillis()}"
            )
            return false
        }
        return true
    }

    fun showDialog(context: Context) {
        // Only the two buttons write anything, so a dialog closed another way leaves the records
        // as they were and the dialog can be asked again on the next check.
        val listener = DialogInterface.OnClickListener { dialog, which ->
            when (which) {
                DialogInterface.BUTTON_NEGATIVE -> {
                    LocalRecordManager.getInstance()
                            .writeSauUserAgree(false)
                    // Only declining stores a show time, and that time restarts the waiting period
                    // in isSauNeeded.
                    LocalRecordManager.getInstance().writeSauShowTime(System.currentTimeMillis())
                }
                // Once agreement is stored, isSauNeeded returns false from then on.
                DialogInterface.BUTTON_POSITIVE ->
                    LocalRecordManager.getInstance()
                            .writeSauUserAgree(true)
            }
            dialog.dismiss()
        }
        DialogBuilder(context)
                .setTitle(context.getString(R.string.sau_dialog_title))
                .setMessage(context.getString(R.string.sau_dialog_content))
                .setPositiveButton(context.getString(R.string.sau_dialog_confirm_text), listener)
                .setNegativeButton(context.getString(R.string.sau_dialog_cancel_text), listener)
                .create()
                .show()
    }
}
