package com.heytap.pictorial.utils

import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import android.view.Gravity
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.DelayOpenData
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.utils.CharSequenceUtils
import com.heytap.pictorial.common_ui.utils.JumpLinkApiUtil
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.mainapp.R
import com.heytap.pictorial.stats.base.BaseStatUnit
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import io.reactivex.Single
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import org.json.JSONObject
import support.isContextAlive
import ui.dialog2.DialogBuilder

object WXLiveLinkOpenUtil {
    private var lifecycleObserver: DefaultLifecycleObserver? = null
    private var dialog: AlertDialog? = null

    /**
     * Opens a Mini Program based on JSON string parameters.
     *
     * @param context The context used to start the activity.
     * @param json The JSON string containing the Mini Program information (appId, path, etc.).
     * @param id Optional scene ID for statistics tracking.
     */
    @JvmOverloads
    @JvmStatic
    fun openMiniProgram(context: Context, json: String?, id: String? = null) {
        openMiniProgramFromJson(context, json, id)
    }

    /**
     * Opens a Mini Program based on JSON string parameters.
     *
     * This method parses the JSON string to extract the Mini Program information and
     * delegates to [JumpLinkApiUtil.openLink] for actual navigation.
     *
     * @param context The context used to start the activity.
     * @param json The JSON string containing appId, path, and optional confirmDialogContent.
     * @param sceneId Optional scene ID for statistics tracking.
     * @param operationId Optional operation ID for statistics tracking.
     * @param adId Optional ad ID for statistics tracking.
     */
    @JvmOverloads
    @JvmStatic
    fun openMiniProgramFromJson(
        context: Context,
        json: String?,
        sceneId: String? = null,
        operationId: String? = null,
        adId: String? = null
    ) {
        PictorialLog.logInfo("WXLiveLinkOpenUtil", "openMiniProgram start json: $json sceneId $sceneId operationId $operationId adId $adId")
        if (!context.isContextAlive()) {
            PictorialLog.logError("WXLiveLinkOpenUtil", "openMiniProgram context not isAvailable")
            return
        }
        if (CharSequenceUtils.isBlank(json)) {
            PictorialLog.logError("WXLiveLinkOpenUtil", "openMiniProgram json is empty")
            return
        }
        runCatching {
            // Extract parameters
            val jsonObject = JSONObject(json)
            val appId = JsonUtil2.optStringOrNull(jsonObject, "appId")
            val path = JsonUtil2.optStringOrNull(jsonObject, "path")
            // The confirm dialog is the default; only an explicit false in the JSON skips it.
            val isShowConfirmDialog = JsonUtil2.optBooleanOrDefault(jsonObject, "isShowConfirmDialog", true)
            val promptContent = context.getString(R.string.livelink_prompt_content)
            // When the key is absent the localized prompt text is used as the dialog message.
            val confirmDialogContent = JsonUtil2.getStringOrDefault(jsonObject, "confirmDialogContent", promptContent)

            if (CharSequenceUtils.isBlank(appId) || CharSequenceUtils.isBlank(path)) {
                PictorialLog.logError("WXLiveLinkOpenUtil", "openMiniProgram json appId or path empty")
                // This return exits only the runCatching lambda, which is inline, so it leaves
                // openMiniProgramFromJson; no dialog, jump or stat happens when appId or path is
                // blank.
                return
            }
            if (isShowConfirmDialog) {
                (context as? ComponentActivity)?.runOnUiThread {
                    showConfirmDialog(context, confirmDialogContent, appId, path, sceneId, operationId, adId)
                    // Registration runs on the UI thread right after the dialog is shown.
                    registerLifecycleObserver(context)
                }
            } else {
                jumpToMiniProgram(context, appId, path)
                // The show stat is sent on this path too, with occasion "0", so show counts cover
                // both the dialog and the direct jump.
                fireShowStat(sceneId, operationId, adId, JumpLivelinkShow.OCCASION_NO_DIALOG, path)
            }
        }.onFailure {
            // Any exception inside the block, not only a JSON parse error, ends up here, including
            // failures from jumpToMiniProgram or getString.
            PictorialLog.logError("WXLiveLinkOpenUtil", "openMiniProgram failed: ${it.message}")
        }
    }

