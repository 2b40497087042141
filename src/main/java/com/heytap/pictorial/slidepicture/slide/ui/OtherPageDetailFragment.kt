/*
 * Shows the page that appears after an image is slid up and opens that image's link from it. The
 * image data and link come from the fragment arguments. onViewCreated reads them in initData,
 * binds views, sets the icons and tip text in bindPageData, and in the new UI sets up the lock,
 * buttons and an optional countdown in updateUnlockUi. When the scroll-up animation ends,
 * scrollUpAniEnd either opens at once or starts the countdown. Every open path goes through
 * performOpen, then jumpOtherApp, then openOtherPage or openJumpActivity. Click, show and
 * expose-end stats are reported along the way, and onDestroy cancels pending timers before
 * reporting the stay duration.
 */
package com.heytap.pictorial.slidepicture.slide.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.Observer
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import app.config3.MainHandler
import app.event.JumpAppEvent
import app.event.RemoveFlexsibleTaskViewEvent
import app.poll.ServerConfigManager
import com.heytap.pictorial.PicImageActionInfo
import com.heytap.pictorial.api.stat.IStatService
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.BaseFragment2
import com.heytap.pictorial.common_ui.IJumpLinkCallback
import com.heytap.pictorial.common_ui.R as CommonUiR
import com.heytap.pictorial.common_ui.bean.DelayOpenData
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.bean.OnSecureOpenCallback
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.stat.DurationRecord
import com.heytap.pictorial.common_ui.stat.ModelStatReporter
import com.heytap.pictorial.common_ui.utils.JumpLinkApiUtil
import com.heytap.pictorial.common_ui.utils.JumpUiUtils
import com.heytap.pictorial.common_ui.utils.LayoutUtils
import com.heytap.pictorial.common_ui.utils.LinkUrlTypeUtil
import com.heytap.pictorial.common_ui.utils.NumberFormatUtils
import com.heytap.pictorial.common_ui.utils.OpenFromUtil
import com.heytap.pictorial.common_ui.utils.PictorialLinkHelper
import com.heytap.pictorial.common_ui.utils.DraneMexUtils
import com.heytap.pictorial.common_ui.utils.SecureUtils
import com.heytap.pictorial.common_ui.utils.ThemeDetailLaunchUtil
import com.heytap.pictorial.common_ui.view.FragmentVisibilityListener
import com.heytap.pictorial.common_ui.view.TouchFeedbackHelper
import com.heytap.pictorial.common_ui.widget.CircularViewAnimView
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.core.bean.PullScene
import com.heytap.pictorial.core.bean.UniqueImageKey
import com.heytap.pictorial.core.stat.ImageDataActionReportManager
import com.heytap.pictorial.core.vm.PictorialDataProxy
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.lightapp._api.ILightAppTrackService
import com.heytap.pictorial.slidepicture.R
import com.heytap.pictorial.slidepicture.utils.OtherPageFragmentHelper
import com.heytap.pictorial.stats.AdStatHelper
import com.heytap.pictorial.stats.AdStatUtils
import com.heytap.pictorial.stats.DelayOpenFromForStat
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import com.heytap.pictorial.utils.RalraRenSwitch
import com.heytap.pictorial.utils.PackageUtils
import com.heytap.pictorial.utils.PictorialPathUtils
import com.heytap.pictorial.utils.UrlUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import schedulers.MainThreadSchedulers
import support.isContextAlive
import java.util.ServiceLoader
import java.util.concurrent.TimeUnit

/**
 * 向上滚动后的其他界面
 */
class OtherPageDetailFragment : BaseFragment2() {

    //从哪个页面来
    private var mReferer: String? = ""

    //页面销毁时的回调
    private var onAniEndListener: (() -> Unit)? = null

    //滚动的过程是否是惯性滚动
    private var mIsFlingUp = false

    //上滑动画是否结束
    private var mIsScrollUpAniEnd: Boolean = false

    //为false时需要自行执行上滑动画
    private var mIsMoving: Boolean = true
    /**
     * Scene id read from the "scenesid" argument. It is passed unchanged into the jump intent and
     * into every click and show stat.
     */
    private var mSceneId: String? = ""

    //倒计时定时器
    private var mTimer: CountDownTimer? = null

    //开始倒计时前的延迟
    private val mStarTimeOut: Long = 1000

    /**
     * Holds the view found by R.id.tv_other_page_tip, not the inflated layout root. This view is
     * moved off screen, animated and hidden, and bindPageData takes its context from it.
     */
    private var mRootView: View? = null
    private var mFromAppIcon: ImageView? = null
    private var mToAppIcon: ImageView? = null
    private var mJumpTipText: TextView? = null
    private var mLockIcon: ImageView? = null
    private var mUnLockOpenButton: Button? = null
    private var mCircularView: CircularViewAnimView? = null
    private var mLaterOpenButton: TextView? = null

    /**
     * Subscription for the delayed countdown start. It is kept so that onDestroy can dispose it if
     * the page goes away within the delay.
     */
    private var mDelayOpenDisposable: Disposable? = null

    //点击类型
    private var mClickType: String? = ""

    //跳转的linkPair
    private var mLinkPair: LinkItem? = null
    /**
     * Image data parsed from the "imageinfo" argument. isNewUi may load it early, because
     * onCreateView runs before initData.
     */
    private var basePictorialData: BasePictorialData? = null
    internal var mClickCaseType: Int? = null // internal: getCaseType reads it for the DelayOpen* stat callbacks
    /**
     * When true, shouldReportTracking always returns false. The click-tracking info is instead
     * built in openOtherPage and handed over in DelayOpenData.
     */
    private var mNeedReportClickTracking: Boolean = false
    //跳转app流程的图片点击sequence scene
    private var mClickSequenceScene: Int? = null

    /**
     * Set only from the arguments. When it is null, performOpen builds a fresh sequence with scene
     * 46 for each open.
     */
    private var mClickSceneSeq: ClickSceneSeq? = null
    //统计用的点击类型
    private var mClickTypeForStat: String? = null

    /**
     * Set in onDestroy. jumpOtherApp and handleOpenFailed check it so that no jump or removal runs
     * after destruction.
     */
    private var mIsOnDestroy: Boolean = false
    private val TAG: String = "OtherPageDetailFragment"

    /**
     * Default used when the sequence-scene argument is read. If the value read equals it, initData
     * treats the scene as absent and builds no ClickSceneSeq.
     */
    private val EVENT_ID_CLICK_SEQUENCE_SCENE_DP = -100
    val imageDataActionReportManager: ImageDataActionReportManager by lazy { ImageDataActionReportManager() }
    /**
     * Created on first use. ServiceLoader's first() throws NoSuchElementException when no
     * implementation is registered.
     */
    private val statService: IStatService by lazy { ServiceLoader.load(IStatService::class.java).first() }
    private val lightAppTrackService: ILightAppTrackService by lazy { ServiceLoader.load(ILightAppTrackService::class.java).first() }

    /**
     * Created in initData. onResume and onPause toggle its selected and focused flags, and its
     * listener keeps mViewShowTime current.
     */
    private var mDurationRecord: DurationRecord? = null
    private var mViewShowTime: Long = 0L

