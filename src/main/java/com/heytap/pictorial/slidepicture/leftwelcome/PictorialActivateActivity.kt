/*
 * Turns the pictorial switch on and hands over to the slide screen. Once the base class runs its
 * privacy-agreed initialisation, the switch is enabled on an IO thread, a switch stat is fired,
 * the device utilities are initialised and the slide activity is started for a result. When that
 * activity returns result 200 for request 199, this one finishes. onCreate separately preloads the
 * drawable whose id is also passed to the slide screen, and configuration changes resize the
 * button and texts for landscape when the screen is adaptive. The companion stores the
 * activate-message flag and fires its alarm.
 */
package com.heytap.pictorial.slidepicture.leftwelcome

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import app.config3.OptionConfig
import app.event.LeftWelcomePolicyEvent
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.utils.ImmersiveUtils
import com.heytap.pictorial.core.repo.DefaultRepository
import com.heytap.pictorial.mainapp._api.IOtherFunctionService
import com.heytap.pictorial.slidepicture.R
import com.heytap.pictorial.stats.units.category10001.SwitchUnit
import com.heytap.pictorial.utils.DeviceUtils
import com.heytap.pictorial.utils.polling.AlarmRepairManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.nearme.common.util.AppUtil
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import kotlin.reflect.full.primaryConstructor

class PictorialActivateActivity : BaseActivity() {

    companion object {
        private val TAG: String = "PictorialActivateActivity"

        /**
         * Records whether the activate message is due; the polling receiver sets it when the
         * activate-message alarm fires.
         */
        @JvmStatic
        fun setPictorialActivateMessageShow(context: Context, show: Boolean) {
            // Written to the private file pictorial_activate under key activate_message_show;
            // apply updates the in-memory copy at once and writes to disk asynchronously.
            context.getSharedPreferences("pictorial_activate", Context.MODE_PRIVATE).edit()
                .putBoolean("activate_message_show", show).apply()
        }

        /**
         * Starts the activate-message round once the magazines are ready: the alarm after which
         * PollingReceiver marks the activate message due.
         */
        @JvmStatic
        fun activate() {
            // Nothing is fired if getInstance returns null; the application context means no
            // activity is needed.
            AlarmRepairManager.getInstance()?.fireAlarm(AppUtil.getAppContext(), "alarm_pictorial_activate_message")
        }
    }

    /**
     * Unregistered in onDestroy when set.
     */
    private var eventObserver: Observer<LeftWelcomePolicyEvent>? = null
    /**
     * These views may be null; each adjust helper then does nothing.
     */
    private var openButton: Button? = null
    private var tipText: TextView? = null
    private var subText: TextView? = null

    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Resolved on first use, inside the IO-scheduled switch call, so the lookup runs off the main
     * thread; lazy's default lock keeps it to one resolution.
     */
    private val otherApi: IOtherFunctionService by lazy {
        ReadyGate.awaitInstance().getService(IOtherFunctionService::class.java)
    }

