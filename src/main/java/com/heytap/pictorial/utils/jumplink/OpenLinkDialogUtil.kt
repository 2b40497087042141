/*
 * Shows one confirmation dialog before a link is opened, letting the user open now, unlock and
 * open, wait or cancel, and reports show and click statistics for it. showOpenLinkDialog builds
 * the dialog and ties its dismissal to the owner's lifecycle. bindViews fills in the target app's
 * name and icons, then setupOpenState chooses between direct opening and an unlock prompt and
 * wires the buttons, either with a server-configured countdown or without one. Each button handler
 * and the timer's finish report through delayOpenPririNex and dismiss the dialog; all of them
 * except cancel then run the caller's startJumpPage. The object holds one shared timer and a weak
 * reference to the current dialog, which the dismiss listener clears, and a new dialog is refused
 * while the referenced one is still showing.
 */
package com.heytap.pictorial.utils.jumplink

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.bean.DraneMexBean
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.stat.ModelStatReporter
import com.heytap.pictorial.common_ui.utils.DelayOpenHandler
import com.heytap.pictorial.common_ui.utils.JumpLinkApiUtil
import com.heytap.pictorial.common_ui.utils.LinkUrlTypeUtil
import com.heytap.pictorial.common_ui.utils.DraneMexUtils
import com.heytap.pictorial.common_ui.utils.SecureUtils
import com.heytap.pictorial.common_ui.view.TouchFeedbackHelper
import com.heytap.pictorial.common_ui.widget.CircularViewAnimView
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.core.bean.PullScene
import com.heytap.pictorial.mainapp.R
import com.heytap.pictorial.stats.DelayOpenFromForStat
import com.heytap.pictorial.utils.PackageUtils
import com.heytap.pictorial.utils.StatKeyConstants
import app.poll.ServerConfigManager
import ui.dialog2.DialogBuilder
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import schedulers.MainThreadSchedulers
import java.lang.ref.WeakReference

/**
 * Being a Kotlin object, it has a single instance per process, so the timer and dialog reference
 * below are shared by every caller.
 */
object OpenLinkDialogUtil {

    // 统一维护场景ID集合，命中时 click_type 按 pic 上报
    private val SCENE_IDS_PIC = setOf(
        StatKeyConstants.reportCode240,
        StatKeyConstants.reportCode241,
        StatKeyConstants.reportCode242,
        StatKeyConstants.reportCode246,
        StatKeyConstants.reportCode290,
        StatKeyConstants.reportCode291,
        StatKeyConstants.reportCode292
    )
    /**
     * Set only in countDown; cancelCountDown cancels it and sets it back to null.
     */
    private var countDownTimer: CountDownTimer? = null
    private const val TAG = "OpenLinkDialogUtil"
    /**
     * Weak, so this object does not keep a dismissed dialog or its activity alive. It is cleared
     * on dismiss, after which isDialogShowing returns false.
     */
    private var dialogRef: WeakReference<Dialog>? = null