    /**
     * Turns the total duration in milliseconds into seconds with zero decimals, so 2000 ms becomes
     * 2. The result is stored as the stay duration that goes into the expose-end report.
     */
    private val mOnDurationRecordListener = DurationRecord.OnDurationRecordListener { record, elapsedTime, totalTime ->
        val seconds = NumberFormatUtils.divideToDouble(totalTime, 1000L, 0)
        PictorialLog.logDebug(TAG, "onDurationRecord: duration=$totalTime, seconds=$seconds")
        mViewShowTime = seconds.toLong()
    }

    /**
     * The helper animation code uses this view, which is the tip container found in bindViews.
     */
    val rootView: View?
        get() = mRootView

    /**
     * The new layout also holds the lock icon and the two buttons that bindUnlockViews looks up.
     */
    fun getLayoutResId(isNewUi: Boolean): Int {
      return if (isNewUi) R.layout.fragment_other_page_detail_new else R.layout.fragment_other_page_detail
    }

    /**
     * 上滑动画结束后，直接跳转或开始倒计时
     */
    fun scrollUpAniEnd(isFling: Boolean = false) {
        // Both flags are read later, by the tracking log and by reportImageExposeEnd as
        // "key_detail_is_fling_up" and "key_detail_is_ceiling".
        mIsFlingUp = isFling
        mIsScrollUpAniEnd = true
        //内部deeplink直接打开
        if (PictorialPathUtils.isInternalPictorialDeepLink(mLinkPair?.url)) {
            // Internal pictorial deep links open at once even in the new UI. bindViews has already
            // hidden the tip for them.
            performOpen()
        }else if (isNewUi()) {
            //新UI需要点击后跳转，延迟后开始倒计时
            startTimerAfterDelay()
            // mTimer exists only when a countdown is configured. Without one, the delayed start
            // does nothing and the page waits for a button tap.
            PictorialLog.logInfo(TAG,"scrollUpAniEnd newUi need click jump")
        } else {
            // In the old UI, opening starts right away, and jumpOtherApp adds its own one-second
            // delay before the jump.
            performOpen()
        }
    }

    /**
     * 绑定界面数据
     */
    private fun bindPageData(isNewUi: Boolean) {
        // Nothing is bound before bindViews has run or when no link was resolved in initData.
        if (mRootView == null || mLinkPair == null)
            return
        var drawable: Drawable? = null
        var sourceName: String? = null
        // The target icon is looked up by link type. Other types leave drawable null, so the
        // default icon is shown unless a fixed icon applies below.
        when (mLinkPair?.type) {
            LinkType.DEEPLINK -> {
                // For a deep link, the package is worked out from the URL, and the icon is the
                // first element of the returned icon-and-label pair.
                var packageName = PackageUtils.getPkgNameByDeepLink(mLinkPair?.url)
                drawable = packageName?.let { PackageUtils.getAppIconAndLabel(it)?.first }
            }
            LinkType.PACKAGE_NAME -> {
                mLinkPair?.url?.let {
                    // getApplicationIcon throws NameNotFoundException when the package is not
                    // installed. That case leaves the icon unset, so the default icon is used.
                    drawable = try { mRootView!!.context.packageManager.getApplicationIcon(it) } catch (e: PackageManager.NameNotFoundException) { null }
                }
            }
            else -> {
            }
        }
        // The display name is computed for every link type that has a URL.
        mLinkPair?.url?.let {
            sourceName = LinkUrlTypeUtil.getAppName(mRootView!!.context, mLinkPair!!.type, it)
        }
        // For this URL prefix, when the installed version code of the named package reaches the
        // threshold, the smart-app name and icon replace the ones found above.
        if (mLinkPair?.url?.startsWith("heytapswan://swan") == true) {
            if (PackageUtils.getAppVersionCode("com.nearme.instant.platform") >= 50600L) {
                sourceName = mRootView!!.context?.getString(CommonUiR.string.content_from_smart_app)
                drawable = AppCompatResources.getDrawable(mRootView!!.context, R.drawable.smart_app_icon)
            }
        }
        // A blank or missing name falls back to the generic "other" source string.
        if (sourceName.isNullOrBlank()) {
            sourceName = mRootView!!.context?.getString(R.string.content_from_other)
        }
        // The tip is the prefix string followed by the source name. The new UI uses about_to_open
        // and the old UI uses continue_to_slide_up.
        mJumpTipText?.text = StringBuilder().append(mRootView!!.context?.getString(if (isNewUi) R.string.about_to_open else R.string.continue_to_slide_up)).append(sourceName).toString()
        mFromAppIcon?.setImageDrawable(AppCompatResources.getDrawable(mRootView!!.context, R.drawable.pic_app_icon))
        // QUICK_APP, WECHAT and WECHAT_NATIVE links get fixed icons, which override any icon
        // looked up above.
        if (mLinkPair!!.type == LinkType.QUICK_APP) {
            mToAppIcon?.setImageDrawable(AppCompatResources.getDrawable(mRootView!!.context, R.drawable.quick_app_icon))
        } else if (mLinkPair!!.type == LinkType.WECHAT || mLinkPair!!.type == LinkType.WECHAT_NATIVE) {
            mToAppIcon?.setImageDrawable(AppCompatResources.getDrawable(mRootView!!.context, R.drawable.wechat_friends_icon))
        } else {
            // Every other type shows the looked-up icon, or default_app_icon when none was found.
            mToAppIcon?.setImageDrawable(drawable ?: (AppCompatResources.getDrawable(mRootView!!.context, R.drawable.default_app_icon)))
        }
        // Lock, buttons and countdown exist only in the new layout, so they are set up only then.
        if (isNewUi) {
            updateUnlockUi(mLinkPair!!)
        }
    }

    /**
     * Fills the resource's format string with the seconds, so a format containing %d with 3 shows
     * 3. When the fragment has no context, the text is set to null.
     */
    private fun setFormattedCountDownText(textView: TextView?, @StringRes resId: Int, second: Long) {
        if (textView == null) {
            return
        }
        val context = context
        val formatText = context?.getString(resId)
        val text = if (context != null && formatText != null) {
            String.format(formatText, second)
        } else null
        textView?.text = text
    }

    fun setOnCloseCallback(callback: (() -> Unit)?) {
        // The callback is invoked in onDestroy.
        onAniEndListener = callback
    }

    /**
     * 延迟后开始倒计时
     */
    @SuppressLint("CheckResult")
    private fun startTimerAfterDelay() {
        // Waits mStarTimeOut ms, 1000, on a background scheduler, then starts the timer on the
        // main thread. The subscription is stored so that onDestroy can dispose it.
        mDelayOpenDisposable = Single.timer(mStarTimeOut, TimeUnit.MILLISECONDS, PDispatcher.singleThreadScheduler())
                .observeOn(MainThreadSchedulers.scheduler())
                .subscribe({ mTimer?.start() }, { it.printStackTrace() })
    }

