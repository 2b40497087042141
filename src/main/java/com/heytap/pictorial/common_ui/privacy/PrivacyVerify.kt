/*
 * Decides whether a privacy consent overlay must be shown over an activity, and if so attaches a
 * PrivacyAgreeView to the activity's content view and wires its agree, disagree, exit and show
 * callbacks. Callers enter through init or initSyrotro, which tag the activity with a stats scene
 * and then either run successAction at once or call checkPrivacy. Agreeing clears the dialog flag,
 * records a user type for the current uid, writes first-launch values, starts the other-function
 * service's SDK init on IO and runs successAction. The scene, agreedBefore and agreeView fields
 * are shared state that firePririNex and statCtaShow read later to build click and show stat
 * units.
 */
package com.heytap.pictorial.common_ui.privacy

import android.content.Context
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.Common
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.common.MMKVHelper
import com.heytap.pictorial.common_ui.PictorialActivityManager as PopShowListener
import com.heytap.pictorial.mainapp._api.IOtherFunctionService
import com.heytap.pictorial.stats.base.BaseStatUnit
import com.heytap.pictorial.stats.units.category10000.CtaShowUnit
import com.heytap.pictorial.stats.units.category10001.CtaClickUnit
import com.heytap.pictorial.utils.DynamicWallpaperChecker
import com.heytap.pictorial.utils.JsonUtils
import com.heytap.pictorial.utils.NavigationBarUtil
import com.heytap.pictorial.utils.PrivacyDialogUtils as StatisticsGate
import com.heytap.pictorial.utils.UserManager2
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asScheduler
import kotlin.reflect.full.primaryConstructor
import java.util.concurrent.Callable
import java.util.HashMap

/***
 *
 * 校验并处理隐私弹框相关操作
 */

class PrivacyVerify {

    /**
     * Holds the overlay created by the latest checkPrivacy call and stays null until then. While
     * it is null, onDestroy does nothing and the stat builders fall back to the privacy show type
     * and the no-check extra.
     */
    private var agreeView: PrivacyAgreeView? = null

    /**
     * Set true once the overlay is attached and set false only by the agree click. Disagree and
     * exit leave it true.
     */
    var privacyShowing = false
        private set

    /**
     * Starts as OTHER and is recomputed on every initSyrotro call, so stats fired later report the
     * scene of the most recent caller.
     */
    private var scene = CtaClickUnit.OTHER

    /**
     * The service lookup goes through ReadyGate.awaitInstance() and runs only on first access. In
     * this class that access happens inside the IO coroutine launched on agree.
     */
    private val otherFunctionServiceLazy = lazy {
        ReadyGate.awaitInstance()
            .build("/mainapp/other_function")
            .navigation() as IOtherFunctionService
    }

    private val otherFunctionService: IOtherFunctionService
        get() = otherFunctionServiceLazy.value

    /**
     * This is the plain entry point. Because no first-use check and no second action are passed, a
     * disagree click finishes the activity, and the dialog appears only when the stored flag asks
     * for it or the activity is the activate activity.
     */
    fun init(activity: FragmentActivity, successAction: (() -> Unit)?) {
        Logger2.logDebug(TAG, "init pictorial mmkv ${MMKVHelper.isMmkvInited()}")
        initSyrotro(activity, successAction, null, null)
    }

    fun initSyrotro(
        activity: FragmentActivity, successAction: (() -> Unit)?, isUserFirstAction: (() -> Boolean)?,
        showSecondAction: (() -> Unit)?
    ) {
        Logger2.logDebug(TAG, "initSyrotro mmkv ${MMKVHelper.isMmkvInited()} ${activity.javaClass.simpleName}")
        PopShowListener.getInstance().let { popShowListener ->
            scene = when {
                popShowListener.isSettingActivity(activity) -> CtaClickUnit.SETTINGS
                popShowListener.isWallpaperActivity(activity) -> CtaClickUnit.SYSTEM_WALLPAGER
                popShowListener.isPictorialActivateActivity(activity) || popShowListener.isSlideActivity(activity) -> CtaClickUnit.LEFT_WELCOME
                popShowListener.isSplashActivity(activity) -> CtaClickUnit.SYROTRO_APP_OPEN
                popShowListener.isLockScreenSelectionActivity(activity) -> CtaClickUnit.LOCK_SCREEN_SELECTION
                else -> CtaClickUnit.OTHER
            }
        }
        var isSyrotroApp = false
        var isFirstStart = false
        // Only the Syrotro entry passes isUserFirstAction, so its presence alone marks the caller as
        // the Syrotro app. That changes disagree handling from finishing the activity to invoking
        // showSecondAction.
        if (isUserFirstAction != null) {
            isSyrotroApp = true
            isFirstStart = isUserFirstAction()
        }
        // The dialog is shown when the stored flag asks for it, on a first start, or always on the
        // activate activity even after consent. Example: flag false, not first start, activate
        // activity gives agreedBefore = false, so the view is built without privacy detail and a
        // left-welcome stat gets status 1.
        StatisticsGate.apply {
            if (this.shouldShowPrivacyDialog() || isFirstStart
                || PopShowListener.getInstance().isPictorialActivateActivity(activity)
            ) {
                // The same value is passed on as isNeedPrivacyDetail, so the view and the stats
                // see the same decision.
                agreedBefore = this.shouldShowPrivacyDialog() || isFirstStart
                checkPrivacy(successAction, activity, isSyrotroApp, agreedBefore, showSecondAction)
            } else {
                successAction?.invoke()
            }
        }
    }