    fun showOpenLinkDialog(
        context: Context,
        linkItem: LinkItem?,
        jumpIntent: JumpIntent?,
        startJumpPage: () -> Unit
    ) {
        // Checked before anything is inflated, so a second call while a dialog is up returns
        // without touching the shared timer or reference.
        val isShowing = isDialogShowing()
        PictorialLog.logInfo(TAG, "showOpenLinkDialog isShowing $isShowing")
        // A dialog window needs an Activity, so a non-Activity context is replaced by the
        // manager's top activity for inflation and building; the lifecycle check and bindViews
        // still get the original context.
        val activityContext = if (context is Activity) {
            context
        } else {
            PictorialActivityManager.getInstance().topActivity
        }
        if (isShowing) {
            return
        }

        // Cleared for each new dialog, so the click-reported flag on this intent starts out false
        // for this showing.
        jumpIntent?.delayOpenData?.hasReportedFrameLaterClick = false
        val dialogView =
            LayoutInflater.from(activityContext).inflate(R.layout.open_link_dialog, null)
        // show() returns a dialog that is already visible; texts and click handlers are bound to
        // it afterwards in bindViews.
        val dialog = DialogBuilder(activityContext)
                .setView(dialogView)
                .show()
        dialogRef = WeakReference(dialog)

        // Only the passed context is checked, not activityContext. With a context that is not a
        // LifecycleOwner, no observer is registered and the dialog is not dismissed when an owner
        // is destroyed.
        val activity = context as? LifecycleOwner
        val observer = object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // The observer acts only on the dialog shown for this owner; its dismissal
                // releases the timer through the dismiss listener.
                dialog.dismiss()
            }
        }
        activity?.lifecycle?.addObserver(observer)
        // Every dismissal, whether by button, timer, back key or lifecycle end, goes through here,
        // which is what releases the shared timer, the dialog reference and the observer.
        dialog.setOnDismissListener {
            onDialogDismissed(it)
            // Removing the observer on dismiss keeps the owner's lifecycle from holding a
            // reference to this dialog after it is gone.
            activity?.lifecycle?.removeObserver(observer)
        }

        bindViews(
            context = context,
            dialog = dialog,
            view = dialogView,
            linkItem = linkItem,
            jumpIntent = jumpIntent,
            startJumpPage = startJumpPage
        )
    }

    /**
     * Runs from the dismiss listener. cancelCountDown stops the timer, so a pending onFinish no
     * longer fires, and clears the reference that gates new dialogs.
     */
    private fun onDialogDismissed(dialog: DialogInterface) {
        PictorialLog.logInfo(TAG, "showOpenLinkDialog ${dialog.hashCode()} dismiss")
        cancelCountDown()
    }

    /**
     * Looks up every dialog view by id and treats each as possibly absent. Icons and text are
     * filled in before the open state wires the buttons.
     */
    private fun bindViews(
        context: Context,
        dialog: AlertDialog,
        view: View,
        linkItem: LinkItem?,
        jumpIntent: JumpIntent?,
        startJumpPage: () -> Unit
    ) {
        val pageTipView = view.findViewById<View>(R.id.tv_other_page_tip)
        val fromAppIcon = view.findViewById<ImageView>(R.id.from_app_icon)
        val appIcon = view.findViewById<ImageView>(R.id.to_app_icon)
        val jumpTips = view.findViewById<TextView>(R.id.jump_tips)
        val circularView = view.findViewById<CircularViewAnimView>(R.id.circular_view)
        val lockIcon = view.findViewById<ImageView>(R.id.lock_icon)
        val unLockOpen = view.findViewById<Button>(R.id.unLock_open)
        // Touch feedback is attached to both action views before countDown or noCountDown sets
        // their click handlers.
        unLockOpen?.let {
            TouchFeedbackHelper().attach(it)
        }
        val laterOpen = view.findViewById<TextView>(R.id.later_open)
        laterOpen?.let {
            TouchFeedbackHelper().attach(it)
        }
        bindLinkIcons(linkItem, pageTipView, fromAppIcon, appIcon, jumpTips)
        setupOpenState(
            context,
            dialog,
            linkItem,
            jumpIntent,
            lockIcon,
            circularView,
            unLockOpen,
            laterOpen,
            startJumpPage
        )
    }

    /**
     * A null linkItem returns before any handler is set or any stat fires, leaving both buttons
     * without click handlers.
     */
    private fun setupOpenState(
        context: Context,
        dialog: AlertDialog,
        linkItem: LinkItem?,
        jumpIntent: JumpIntent?,
        lockIcon: ImageView?,
        circularView: CircularViewAnimView?,
        unLockOpen: Button?,
        laterOpen: TextView?,
        startJumpPage: () -> Unit
    ) {
        linkItem ?: return
        val isUnLock = SecureUtils.isUnlockNeeded()
        // DEEPLINK and QUICK_APP ask JumpLinkApiUtil. WEB_VIEW always counts as openable without
        // unlocking, and every other type, PACKAGE_NAME included, does not.
        val isNotUnLockOpen = when (linkItem.type) {
            LinkType.DEEPLINK -> {
                JumpLinkApiUtil.isDeepLinkNotUnLockOpen(linkItem)
            }

            LinkType.QUICK_APP -> {
                JumpLinkApiUtil.isDraneMexNotUnLockOpen(linkItem)
            }

            LinkType.WEB_VIEW -> {
                true
            }

            else -> {
                false
            }
        }
        val isDoNotNeedHandleSecureMode = jumpIntent?.doNotNeedHandleSecureMode ?: false
        // Any one of the three flags is enough; for example, a WEB_VIEW link opens directly
        // whatever the other two flags say.
        val isOpenDirectly = isUnLock || isNotUnLockOpen || isDoNotNeedHandleSecureMode
        PictorialLog.logInfo(
            TAG,
            "isOpenDirectly $isOpenDirectly isUnLock $isUnLock isNotUnLockOpen $isNotUnLockOpen isDoNotNeedHandleSecureMode $isDoNotNeedHandleSecureMode"
        )

        // Direct mode shows the animated circle and hides the lock; unlock mode does the reverse.
        lockIcon?.visibility = if (isOpenDirectly) View.GONE else View.VISIBLE
        circularView?.visibility = if (isOpenDirectly) View.VISIBLE else View.GONE
        if (isOpenDirectly) {
            circularView?.startAnim()
        }
        // 计算 unlockState 和 unlockStateCase
        val unlockState: Int
        val unlockStateCase: Int?
        when {
            isUnLock -> {
                // 手机已解锁
                unlockState = 1
                unlockStateCase = null
            }
            // In this branch the case depends only on the link type. A PACKAGE_NAME link that
            // reaches state 2 only through doNotNeedHandleSecureMode gets a null case.
            isNotUnLockOpen || isDoNotNeedHandleSecureMode -> {
                // 跳转本身不需要解锁则直开
                unlockState = 2
                unlockStateCase = if (unlockState == 2) {
                    when (linkItem.type) {
                        LinkType.DEEPLINK -> 2    // unlockStateCase=2: deeplink不需要解锁
                        LinkType.QUICK_APP -> 1   // unlockStateCase=1: 快应用不需要解锁
                        LinkType.WEB_VIEW -> 3    // unlockStateCase=3: webview不需要解锁
                        else -> null
                    }
                } else {
                    null
                }
            }
            else -> {
                // 需要解锁的跳转
                unlockState = 3
                unlockStateCase = null
            }
        }
        // A missing or non-positive config value means no countdown: the zero-labelled texts are
        // used and the dialog waits for a button.
        val delayTime = ServerConfigManager.getInstance().getCachedLongConfig("show_dismiss_keyguard_countdown", 0L)
        if (delayTime > 0L) {
            countDown(context, dialog, linkItem, jumpIntent, isOpenDirectly, delayTime, unLockOpen, laterOpen, unlockState, unlockStateCase, startJumpPage)
        } else {
            noCountDown(context, dialog, linkItem, jumpIntent, isOpenDirectly, unLockOpen, laterOpen, unlockState, unlockStateCase, startJumpPage)
        }
        val basePictorialData = jumpIntent?.basePictorialData
        val case = jumpIntent?.delayOpenData?.case
        // The show stat fires once per dialog, after the buttons are bound, with frame style 2.
        // Note that getSceneId prefers jumpIntent.sceneid, while getClickType prefers
        // delayOpenData.sceneId.
        delayOpenStat(context, basePictorialData, linkItem, case, getSceneId(jumpIntent), getClickType(jumpIntent), 2, unlockState, unlockStateCase, jumpIntent)
    }

    /**
     * The countdown's finish acts as the default choice: open now in direct mode, later in unlock
     * mode. Either way it reports, dismisses and starts the jump. A button press stops the timer
     * only through the dismiss listener.
     */
    private fun countDown(
        context: Context,
        dialog: AlertDialog,
        linkItem: LinkItem?,
        jumpIntent: JumpIntent?,
        isOpenDirectly: Boolean,
        delayTime: Long,
        unLockOpen: Button?,
        laterOpen: TextView?,
        unlockState: Int?,
        unlockStateCase: Int?,
        startJumpPage: () -> Unit
    ) {
        // The extra second pads the total run, so with delayTime 3000 the timer runs 4000 ms. Each
        // tick shows millisUntilFinished / 1000 truncated, so a tick at 3998 ms left shows 3.
        countDownTimer = object : CountDownTimer(delayTime + 1000, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // The countdown is shown on the button whose action the finish will take: open-now
                // in direct mode, delay-open in unlock mode.
                if (isOpenDirectly) {
                    setCountDownText(context, unLockOpen, R.string.open_now, millisUntilFinished)
                } else {
                    setCountDownText(context, laterOpen, R.string.delay_open, millisUntilFinished)
                }
            }

            // The finish reports no click task id. In unlock mode its statusLaterFrom 1 gives
            // status code 1, while a pressed later button sends 3 and gets code 3.
            override fun onFinish() {
                if (isOpenDirectly) {
                    delayOpenPririNex(
                        context, jumpIntent?.basePictorialData, linkItem, jumpIntent?.delayOpenData?.case,
                        getSceneId(jumpIntent), getClickType(jumpIntent), 2, unlockState, unlockStateCase,
                        "direct_open", null, null, null, jumpIntent
                    )
                } else {
                    delayOpenPririNex(
                        context, jumpIntent?.basePictorialData, linkItem, jumpIntent?.delayOpenData?.case,
                        getSceneId(jumpIntent), getClickType(jumpIntent), 2, unlockState, unlockStateCase,
                        "later", 1, null, null, jumpIntent
                    )
                }
                dialog.dismiss()
                startJumpPage()
            }
        }
        // The initial label uses the full delayTime until the first tick; for example, 5000 ms
        // shows 5.
        if (isOpenDirectly) {
            setCountDownText(context, unLockOpen, R.string.open_now, delayTime)
            laterOpen?.text = context.getString(R.string.cancel)
            // Cancel, here and in noCountDown, is the only action that dismisses without calling
            // startJumpPage.
            laterOpen?.setClickWithTrigger { // cancel
                delayOpenPririNex(
                    context, jumpIntent?.basePictorialData, linkItem, jumpIntent?.delayOpenData?.case,
                    getSceneId(jumpIntent), getClickType(jumpIntent), 2, unlockState, unlockStateCase,
                    "cancel", 1, null, "hal_cancel", jumpIntent
                )
                dialog.dismiss()
            }
            unLockOpen?.setClickWithTrigger { // open_now
                delayOpenPririNex(
                    context, jumpIntent?.basePictorialData, linkItem, jumpIntent?.delayOpenData?.case,
                    getSceneId(jumpIntent), getClickType(jumpIntent), 2, unlockState, unlockStateCase,
                    "direct_open", null, null, "hal_open_now", jumpIntent
                )
                dialog.dismiss()
                startJumpPage()
            }
        } else {
            setCountDownText(context, laterOpen, R.string.delay_open, delayTime)
            unLockOpen?.text = context.getString(R.string.unlock_open)
            // Unlock sends statusLaterFrom 2, but delayOpenPririNex maps the unlock status to code
            // -1, since only later and next get their own codes.
            unLockOpen?.setClickWithTrigger { // unlock_open
                delayOpenPririNex(
                    context, jumpIntent?.basePictorialData, linkItem, jumpIntent?.delayOpenData?.case,
                    getSceneId(jumpIntent), getClickType(jumpIntent), 2, unlockState, unlockStateCase,
                    "unlock", 2, null, "hal_open", jumpIntent
                )
                dialog.dismiss()
                startJumpPage()
            }
            // Later still calls startJumpPage after reporting, just as unlock does; the two
            // actions differ only in their stat fields.
            laterOpen?.setClickWithTrigger { // later
                delayOpenPririNex(
                    context, jumpIntent?.basePictorialData, linkItem, jumpIntent?.delayOpenData?.case,
                    getSceneId(jumpIntent), getClickType(jumpIntent), 2, unlockState, unlockStateCase,
                    "later", 3, null, "hal_cancel", jumpIntent
                )
                dialog.dismiss()
                startJumpPage()
            }
        }
        // Started only after both handlers and the initial texts are set.
        countDownTimer?.start()
    }

    /**
     * Offers the same four actions with the same stat fields as countDown, but with fixed
     * zero-labelled texts and no timer, so nothing fires until a button is pressed. countDownTimer
     * is not assigned here.
     */
    private fun noCountDown(
        context: Context,
        dialog: AlertDialog,
        linkItem: LinkItem?,
        jumpIntent: JumpIntent?,
        isOpenDirectly: Boolean,
        unLockOpen: Button?,
        laterOpen: TextView?,
        unlockState: Int?,
        unlockStateCase: Int?,
        startJumpPage: () -> Unit
    ) {
        if (isOpenDirectly) {
            unLockOpen?.text = context.getString(R.string.open_now_zero)
            laterOpen?.text = context.getString(R.string.cancel)
            laterOpen?.setClickWithTrigger { // cancel
                delayOpenPririNex(
                    context, jumpIntent?.basePictorialData, linkItem, jumpIntent?.delayOpenData?.case,
                    getSceneId(jumpIntent), getClickType(jumpIntent), 2, unlockState, unlockStateCase,
                    "cancel", 1, null, "hal_cancel", jumpIntent
                )
                dialog.dismiss()
            }
            unLockOpen?.setClickWithTrigger { // open_now
                delayOpenPririNex(
                    context, jumpIntent?.basePictorialData, linkItem, jumpIntent?.delayOpenData?.case,
                    getSceneId(jumpIntent), getClickType(jumpIntent), 2, unlockState, unlockStateCase,
                    "direct_open", null, null, "hal_open_now", jumpIntent
                )
                dialog.dismiss()
                startJumpPage()
            }
        } else {
            unLockOpen?.text = context.getString(R.string.unlock_open)
            laterOpen?.text = context.getString(R.string.delay_open_zero)
            unLockOpen?.setClickWithTrigger { // unlock_open
                delayOpenPririNex(
                    context, jumpIntent?.basePictorialData, linkItem, jumpIntent?.delayOpenData?.case,
                    getSceneId(jumpIntent), getClickType(jumpIntent), 2, unlockState, unlockStateCase,
                    "unlock", 2, null, "hal_open", jumpIntent
                )
                dialog.dismiss()
                startJumpPage()
            }
            laterOpen?.setClickWithTrigger { // later
                delayOpenPririNex(
                    context, jumpIntent?.basePictorialData, linkItem, jumpIntent?.delayOpenData?.case,
                    getSceneId(jumpIntent), getClickType(jumpIntent), 2, unlockState, unlockStateCase,
                    "later", 3, null, "hal_cancel", jumpIntent
                )
                dialog.dismiss()
                startJumpPage()
            }
        }
    }

    /**
     * False when no dialog has been shown yet, when the reference was cleared on dismiss, or when
     * the dialog has been garbage-collected.
     */
    private fun isDialogShowing(): Boolean {
        return dialogRef?.get()?.isShowing ?: false
    }

    // Bridges for the click handlers and timer written as separate classes (CountDown*Click,
    // NoCountDown*, OpenLinkCountDownTimer, DialogLifecycleObserver): the shared timer and dialog
    // reference, the scene/click-type lookups, the countdown text and the frame stat.
    internal fun getCountDownTimer(): CountDownTimer? = countDownTimer

    internal fun getDialogRef(): WeakReference<Dialog>? = dialogRef

    internal fun getSceneIdOf(jumpIntent: JumpIntent?): String? = getSceneId(jumpIntent)

    internal fun getClickTypeOf(jumpIntent: JumpIntent?): String? = getClickType(jumpIntent)

    internal fun setCountDownTextOf(context: Context, textView: TextView?, @StringRes string: Int, millisUntilFinished: Long) =
        setCountDownText(context, textView, string, millisUntilFinished)

    /**
     * startType is where a "later" came from (1 click, 2 timer expiry) and is reported as
     * statusLaterFrom; the frame stat has no open-type field, so openType is not reported.
     */
    internal fun delayOpenPririNexBridge(
        context: Context,
        data: BasePictorialData?,
        linkItem: LinkItem?,
        case: Int?,
        sceneId: String?,
        triggerFrom: String?,
        frameStyle: Int?,
        unlockState: Int?,
        unlockStateCase: Int?,
        status: String?,
        statusLaterFrom: Int? = null,
        statusNextFrom: Int? = null,
        clickTaskId: String? = null,
        jumpIntent: JumpIntent? = null,
        startType: Int? = null,
        @Suppress("UNUSED_PARAMETER") openType: Int? = null
    ) = delayOpenPririNex(
        context, data, linkItem, case, sceneId, triggerFrom, frameStyle, unlockState, unlockStateCase,
        status, startType ?: statusLaterFrom, statusNextFrom, clickTaskId, jumpIntent
    )

    /**
     * Stops and drops the timer and clears the dialog reference without dismissing the dialog.
     * Afterwards isDialogShowing returns false, even if a dialog is still on screen.
     */
    internal fun cancelCountDown() {
        countDownTimer?.cancel()
        countDownTimer = null
        dialogRef?.clear()
    }

    /**
     * Example: with no clickType and delayOpenData.sceneId equal to reportCode240, the result is
     * pic. A scene id outside the set is returned unchanged, and the result is null when neither
     * id exists.
     */
    private fun getClickType(jumpIntent: JumpIntent?): String? {
        // click_type 优先取显式传入，其次落入直开场景集合按 pic 上报
        val clickType = jumpIntent?.delayOpenData?.clickType
        if (!clickType.isNullOrEmpty()) return clickType
        val sceneId = jumpIntent?.delayOpenData?.sceneId ?: jumpIntent?.sceneid
        return if (sceneId != null && SCENE_IDS_PIC.contains(sceneId)) "pic" else sceneId
    }

    /**
     * The order is the reverse of getClickType's: the intent's own sceneid wins over
     * delayOpenData.sceneId.
     */
    private fun getSceneId(jumpIntent: JumpIntent?): String? {
        return jumpIntent?.sceneid ?: jumpIntent?.delayOpenData?.sceneId
    }

    /**
     * Returns early, touching nothing, if the tip view or the link is missing, because the tip
     * view's context is used for every lookup below.
     */
    private fun bindLinkIcons(
        linkPair: LinkItem?,
        tvOtherPageTip: View?,
        ivFromAppIcon: ImageView?,
        ivAppIcon: ImageView?,
        tvJumpTips: TextView?
    ) {
        tvOtherPageTip ?: return
        linkPair ?: return
        // The link url doubles as the lookup key: a deeplink is mapped to a package, while for
        // PACKAGE_NAME the url is the package itself.
        val packageName = linkPair.url
        var appIcon: Drawable? = null
        when (linkPair.type) {
            LinkType.DEEPLINK -> {
                // If no package is found, appIcon stays null and the default icon is used further
                // down.
                val pckName = PackageUtils.getPkgNameByDeepLink(packageName)
                val iconAndLabel = pckName?.let { PackageUtils.getAppIconAndLabel(it) }
                appIcon = iconAndLabel?.first
            }

            LinkType.PACKAGE_NAME -> {
                // getApplicationIcon throws for a package that is not installed; that case falls
                // back to the default icon below.
                appIcon = packageName?.let {
                    try {
                        tvOtherPageTip.context.packageManager.getApplicationIcon(it)
                    } catch (e: PackageManager.NameNotFoundException) {
                        null
                    }
                }
            }

            else -> {

            }
        }
        // 解析要展示的应用名称
        var appName: String? = null
        if (packageName != null) {
            // The name lookup runs for every link type that has a url, independently of the icon
            // branch above.
            appName = LinkUrlTypeUtil.getAppName(tvOtherPageTip.context, linkPair.type, packageName)
        }

        // 智能小程序链接且平台版本满足时，使用智能小程序的文案与图标
        if (packageName != null && packageName.startsWith("heytapswan://swan") && PackageUtils.getAppVersionCode("com.nearme.instant.platform") >= 50600L) {
            // This replaces any name and icon resolved above. The icon is still not shown for
            // QUICK_APP or the WeChat types, which use fixed icons below.
            appName = tvOtherPageTip.context?.getString(com.heytap.pictorial.common_ui.R.string.content_from_smart_app)
            appIcon = AppCompatResources.getDrawable(tvOtherPageTip.context, R.drawable.smart_app_icon)
        }

        // 兜底：若仍为空则使用"其他"文案
        if (appName.isNullOrBlank()) {
            appName = tvOtherPageTip.context?.getString(R.string.content_from_other)
        }

        // Concatenated without a separator, so any spacing must come from the about_to_open string
        // itself.
        tvJumpTips?.text = "${tvOtherPageTip.context?.getString(R.string.about_to_open)}$appName"

        ivFromAppIcon?.setImageDrawable(AppCompatResources.getDrawable(tvOtherPageTip.context, R.drawable.pic_app_icon))

        // QUICK_APP and both WeChat types use fixed icons and ignore appIcon. Every other type
        // shows the resolved icon, or the default one when none was found.
        if (linkPair.type == LinkType.QUICK_APP) {
            ivAppIcon?.setImageDrawable(AppCompatResources.getDrawable(tvOtherPageTip.context, R.drawable.quick_app_icon))
        } else if (linkPair.type == LinkType.WECHAT || linkPair.type == LinkType.WECHAT_NATIVE) {
            ivAppIcon?.setImageDrawable(AppCompatResources.getDrawable(tvOtherPageTip.context, R.drawable.wechat_friends_icon))
        } else {
            val finalAppIcon = appIcon ?: AppCompatResources.getDrawable(tvOtherPageTip.context, R.drawable.default_app_icon)
            ivAppIcon?.setImageDrawable(finalAppIcon)
        }
    }

    /**
     * The resource string takes one numeric argument. Seconds are truncated, so 2500 ms formats as
     * 2 and 999 ms as 0.
     */
    private fun setCountDownText(context: Context, textView: TextView?, @StringRes string: Int, millisUntilFinished: Long) {
        textView ?: return
        val string = String.format(context.getString(string), millisUntilFinished / 1000)
        textView.text = string
    }

    /**
     * Both lookups make the same call. Each is used only inside Single.fromCallable on the IO
     * dispatcher: this one for the click stat, the other for the show stat.
     */
    private fun queryDraneMexForClick(context: Context, item: LinkItem): DraneMexBean? {
        return DraneMexUtils.requestUpdateInstant(context, item.url, "")
    }

    private fun queryDraneMexForStat(context: Context, item: LinkItem): DraneMexBean? {
        return DraneMexUtils.requestUpdateInstant(context, item.url, "")
    }

    /**
     * Any one of the three conditions is enough. A missing basePictorialData makes pullScene null,
     * which never equals the default type, so the result is then true.
     */
    private fun isDirectOpenScene(jumpIntent: JumpIntent?, mergedSceneId: String?): Boolean {
        // 判定是否为直开场景：来自下拉空间、非默认下拉场景，或场景ID命中 pic 集合
        val isFromCyviRix = jumpIntent?.basePictorialData?.fromCyviRix ?: false
        val isPullSceneDefault = jumpIntent?.basePictorialData?.pullScene == PullScene.DEFAULT.type
        // mergedSceneId wins; after it, this fallback order tries delayOpenData.sceneId before the
        // intent's own sceneid.
        val sceneId = mergedSceneId ?: jumpIntent?.delayOpenData?.sceneId ?: jumpIntent?.sceneid
        val isSceneWhitelisted = sceneId != null && SCENE_IDS_PIC.contains(sceneId)
        return isFromCyviRix || !isPullSceneDefault || isSceneWhitelisted
    }

    @SuppressLint("CheckResult")
    private fun delayOpenStat(
        context: Context,
        data: BasePictorialData?,
        linkItem: LinkItem?,
        case: Int?,
        sceneId: String?,
        triggerFrom: String?,
        frameStyle: Int?,
        unlockState: Int?,
        unlockStateCase: Int?,
        jumpIntent: JumpIntent?
    ) {
        // 统一 sceneId 获取
        val sceneIdValue = sceneId ?: jumpIntent?.delayOpenData?.sceneId ?: jumpIntent?.sceneid

        // A non-null, non-zero detailCase from the intent is kept as is; only null or 0 triggers
        // the derivation below.
        var detailCase = jumpIntent?.delayOpenData?.detailCase
        if (detailCase == null || detailCase == 0) {
            val delayOpenFromForStat = jumpIntent?.delayOpenData?.delayOpenFromForStat
            // The first matching branch wins. For example, a bottom-bar origin gives 3 even inside
            // an atlas activity, and an intent case of 0 gives 1 only when none of the activity
            // checks above matched.
            detailCase = when {
                delayOpenFromForStat == DelayOpenFromForStat.DELAY_OPEN_FROM_BOTTOM_BAR -> 3     // 底部栏
                context is Activity && PictorialActivityManager.getInstance().isAtlasActivity(context) -> 2
                context is Activity && PictorialActivityManager.getInstance().isPictorialMediaActivity(context) -> 8  // 音视频
                context is Activity && (DelayOpenHandler.findDetailFragment(context) != null || PictorialActivityManager.getInstance()
                    .isDetailsActivity(context)) -> 4  // 详情页
                context is Activity && PictorialActivityManager.getInstance()
                    .isConfiguredValue(jumpIntent?.delayOpenData?.sceneId ?: jumpIntent?.sceneid) -> 4  // 配置值
                jumpIntent?.delayOpenData?.case == 0 -> 1
                // A snack-bar origin yields 0 for a direct-open scene. Otherwise it yields 7 or 6,
                // depending on whether the activity's fragments include one named
                // DoubleStreamFragment.
                context is Activity && delayOpenFromForStat == DelayOpenFromForStat.DELAY_OPEN_FROM_SNACK_BAR -> {
                    // 当场景命中直开(pic)时，记录为直开(0)
                    if (isDirectOpenScene(jumpIntent, sceneIdValue)) {
                        0
                    } else if (context is FragmentActivity) {
                        // snackBar 场景，按是否存在 DoubleStreamFragment 区分
                        val fragments = context.supportFragmentManager.fragments
                        // Matched by simple class name against the fragment manager's own
                        // fragments; child fragments nested inside them are not seen.
                        val hasDoubleStreamFragment = fragments.any {
                            it::class.java.simpleName == "DoubleStreamFragment"
                        }
                        if (hasDoubleStreamFragment) {
                            7  // snackBar 流内
                        } else {
                            6  // snackBar 流外
                        }
                    } else {
                        6  // snackBar 流外
                    }
                }
                else -> jumpIntent?.delayOpenData?.detailCase ?: 0
            }
        }

        // The reporter receives the sceneId argument as passed; sceneIdValue only feeds the
        // direct-open check above.
        if (linkItem?.type == LinkType.QUICK_APP) {
            // 快应用需先在子线程查询应用信息，再在主线程上报
            val observable = Single.fromCallable {
                queryDraneMexForStat(context, linkItem)
            }.subscribeOn(Dispatchers.IO.asScheduler()) // 指定子线程执行数据准备
                .observeOn(MainThreadSchedulers.scheduler) // 切换到主线程上报

            // Both success and error report, the error path with a null bean, so the show stat
            // fires once either way. The returned Disposable is not kept, which the CheckResult
            // suppression covers.
            observable.subscribe(
                {
                    val draneMexBean = it
                    ModelStatReporter.fireFrameLaterShowStat(
                        data, linkItem, case, sceneId, triggerFrom, frameStyle, unlockState, unlockStateCase, draneMexBean, detailCase, jumpIntent
                    )
                },
                {
                    ModelStatReporter.fireFrameLaterShowStat(
                        data, linkItem, case, sceneId, triggerFrom, frameStyle, unlockState, unlockStateCase, null, detailCase, jumpIntent
                    )
                }
            )
        } else {
            ModelStatReporter.fireFrameLaterShowStat(
                data, linkItem, case, sceneId, triggerFrom, frameStyle, unlockState, unlockStateCase, null, detailCase, jumpIntent
            )
        }
    }

    /**
     * Reports a dialog action. It uses the same detailCase rules as delayOpenStat and sends a
     * numeric status code alongside the raw status string.
     */
    @SuppressLint("CheckResult")
    private fun delayOpenPririNex(
        context: Context,
        data: BasePictorialData?,
        linkItem: LinkItem?,
        case: Int?,
        sceneId: String?,
        triggerFrom: String?,
        frameStyle: Int?,
        unlockState: Int?,
        unlockStateCase: Int?,
        status: String?,
        statusLaterFrom: Int?,
        statusNextFrom: Int?,
        clickTaskId: String?,
        jumpIntent: JumpIntent?
    ) {
        val sceneIdValue = sceneId ?: jumpIntent?.delayOpenData?.sceneId ?: jumpIntent?.sceneid

        var detailCase = jumpIntent?.delayOpenData?.detailCase
        // Branch for branch the same derivation as in delayOpenStat, so the show and click stats
        // of one dialog get the same detailCase when given the same context and intent.
        if (detailCase == null || detailCase == 0) {
            val delayOpenFromForStat = jumpIntent?.delayOpenData?.delayOpenFromForStat
            detailCase = when {
                delayOpenFromForStat == DelayOpenFromForStat.DELAY_OPEN_FROM_BOTTOM_BAR -> 3     // 底部栏
                context is Activity && PictorialActivityManager.getInstance().isAtlasActivity(context) -> 2
                context is Activity && PictorialActivityManager.getInstance().isPictorialMediaActivity(context) -> 8  // 音视频
                context is Activity && (DelayOpenHandler.findDetailFragment(context) != null || PictorialActivityManager.getInstance()
                    .isDetailsActivity(context)) -> 4  // 详情页
                context is Activity && PictorialActivityManager.getInstance()
                    .isConfiguredValue(jumpIntent?.delayOpenData?.sceneId ?: jumpIntent?.sceneid) -> 4  // 配置值
                jumpIntent?.delayOpenData?.case == 0 -> 1
                context is Activity && delayOpenFromForStat == DelayOpenFromForStat.DELAY_OPEN_FROM_SNACK_BAR -> {
                    // 当场景命中直开(pic)时，记录为直开(0)
                    if (isDirectOpenScene(jumpIntent, sceneIdValue)) {
                        0
                    } else if (context is FragmentActivity) {
                        // snackBar 场景，按是否存在 DoubleStreamFragment 区分
                        val fragments = context.supportFragmentManager.fragments
                        val hasDoubleStreamFragment = fragments.any {
                            it::class.java.simpleName == "DoubleStreamFragment"
                        }
                        if (hasDoubleStreamFragment) {
                            7  // snackBar流内
                        } else {
                            6  // snackBar流外
                        }
                    } else {
                        6  // snackBar流外
                    }
                }
                else -> jumpIntent?.delayOpenData?.detailCase ?: 0
            }
        }

        // 将字符串 status 映射为整型状态码，便于上报
        val statusCode: Int = when (status) {
            "direct_open" -> -1
            "later" -> if (statusLaterFrom == 1) {
                // Only statusLaterFrom 1 maps to 1; the later button's 3, a bridge startType of 2,
                // or null all give 3. Statuses other than later and next, such as cancel and
                // unlock, fall through to -1.
                1
            } else {
                3
            }
            "next" -> 2
            else -> -1
        }

        // Same threading as the show stat: the lookup runs off the main thread, the report runs on
        // it, and the bean is null if the lookup throws.
        if (linkItem?.type == LinkType.QUICK_APP) {
            // 快应用需先在子线程查询应用信息，再在主线程上报
            val observable = Single.fromCallable {
                // 耗时操作，在子线程执行
                queryDraneMexForClick(context, linkItem)
            }.subscribeOn(Dispatchers.IO.asScheduler()) // 指定子线程执行数据准备
                .observeOn(MainThreadSchedulers.scheduler) // 切换到主线程上报

            observable.subscribe(
                { draneMexBean ->
                    ModelStatReporter.fireFrameLaterClickDialogStat(
                        data,
                        linkItem,
                        case,
                        sceneId,
                        triggerFrom,
                        frameStyle,
                        unlockState,
                        unlockStateCase,
                        status,
                        statusLaterFrom,
                        statusNextFrom,
                        clickTaskId,
                        draneMexBean,
                        statusCode,
                        detailCase,
                        jumpIntent
                    )
                },
                { throwable ->
                    // 异常处理，也在主线程执行
                    ModelStatReporter.fireFrameLaterClickDialogStat(
                        data,
                        linkItem,
                        case,
                        sceneId,
                        triggerFrom,
                        frameStyle,
                        unlockState,
                        unlockStateCase,
                        status,
                        statusLaterFrom,
                        statusNextFrom,
                        clickTaskId,
                        null,
                        statusCode,
                        detailCase,
                        jumpIntent
                    )
                }
            )
        } else {
            // 非快应用，直接上报
            ModelStatReporter.fireFrameLaterClickDialogStat(
                data,
                linkItem,
                case,
                sceneId,
                triggerFrom,
                frameStyle,
                unlockState,
                unlockStateCase,
                status,
                statusLaterFrom,
                statusNextFrom,
                clickTaskId,
                null,
                statusCode,
                detailCase,
                jumpIntent
            )
        }
    }
}
