/*
 * Drives the "about me" panel of the slide screen. It observes several view models: notices, the
 * operation banner, the header background, the red dot, and the like, follow and subscribe counts.
 * It renders them into views held as nullable fields, and it routes clicks to the personal center,
 * message center, search, history, wallpaper, settings and subscription pages. Entries that need
 * an unlocked, logged-in user go through verifyAndEnter, which either jumps at once or asks the
 * verify service first. Counts reach the host only through the two registered callbacks. A
 * lifecycle observer starts and stops the banner rotation. Every stat goes through fireStat, which
 * moves work off the main thread.
 */
package com.heytap.pictorial.slidepicture.slide.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProviders

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.heytap.pictorial.api.app.ICommentVerifyUtilService
import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.common_ui.bean.DelayOpenData
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.stat.StatReferrerHelper
import com.heytap.pictorial.common_ui.stat.WallpaperOperateStat
import com.heytap.pictorial.common_ui.utils.FormatUtils
import com.heytap.pictorial.common_ui.utils.JumpHelper
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.core.bean.VerifyType
import com.heytap.pictorial.core.utils.VerifyUtil
import com.heytap.pictorial.feature.slide.stat.SearchStat
import com.heytap.pictorial.feature.slide.ui.anim.SlideUpAnimHelper
import com.heytap.pictorial.history._api.IRecentRepoService
import com.heytap.pictorial.login._api.ILoginService
import com.heytap.pictorial.mainapp._api.IJumpLinkCentralService
import com.heytap.pictorial.mainapp._api.IOtherFunctionService
import com.heytap.pictorial.slidepicture.R
import com.heytap.pictorial.slidepicture.cyvirix.activity.ActivityNotice
import com.heytap.pictorial.slidepicture.cyvirix.activity.ActivityOperation
import com.heytap.pictorial.slidepicture.cyvirix.activity.CyviRixActivityViewModel
import com.heytap.pictorial.slidepicture.cyvirix.repo.ActivityRepo
import com.heytap.pictorial.slidepicture.cyvirix.viewmodel.AboutMeViewModel
import com.heytap.pictorial.slidepicture.cyvirix.viewmodel.CyviRixInfoViewModel
import com.heytap.pictorial.slidepicture.search.ui.SearchActivity
import com.heytap.pictorial.slidepicture.slide.widget.TextBannerView
import com.heytap.pictorial.stats.base.BaseStatUnit
import com.heytap.pictorial.stats.units.category10000.NoticeShowUnit
import com.heytap.pictorial.stats.units.category10001.ActivityClickUnit
import com.heytap.pictorial.stats.units.category10001.NoticeClickUnit
import com.heytap.pictorial.stats.units.category10001.SettingIconClickUnit
import com.heytap.pictorial.utils.H5Config
import com.heytap.pictorial.utils.PageStatUtil
import com.heytap.pictorial.utils.RxView
import com.heytap.pictorial.wallpaper._api.WallpaperService

import aboutme.AboutMeHelper
import aboutme.PageHelper

import verify.VerifyCallback

import router.ServiceRouter as ServiceLocator
import androidschedulers.RxMainSchedulers
import schedulers.RxIoSchedulers
import pririnex.ClickStatistics
import poster.MainPoster
import rxsingle.RxSingle
import banner.ActivityHeadBgData

import kotlin.reflect.full.primaryConstructor

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler

/**
 * lifecycleOwner is used for LiveData observers and lifecycle callbacks, and also for video pause
 * and resume. context is used for view models, navigation and resources, and for the refresh flag.
 * Each is tested against SlideViewActivity on its own, so one can match while the other does not.
 */