    /**
     * 交给BaseActivity处理默认配置，没有时回到桌面
     */
    fun handleDefaultConfig() {
        // A null activity takes the elvis branch and sends the user to the home screen.
        val baseActivity = activity as BaseActivity?
        baseActivity?.let {
            it.handlerDefaultConfig(null, context, null)
            // Returning Unit makes the let expression non-null, so navigateToHome runs only when
            // there is no activity.
            Unit
        } ?: navigateToHome()
    }

    /**
     * Used by the slide helpers, through dismissPage, to take this page off the activity.
     */
    fun removeOtherPageFragment() {
        OtherPageFragmentHelper.removeOtherPageFragment(activity, this)
    }

    /**
     * 打开跳转：
     * 1. 按需上报滑动点击流
     * 2. 跳转应用
     * 3. 新UI时上报点击事件
     */
    fun performOpen(slideUpOpenType: Int? = null, unlockState: Int? = null,
                    unlockStateCase: Int? = null, status: String? = null,
                    statusLaterFrom: Int? = null, statusNextFrom: Int? = null,
                    isCountDownOpen: Boolean = false
    ) {
        // Reuses the sequence from the arguments when there is one. Otherwise a new one is made
        // with scene 46 and a fresh id. The same sequence id then goes to tracking, the jump and
        // the click stat, which links the three records.
        var clickSceneSeq = if (mClickSceneSeq != null) mClickSceneSeq!! else ClickSceneSeq(46, ClickSceneSeq.createSequenceId())
        // true marks this as the scroll-up path. The monitor status then decides whether tracking
        // is sent now.
        if(shouldReportTracking(true)){
            reportImageSlideTracking(clickSceneSeq)
        }
        jumpOtherApp(mSceneId, clickSceneSeq, slideUpOpenType, isCountDownOpen)
        if (isNewUi()) {
            // Only the new UI reports the button-click stat here, always with clickFrom "slide"
            // and clickCase 2.
            reportPririNex(basePictorialData, mLinkPair, mSceneId, "slide", 2, unlockState, unlockStateCase, status, statusLaterFrom, statusNextFrom, clickSceneSeq.sequenceId)
        }
    }

    /**
     * 根据上报监测状态判断是否需要上报点击流数据
     */
    private fun shouldReportTracking(isDoScrollUp: Boolean): Boolean {
        val reportMonitorStatus2 = getReportMonitorStatus2()
        PictorialLog.logInfo(TAG, "[isStartReportTracingData] getReportMonitorStatus():$reportMonitorStatus2,isDoScrollUp:$isDoScrollUp，" + " mNeedReportClickTracking:$mNeedReportClickTracking")
        // When tracking is deferred until the open completes, nothing is sent from this page.
        if (mNeedReportClickTracking) {
            return false
        }
        // A missing or zero status reports on both paths: scroll-up from performOpen and the
        // initData observer, and restore from onPageRestored.
        if (reportMonitorStatus2 == null || reportMonitorStatus2 == 0) {
            return true
        }
        // Status 1 reports only on restore, when onPageRestored passes false. For example, status
        // 1 with a scroll-up gives false.
        if (reportMonitorStatus2 == 1 && !isDoScrollUp) {
            return true
        }
        // Status 2 reports only on scroll-up. Any other status value returns false below.
        if (reportMonitorStatus2 == 2 && isDoScrollUp) {
            return true
        }
        PictorialLog.logInfo(TAG, "[isStartReportTracingData] no need to report tracking data")
        return false //不属于上述情况，不上报
    }

    /**
     * 获取上报监测状态
     * @return
     */
    private fun getReportMonitorStatus2(): Int? {
        // Returns null when the data, its group or the group's jsonData is missing.
        // shouldReportTracking treats null like 0.
        return basePictorialData?.group?.jsonData?.reportMonitorStatus
    }

    /**
     * 上报滑动跳转的点击流数据
     *
     * @param clickSceneSeq 点击序列，包含scene（场景）
     */
    private fun reportImageSlideTracking(clickSceneSeq: ClickSceneSeq?) {
        // Builds the action info, looks up the freshest image data for it, and sends tracking only
        // when AdStatHelper reports the click time as updated. A null result counts as updated.
        PictorialLog.logInfo(TAG, "ready to startReportImageSlideTrackingData,isCeling=$mIsScrollUpAniEnd,isFling=$mIsFlingUp")
        val actionInfo = buildPicImageActionInfo(clickSceneSeq)
        val pictorialData = findImageInfo(actionInfo.getImageId(), actionInfo)
        val isTimeUpdated = AdStatHelper.isTimeUpdated(AdStatHelper.getClickSpan(), pictorialData)
        if (AdStatUtils.nullToTrue(isTimeUpdated)) {
            // Ranking light-app cards report through the light-app service, with an empty scene id
            // when none was given. All other data goes through the action manager, and a null
            // sequence sends nothing.
            if (pictorialData != null && pictorialData.isRankingLightAppCard()) {
                lightAppTrackService.reportRankingBottomButtonClickTracking(pictorialData, mSceneId ?: "")
            } else {
                clickSceneSeq?.let { imageDataActionReportManager.reportSlideTracking(actionInfo, it) }
            }
        }
    }

    private fun reportImageExposeEnd() {
        // Without image data there is nothing to identify the exposure, so no report is made.
        if (basePictorialData == null) {
            return
        }
        // The intent only carries extras to statService.onExposeEnd. It is not broadcast from
        // here.
        val intent = Intent("image_expose_end_action")
        intent.putExtra("groupId", basePictorialData!!.groupId)
        intent.putExtra("imageId", basePictorialData!!.imageId)
        intent.putExtra("url", mLinkPair?.url);
        intent.putExtra("type", basePictorialData!!.downType.type)
        // Whole seconds recorded by the duration listener, so this stays 0 if the listener has not
        // fired yet.
        intent.putExtra("stayDuration", mViewShowTime)
        intent.putExtra("pic_info", basePictorialData)
        intent.putExtra("0", mReferer)
        val sourceValue = UrlUtils.getParam(basePictorialData!!.webUrl, "__docSource__")
        intent.putExtra("source", sourceValue)
        // "stat_type" is added only when the link URL contains the versionType=6 parameter.
        if (!TextUtils.isEmpty(mLinkPair?.url) && mLinkPair != null && mLinkPair!!.url!!.contains("versionType=6")) {
            intent.putExtra("stat_type", "new_link")
        }
        intent.putExtra("key_detail_channel_type", 1)
        intent.putExtra("key_detail_is_ceiling", mIsScrollUpAniEnd)
        intent.putExtra("key_detail_is_fling_up", mIsFlingUp)
        intent.putExtra("key_detail_is_long_press", false)
        intent.putExtra("linkpairid", 2)
        intent.putExtra("pull_scene", basePictorialData!!.pullScene)
        intent.putExtra("groupType", basePictorialData!!.groupType)
        // An exposure opened from push passes false, which puts DETAIL_DP_JUMP at 1 when the
        // activity came from a deep link.
        val fromPush = "pictorial_detail_from_push" == mReferer
        putDpJumpExtras(intent, !fromPush)
        statService.onExposeEnd(intent)
    }