    override fun getTag(): String {
        return TAG
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initNavigation()
        ImmersiveUtils.setStatusBarLightMode(window.decorView, true)
        // Runs on the main thread 100 ms after creation and loads the drawable with the same id
        // later sent as imageId to the slide activity.
        mainHandler.postDelayed({ markPictorialActivated() }, 100)
        PictorialLog.logDebug(
            TAG,
            "screenWidthDp$=${resources.configuration.screenWidthDp},"
                    + "screenHeightDp=${resources.configuration.screenHeightDp},"
                    + "densityDpi=${resources.configuration.densityDpi},"
                    + "widthPixels=${resources.displayMetrics.widthPixels},"
                    + "heightPixels=${resources.displayMetrics.heightPixels},"
                    + "density=${resources.displayMetrics.density}"
        )
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Only adaptive screens re-apply dimensions; each helper picks the fold-display resource
        // in landscape and the default one otherwise.
        if (OptionConfig.isScreenAdaptive()) {
            adjustOpenButtonWidth(openButton)
            adjustTipBottomMargin(tipText)
            adjustTextMaxWidth(tipText)
            adjustTextMaxWidth(subText)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        eventObserver?.let {
            LiveEventBus.get("EVENT_CLICK_POLICY", LeftWelcomePolicyEvent::class.java).removeObserver(it)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the activity started with request 199 closes this screen, and only when it returns
        // 200; any other result leaves it open.
        if (resultCode == 200 && 199 == requestCode) {
            finish()
        }
    }

    override fun finish() {
        PictorialLog.logInfo(TAG, "[finish]")
        super.finish()
    }

    /**
     * Overridden with an empty body, so the base class's version of this hook does not run for
     * this activity.
     */
    override fun setSuppportPullRightOrBottom() {
    }

    override fun privacyAgreeInitOnCreate(savedInstanceState: Bundle?) {
        super.privacyAgreeInitOnCreate(savedInstanceState)
        // Called after super, so the base initialisation is done before the switch, stat and
        // launch.
        handlerClickOk()
    }

    private fun enablePictorialSwitch(activity: PictorialActivateActivity) {
        activity.otherApi.togglePictorialSwitchValue(activity, true)
    }

    private fun markPictorialActivated() {
        DefaultRepository.instance.loadDrawableById("oppomagzine_2")
    }

    private fun adjustOpenButtonWidth(btn: Button?) {
        btn?.apply {
            if (OptionConfig.isLandscapeScreen(this@PictorialActivateActivity)) {
                width = resources.getDimensionPixelOffset(R.dimen.open_btn_fold_display_width)
            } else {
                width = resources.getDimensionPixelOffset(R.dimen.open_btn_width)
            }
        }
    }

    private fun adjustTipBottomMargin(tipText: TextView?) {
        tipText?.apply {
            // Assumes the TextView sits in a ConstraintLayout; other parent params would make this
            // cast throw.
            val layParams = layoutParams as ConstraintLayout.LayoutParams
            if (OptionConfig.isLandscapeScreen(this@PictorialActivateActivity)) {
                layParams.bottomMargin =
                    resources.getDimensionPixelOffset(R.dimen.tip_text_fold_display_bottom)
            } else {
                layParams.bottomMargin = resources.getDimensionPixelOffset(R.dimen.tip_text_bottom)
            }
        }
    }

    private fun adjustTextMaxWidth(view: TextView?) {
        view?.apply {
            if (OptionConfig.isLandscapeScreen(this@PictorialActivateActivity)) {
                maxWidth = resources.getDimensionPixelOffset(R.dimen.text_fold_max_width)
            } else {
                maxWidth = resources.getDimensionPixelOffset(R.dimen.text_max_width)
            }
        }
    }

    /**
     * Steps run in this order: the switch is turned on (handed to Single with the IO scheduler), the
     * stat is fired, the device is initialised, and then the slide activity is started with
     * request code 199.
     */
    private fun handlerClickOk() {
        PictorialLog.logInfo(TAG, "[handlerClickOk]")
        val activity = this
        // The launch below does not wait for this call to finish.
        Single.fromCallable {
            enablePictorialSwitch(activity)
        }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        fireSwitchStat()
        DeviceUtils.init()
        val intent = Intent()
        intent.action = "$packageName.action.START_PICTURE_MODE"
        // setClassName makes the intent explicit, so the target is picked by class and the action
        // is only carried along.
        intent.setClassName(packageName, "$packageName.ui.slide.PictorialSlideActivity")
        intent.putExtra("imageId", "oppomagzine_2")
        intent.putExtra("from_welcome", true)
        PictorialLog.logInfo(TAG, "----start activity")
        // Request code 199 is the one onActivityResult checks before finishing.
        startActivityForResult(intent, 199)
        this.overridePendingTransition(
            R.anim.activity_in_right2left,
            R.anim.activity_out_right2left
        )
    }

    /**
     * On the main thread the stat is handed to Single with the IO scheduler. On any other thread it
     * runs inline. In both cases a failure is logged and never rethrown.
     */
    private fun fireSwitchStat() {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable {
                runCatching {
                    // Built through the reflected no-argument primary constructor; if there is
                    // none the chain yields null and nothing fires, and any exception is caught by
                    // runCatching.
                    val unit = SwitchUnit::class.primaryConstructor?.call()?.apply {
                        initStatIdAndCategory()
                        case = 0
                        reason = 2
                    }
                    unit?.fire()
                }
                    .onFailure {
                        PictorialLog.logError(
                            "ModelStat",
                            "[ModelStat] fireStat throws exception due to ${it.message}"
                        )
                    }
            }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            runCatching {
                val unit = SwitchUnit::class.primaryConstructor?.call()?.apply {
                    initStatIdAndCategory()
                    case = 0
                    reason = 2
                }
                unit?.fire()
            }
                .onFailure {
                    PictorialLog.logError(
                        "ModelStat",
                        "[ModelStat] fireStat throws exception due to ${it.message}"
                    )
                }
        }
    }
}