    /**
     * Shows a confirmation dialog.
     *
     * @param context The context used to show the dialog.
     * @param message The confirmation message.
     * @param appId The appId for Mini Program.
     * @param path The path for Mini Program.
     * @param sceneId Optional scene ID for statistics tracking.
     * @param operationId Optional operation ID for statistics tracking.
     * @param adId Optional ad ID for statistics tracking.
     */
    private fun showConfirmDialog(
        context: Context,
        message: String?,
        appId: String?,
        path: String?,
        sceneId: String?,
        operationId: String?,
        adId: String?
    ) {
        val cancelDialogListener = DialogInterface.OnClickListener { dialogInterface, _ ->
            dialogInterface.dismiss()
            dialog = null
            // The observer is removed before the jump, so destroying the Activity after a choice
            // no longer touches the dialog.
            unregisterLifecycleObserver(context)
            firePririNex(sceneId, operationId, adId, path, JumpLivelinkClick.CANCEL)
        }
        val confirmDialogListener = DialogInterface.OnClickListener { dialogInterface, _ ->
            dialogInterface.dismiss()
            dialog = null
            unregisterLifecycleObserver(context)
            // The jump runs only after confirmation; the cancel listener only records the click
            // stat.
            jumpToMiniProgram(context, appId, path)
            firePririNex(sceneId, operationId, adId, path, JumpLivelinkClick.CONFIRM)
        }
        DialogBuilder(context).apply {
            setTitle(context.getString(R.string.prompt))
            setGravity(Gravity.CENTER)
            setDialogStyle(R.style.AlertDialogBuildStyle_Center)
            setMessage(message)
            setNegativeButton(context.getString(R.string.dialog_cancel), cancelDialogListener)
            setPositiveButton(context.getString(R.string.verify_ok_text), confirmDialogListener)
        }.show().also {
            dialog = it
            // Touches outside the dialog are ignored, so the two buttons are the only way to close
            // it and each always sends one click stat.
            it.setCanceledOnTouchOutside(false)
            // The show stat with occasion "1" fires only once the dialog has actually been shown.
            fireShowStat(sceneId, operationId, adId, JumpLivelinkShow.OCCASION_SHOW_DIALOG, path)
        }
    }

    /**
     * Jumps to the Mini Program using the provided appId and path.
     * This method delegates to [JumpLinkApiUtil.openLink] for actual navigation.
     *
     * @param context The context used to start the activity.
     * @param appId The WeChat App ID.
     * @param path The Mini Program path.
     */
    private fun jumpToMiniProgram(context: Context, appId: String?, path: String?) {
        val jumpIntent = JumpIntent().apply {
            delayOpenData = DelayOpenData().apply {
                // Delay open is turned off so the link opens at once, and each jump gets a fresh
                // click sequence id.
                supportOpenDelay = false // don't support delay open
                clickTaskId = ClickSceneSeq.createSequenceId()
            }
        }
        // Use JumpLinkApiUtil to handle the actual navigation
        val linkItem = LinkItem(LinkType.WECHAT, path, appId)
        JumpLinkApiUtil.openLink(context, linkItem, jumpIntent)
    }

    /**
     * Registers a lifecycle observer to clean up resources when the Activity is destroyed.
     * This dismisses the AlertDialog if it is still showing at that point.
     *
     * @param context The context used to register the lifecycle observer.
     */
    private fun registerLifecycleObserver(context: Context) {
        (context as? ComponentActivity)?.let { activity ->
            val lifecycle = activity.lifecycle
            // The observer keeps its own lifecycle reference so it can remove itself in onDestroy,
            // not relying on the context.
            val observer = LifecycleCleanupObserver(lifecycle)
            lifecycle.addObserver(observer)
            lifecycleObserver = observer
        }
    }

    /**
     * Unregisters the lifecycle observer.
     *
     * @param context The context used to unregister the lifecycle observer.
     */
    private fun unregisterLifecycleObserver(context: Context) {
        (context as? ComponentActivity)?.lifecycle?.let { lifecycle ->
            lifecycleObserver?.let {
                // Removal uses the lifecycle of the given context; if that context is not a
                // ComponentActivity the stored observer is kept.
                lifecycle.removeObserver(it)
                lifecycleObserver = null
            }
        }
    }

    private fun firePririNex(sceneId: String?, operationId: String?, adId: String?, url: String?, status: String?) {
        // On the main thread the stat unit is built and fired on the IO dispatcher, so stat work
        // stays off the UI thread; on other threads it fires inline on the caller.
        val isMainThread = (Looper.getMainLooper() == Looper.myLooper())
        if (isMainThread) {
            Single.fromCallable(
                    PririNexTask(sceneId, operationId, adId, url, status)
            )
                    .subscribeOn(Dispatchers.IO.asScheduler())
                    .subscribe()
        } else {
            // Failures while building or firing the stat are caught and logged, so a stats error
            // never reaches the dialog or jump logic.
            fun doFireStat(): Result<Unit?> = runCatching {
                // The unit is created through its primary constructor by reflection; if that
                // constructor is missing, the null chain skips fire() without an error.
                JumpLivelinkClick::class.primaryConstructor?.call()?.also { unit ->
                    unit.initStatIdAndCategory()
                    (unit as? JumpLivelinkClick)?.apply {
                        // Only non-null ids are assigned, so a unit's own default stays in place
                        // for absent ids, whereas url and status are always assigned, even as
                        // null.
                        sceneId?.let { this.sceneid = it }
                        operationId?.let { this.operationid = it }
                        adId?.let { this.adid = it }
                        this.url = url
                        this.status = status
                    }
                }?.fire()
            }
            doFireStat().onFailure { e ->
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
            }
        }
    }