    private fun navigateToHome() {
        // Goes to the home screen. FLAG_ACTIVITY_NEW_TASK lets the home activity start in its own
        // task.
        val intent = Intent(Intent.ACTION_MAIN)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.addCategory(Intent.CATEGORY_HOME)
        startActivity(intent)
    }

    /**
     * @param intent            exposeEnd上报数据
     * @param isFromOtherDetail 是否不是从push打开
     */
    private fun putDpJumpExtras(intent: Intent, isFromOtherDetail: Boolean) {
        // Without an activity there is no launch intent to inspect, so no deep-link extras are
        // added.
        val originalIntent = activity?.intent ?: return
        val isOpenFromDp = OpenFromUtil.hasScheme(originalIntent)
        val openFrom = OpenFromUtil.getOpenFrom(originalIntent)
        PictorialLog.logDebug(TAG, "isOpenFromDp :$isOpenFromDp, openFrom: $openFrom, isFromOtherPage: $isFromOtherDetail")
        // The values are 0 when the activity was not opened through a scheme. Otherwise they are 2
        // when not from push and 1 when from push. For example, a deep-link launch that came from
        // push gives 1.
        val dpJump = if (isOpenFromDp) {
            if (isOpenFromDp && isFromOtherDetail) 2 else 1
        } else {
            0
        }
        intent.putExtra("DETAIL_DP_JUMP", dpJump)
        // The open source is recorded only for scheme launches.
        if (isOpenFromDp) {
            intent.putExtra("DETAIL_OPEN_FROM", openFrom)
        }
    }

    /**
     * 更新界面，锁和按钮
     */
    private fun updateUnlockUi(linkItem: LinkItem) {
        var lightAppExist = false   //是否无需解锁即可打开
        // A true result from isUnlockNeeded is enough on its own to take the open-directly branch
        // below.
        val isNeedUnLockJump = SecureUtils.isUnlockNeeded()
        when (linkItem.type) {
            LinkType.DEEPLINK -> lightAppExist = JumpLinkApiUtil.isDeepLinkNotUnLockOpen(linkItem)
            LinkType.QUICK_APP -> lightAppExist = JumpLinkApiUtil.isDraneMexNotUnLockOpen(linkItem)
            // Web view links always count as openable without unlocking. Types not listed never
            // do.
            LinkType.WEB_VIEW -> lightAppExist = true
            else -> lightAppExist = false
        }
        //是否直接跳转
        val isOpenDirectly: Boolean = isNeedUnLockJump || lightAppExist
        mLockIcon?.visibility = if (isOpenDirectly) View.GONE else View.VISIBLE
        if (isOpenDirectly) {
            mCircularView?.visibility = View.VISIBLE
            mCircularView?.startAnim()
        } else {
            mCircularView?.visibility = View.GONE
        }
        // isUnlockNeeded wins over lightAppExist. For example, a deep link that can open without
        // unlocking, while isUnlockNeeded is false, gives state 2 and case type 2.
        val unlockState = when {
            isNeedUnLockJump -> 1
            lightAppExist -> 2
            else -> 3
        }
        // The case type is only filled for state 2. States 1 and 3 report null.
        val unLockCaseType = if (unlockState == 2) {
            //仅无需解锁打开时上报case类型
            when (linkItem.type) {
                LinkType.DEEPLINK -> 2
                LinkType.QUICK_APP -> 1
                LinkType.WEB_VIEW -> 3
                else -> null
            }
        }else{
            null
        }
        // The countdown length in milliseconds comes from server config, with a default of 0. Any
        // positive value switches to the countdown UI, and 0 or less gives static buttons.
        val counterDownTime = ServerConfigManager.getInstance().getCachedLongConfig("show_dismiss_keyguard_countdown", 0L)
        if (counterDownTime > 0) {
            // 配置了倒计时时间则显示倒计时
            showCountDownUi(isOpenDirectly, counterDownTime, unlockState, unLockCaseType)
        } else {
            bindUnlockButtons(isOpenDirectly, unlockState, unLockCaseType)
        }
        // The show stat is sent once each time the page data is bound, with the same state and
        // case type that the buttons will report.
        reportDelayOpenStat(basePictorialData, linkItem, mSceneId, "slide", 2, unlockState, unLockCaseType)
    }

    /**
     * 无倒计时时的按钮文案和点击
     */
    private fun bindUnlockButtons(isOpenDirectly: Boolean, unlockState: Int?, unLockCaseType: Int?) {
        // Open-directly mode shows "open now" and "cancel". Cancel removes the page and reports
        // "cancel" with a new sequence id not tied to any open.
        if (isOpenDirectly) {
            mUnLockOpenButton?.setText(context?.getString(R.string.open_now_zero))
            mLaterOpenButton?.setText(context?.getString(R.string.cancel))
            mLaterOpenButton?.setClickWithTrigger {
                OtherPageFragmentHelper.removeOtherPageFragment(activity, this)
                reportPririNex(basePictorialData, mLinkPair, mSceneId, "slide", 2, unlockState, unLockCaseType, "cancel", null, null, ClickSceneSeq.createSequenceId())
            }
            mUnLockOpenButton?.setClickWithTrigger {
                // Open type 0 with statusNextFrom 1. Types 1 and 2 are the ones openOtherPage
                // marks as delayed opens.
                performOpen(0, unlockState, unLockCaseType, "direct_open", null, 1, false)
            }
        } else {
            // Locked mode shows "unlock open" with type 1 and "next", and "later" with type 2 and
            // statusLaterFrom 1. Both go through performOpen as delayed opens.
            mUnLockOpenButton?.setText(context?.getString(R.string.unlock_open))
            mLaterOpenButton?.setText(context?.getString(R.string.delay_open_zero))
            mUnLockOpenButton?.setClickWithTrigger {
                performOpen(1, unlockState, unLockCaseType, "next", null, null, false)
            }
            mLaterOpenButton?.setClickWithTrigger {
                performOpen(2, unlockState, unLockCaseType, "later", 1, null, false)
            }
        }
    }