    /**
     * Defaults to true and is overwritten on every initSyrotro call that shows the dialog. The stat
     * builders read it when a click or show fires, so the status reflects the most recent check.
     */
    private var agreedBefore = true


    /**
     * Returns before touching state if the activity is already finishing, so privacyShowing stays
     * false and no callbacks are wired. Each call replaces agreeView, and the callbacks read the
     * field rather than a captured local.
     */
    private fun checkPrivacy(
        successAction: (() -> Unit)?,
        activity: FragmentActivity,
        isSyrotroApp: Boolean,
        isNeedPrivacyDetail: Boolean,
        showSecondAction: (() -> Unit)?,
    ) {
        if (activity.isFinishing) {
            return
        }
        val mContentView: ViewGroup? = activity.findViewById(android.R.id.content)
        agreeView = PrivacyAgreeView(activity, isNeedPrivacyDetail)
        mContentView?.addView(agreeView)
        // 状态栏不遮挡
        activity.window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        // 状态栏颜色
        activity.window.statusBarColor = Color.TRANSPARENT
        // This runs together with the flags above so the overlay draws edge to edge behind both
        // the status bar and the navigation bar.
        NavigationBarUtil.setTransparentNavigationBar(activity)
        privacyShowing = true

        agreeView?.setOnAgreeClick {
            privacyShowing = false
            // Clearing the dialog flag first means a later initSyrotro on a non-activate activity
            // skips the dialog, even if a step below throws.
            StatisticsGate.setPrivacyDialogValue(false)
            //同意了协议
            closeUserFirstStart(1)
            // 隐私弹窗同意了再执行这个代码
            UserManager2.getInstance().setDefaultKeyguard()
            // The first-launch key is written only after consent. The left-swipe display key is
            // written only when left swipe is enabled.
            DynamicWallpaperChecker.putInt(DynamicWallpaperChecker.firstLaunchKey, 1)
            if (UserManager2.getInstance().isLeftSwipeEnabled) {
                DynamicWallpaperChecker.putInt("swipe_left_display_content", 1)
            }
            val featureKey = DynamicWallpaperChecker.featureKey
            // Writes 1 only when the key currently reads -1, so any other stored value is kept.
            if (DynamicWallpaperChecker.getInt(featureKey) == -1) {
                DynamicWallpaperChecker.putInt(featureKey, 1)
            }
            // The coroutine is tied to the activity's lifecycleScope and runs on the IO
            // dispatcher, so the lazy service lookup happens off the main thread.
            activity.lifecycleScope.launch(Dispatchers.IO) {
                otherFunctionService.initJsapiSdkAsync()
            }
            // Fired while agreeView still refers to this overlay, so the show type and extra
            // reflect its left-welcome and "no more" state.
            firePririNex(true)
            Common.getInstance().config.hostCallback?.clearCache()
            successAction?.invoke()
            agreeView?.stopWelcomeAnimation()
            // A left-welcome overlay stays attached. Any other overlay is removed in a posted
            // runnable, so removal happens after the current click handling returns, while
            // saveNetDialogAllowed still runs on the view.
            if ((agreeView != null && !agreeView!!.isLeftWelcome)) {
                mContentView?.post {
                    mContentView.removeView(agreeView)
                }
            }
            agreeView?.saveNetDialogAllowed()
        }

        agreeView?.setOnDisAgreeClick {
            Logger2.logDebug(tag, "click disagree.....")
            // A Syrotro caller gets a second chance through showSecondAction, and if that is null
            // nothing happens. Any other caller loses the activity.
            if (isSyrotroApp) {
                showSecondAction?.invoke()
            } else {
                activity.finish()
            }
        }

        // This runs when the view invokes its exit action, including from onDestroy. It fires an
        // exit click stat, and it clears the DynamicWallpaperChecker flags only on the activate
        // activity with "no more" checked.
        agreeView?.setExitAction {
            firePririNex(false)
            agreeView?.stopWelcomeAnimation()
            if (PopShowListener.getInstance().isPictorialActivateActivity(activity)
                && agreeView != null && agreeView!!.isNoMoreChecked
            ) {
                DynamicWallpaperChecker.setFlag(false)
                DynamicWallpaperChecker.clearFlags()
            }
        }

        // The show stat is fired when the view reports itself shown, not when it is attached.
        agreeView?.setShowAction {
            statCtaShow()
        }
    }