class AboutMeUIController(
    private val lifecycleOwner: LifecycleOwner,
    private val mMessageController: AboutMeMessageController,
    private val context: FragmentActivity
) {
    /**
     * Jump codes compared in jumpActivity: 0 opens the personal center, 1 the message center and 6
     * the shortcut. Any other value does nothing.
     */
    private val MESSAGE_CENTER_JUMP_TYPE = 1
    private val SHORT_CUT_JUMP_TYPE = 6
    private var PERSONAL_CENTER_JUMP_TYPE = 0

    /**
     * One slot per callback: registering again replaces the earlier block. While a slot is null,
     * every invoke on it is a no-op.
     */
    private var messageCountCallback: ((Int) -> Unit)? = null
    private var subscribeCountCallback: ((Int) -> Unit)? = null

    /**
     * Picture now on screen, set by updateCurrentInfo and cleared by clearViews. Click stats read
     * it, and so do the video pause and resume checks.
     */
    private var currentInfo: BasePictorialData? = null
    /**
     * Every write to these views uses a safe call, so updates that arrive before binding or after
     * clearViews are dropped silently.
     */
    private var mMessageCountView: TextView? = null
    private var mFavoriteCountView: TextView? = null
    private var mFollowedCountView: TextView? = null
    private var mIsServerLogin: TextView? = null
    private var mIsServerLoginView: View? = null
    private var mHeadImageView: ImageView? = null
    private var mOperationIconView: View? = null

    // Banner & Operation
    private var mTextBannerView: TextBannerView? = null
    private var mBannerLayout: RelativeLayout? = null
    private var mOperationLayout: RelativeLayout? = null
    /**
     * Holds the last delivered data, but only when its target view existed at delivery time.
     */
    private var mActivityHeadBgData: ActivityHeadBgData? = null
    private var mActivityOperationData: ActivityOperation? = null
    /**
     * Set true in init and again before each verification. The verify success callback jumps only
     * while this is still true, so outside code can set it false to cancel a pending jump.
     */
    var shouldJumpPersonalCenter: Boolean = false
    private lateinit var mActivityViewModel: CyviRixActivityViewModel
    var mLottieAnimationView: LottieAnimationView? = null
        private set
    private lateinit var mCyviRixInfoViewModel: CyviRixInfoViewModel
    private var mAboutMeViewModel: AboutMeViewModel? = null
    /**
     * Resolved through the router path on first access only. The `as` cast throws if the router
     * returns any other type.
     */
    private val loginServiceLazy by lazy{
        ServiceLocator.getInstance().build("/login/service").navigation() as ILoginService
    }
    private val loginService: ILoginService get() = loginServiceLazy

    private val rxViewLazy = lazy { RxView() }

    /**
     * The property delegates to this Lazy, so the service is looked up once, on the first link
     * opened.
     */
    private val jumpLinkServiceLazy = lazy { ServiceLocator.getInstance().getService(IJumpLinkCentralService::class.java) }
    private val mIJumpLinkCentralService by jumpLinkServiceLazy

    private val mIOtherFunctionService by lazy { ServiceLocator.getInstance().getService(IOtherFunctionService::class.java) }

    private val commentVerifyServiceLazy = lazy { ServiceLocator.getInstance().getService(ICommentVerifyUtilService::class.java) }
    private val mICommentVerifyService by commentVerifyServiceLazy

    private val rxView by rxViewLazy

    private val mPageHelper: PageHelper

    /**
     * Read live from the message controller on every access, never cached here.
     */
    val messageCount: Int
        get() = mMessageController.messageCount

    val subscribeMessageCount: Int
        get() = mMessageController.dropSpaceState

    /**
     * Runs on each resume. It clears the host's refresh-second-page flag, which
     * notifySlideViewActivity sets on banner and operation clicks. If the context is not a
     * SlideViewActivity, it does nothing.
     */
    private fun checkWeatherUploadStat() {
        if (context is SlideViewActivity && context.isFromLockScreen()) {
            Logger2.i(TAG, "[checkWeatherUploadStat]")
        }
        if (context is SlideViewActivity) {
            context.setNeedRefreshSecondPage(false)
        }
    }

    /**
     * Order matters here. View models are built first, then observers are bound to lifecycleOwner,
     * so they deliver only while the owner is at least started. getCyviRixInfo runs last, after
     * every observer exists.
     */
    init {
        mActivityViewModel = CyviRixActivityViewModel(context.application)
        shouldJumpPersonalCenter = true
        mActivityViewModel = CyviRixActivityViewModel(context.application)
        // Shares the message controller's red dot LiveData instead of keeping its own.
        mCyviRixInfoViewModel = CyviRixInfoViewModel(mMessageController.redDotLiveData)
        mPageHelper = PageHelper(context)

        // Renders only when mBannerLayout is bound. The list stays in the view model either way,
        // and the banner listeners index into that list later.
        mActivityViewModel.notices.observe(lifecycleOwner) { notices->
            mBannerLayout?.let { showBannerNotice(it, notices) }
        }
        mActivityViewModel.operation.observe(lifecycleOwner) {  operation ->
            mOperationLayout?.let {
                mActivityOperationData = operation
                showActivityOperation(it, operation)
            }
        }
        mActivityViewModel.headBg.observe(lifecycleOwner) { headBg ->
            mHeadImageView?.let {
                mActivityHeadBgData = headBg
                showActivityHeadBg(it, headBg)
            }
        }
        // The Lottie view copies the icon's visibility, so the dot and its animation always show
        // or hide together.
        mActivityViewModel.redDot.observe(lifecycleOwner) { redDot->
            mOperationIconView?.let {
                if (redDot) {
                    it.visibility = View.VISIBLE
                } else {
                    it.visibility = View.GONE
                }
                mLottieAnimationView?.visibility = it.visibility
            }
        }
        // Scoped to the activity through ViewModelProviders, so the instance is shared with
        // anything else in the same activity. Like and follow counts become label text, and the
        // subscribe red count goes to the host callback.
        mAboutMeViewModel = ViewModelProviders.of(context).get(AboutMeViewModel::class.java).also { vm ->
            vm.likeCount.observe(lifecycleOwner) { count -> updateFavoriteTotalNum(count) }
            vm.followAndSubCount.observe(lifecycleOwner) { count -> updateFollowedTotalNum(count) }
            vm.mSubscribeRedCountLiveData.observe(lifecycleOwner) {
                subscribeCountCallback?.invoke(it)
            }
        }

        lifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume(owner: LifecycleOwner?) {
                mTextBannerView?.scheduleNext()
                // When not logged in, the message badge is zeroed, the login prompt is shown and
                // the host is told 0. When logged in, counts are left to server updates.
                // refreshSubscribeCount runs on every resume either way.
                if (!VerifyUtil.isServerLogin()) {
                    Logger2.i(TAG, "onResume no login, set MessageCount 0")
                    updateMessageCount(0)
                    updateFavoriteAndFollowedCount()
                    if (messageCountCallback != null) {
                        messageCountCallback?.invoke(0)
                    }
                }
               checkWeatherUploadStat()
                refreshSubscribeCount()
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun onPause(owner: LifecycleOwner?) {
                // Stops banner rotation while paused. onResume restarts it with scheduleNext.
                mTextBannerView?.cancelScheduled()
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            fun onStop(owner: LifecycleOwner?) {
                Logger2.d(TAG, "onStop")
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy(owner: LifecycleOwner?) {
                Logger2.d(TAG, "onDestroy")
            }
        })
        mCyviRixInfoViewModel.getCyviRixInfo()

    }

    /**
     * Replaces any earlier block. handleMessageCount and the resume path invoke it.
     */
    fun registerMessageCountCallback(block: (Int) -> Unit) {
        messageCountCallback = block
    }

    fun registerSubscribeCountCallback(block: (Int) -> Unit) {
        subscribeCountCallback = block
    }

    fun updateCurrentInfo(currentInfo: BasePictorialData?) {
        this.currentInfo = currentInfo
    }

    /**
     * Drops view and picture references and clears the controller's update callback, so later
     * server results stop reaching the host. Banner, operation, text banner and Lottie references
     * are left as they are.
     */
    fun clearViews() {
        mFavoriteCountView = null
        mFollowedCountView = null
        mIsServerLogin = null
        mMessageCountView = null
        mIsServerLoginView = null
        mHeadImageView = null
        currentInfo = null
        mMessageController.clearUpdateMessageCallback()
    }

    /**
     * caseType goes to verification and to updateFromServer, and jumpType picks the target in
     * jumpActivity. Example: onMineIconClick passes 1 and 0, so after a successful verify the
     * personal center opens. If the screen is already unlocked and logged in, the keyguard is
     * dismissed and the jump happens with no verify step.
     */
    private fun verifyAndEnter(caseType: Int, jumpType: Int) {
        val isNoLockedAndLogin = mICommentVerifyService.isNoLockedAndLogin()
        Logger2.i(TAG, "handleEnterUserOrMsgCenterVerify isNoLockedAndLogin: $isNoLockedAndLogin")
        if (isNoLockedAndLogin) {
            Logger2.i(SlideUpAnimHelper.TAG, "[handleEnterUserOrMsgCenterVerify] unlockScreen")
            JumpHelper.unlockScreen(context, false, true)
            jumpActivity(jumpType)
        } else {
            // Reset so that a cancel left over from an earlier attempt cannot suppress this jump.
            shouldJumpPersonalCenter = true
            mICommentVerifyService.verify(
                VerifyType().apply { this.caseType = caseType },
                object : VerifyCallback {
                    override fun onSucceeded() {
                        Logger2.i(TAG, "unlockScreen onSucceeded, update message and info isShouldJumpPersonalCenter $shouldJumpPersonalCenter")
                        mMessageController.updateFromServer(caseType)
                        updateFavoriteAndFollowedCount()

                        if (shouldJumpPersonalCenter) {
                            // Queued with zero delay instead of called inline, so the jump runs
                            // after the success callback has returned.
                            MainPoster.postDelayed({ jumpActivity(jumpType) }, 0L)
                        }
                    }

                    override fun onFailed(state: Int) {
                        // Counterpart of onStartedUnlock: a video paused for the unlock attempt is
                        // resumed when verification fails.
                        if (currentInfo != null && currentInfo!!.isVideo && lifecycleOwner is SlideViewActivity) {
                            lifecycleOwner.resumeVideo()
                        }
                    }

                    override fun onStartedUnlock() {
                        updateVideoState()
                    }
                }
            )
        }
    }

    /**
     * Pushes the cached count at once, asks the server with case 1, and installs a controller
     * callback that forwards later results; each call replaces that callback. It also pushes the
     * current subscribe red count, or 0 if none has arrived. Activity data then loads in the
     * background.
     */
    fun handleMessageCount() {
        val messageCount = this.messageCount
        Logger2.i(TAG, "handleMessageCount: $messageCount")
        messageCountCallback?.invoke(messageCount)

        mMessageController.updateFromServer(1)
        mMessageController.updateMessageCallback = {
            Logger2.i(TAG, "updateMessageCallBack messageNum:$it ")
            messageCountCallback?.invoke(it)
        }

        mAboutMeViewModel?.let{
            subscribeCountCallback?.invoke(it.mSubscribeRedCountLiveData.value ?: 0)
        }

        // The loads run one after another on a single IO thread, and the block's result is the
        // subscribe count. A throw from any load skips the ones after it.
        RxSingle.fromCallable {
            mActivityViewModel.loadActivityNotices()
            mActivityViewModel.loadActivityOperation()
            mActivityViewModel.loadActivityHeadBg()
            mActivityViewModel.loadUpdateStatus()
            mActivityViewModel.refreshRedDot()
            ActivityRepo.getSubscribeCount()
        }
            .subscribeOn(RxIoSchedulers.io())
            .observeOn(RxMainSchedulers.mainThread())
            .subscribeSuccess { result ->
                if (messageCount == 0) {
                    Logger2.i(TAG, "subscribeMessageCount: $messageCount")
                    messageCountCallback?.invoke(result)
                }
            }
    }

    private fun jump2PersonalCenter(activity: FragmentActivity) {
        ServiceLocator.getInstance().build("/mainapp/personal_center").navigation(activity, 500)
        Logger2.i("StartStatics", "activity start:${System.currentTimeMillis()}")
    }

    /**
     * The result arrives through the mSubscribeRedCountLiveData observer from init, which forwards
     * it to subscribeCountCallback.
     */
    fun refreshSubscribeCount() {
        mAboutMeViewModel?.fetchSubscribeRedCount()
    }

    fun onMessageCenterClick() {
        ClickStatistics.onMessageCenterClick(currentInfo, messageCount)
        // Verification case 2, then the message center on success.
        verifyAndEnter(2, MESSAGE_CENTER_JUMP_TYPE)
    }

    fun jumpToSubscriptionManager() {
        // Passes a bundle under "extra" with actType 1. No activity is given to navigation.
        ServiceLocator.getInstance().build("/subscription/manager")
            .withBundle("extra", Bundle().apply { putInt("actType", 1) })
            .navigation()
    }

    fun onMineIconClick() {
        ClickStatistics.onIconClick("mine_icon_click", currentInfo, 0)
        verifyAndEnter(1, PERSONAL_CENTER_JUMP_TYPE)
    }

    fun onHistoryClick() {
        ClickStatistics.onIconClick("history_click", currentInfo, 0)
        // Needs no verification. If the service instance is null, nothing opens, but the stat has
        // already been recorded.
        IRecentRepoService.getInstance()?.start(context)
    }

    fun onSearchClick() {
        SearchActivity.start(context)
        val from = "1"
        // The entry stat is reported after the search screen is started.
        SearchStat.reportSearchEntry(from, "sp")
    }

    fun jump2Wallpaper() {
        val wallpaperService =
            ServiceLocator.getInstance().build("/pictorial/wallpaper").navigation() as WallpaperService
        wallpaperService.jump2WallpaperHomePage(
            context, 30001, 1
        )
        // The wallpaper entry stat is sent only when a picture is set and its imageId is non-null.
        currentInfo?.imageId?.let { id ->
            WallpaperOperateStat.onWallpaperEntryClick(id, 0)
        }
    }

    fun jump2Setting() {
        // 点击设置图标进入设置的统计
        Logger2.i(TAG, "[jump2Setting]")
        // Empty block: the unit is sent with only its own ids and category.
        fireStat<SettingIconClickUnit> { }

        // The settings screen class comes from the other-function service. The extra tells it the
        // entry was not from the system.
        val intent = Intent(context, mIOtherFunctionService.getSettingActivityClass())
        intent.putExtra("system_to_setting", false)
        context.startActivity(intent)
    }

    /**
     * Clears cached state only and starts no reload; fresh data comes with the next load.
     */
    fun refreshData() {
        mCyviRixInfoViewModel.clearRepoCache()
        rxView.clear()

    }

    private fun jumpActivity(jumpType: Int) {
        Logger2.i("StartStatics", "time start:${System.currentTimeMillis()}")
        Logger2.d(TAG, "jumpActivity jumpType : $jumpType")
        if (jumpType == PERSONAL_CENTER_JUMP_TYPE) {
            jump2PersonalCenter(context)
        } else if (jumpType == MESSAGE_CENTER_JUMP_TYPE) {
            // The !! throws if no user info is present. Callers reach this only after the login
            // check or a successful verify. The deep link carries uid, buuid and openFrom=locker
            // as query parameters.
            val uid = loginService.getUserInfo()!!.uid
            val buuid = loginService.getUserInfo()!!.buuid
            val uriStr = "pictorial://pictorial.com/app/message_center"
            val builder = Uri.parse(uriStr).buildUpon()
            builder.appendQueryParameter("uid", uid)
            builder.appendQueryParameter("buuid", buuid.toString())
            builder.appendQueryParameter("openFrom", "locker")
            val finalUri = builder.build().toString()
            mIJumpLinkCentralService.openLink(context, LinkItem(LinkType.DEEPLINK, finalUri), JumpIntent().apply {
                jumpCode = 500
            })
        } else if (jumpType == SHORT_CUT_JUMP_TYPE) {
            // The enter time is recorded before the shortcut opens.
            PageStatUtil.recordEnterTime(1, System.currentTimeMillis())
            AboutMeHelper.openShortcut(context)
        }
    }

    /**
     * Called when an unlock starts. It pauses only when the current picture is a video and the
     * owner is a SlideViewActivity.
     */
    private fun updateVideoState() {
        if (currentInfo != null && currentInfo!!.isVideo && lifecycleOwner is SlideViewActivity) {
            lifecycleOwner.pauseVideo()
        }
    }


    /**
     * A null item or id 0 shows the default drawable and installs an empty click listener,
     * replacing any earlier one so a stale link cannot open. Otherwise a click flags the second
     * page for refresh and opens the link with the head-background scene id. An empty imageUrl
     * still shows the default drawable, but the link stays clickable.
     */
    private fun showActivityHeadBg(imageView: ImageView, activityHeadBg: ActivityHeadBgData?) {
        if (activityHeadBg == null || activityHeadBg.id == 0L) {
            imageView.setImageResource(R.drawable.drop_space_ic_banner)
            imageView.setOnClickListener {
                //无操作
            }
            return
        }
        imageView.setOnClickListener {
            Logger2.i(TAG, "HeadImageView linkUrl: ${activityHeadBg.linkUrl} linkType:${activityHeadBg.linkType}")
            //刷新二级界面
            notifySlideViewActivity("topbanner,showActivityHeadBg")

            val jumpIntent = JumpIntent().apply {
                sceneid = H5Config.TOP_ACTIVITY_HEAD_Bg
                referer = "link_webview"
                delayOpenData = DelayOpenData().also { data ->
                    data.case = StatReferrerHelper.caseOf(referer)
                }
            }

            mIJumpLinkCentralService.openLink(context, LinkItem(activityHeadBg.linkType, activityHeadBg.linkUrl), jumpIntent)
        }
        if (TextUtils.isEmpty(activityHeadBg.imageUrl)) {
            imageView.setImageResource(R.drawable.drop_space_ic_banner)
        } else {
            Glide.with(context)
                .load(activityHeadBg.imageUrl)
                .m0(false)
                .i()
                .c0(R.drawable.drop_space_ic_banner)
                .c()
                .into(imageView)
        }
    }

    private fun showActivityOperation(adView: RelativeLayout, activityOperationData: ActivityOperation) {
        // Id 0 returns before visibility is touched, so the layout keeps whatever visibility it
        // had.
        if (activityOperationData.id == 0L) {
            return
        }
        Logger2.i(TAG, "showActivityOperation: $activityOperationData")
        adView.visibility = View.VISIBLE
        val textView = adView.findViewById<TextView>(R.id.tv_drop_space_ad)
        val imageView = adView.findViewById<ImageView>(R.id.iv_drop_space_ad)

        textView.text = activityOperationData.title
        Glide.with(context)
            .load(activityOperationData.imageUrl)
            .l(R.drawable.drop_space_ic_ad)
            .into(imageView)
        adView.setOnClickListener {
            //刷新二级界面
            notifySlideViewActivity("showActivityOperation click")
            Logger2.i(TAG, "[setOnClickListener] start applink: ${activityOperationData.linkUrl}")

            val jumpIntent = JumpIntent().apply {
                sceneid = H5Config.TOP_ACTIVITY_OPERATION
                referer = "mag_pic_page"
                delayOpenData = DelayOpenData().also { data ->
                    data.case = StatReferrerHelper.caseOf(referer)
                }
            }
            mIJumpLinkCentralService.openLink(context, LinkItem(activityOperationData.linkType, activityOperationData.linkUrl), jumpIntent)

            // 运营活动点击的统计
            fireStat<ActivityClickUnit> {
                it.banner_id = activityOperationData.id.toString()
                it.banner_url = activityOperationData.linkUrl
                // Sends 1 only when jumpStatus holds exactly true; false or null sends 0.
                it.new_reminder = if (mActivityViewModel.jumpStatus.value == true) 1 else 0
            }

            // 隐藏小红点和动画
            mOperationIconView?.visibility = View.GONE
            mLottieAnimationView?.visibility = View.GONE
            mActivityViewModel.redDotClicked = true
        }
    }

    /**
     * Rebinds the text banner and all three listeners each time notices arrive. The listeners read
     * the view model's latest list instead of the argument, so a position always indexes the
     * current list. An empty list leaves the banner's visibility and data unchanged.
     */
    fun showBannerNotice(
        rlBanner: RelativeLayout,
        activityNoticeDataList: List<ActivityNotice>
    ) {
        Logger2.d(TAG, "showBannerNotice: ${activityNoticeDataList.size}")
        val ivClose = rlBanner.findViewById<View>(R.id.iv_banner_close)
        mTextBannerView = rlBanner.findViewById(R.id.text_banner)
        mTextBannerView?.setItemOnClickListener(
            object : TextBannerView.ItemClickListener {
                override fun onItemClick(text: String?, position: Int) {
                    Logger2.d(TAG, "TextBannerView click: $text")
                    //刷新二级界面
                    notifySlideViewActivity("mTextBannerView click")
                    val noticeList = mActivityViewModel.notices.value ?: return
                    // Guards against the list shrinking after the banner was filled.
                    if (position < noticeList.size) {
                        val activityNoticeData = noticeList[position]

                        val intent = JumpIntent().apply {
                            referer = "mag_pic_page"
                            delayOpenData = DelayOpenData().also { data ->
                                data.case = StatReferrerHelper.caseOf(referer)
                            }
                        }
                        mIJumpLinkCentralService.openLink(context, LinkItem(activityNoticeData.linkType, activityNoticeData.linkUrl), intent)

                        // 通知的点击的统计
                        fireStat<NoticeClickUnit> {
                            it.notice_id = activityNoticeData.id.toString()
                            it.notice_url = activityNoticeData.linkUrl
                            // Positions are reported 1-based: position 0 is sent as "1".
                            it.num = (position + 1).toString()
                            it.click_area = NoticeClickUnit.TEXT.toString()
                            it.new_reminder = if (mActivityViewModel.operationStatus.value == true) 1 else 0
                        }

                        // Reloads the notices after each click so the list reflects the latest
                        // state.
                        mActivityViewModel.loadActivityNotices()
                    }
                }
            })

        mTextBannerView?.setOnItemShow { text, position ->
            Logger2.d(TAG, "TextBannerView position $position ItemShow: $text")
            val noticeList = mActivityViewModel.notices.value ?: return@setOnItemShow
            if (position < noticeList.size) {
                val activityNoticeData = noticeList[position]
                // Records the link as read once its notice has been shown.
                mActivityViewModel.addReadLinkUrl(activityNoticeData.linkUrl)

                // 消息展示的统计
                fireStat<NoticeShowUnit> {
                    it.notice_id = activityNoticeData.id.toString()
                    it.notice_url = activityNoticeData.linkUrl
                    it.num = (position + 1).toString()
                }
            }
        }

        ivClose.setOnClickListener {
            // Falls back to 0 when no banner is bound. The ++ makes the reported number 1-based,
            // as in the click stat.
            var position = mTextBannerView?.currentPosition ?: 0
            val activityNoticeDataList = mActivityViewModel.notices.value
            if (activityNoticeDataList != null && position < activityNoticeDataList.size) {
                val activityNoticeData = activityNoticeDataList[position]

                // 通知关闭的统计
                fireStat<NoticeClickUnit> {
                    it.notice_id = activityNoticeData.id.toString()
                    it.notice_url = activityNoticeData.linkUrl
                    it.num = (++position).toString()
                    it.click_area = NoticeClickUnit.CLOSE.toString()
                    it.total = mActivityViewModel.noticeIds.toString()
                }
            }
            // Rotation is stopped and the banner hidden even when the stat was skipped for an
            // out-of-range position.
            mTextBannerView?.cancelScheduled()
            rlBanner.visibility = View.GONE
            mActivityViewModel.markNoticesShown()
        }

        if (activityNoticeDataList.isNotEmpty()) {
            rlBanner.visibility = View.VISIBLE
            val bannerList = ArrayList<String>()
            // Texts are added in list order, so banner positions match notice indexes in the
            // click, show and close handlers.
            for (item in activityNoticeDataList) {
                bannerList.add(item.content)
            }
            mTextBannerView?.datas = bannerList
        }
    }

    /**
     * Sets the host's refresh flag to true; checkWeatherUploadStat clears it again on the next
     * resume.
     */
    fun notifySlideViewActivity(msg: String) {
        (context as? SlideViewActivity)?.run {
            Logger2.d(TAG, "context is SlideViewActivity,$msg")
            setNeedRefreshSecondPage(true)
        }
    }

    /**
     * When logged in, it requests fresh counts, which come back through the likeCount and
     * followAndSubCount observers, and shows the counts instead of the login prompt. When logged
     * out, it shows the prompt and hides the counts.
     */
    private fun updateFavoriteAndFollowedCount() {
        if (VerifyUtil.isServerLogin()) {
            Logger2.i(TAG, "updateFavoriteAndFollowedCount mAboutMeViewModel:$mAboutMeViewModel")
            mAboutMeViewModel?.getFavoriteAndFollowedCount()
            mIsServerLogin?.visibility = View.GONE
            mIsServerLoginView?.visibility = View.VISIBLE
        } else {
            Logger2.i(TAG, "updateFavoriteAndFollowedCount isServerLogin false")
            mIsServerLogin?.visibility = View.VISIBLE
            mIsServerLoginView?.visibility = View.GONE
        }
    }

    private fun updateFavoriteTotalNum(totalNum: Long) {
        Logger2.i(TAG, "updateFavoriteTotalNum totalNum:$totalNum ")
        // Builds "label count", for example the liked label, a space, then the count from
        // FormatUtils.
        val totalString = StringBuffer()
        totalString.append(context.resources.getString(R
            .string.liked_flag)).append(" ").append(FormatUtils.formatCount(context, totalNum))
        mFavoriteCountView?.text = totalString
    }

    private fun updateFollowedTotalNum(totalNum: Long) {
        Logger2.i(TAG, "updateFollowedTotalNum totalNum:$totalNum ")
        val totalString = StringBuffer()
        totalString.append(context.resources.getString(R
            .string.follow_media)).append(" ").append(FormatUtils.formatCount(context, totalNum))
        mFollowedCountView?.text = totalString
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun updateMessageCount(messageCount: Int) {
        Logger2.i(TAG, "updateMessageCount messageCount:$messageCount ")
        mMessageCountView?.text = messageCount.toString()
        mMessageCountView?.visibility = if (messageCount <= 0) View.GONE else View.VISIBLE
        // 根据数量的位数调整margin距离
        val mlp = mMessageCountView?.layoutParams as? ViewGroup.MarginLayoutParams
        mlp?.let {
            // Counts of 10 and above use the wider margin.
            if (messageCount >= 10) {
                it.marginStart = context.resources.getDimensionPixelSize(R.dimen.drop_space_message_margin_start_two)
            } else {
                it.marginStart = context.resources.getDimensionPixelSize(R.dimen.drop_space_message_margin_start_one)
            }
        }
        mMessageCountView?.run {
            if (messageCount > 999) {
                text = ""
                background = context.resources.getDrawable(R.drawable.drop_space_message_more)
            } else {
                background = context.resources.getDrawable(R.drawable.drop_space_message_num_bg)
            }
        }
    }

    // Stats are reported on the IO scheduler when called from the main thread
    private inline fun <reified T : BaseStatUnit> fireStat(crossinline block: (T) -> Unit) {
        // On the main thread, the stat is built and fired on the Dispatchers.IO scheduler; on any
        // other thread it runs inline. crossinline is needed because the block is called inside
        // another lambda. The subscription result is discarded, since fireStatNow already catches
        // and logs errors.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            RxSingle.fromCallable { fireStatNow<T> { block(it) } }
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
        } else {
            fireStatNow<T> { block(it) }
        }
    }

    /**
     * Builds T by calling its primary constructor with no arguments, sets its ids and category,
     * lets the block fill fields, then fires. A constructor with required parameters makes call
     * throw; runCatching catches that, and it is logged as a warning. With no primary constructor,
     * the unit is null and nothing fires.
     */
    private inline fun <reified T : BaseStatUnit> fireStatNow(block: (T) -> Unit): Result<Any?> {
        val result = runCatching {
            val unit = T::class.primaryConstructor?.call()
            unit?.initStatIdAndCategory()
            if (unit != null) {
                block(unit)
            }
            unit?.fire()
        }
        result.exceptionOrNull()?.let {
            Logger2.w("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
        }
        return result
    }

    companion object {
        /**
         * Log tag shared by every log call in this controller except the StartStatics timing
         * lines.
         */
        private const val TAG = "AboutMeUIController"
    }
}