    /**
     * 倒计时UI
     */
    private fun showCountDownUi(isOpenDirectly: Boolean, counterDownTime: Long, unlockState: Int?, unLockCaseType: Int?) {
        // The remaining seconds live in a LongRef shared with the timer, so the labels set here
        // and the timer's ticks use the same value.
        val remainSeconds = Ref.LongRef()
        // Milliseconds to whole seconds, truncated, so 5000 ms shows 5 and 5500 ms also shows 5.
        remainSeconds.element = counterDownTime / 1000
        // The timer is only created here. startTimerAfterDelay starts it once the scroll-up
        // animation has ended.
        mTimer = OpenCountdownTimer(counterDownTime, remainSeconds, isOpenDirectly, this, unlockState, unLockCaseType)
        if (isOpenDirectly) {
            // The counting label goes on the open button in open-directly mode and on the later
            // button otherwise. The other button keeps a static label.
            setFormattedCountDownText(mUnLockOpenButton, R.string.open_now, remainSeconds.element)
            mLaterOpenButton?.setText(context?.getString(R.string.cancel))
            mLaterOpenButton?.setClickWithTrigger {
                // Each button cancels the timer first, so onFinish cannot trigger a second open
                // after the tap.
                mTimer?.cancel()
                OtherPageFragmentHelper.removeOtherPageFragment(activity, this)
                reportPririNex(basePictorialData, mLinkPair, mSceneId, "slide", 2, unlockState, unLockCaseType, "cancel", null, null, ClickSceneSeq.createSequenceId())
            }
            mUnLockOpenButton?.setClickWithTrigger {
                mTimer?.cancel()
                performOpen(0, unlockState, unLockCaseType, "direct_open", null, 1, false)
            }
        } else {
            setFormattedCountDownText(mLaterOpenButton, R.string.delay_open, remainSeconds.element)
            mUnLockOpenButton?.setText(context?.getString(R.string.unlock_open))
            mUnLockOpenButton?.setClickWithTrigger {
                mTimer?.cancel()
                performOpen(1, unlockState, unLockCaseType, "next", null, null, false)
            }
            mLaterOpenButton?.setClickWithTrigger {
                mTimer?.cancel()
                performOpen(2, unlockState, unLockCaseType, "later", 1, null, false)
            }
        }
    }

    /**
     * 点击按钮后上报点击统计
     */
    @SuppressLint("CheckResult")
    private fun reportPririNex(pictorialData: BasePictorialData?, linkPair: LinkItem?, sceneId: String?,
                                clickFrom: String?, clickCase: Int?, unlockState: Int?, unLockCaseType: Int?,
                                status: String?, statusLaterFrom: Int?, statusNextFrom: Int?, clickTaskId: String?) {
        // For quick-app links, instant-app info is fetched on the IO scheduler and the stat is
        // fired on the main thread with that info. If the fetch fails, including requireContext
        // throwing once the fragment is detached, the stat is fired without it.
        if (linkPair?.type == LinkType.QUICK_APP) {
            Single.fromCallable { DraneMexUtils.requestUpdateInstant(requireContext(), linkPair.url, "") }
                    .subscribeOn(Dispatchers.IO.asScheduler())
                    .observeOn(MainThreadSchedulers.scheduler())
                    .subscribe({ draneMexBean ->
                        ModelStatReporter.fireFrameLaterClickDialogStat(pictorialData, linkPair, mClickCaseType, sceneId, clickFrom, clickCase, unlockState, unLockCaseType, status, statusLaterFrom, statusNextFrom, clickTaskId, draneMexBean)
                    }, {
                        ModelStatReporter.fireFrameLaterClickDialogStat(pictorialData, linkPair, mClickCaseType, sceneId, clickFrom, clickCase, unlockState, unLockCaseType, status, statusLaterFrom, statusNextFrom, clickTaskId)
                    })
        } else {
            // Other link types report at once, on the calling thread.
            ModelStatReporter.fireFrameLaterClickDialogStat(pictorialData, linkPair, mClickCaseType, sceneId, clickFrom, clickCase, unlockState, unLockCaseType, status, statusLaterFrom, statusNextFrom, clickTaskId)
        }
    }

    /**
     * 界面展示时上报 unlockstate
     */
    @SuppressLint("CheckResult")
    private fun reportDelayOpenStat(pictorialData: BasePictorialData?, linkPair: LinkItem, sceneId: String?,
                                    clickFrom: String, clickCase: Int?, unlockState: Int?, unLockCaseType: Int?) {
        // Same split as reportPririNex, but for the show stat sent when the page is bound.
        // Quick-app links wait for the instant-app info, and a failed fetch reports without it.
        if (linkPair.type == LinkType.QUICK_APP) {
            Single.fromCallable { DraneMexUtils.requestUpdateInstant(requireContext(), linkPair.url, "") }
                    .subscribeOn(Dispatchers.IO.asScheduler())
                    .observeOn(MainThreadSchedulers.scheduler())
                    .subscribe({ draneMexBean ->
                        ModelStatReporter.fireFrameLaterShowStat(pictorialData, linkPair, mClickCaseType, sceneId, clickFrom, clickCase, unlockState, unLockCaseType, draneMexBean)
                    }, {
                        ModelStatReporter.fireFrameLaterShowStat(pictorialData, linkPair, mClickCaseType, sceneId, clickFrom, clickCase, unlockState, unLockCaseType)
                    })
        } else {
            ModelStatReporter.fireFrameLaterShowStat(pictorialData, linkPair, mClickCaseType, sceneId, clickFrom, clickCase, unlockState, unLockCaseType)
        }
    }

    /**
     * 重置吸顶状态，并按需上报点击流
     */
    fun onPageRestored() {
        // Clears the ceiling flag so that a later expose-end report shows the page as not at the
        // top.
        mIsScrollUpAniEnd = false
        if(shouldReportTracking(false)) {
            // Restore uses scene 47 and passes false, so status 1 or no status reports here and
            // status 2 does not.
            reportImageSlideTracking(ClickSceneSeq(47, ClickSceneSeq.createSequenceId()))
        }
    }

    /**
     * 组装上滑跳转的点击流数据
     */
    private fun buildPicImageActionInfo(clickSceneSeq: ClickSceneSeq?): PicImageActionInfo {
        val pictorialData = basePictorialData
        val stayDuration = mViewShowTime
        // The link item is always taken for the "title" click, whatever mClickType is, so link
        // type and URL may differ from mLinkPair.
        val linkPair = PictorialLinkHelper.getClickLinkItem(pictorialData, "title")
        var clickResult = 0
        val actionInfo = PicImageActionInfo()
        // Every action built here is a category 10001 "click" event with click type "slide" and
        // case type 2.
        actionInfo.setCategory(10001)
        actionInfo.setEventName("click")
        actionInfo.setImageId(pictorialData?.imageId)
        actionInfo.setOriginImageId(pictorialData?.originId)
        actionInfo.setStayDuration(stayDuration)
        if (pictorialData != null) {
            val group = pictorialData.group
            if (group != null) {
                actionInfo.setSource(group.source)
                actionInfo.setGroupType(group.groupType.type)
                actionInfo.setImageCategory(group.category)
                actionInfo.setOriginGroupId(group.originGroupId)
            }
        }
        actionInfo.setClickType("slide")
        actionInfo.setPictorialData(pictorialData)
        actionInfo.setCaseType(2)
        actionInfo.setLinkType(linkPair.type)
        val url = linkPair.url
        if (!TextUtils.isEmpty(url)) {
            actionInfo.setUrl(url)
        }
        // Maps the link type to a click result. Types not listed, such as WECHAT_NATIVE, keep 0.
        when (linkPair.type) {
            LinkType.DEEPLINK-> clickResult = 2
            LinkType.PACKAGE_NAME,LinkType.FOR_APP-> clickResult = 3
            LinkType.QUICK_APP-> clickResult = 4
            LinkType.WEB_VIEW-> clickResult = 1
            LinkType.DOWNLOAD-> clickResult = 6
            LinkType.WECHAT-> clickResult = 7
            else -> {
            }
        }
        PictorialLog.logDebug(TAG, "[getPicImageActionInfo] linkType.type:" + linkPair.type)
        val clickPosition: Int
        // Third-party light-app cards, first-flip ad groups, e-commerce, shop-window and coupon ad
        // cards use position 16. All other data uses 3.
        if (pictorialData?.isThirdPartyLightAppCard == true
                || pictorialData?.group?.isFirstFLipAd() == true
                || pictorialData?.isECommerceCard== true||pictorialData?.isShopWindowStyle()==true
                ||pictorialData?.isCouponAdCard ==true) {
            clickPosition = 16
        } else {
            clickPosition = 3
        }
        actionInfo.setClickPosition(clickPosition)
        actionInfo.setClickResult(clickResult)
        actionInfo.setClickElement(0)
        // Without image data the list position falls back to the default pull scene.
        actionInfo.setListPosition(if (pictorialData != null) pictorialData.pullScene else PullScene.DEFAULT.type)
        val shortTraceId = pictorialData?.shortTraceId
        // The trace id is "shortTraceId-sequenceId" only when both parts are non-empty. For
        // example, "abc" and "123" give "abc-123", and an empty part gives "".
        var sequenceId = if ((shortTraceId == null || shortTraceId.isEmpty())) "" else {
            if (clickSceneSeq == null || clickSceneSeq.sequenceId == null || clickSceneSeq.sequenceId.isEmpty()) "" else "${pictorialData?.shortTraceId}-${clickSceneSeq.sequenceId}"
        }
        actionInfo.setClickTraceId(sequenceId)
        return actionInfo
    }