    private fun fireShowStat(sceneId: String?, operationId: String?, adId: String?, occasion: String?, url: String?) {
        val isMainThread = (Looper.getMainLooper() == Looper.myLooper())
        if (isMainThread) {
            Single.fromCallable(
                ShowStatTask(sceneId, operationId, adId, occasion, url)
            )
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
        } else {
            fun doFireStat(): Result<Unit?> = runCatching {
                JumpLivelinkShow::class.primaryConstructor?.call()?.also { unit ->
                    unit.initStatIdAndCategory()
                    (unit as? JumpLivelinkShow)?.apply {
                        sceneId?.let { this.sceneid = it }
                        operationId?.let { this.operationid = it }
                        adId?.let { this.adid = it }
                        occasion?.let { this.occasion = it }
                        this.url = url
                    }
                }?.fire()
            }
            doFireStat().onFailure { e ->
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
            }
        }
    }

    /**
     * Lifecycle observer class for cleaning up resources when Activity is destroyed.
     */
    private class LifecycleCleanupObserver(private val lifecycle: Lifecycle) : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
            lifecycle.removeObserver(this)
            // Clearing the shared field lets a later unregister call skip removal; the object
            // holds one observer and one dialog at a time, so a second open overwrites both
            // references.
            lifecycleObserver = null
            // Dismiss the dialog if it is still showing when the Activity is destroyed
            if (dialog?.isShowing == true) {
                dialog?.dismiss()
                dialog = null
            }
        }
    }

    /**
     * Base stat unit for Livelink statistics.
     */
    abstract class JumpLiveUnitBase : BaseStatUnit() {
        /**
         * Each field is stored through the string() delegate of BaseStatUnit and sent with the
         * event.
         */
        var sceneid: String? by string()
        var operationid: String? by string()
        var adid: String? by string()
        var url: String? by string()
    }

    class JumpLivelinkShow : WXLiveLinkOpenUtil.JumpLiveUnitBase() {
        var occasion: String? by string()

        companion object {
            // These codes go into the occasion field: "0" when the jump skips the dialog, "1" when
            // the dialog is shown.
            const val OCCASION_NO_DIALOG = "0"
            const val OCCASION_SHOW_DIALOG = "1"
        }

        override val statId: String get() = "jump_livelink_show"

        override val category: String get() = "10000"
    }

    class JumpLivelinkClick : WXLiveLinkOpenUtil.JumpLiveUnitBase() {
        var status: String? by string()

        companion object {
            // These values go into the status field of the click stat for the cancel and confirm
            // buttons.
            const val CANCEL = "cancel"
            const val CONFIRM = "OK"
        }

        override val statId: String get() = "jump_livelink_click"

        override val category: String get() = "10001"
    }

    /**
     * This Callable is run by the IO scheduler when the click stat is fired from the main thread;
     * it logs failures itself, so the Result is not read.
     */
    private class PririNexTask(
        private val sceneId: String?,
        private val operationId: String?,
        private val adId: String?,
        private val url: String?,
        private val status: String?
    ) : Callable<Result<Unit?>> {
        override fun call(): Result<Unit?> = runCatching {
            JumpLivelinkClick::class.primaryConstructor?.call()?.also { unit ->
                unit.initStatIdAndCategory()
                (unit as? JumpLivelinkClick)?.apply {
                    sceneId?.let { this.sceneid = it }
                    operationId?.let { this.operationid = it }
                    adId?.let { this.adid = it }
                    this.url = url
                    this.status = status
                }
            }?.fire()
        }.onFailure { e ->
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
        }
    }

    /**
     * This is the off-main-thread form of the show stat; it matches the inline branch of
     * fireShowStat field for field.
     */
    private class ShowStatTask(private val sceneId: String?, private val operationId: String?, private val adId: String?, private val occasion: String?, private val url: String?
    ) : Callable<Result<Unit?>> {
        override fun call(): Result<Unit?> = runCatching {
            JumpLivelinkShow::class.primaryConstructor?.call()?.also { unit ->
                unit.initStatIdAndCategory()
                (unit as? JumpLivelinkShow)?.apply {
                    sceneId?.let { this.sceneid = it }
                    operationId?.let { this.operationid = it }
                    adId?.let { this.adid = it }
                    occasion?.let { this.occasion = it }
                    this.url = url
                }
            }?.fire()
        }.onFailure { e ->
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
        }
    }
}