    /**
     * 退出
     */
    fun onDestroy() {
        Logger2.logInfo(TAG, "[onDestroy]")
        // This only triggers the exit action. It does not remove the view or reset privacyShowing.
        agreeView?.invokeExitAction()
    }

    //首次入口
    fun closeUserFirstStart(useType: Long) {
        Logger2.logInfo(TAG, "closeUserNewFirstStart $useType")
        saveUserType(useType)
        if (useType == 1L || useType == 2L) {
            saveGuideFirst(BaseApplication.instance, false)
        }
    }

    /**
     * commit() writes synchronously on the caller's thread. Within this class it is reached from
     * the agree click, which runs on the main thread.
     */
    fun saveGuideFirst(ctx: Context, isFirstFlag: Boolean) { //使用SharedPreferences保存用户操作数据
        val mConfig = ctx.getSharedPreferences("firstStart", Context.MODE_PRIVATE)
        val editor = mConfig.edit()
        editor.putBoolean("first_lehuaapp", isFirstFlag)
        editor.commit()
        Logger2.logInfo(TAG, "saveGuideFirst $isFirstFlag")
    }

    /**
     * Reads the whole stored map, sets one entry and writes the whole map back as JSON. A missing
     * uid is stored under the empty key, and a repeated uid overwrites its entry, so {"u1":2} with
     * uid u1 and type 1 becomes {"u1":1}.
     */
    private fun saveUserType(userType: Long) {
        val map = userTypeMap
        map[Common.getInstance().config.hostCallback?.getUid() ?: ""] = userType
        saveMapString(Gson().toJson(map))
    }

    /**
     * Parsed again from CommonMMKV on every access, so each read sees the latest stored string.
     */
    private val userTypeMap: HashMap<String, Long>
        get() = JsonUtils.jsonToStringLongMap(CommonMMKV.userAgreeFirstMap)

    private fun saveMapString(mapString: String) {
        CommonMMKV.userAgreeFirstMap = mapString
    }