    private fun findImageInfo(picId: String?, actionInfo: PicImageActionInfo): BasePictorialData? {
        // Looks up stored data by image id, list position and group type. When the id is empty or
        // nothing is found, the data carried by the action info is used.
        var imageInfo = if (picId == null || picId.isEmpty()) null else PictorialDataProxy.instance.getImageInfo(UniqueImageKey.createImageKey(picId, actionInfo.listPosition, actionInfo.groupType))
        return imageInfo ?: actionInfo.pictorialData
    }

    private fun openJumpActivity() {
        val activity = activity
        val jumpIntent = JumpIntent()
        // On a successful open, an event asks listeners to remove the task view for this image's
        // group key.
        jumpIntent.jumpCallback = object :IJumpLinkCallback{
            override fun onOpenSuccess() {
                super.onOpenSuccess()
                LiveEventBus.get("EVENT_REMOVE_FLEXSIBLE_TASK_VIEW", RemoveFlexsibleTaskViewEvent::class.java)
                        .post(RemoveFlexsibleTaskViewEvent(TAG, basePictorialData?.uniqueGroupKey))
            }
        }
        // Both failure and cancel of the secure open remove this page, as long as the fragment is
        // still attached to an activity.
        jumpIntent.delayOpenSecureCallBack = object :OnSecureOpenCallback{
            override fun doOpenFailed() {
                this@OtherPageDetailFragment.activity?.let { handleOpenFailed(it) }
            }

            override fun doOpenCancel() {
                this@OtherPageDetailFragment.activity?.let { handleOpenFailed(it) }
            }
        }

        // The secure handler receives the activity as read here, which may be null when the
        // fragment is detached.
        SecureUtils.handleSecureMode(activity, jumpIntent, null)
    }

    private fun handleOpenFailed(context: Activity) {
        PictorialLog.logDebug(TAG, "doOpenFailed")
        // Nothing is done when the activity is no longer alive or this page has already been
        // destroyed.
        if (!context.isContextAlive() || mIsOnDestroy) {
            return
        }
        // Removal is scheduled on the main scheduler. mIsOnDestroy is checked again because
        // onDestroy may run before the callable does.
        Single.fromCallable {
            if (!mIsOnDestroy) {
                OtherPageFragmentHelper.removeOtherPageFragment(this@OtherPageDetailFragment.activity, this@OtherPageDetailFragment)
            }
            Unit
        }
                .subscribeOn(MainThreadSchedulers.scheduler())
                .subscribe()
    }

    private fun isDirectDisplayClickType(clickType: String?): Boolean {
        // These click types use the image's bottom link pair. Any other type resolves its link
        // through PictorialLinkHelper.
        return "more" == clickType || "title" == clickType || "text" == clickType || "click_film_lable" == clickType
    }

