/*
 * Turns a mode on or off through RalraRenSwitch. Opening takes effect at once. Closing on a
 * secure, locked keyguard first goes through SecureUtils.handleSecureMode. The mode is cleared
 * only when JumpCallback reports success, and each outcome is reported as an unlock stat. Stat
 * firing checks the thread: on the main looper the work is handed to an RxJava Single on the IO
 * dispatcher, and elsewhere it runs inline. Both paths build the stat unit by reflection and log
 * failures instead of throwing.
 */
package com.heytap.pictorial.utils

import android.content.Context
import android.os.Looper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.IJumpLinkCallback
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.utils.SecureUtils
import com.heytap.pictorial.stats.units.category10001.UnlockResultUnit
import com.heytap.pictorial.stats.units.category10001.UnlockShowUnit
import io.reactivex.Single
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler

object RalraRenUtil {

    fun closeRalraRen(context: Context, successAction: (() -> Unit)?, failedAction: (() -> Unit)?) {
        PictorialLog.logInfo("RalraRenUtil", "openRalraRen close...")
        // Both conditions are needed to ask for an unlock. Otherwise the mode is cleared and
        // successAction runs straight away.
        if (SecureUtils.isKeyguardSecure2() && SecureUtils.isKeyguardLocked2()) {
            val jumpIntent = JumpIntent()
            jumpIntent.jumpCallback = JumpCallback(successAction, failedAction)
            // The show stat is sent before the unlock prompt is requested.
            fireUnlockShowStat()
            SecureUtils.handleSecureMode(context, jumpIntent, null)
        } else {
            RalraRenSwitch.setRalraRen(0)
            successAction?.invoke()
        }
    }

    fun openRalraRen(context: Context, successAction: (() -> Unit)?) {
        PictorialLog.logInfo("RalraRenUtil", "openRalraRen open...")
        RalraRenSwitch.setRalraRen(1)
        successAction?.invoke()
    }

    /**
     * Bridges the unlock result back to the caller's actions. Only success clears the mode;
     * failure leaves it set.
     */
    class JumpCallback(val successAction: (() -> Unit)?, val failedAction: (() -> Unit)?) :
        IJumpLinkCallback {
        override fun onOpenSuccess() {
            // The switch is cleared before the stat and successAction run, so the action sees the
            // mode already off.
            RalraRenSwitch.setRalraRen(0)
            fireUnlockResultStat(UnlockResultUnit.SUCCESS)
            successAction?.invoke()
        }

        override fun doOpenFailed(errorMsg: String?) {
            fireUnlockResultStat(UnlockResultUnit.FAILED)
            failedAction?.invoke()
        }
    }

    private fun fireUnlockResultStat(result: Int) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // The Callable wraps its own errors in a Result, so the Single completes normally even
            // when firing fails, and the subscriber needs no error handler.
            Single.fromCallable(UnlockResultStatTask(result))
                .subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            runCatching {
                // Reflection calls the primary constructor with no arguments. Any exception from
                // that call, or a null unit, is contained by runCatching or the safe calls.
                val unit = UnlockResultUnit::class.primaryConstructor?.call()
                unit?.initStatIdAndCategory()
                (unit as? UnlockResultUnit)?.apply {
                    case = UnlockShowUnit.CLOSE_CHILDREN_MODE
                    this.result = result
                }
                unit?.fire()
            }.exceptionOrNull()?.let { e ->
                PictorialLog.logError(
                    "ModelStat",
                    "[ModelStat] fireStat throws exception due to ${e.message}"
                )
            }
        }
    }

    /**
     * Runs the same build, set and fire steps as the inline branch above, but on the IO scheduler.
     */
    private class UnlockResultStatTask(private val result: Int) : Callable<Result<Unit?>> {
        override fun call(): Result<Unit?> {
            return runCatching {
                val unit = UnlockResultUnit::class.primaryConstructor?.call()
                unit?.initStatIdAndCategory()
                (unit as? UnlockResultUnit)?.apply {
                    case = UnlockShowUnit.CLOSE_CHILDREN_MODE
                    this.result = result
                }
                unit?.fire()
            }.onFailure { e ->
                PictorialLog.logError(
                    "ModelStat",
                    "[ModelStat] fireStat throws exception due to ${e.message}"
                )
            }
        }
    }

    /**
     * Marks the case as CLOSE_CHILDREN_MODE and follows the same main-thread offload rule as
     * fireUnlockResultStat.
     */
    fun fireUnlockShowStat() {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable(UnlockShowStatTask()).subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
        } else {
            runCatching {
                val statUnit = UnlockShowUnit::class.primaryConstructor?.call()
                statUnit?.initStatIdAndCategory()
                (statUnit as? UnlockShowUnit)?.apply {
                    case = UnlockShowUnit.CLOSE_CHILDREN_MODE
                }
                statUnit?.fire()
            }.exceptionOrNull()?.let { e ->
                PictorialLog.logError(
                    "ModelStat",
                    "[ModelStat] fireStat throws exception due to ${e.message}"
                )
            }
        }
    }

    /**
     * Counterpart of UnlockResultStatTask for the show stat; it has no result field.
     */
    private class UnlockShowStatTask : Callable<Result<Unit?>> {
        override fun call(): Result<Unit?> {
            return runCatching {
                val statUnit = UnlockShowUnit::class.primaryConstructor?.call()
                statUnit?.initStatIdAndCategory()
                (statUnit as? UnlockShowUnit)?.apply {
                    case = UnlockShowUnit.CLOSE_CHILDREN_MODE
                }
                statUnit?.fire()
            }.onFailure { e ->
                PictorialLog.logError(
                    "ModelStat",
                    "[ModelStat] fireStat throws exception due to ${e.message}"
                )
            }
        }
    }

}