    /**
     * On the main thread the unit is built and fired inside a Single subscribed on the IO
     * dispatcher, so scene, agreeView and agreedBefore are read when that job runs, not when this
     * is called. Any exception is caught by runCatching and logged, so the Single completes with a
     * Result and subscribe() never receives an error.
     */
    private fun firePririNex(isAgree: Boolean) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single
                .fromCallable(
                    Callable<Result<Unit?>> {
                        runCatching {
                            (CtaClickUnit::class.primaryConstructor?.call() as BaseStatUnit?)?.apply {
                                this.initStatIdAndCategory()
                                with(this as CtaClickUnit) {
                                    this.scene = this@PrivacyVerify.scene
                                    this.show_type = if (this@PrivacyVerify.agreeView != null && this@PrivacyVerify.agreeView!!.isLeftWelcome) {
                                        CtaClickUnit.SHOW_TYPE_LEFT_WELCOME
                                    } else {
                                        CtaClickUnit.SHOW_TYPE_PRIVACY
                                    }
                                    // Status is set only for the left-welcome show type, and a
                                    // false agreedBefore maps to 1. For the privacy show type,
                                    // status keeps the unit's default.
                                    if (CtaShowUnit.SHOW_TYPE_LEFT_WELCOME == this.show_type)
                                        this.status = if(!agreedBefore){
                                        1
                                    }else{
                                        0
                                    }
                                    // There are three outcomes: a left-welcome view with "no more"
                                    // checked, a left-welcome view without it, or a
                                    // non-left-welcome view or no view, which gives
                                    // EXTRA_NO_CK_NO_MORE.
                                    this.extra =
                                        if (this@PrivacyVerify.agreeView != null && this@PrivacyVerify.agreeView!!.isLeftWelcome) {
                                            if (this@PrivacyVerify.agreeView != null && this@PrivacyVerify.agreeView!!.isNoMoreChecked) {
                                                CtaClickUnit.EXTRA_CHECK_CK_NO_MORE
                                            } else {
                                                CtaClickUnit.EXTRA_NO_CHECK_CK_NO_MORE
                                            }
                                        } else {
                                            CtaClickUnit.EXTRA_NO_CK_NO_MORE
                                        }
                                    this.click_type = if (isAgree) {
                                        CtaClickUnit.CLICK_TYPE_AGREE
                                    } else {
                                        CtaClickUnit.CLICK_TYPE_EXIT
                                    }
                                }
                            }?.fire()
                        }.onFailure { exception ->
                            Logger2.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${exception.message}")
                        }
                    }
                ).subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
            return
        }
        // Off the main thread the same unit is built and fired synchronously on the caller's
        // thread, with the same fields and the same error logging.
        kotlin.runCatching {
            (CtaClickUnit::class.primaryConstructor?.call() as BaseStatUnit?)?.apply {
                this.initStatIdAndCategory()
                with(this as CtaClickUnit) {
                    this.scene = this@PrivacyVerify.scene
                    this.show_type = if (this@PrivacyVerify.agreeView != null && this@PrivacyVerify.agreeView!!.isLeftWelcome) {
                        CtaClickUnit.SHOW_TYPE_LEFT_WELCOME
                    } else {
                        CtaClickUnit.SHOW_TYPE_PRIVACY
                    }
                    if (CtaShowUnit.SHOW_TYPE_LEFT_WELCOME == this.show_type)
                        this.status = if(!agreedBefore){
                        1
                    }else{
                        0
                    }
                    this.extra =
                        if (this@PrivacyVerify.agreeView != null && this@PrivacyVerify.agreeView!!.isLeftWelcome) {
                            if (this@PrivacyVerify.agreeView != null && this@PrivacyVerify.agreeView!!.isNoMoreChecked) {
                                CtaClickUnit.EXTRA_CHECK_CK_NO_MORE
                            } else {
                                CtaClickUnit.EXTRA_NO_CHECK_CK_NO_MORE
                            }
                        } else {
                            CtaClickUnit.EXTRA_NO_CK_NO_MORE
                        }

                    this.click_type = if (isAgree) {
                        CtaClickUnit.CLICK_TYPE_AGREE
                    } else {
                        CtaClickUnit.CLICK_TYPE_EXIT
                    }
                }
                this.fire()
            }
        }.onFailure { exception ->
            Logger2.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${exception.message}")
        }
    }


    /**
     * This mirrors firePririNex but records only the show: scene, show type and status, with no
     * extra or click type.
     */
    private fun statCtaShow() {
        // It uses the same thread split as firePririNex: inside an IO-scheduled Single when called
        // on the main thread, and inline otherwise.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single
                .fromCallable(
                    Callable<Result<Unit?>> {
                        runCatching {
                            (CtaShowUnit::class.primaryConstructor?.call() as BaseStatUnit?)?.apply {
                                this.initStatIdAndCategory()
                                with(this as CtaShowUnit) {
                                    this.scene = this@PrivacyVerify.scene
                                    this.show_type = if (this@PrivacyVerify.agreeView != null && this@PrivacyVerify.agreeView!!.isLeftWelcome) {
                                        CtaShowUnit.SHOW_TYPE_LEFT_WELCOME
                                    } else {
                                        CtaShowUnit.SHOW_TYPE_PRIVACY
                                    }
                                    if (CtaShowUnit.SHOW_TYPE_LEFT_WELCOME == this.show_type)
                                        this.status = if(!agreedBefore){
                                        1
                                    }else{
                                        0
                                    }
                                }
                            }?.fire()
                        }.onFailure { exception ->
                            Logger2.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${exception.message}")
                        }
                    }
                ).subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            runCatching {
                (CtaShowUnit::class.primaryConstructor?.call() as BaseStatUnit?)?.apply {
                    this.initStatIdAndCategory()
                    with(this as CtaShowUnit) {
                        this.scene = this@PrivacyVerify.scene
                        this.show_type = if (this@PrivacyVerify.agreeView != null && this@PrivacyVerify.agreeView!!.isLeftWelcome) {
                            CtaShowUnit.SHOW_TYPE_LEFT_WELCOME
                        } else {
                            CtaShowUnit.SHOW_TYPE_PRIVACY
                        }
                        if (CtaShowUnit.SHOW_TYPE_LEFT_WELCOME == this.show_type)
                            this.status = if(!agreedBefore){
                            1
                        }else{
                            0
                        }
                    }
                    this.fire()
                }
            }.onFailure { exception ->
                Logger2.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${exception.message}")
            }
        }
    }

    companion object {
        private val TAG: String = "PrivacyVerify"
        /**
         * Public read-only access to the log tag, which the disagree callback uses for its log
         * line.
         */
        val tag: String
            get() = TAG
    }

}