    private fun isNewUi(): Boolean {
        if (basePictorialData == null) {
            // Lazy load, because onCreateView calls this before initData has parsed the arguments.
            basePictorialData = arguments?.getParcelable("imageinfo")
        }
        // The new UI needs the feature switch on, image data present, data that is not a new ad,
        // and the other switch off. Any one failing selects the old layout.
        return JumpUiUtils.isNewUIEnabled()
                && basePictorialData != null
                && !basePictorialData!!.isNewAd()
                && !RalraRenSwitch.isRalraRenOn()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is chosen before initData runs, which is why isNewUi can read the image data
        // itself.
        return inflater.inflate(getLayoutResId(isNewUi()), container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The close callback runs first, then the activity is told to preload when it listens for
        // visibility.
        onAniEndListener?.invoke()
        var listener = activity
        if (listener is FragmentVisibilityListener){
            listener.onPreload()
        }
        mDurationRecord?.setSelected(false)
        OtherPageFragmentHelper.resetState(basePictorialData)
        // The flag is set before the timer and the delayed start are cancelled. This stops later
        // jump or removal callbacks from acting on the destroyed page.
        mIsOnDestroy = true
        mTimer?.cancel()
        mDelayOpenDisposable?.dispose()
        // Reported last, so the duration record has already been unselected and mViewShowTime
        // holds the final duration.
        reportImageExposeEnd()
    }

    override fun onPause() {
        super.onPause()
        // Losing focus pauses the duration count while the page is not in the foreground.
        mDurationRecord?.setFocused(false)
    }

    override fun onResume() {
        super.onResume()
        // Selected and focused together let the duration record count again after onResume.
        mDurationRecord?.setSelected(true)
        mDurationRecord?.setFocused(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initData must run before bindViews, because bindViews hides the tip based on the
        // resolved link.
        initData()
        bindViews(view)
        // The tip starts one screen height below its place. The scroll-up animation, driven by the
        // caller or by bindUiAndAnimate, brings it up.
        rootView?.translationY = LayoutUtils.getScreenHeight(activity).toFloat()
        val isNewUi = isNewUi()
        if (isNewUi) {
            // Lock and button views exist only in the new layout.
            bindUnlockViews(view)
        }
        bindUiAndAnimate(isNewUi)
    }

    private fun initData() {
        val arguments = arguments
        basePictorialData = arguments?.getParcelable("imageinfo")
        mClickType = arguments?.getString("type")
        mReferer = arguments?.getString("referer")
        // The default is true, so without arguments the caller is expected to run the animation.
        mIsMoving = arguments?.getBoolean("key_is_moving", true) ?: true
        mSceneId = arguments?.getString("scenesid")
        // getInt returns 0 when arguments exist but lack "case". The -99 default applies only when
        // there are no arguments at all.
        mClickCaseType = arguments?.getInt("case") ?: -99
        if (isDirectDisplayClickType(mClickType)) {
            mLinkPair = basePictorialData?.bottomLinkPair
        } else {
            mClickType?.let {
                mLinkPair = PictorialLinkHelper.getClickLinkItem(basePictorialData, it);
            }
        }
        // Data that supports direct display listens for jump events instead of opening through the
        // normal path. The observer is added only while an activity is attached.
        if (basePictorialData != null && basePictorialData!!.isSupportDirectDisplay && activity != null) {
            PictorialLog.logDebug(TAG, "[initData],init observe.")
            val tempObservable = LiveEventBus.get("EVENT_JUMP_APP_VIEW", JumpAppEvent::class.java)
            // The observer is tied to this fragment's view lifecycle, so it is removed when the
            // view is destroyed. It reacts only to events for this fragment's
            // group key.
            tempObservable.observe(viewLifecycleOwner, Observer { jumpAppEvent: JumpAppEvent ->
                val key = jumpAppEvent.key
                // Only events whose key matches this image's group key open the page. The open
                // reports scroll-up tracking under scene 46, the same way performOpen does.
                if (key != null && key.isEquals(basePictorialData?.uniqueGroupKey)) {
                    val clickSceneSeq = ClickSceneSeq(46, ClickSceneSeq.createSequenceId())
                    if(shouldReportTracking(true)) {
                        reportImageSlideTracking(clickSceneSeq)
                    }
                    // The fragment's context is cast to Activity here, because openOtherPage needs
                    // an Activity.
                    openOtherPage(context as Activity, mReferer, basePictorialData, mSceneId, clickSceneSeq)
                }
            })
        }
        mClickTypeForStat = (arguments?.getString("pictorial_detail_fragment_click_type_for_stat", null))
        mNeedReportClickTracking = (arguments?.getBoolean("report_click_tracking_after_completed", false)?:false)
        // A missing argument reads as the -100 sentinel, which the next check rejects.
        mClickSequenceScene = (arguments?.getInt("pictorial_detail_fragment_click_sequence_scene", EVENT_ID_CLICK_SEQUENCE_SCENE_DP))
        //跳转app流程的图片点击task id
        val clickSequenceTaskId = (arguments?.getString("pictorial_detail_fragment_click_task_id", null))
        // A ClickSceneSeq from the arguments is built only with a real scene and a non-empty task
        // id. Otherwise performOpen makes its own.
        if (mClickSequenceScene != null && mClickSequenceScene != EVENT_ID_CLICK_SEQUENCE_SCENE_DP && !clickSequenceTaskId.isNullOrEmpty()) {
            mClickSceneSeq = ClickSceneSeq(mClickSequenceScene!!, clickSequenceTaskId)
        }
        val basePictorialData = basePictorialData
        PictorialLog.logInfo(TAG, "basePictorialData=" + basePictorialData?.toMinString() + ",clickType=" + mClickType + ",refer=" + mReferer + ",sceneId=" + mSceneId + ",linkPair=" + mLinkPair)
        // The record is tied to the fragment's tag and starts selected. onResume sets focus, and
        // only then does timing run.
        mDurationRecord = DurationRecord(tag)
        mDurationRecord?.setListener(mOnDurationRecordListener)
        mDurationRecord?.setSelected(true)
    }

    fun bindViews(view: View) {
        // The tip container, not the layout root, becomes mRootView and the view that is animated.
        mRootView = view.findViewById(R.id.tv_other_page_tip)
        mFromAppIcon = view.findViewById(R.id.from_app_icon)
        mToAppIcon = view.findViewById(R.id.to_app_icon)
        mJumpTipText = view.findViewById(R.id.jump_tips)
        mCircularView = view.findViewById(R.id.circular_view)
        // Internal deep links open without waiting, so the tip is hidden instead of being shown
        // briefly.
        if(PictorialPathUtils.isInternalPictorialDeepLink(mLinkPair?.url)) {
            mRootView?.visibility = View.INVISIBLE
        }
    }

    private fun bindUnlockViews(rootView: View) {
        mLockIcon = rootView.findViewById(R.id.lock_icon)
        mUnLockOpenButton = rootView.findViewById(R.id.unLock_open)
        mUnLockOpenButton?.also {
            // Each button gets its own touch-feedback helper, set up on the button's click area.
            TouchFeedbackHelper()
                    .setupTouchFeedbackWithClickArea(it)
        }
        mLaterOpenButton = rootView.findViewById(R.id.later_open)
        mLaterOpenButton?.also {
            TouchFeedbackHelper()
                    .setupTouchFeedbackWithClickArea(it)
        }
    }

    private fun bindUiAndAnimate(isNewUi: Boolean) {
        // Data is bound before any animation, so the page is already filled when it slides in.
        bindPageData(isNewUi)
        if (!mIsMoving) {  // 静止跳转
            PictorialLog.logDebug(TAG, "create otherPageFragment by !isMoving ,need do animation")
            // Without a moving gesture, the helper runs the scroll-up animation itself from the
            // full screen height, passing this fragment and its link.
            OtherPageFragmentHelper.scrollUpToOtherPageFragment(
                basePictorialData,
                rootView,
                LayoutUtils.getScreenHeight(activity),
                this,
                true,
                rootView,
                mLinkPair
            )
        }
    }

    /**
     * 跳转三方应用
     */
    @SuppressLint("CheckResult")
    fun jumpOtherApp(sceneId: String?, clickSceneSeq: ClickSceneSeq?, slideUpOpenType: Int? = null, isCountDownOpen: Boolean = false) {
        // Nothing opens once the fragment is detached or destroyed.
        if (context == null || mIsOnDestroy) return
        PictorialLog.logInfo(TAG, "jumpOtherApp clickType: $mClickType ,linkPair: $mLinkPair")
        // Internal deep links skip the tip refresh and the delay, and open on the main thread.
        if (PictorialPathUtils.isInternalPictorialDeepLink(mLinkPair?.url)){
            MainHandler.runOnMainThread {
                val basePictorialData = basePictorialData
                // Nothing opens when no click type was given. Direct-display data goes through the
                // secure jump activity, and all other data goes through openOtherPage.
                if (mClickType != null) {
                    if (basePictorialData != null && !basePictorialData.isSupportDirectDisplay) {
                        openOtherPage(context as Activity, mReferer, basePictorialData, sceneId, clickSceneSeq, slideUpOpenType, isCountDownOpen)
                    } else {
                        openJumpActivity()
                    }
                }
            }
            return
        }
        // The tip refresh and the delayed open run only when the tip view is bound and a link
        // exists.
        mRootView?.takeIf { mLinkPair != null }?.run {
            // The name is rebuilt with the same rules as bindPageData, so the tip matches the link
            // being opened.
            var sourceName: String? = mLinkPair!!.url?.let { LinkUrlTypeUtil.getAppName(requireContext(), mLinkPair!!.type, it) }
            if (mLinkPair?.url?.startsWith("heytapswan://swan") == true) {
                if (PackageUtils.getAppVersionCode("com.nearme.instant.platform") >= 50600L) {
                    sourceName = context?.getString(CommonUiR.string.content_from_smart_app)
                }
            }
            if (sourceName.isNullOrBlank()) {
                sourceName = context?.getString(R.string.content_from_other)
            }
            mJumpTipText?.text = StringBuilder().append(context?.getString(if (isNewUi()) R.string.about_to_open else R.string.continue_to_slide_up)).append(sourceName)
            mCircularView?.startAnim()
            // Theme store links and the new UI open without delay. Otherwise the open waits 1000
            // ms, for example an old-UI deep link waits one second while the circular animation
            // runs.
            val delayTime = if ((ThemeDetailLaunchUtil.isThemeStoreLink(mLinkPair!!.url) || isNewUi())) 0L else 1000L
            MainHandler.postDelayedOrRun({
                val basePictorialData = basePictorialData
                if (mClickType != null) {
                    if (basePictorialData != null && !basePictorialData.isSupportDirectDisplay) {
                        openOtherPage(context as Activity, mReferer, basePictorialData, sceneId, clickSceneSeq, slideUpOpenType, isCountDownOpen)
                    } else {
                        openJumpActivity()
                    }
                }
            }, delayTime)
        }
    }

    @SuppressLint("CheckResult")
    fun openOtherPage(context: Activity, referer: String?, info: BasePictorialData?,
                      sceneId: String? = null, clickSceneSeq: ClickSceneSeq? = null, slideUpOpenType: Int? = null, isCountDownOpen: Boolean = false) {
        PictorialLog.logDebug(TAG, "openOtherPage linkPair: $mLinkPair ,referer: $referer ,sceneId: $sceneId")
        // Marks the jump as coming from this detail page, with the caller's referer, scene id,
        // count-down flag and open type.
        val jumpIntent = JumpIntent()
        jumpIntent.referer = referer
        jumpIntent.sceneid = sceneId
        jumpIntent.fromAction = "1"
        jumpIntent.isCountDownOpen = isCountDownOpen
        jumpIntent.openType = slideUpOpenType

        val delayOpenData = DelayOpenData()
        val sequenceId = clickSceneSeq?.sequenceId
        delayOpenData.setFrameLaterShowFrom(DelayOpenFromForStat.DELAY_OPEN_FROM_SLIDE_OR_BROWSER)
        // The case falls back to -99 when no case type was set.
        delayOpenData.case = mClickCaseType ?: -99
        delayOpenData.imageGroupId = (info?.group?.originGroupId)
        delayOpenData.clickTaskId = sequenceId
        delayOpenData.reportClickTracking = mNeedReportClickTracking
        delayOpenData.sceneId = (sceneId)
        delayOpenData.linkType = 3
        delayOpenData.clickType = (mClickType)
        delayOpenData.clickTypeForStat = (mClickTypeForStat)
        // The action info is attached only when tracking is deferred, so the receiver can report
        // it after the open completes.
        delayOpenData.picImageActionInfo = (if (mNeedReportClickTracking) buildPicImageActionInfo(clickSceneSeq) else null)
        delayOpenData.clickTraceId = (info?.shortTraceId?.let { it+ "-" + clickSceneSeq?.sequenceId })

        // Open types 1 and 2, from the unlock and later buttons or the later countdown, mark the
        // open as delayed. Type 0 and null do not.
        if(slideUpOpenType == 2 || slideUpOpenType == 1){
            delayOpenData.isDelayOpen = true
            delayOpenData.supportOpenDelay = true
        }

        jumpIntent.delayOpenData = delayOpenData

        jumpIntent.isOpenOtherPageDetail = true
        jumpIntent.basePictorialData = info
        jumpIntent.isFromDetailJump =  true

        // A failed open removes this page through handleOpenFailed.
        jumpIntent.jumpCallback = object : IJumpLinkCallback {
            override fun doOpenFailed(msg: String?) {
                handleOpenFailed(context)
            }
        }
        // For theme store deep links, the page is removed when the opened page signals back. That
        // happens no earlier than 500 ms after this call: a signal after 200 ms waits another 300
        // ms.
        if (mLinkPair?.type == LinkType.DEEPLINK && ThemeDetailLaunchUtil.isThemeStoreLink(mLinkPair?.url)) {
            PictorialLog.logDebug(TAG, "registerOpenOkCallBackReceiver.....")
            val endTime = System.currentTimeMillis() + 500
            ThemeDetailLaunchUtil.registerReceiver2(context) {
                PictorialLog.logInfo(TAG,  "registerOpenOkCallBackReceiver removeDetailFragment")
                val remainTime = endTime - System.currentTimeMillis()
                if(remainTime <= 0) {
                    OtherPageFragmentHelper.removeOtherPageFragment(activity, this@OtherPageDetailFragment)
                } else {
                    Single.timer(remainTime, TimeUnit.MILLISECONDS, PDispatcher.singleThreadScheduler())
                            .observeOn(MainThreadSchedulers.scheduler())
                            .subscribe({ OtherPageFragmentHelper.removeOtherPageFragment(activity, this@OtherPageDetailFragment) }, { it.printStackTrace() })
                }
            }
        }
        // The actual open always uses mLinkPair, whatever link the info argument carries.
        JumpLinkApiUtil.openLink(context, mLinkPair, jumpIntent)
    }

    /**
     * 倒计时：每秒刷新按钮文案，结束时自动打开
     */
    private class OpenCountdownTimer(
        millisInFuture: Long,
        private val remainSeconds: Ref.LongRef,
        private val isOpenDirectly: Boolean,
        private val fragment: OtherPageDetailFragment,
        private val unlockState: Int?,
        private val unlockStateCase: Int?
    ) : CountDownTimer(millisInFuture, 1000L) {

        /**
         * The timer ticks every 1000 ms. Seconds are truncated, so 4990 ms left shows 4.
         */
        override fun onTick(millisUntilFinished: Long) {
            remainSeconds.element = millisUntilFinished / 1000
            if (isOpenDirectly) {
                fragment.setFormattedCountDownText(fragment.mUnLockOpenButton, R.string.open_now, remainSeconds.element)
            } else {
                fragment.setFormattedCountDownText(fragment.mLaterOpenButton, R.string.delay_open, remainSeconds.element)
            }
        }

        /**
         * When the countdown runs out, it opens with isCountDownOpen true. It uses type 0 in
         * open-directly mode and type 2 ("later") otherwise. Unlike the button path, no
         * from-values are passed.
         */
        override fun onFinish() {
            if (isOpenDirectly) {
                fragment.performOpen(0, unlockState, unlockStateCase, "direct_open", null, null, true)
            } else {
                fragment.performOpen(2, unlockState, unlockStateCase, "later", null, null, true)
            }
        }
    }

    /** Removes this page, under the name the slide service calls. */
    fun dismissPage() = removeOtherPageFragment()

    /** Ends the scroll-up animation, under the name the page helpers call. */
    fun handleScrollUpEnd(isFling: Boolean = false) = scrollUpAniEnd(isFling)
}

/**
 * Top-level accessor for the internal click case type. It is null until initData has run on that
 * fragment.
 */
internal fun getCaseType(fragment: OtherPageDetailFragment) = fragment.mClickCaseType
