/*
 * Connects a page's "about me" area to login state, screen-unlock checks, in-app navigation and
 * click statistics. The constructor's init block subscribes to LiveData from a
 * CyviRixActivityViewModel, an AboutMeViewModel and the LiveEventBus. Their values flow into the
 * nullable view fields held here, and any update is dropped while the matching view is null.
 * Gesture hooks from the AboutMeUiController interface go through verifyAndJump: it jumps at once
 * when the device is unlocked and logged in, and otherwise asks the verify service first and jumps
 * in its success callback. jumpCoinCenter and userInfoObserver share a pending URL and flag, so a
 * coin-center jump can finish after a login event; onDestroy removes that forever-observer and
 * drops the listeners.
 */
package com.heytap.pictorial.cyvirix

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
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProviders
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.heytap.login.UserInfo
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.api.app.ICommentVerifyUtilService
import com.heytap.pictorial.common.Common
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.DelayOpenData
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.stat.ScenesUtil
import com.heytap.pictorial.common_ui.stat.WallpaperOperateStat
import com.heytap.pictorial.common_ui.utils.LoginUtil
import com.heytap.pictorial.common_ui.utils.NumberFormatUtils
import com.heytap.pictorial.common_ui.utils.SecureUtils
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.core.bean.VerifyType
import com.heytap.pictorial.core.utils.VerifyUtil
import com.heytap.pictorial.feature.slide.stat.ModelStatSender
import com.heytap.pictorial.feature.slide.ui.anim.SlideUpAnimHelper
import com.heytap.pictorial.login._api.ILoginService
import com.heytap.pictorial.mainapp._api.IJumpLinkCentralService
import com.heytap.pictorial.mainapp._api.IOtherFunctionService
import com.heytap.pictorial.cyvirix.activity.CyviRixActivityViewModel
import com.heytap.pictorial.pullspace.activity.CyviRixNotice
import com.heytap.pictorial.pullspace.activity.CyviRixOperation
import com.heytap.pictorial.cyvirix.search.ui.SearchActivity
import com.heytap.pictorial.cyvirix.stat.MagazineClickHelper
import com.heytap.pictorial.cyvirix.stat.CyviRixStatReporter
import com.heytap.pictorial.cyvirix.viewmodel.AboutMeViewModel
import com.heytap.pictorial.cyvirix.viewmodel.CyviRixInfoViewModel
import com.heytap.pictorial.cyvirix.widget.TextBannerView
import com.heytap.pictorial.stats.units.category10000.NoticeShowUnit
import com.heytap.pictorial.stats.units.category10001.ActivityClickUnit
import com.heytap.pictorial.stats.units.category10001.NoticeClickUnit
import com.heytap.pictorial.stats.units.category10001.SettingIconClickUnit
import com.heytap.pictorial.utils.JsEventTimestampUtil
import com.heytap.pictorial.utils.StatKeyConstants
import com.heytap.pictorial.utils.ViewClickHelper
import com.heytap.pictorial.wallpaper._api.WallpaperService
import com.jeremyliao.liveeventbus.LiveEventBus
import app.config3.MainHandler
import app.ui.controller.AboutMeUiController
import app.ui.controller.MessageBadgeController
import app.bridge2.UnlockCallback
import app.login.viewmodel.AccountViewModel
import app.login.viewmodel.CoinPayInfoInterceptor
import app.login.viewmodel.DefaultInterceptor
import com.oplus.pay.opensdk.web.interceptor.Interceptor
import io.reactivex.Single
import headimage.config.HeadImageData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import pageview.PictorialPageView
import pay.webcontainer.WebContainerLauncher
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

/**
 * 处理用户是否解锁，登录，跳转个人中心
 */
class AboutMeUIController(
  private val lifecycleOwner: LifecycleOwner,
  private val mMessageController: MessageBadgeController,
  private val context: FragmentActivity
) : AboutMeUiController {

  /**
   * Action codes passed to verifyAndJump and switched on in jumpByType; TAG is also the log tag
   * for every message in this class.
   */
  companion object {
    const val TAG = "AboutMeUIController"
    private const val ACTION_JUMP_PERSONAL_CENTER = 0
    private const val ACTION_JUMP_MESSAGE = 1
    private const val ACTION_JUMP_CREDIT_DOC = 6
  }

  /**
   * Resolved on first access through the "/login/service" route and cast to ILoginService. If the
   * route yields another type, that first use throws ClassCastException.
   */
  private val loginService by lazy {
    ReadyGate.awaitInstance().build("/login/service").navigation() as ILoginService
  }
  /**
   * Verify service looked up by interface class on first use. verifyAndJump uses it both for the
   * fast-path check and for the unlock request.
   */
  private val mICommentVerifyService by lazy {
    ReadyGate.awaitInstance().navigation(ICommentVerifyUtilService::class.java)
  }
  /**
   * Click helper whose subscriptions are disposed in onDestroy.
   */
  private val rxView: ViewClickHelper by lazy {
    ViewClickHelper()
  }

  /**
   * Both interface getters are answered by the message controller: the display mode is its unread
   * count and the current mode is its total count.
   */
  override fun getPageDisPlayMode(): Int = mMessageController.getUnreadCount()
  override fun getCurrentMode(): Int = mMessageController.getTotalCount()
  /**
   * Read in verifyAndJump's success callback to decide whether to jump. verifyAndJump and
   * resetState set it back to true. setJumpToPersonalCenter can clear it between the verify
   * request and unlock success, which suppresses the jump while still refreshing counts.
   */
  private var isShouldJumpPersonalCenter: Boolean = true

  /**
   * Deep-link service that opens notices, operation banners, the head image and the message
   * center.
   */
  private val mIJumpLinkCentralService by lazy {
    ReadyGate.awaitInstance().navigation(IJumpLinkCentralService::class.java)
  }
  /**
   * Supplies the settings activity class that hideAboutMe launches.
   */
  private val mIOtherFunctionService by lazy {
    ReadyGate.awaitInstance().navigation(IOtherFunctionService::class.java)
  }

  /**
   * 订阅红点显示状态回调
   */
  private var redDotListener: ((Boolean) -> Unit)? = null

  /**
   * 消息数目回调
   */
  private var messageCountListener: ((Int) -> Unit)? = null

  /**
   * Its visibility follows redDotView's in the banner-visible observer, and it is hidden together
   * with redDotView when the operation banner is clicked.
   */
  private var lottieView: LottieAnimationView? = null
  private var cyviRixInfoViewModel: CyviRixInfoViewModel
  private var aboutMeViewModel: AboutMeViewModel? = null
  /**
   * Every write to these views goes through ?., so an update that arrives while a view is null is
   * dropped. updateLayout nulls several of them.
   */
  private var favoriteCountView: TextView? = null
  private var followedCountView: TextView? = null
  private var messageCountView: TextView? = null
  private var loginHintView: TextView? = null
  private var loggedInView: View? = null
  private var headBgImage: ImageView? = null
  private var activityNoticeLayout: RelativeLayout? = null
  private var activityOperationLayout: RelativeLayout? = null
  private var redDotView: View? = null
  private var textBanner: TextBannerView? = null

  // 当前画报数据
  private var currentInfo: BasePictorialData? = null
  /**
   * URL of a coin-center jump deferred until login. It is written only by jumpCoinCenter and read
   * by userInfoObserver.
   */
  private var pendingCoinCenterUrl: String? = null

  /**
   * 当前活动顶部区域数据
   */
  private var activityHeadBg: HeadImageData? = null
  /**
   * Latest operation data from operationLiveData. It is stored only when activityOperationLayout
   * is non-null at delivery time.
   */
  private var activityOperation: CyviRixOperation? = null
  /**
   * True while a coin-center jump waits for login. jumpCoinCenter sets it. It is cleared when
   * login fails, or when userInfoObserver starts the jump with a saved URL.
   */
  private var pendingCoinCenterLogin = false

  /**
   * 活动高位运营 banner 显示状态 ViewModel
   * 管理活动高位banner数据
   */
  private val cyviRixViewModel = CyviRixActivityViewModel(context.application)

  /**
   * Registered with observeForever, so it receives "pictorial_login" events whatever the lifecycle
   * state, which is why onDestroy must remove it. States 4 and 5 only log. Any other state
   * finishes a pending coin-center jump.
   */
  private val userInfoObserver = Observer<UserInfo> { userInfo ->
    if (userInfo.userCenterState == 4 || userInfo.userCenterState == 5) {
      PictorialLog.logDebug(
        TAG,
        "[onChanged ] login Log out status"
      )
    } else {
      PictorialLog.logDebug(
        TAG,
        "[onChanged ]  login status " + userInfo.userCenterState
      )
      // Example: jumpCoinCenter(x, "u") while logged out stores "u" and sets the flag. The next
      // event with a state other than 4 or 5 clears the flag and calls startCoinCenter(context,
      // "u"). With a null URL the flag stays set and only a log line is written.
      if (pendingCoinCenterLogin) {
        val coinCenterUrl = pendingCoinCenterUrl
        if (coinCenterUrl != null) {
          pendingCoinCenterLogin = false
          startCoinCenter(context, coinCenterUrl)
        } else {
          PictorialLog.logDebug(TAG, "coinCenterUrl is null")
        }
      }
    }
  }

  /**
   * Runs once per controller. It refreshes the uuid, builds the info view model on the message
   * red-dot LiveData, and wires all observers. Observers tied to lifecycleOwner stop delivering
   * once that owner is destroyed.
   */
  init {
    Common.getInstance().refreshUuid()
    val msgRedDot = mMessageController.redDotLiveData
    cyviRixInfoViewModel = CyviRixInfoViewModel(msgRedDot)
    // 活动高位运营布局显示
    cyviRixViewModel.activityNoticesLiveData.observe(
      lifecycleOwner,
      Observer { data ->
        activityNoticeLayout?.run {
          // Notices are bound only when the notice layout exists; otherwise this delivery is
          // ignored.
          showBannerNotice(this, data)
        }
      })

    // 活动高位运营 banner
    cyviRixViewModel.operationLiveData.observe(
      lifecycleOwner,
      Observer { data ->
        activityOperationLayout?.run {
          // The operation is recorded and bound only when the operation layout exists.
          activityOperation = data
          bindActivityOperation(this, data)
        }
      })

    // 头部运营背景图
    cyviRixViewModel.headBgLiveData.observe(
      lifecycleOwner,
      Observer { data ->
        headBgImage?.run {
          activityHeadBg = data
          // The head background is recorded and bound only when headBgImage exists. A null value
          // reaches bindHeadBackground, which then shows the default drawable.
          bindHeadBackground(this, data)
        }
      })

    // 红点显示状态
    cyviRixViewModel.bannerVisibleLiveData.observe(
      lifecycleOwner,
      Observer { isShow ->
        redDotView?.run {
          // The lottie view copies the visibility just set, so both show or hide together. When
          // redDotView is null, neither changes.
          visibility = if (isShow) View.VISIBLE else View.GONE
          lottieView?.visibility = visibility
        }
      })

    // ViewModelProviders.of(context) scopes the view model to the host activity, so other users of
    // that activity get the same instance and LiveData.
    aboutMeViewModel = ViewModelProviders.of(context).get(AboutMeViewModel::class.java)

    aboutMeViewModel?.run {
      // Counts are rendered by the update helpers below, and subscribe red-dot visibility is
      // forwarded to redDotListener if one is set.
      likeCount.observe(lifecycleOwner, Observer { updateFavoriteTotalNum(it) })
      followedCount.observe(lifecycleOwner, Observer { updateFollowedTotalNum(it) })
      cyviRixRedVisible.observe(lifecycleOwner, Observer { redDotListener?.invoke(it) })
    }

    // On resume the banner restarts flipping. When there is no server login, the message badge is
    // zeroed, the login hint is shown through updateFavoriteAndFollowedCount, and 0 is reported to
    // messageCountListener. Pause stops flipping, and destroy and stop only log.
    lifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
      @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
      fun onResume(owner: LifecycleOwner?) {
        textBanner?.startFlipping()
        //当未登录的时候重置消息数量为0
        if (!loginService.isServerLogin()) {
          PictorialLog.logInfo(TAG, "onResume no login, set MessageCount 0")
          updateMessageCount(0)
          updateFavoriteAndFollowedCount()
          messageCountListener?.invoke(0)
        }
      }

      @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
      fun onPause(owner: LifecycleOwner?) {
        textBanner?.stopFlipping()
      }

      @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
      fun onDestroy(owner: LifecycleOwner?) {
        PictorialLog.logDebug(TAG, "onDestroy")
      }

      @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
      fun onStop(owner: LifecycleOwner?) {
        PictorialLog.logDebug(TAG, "onStop")
      }
    })

    // Only a value of exactly -1 triggers showAboutMe; a null value or any other value is ignored.
    LiveEventBus.get(
      "event_subscribe_latest_visit",
      Long::class.java
    ).observe(lifecycleOwner, Observer { position ->
      if (position != null && position == -1L) {
        showAboutMe()
      }
    })

    // Starts the info load as soon as the view model exists.
    cyviRixInfoViewModel.getCyviRixInfo()

    LiveEventBus.get("pictorial_login", UserInfo::class.java).observeForever(userInfoObserver)

  }

  /**
   * 刷新订阅红点
   */
  override fun showAboutMe() {
    // The result comes back through the cyviRixRedVisible observer set in init, which calls
    // redDotListener.
    aboutMeViewModel?.loadSubscribeRedVisible(true)
  }

  /**
   * 刷新消息数目并重新回调订阅红点状态
   */
  fun handleMessageCount() {
    // Logs the unread count before the refresh.
    PictorialLog.logInfo(
      TAG,
      "handleMessageCount: " + mMessageController.getUnreadCount()
    )
    // Replaces any previous callback on every call. It is registered before getMessageData so the
    // fetched count is forwarded to messageCountListener.
    mMessageController.setUpdateCallback {
      PictorialLog.logInfo(
        TAG,
        "updateMessageCallBack messageNum:$it "
      )
      messageCountListener?.invoke(it)
    }
    mMessageController.getMessageData()

    // 用于处理回到主界面重新刷新是否显示相关红点
    aboutMeViewModel?.run {
      // Re-sends the current red-dot value, or false when unset, so the listener shows the right
      // state without waiting for a LiveData change.
      redDotListener?.run { invoke(cyviRixRedVisible.value ?: false) }
    }

  }

  /**
   * Acts only for video content shown inside a PictorialPageView; verifyAndJump calls it when an
   * unlock starts.
   */
  private fun pauseVideoIfNeeded() {
    if (currentInfo?.isVideo == true) {
      if (lifecycleOwner is PictorialPageView) {
        lifecycleOwner.dismiss()
      }
    }
  }

  /**
   * Opens the wallpaper home page with fixed arguments. The click stat is sent only when the
   * current image id is non-null.
   */
  override fun onPageExit() {
    val wallpaperService =
      ReadyGate.awaitInstance().build("/pictorial/wallpaper").navigation() as WallpaperService
    wallpaperService.jump2WallpaperHomePage(context, 30001, 1)
    currentInfo?.imageId?.run { WallpaperOperateStat.statWallpaperClick(this, 0) }
  }

  override fun onPullDown() {
    // Opens the subscription manager and passes actType and referer in a Bundle under the "extra"
    // key.
    ReadyGate.awaitInstance().build("/subscription/manager").run {
      val bundle = Bundle()
      bundle.putInt("actType", 3)
      bundle.putString("referer", "cyvirix")
      withBundle("extra", bundle).navigation(context)
    }
  }

  /**
   * Reports the history click, then opens recent activity with refer 0.
   */
  override fun onPullUp() {
    CyviRixStatReporter.reportStatWithDataAsync(
      "history_click",
      currentInfo,
      0
    )
    ReadyGate.awaitInstance().build("/history/recent_activity").withInt("refer", 0)
      .navigation(context)
  }

  /**
   * Reports the news-icon click with the unread count, then opens the message center behind
   * verification case 2.
   */
  override fun onSlideStart() {
    CyviRixStatReporter.reportNewsIconClickAsync(
      currentInfo,
      mMessageController.getUnreadCount()
    )
    verifyAndJump(2, ACTION_JUMP_MESSAGE)
  }

  /**
   * The hot-show flag is cleared before the login check, so it is cleared whether or not the jump
   * happens. A member login jumps at once.
   */
  override fun jumpCoinCenter(jumpFrom: Int, url: String?) {
    CommonMMKV.cyviRixCoinCenterHotShow = false
    if (loginService.isMemberServerLogin()) {
      startCoinCenter(context, url)
    } else {
      // URL and flag are stored together so that userInfoObserver can finish the jump once a login
      // event arrives. The callback below logs the outcome and clears the flag on failure.
      pendingCoinCenterUrl = url
      pendingCoinCenterLogin = true
      val loginUtil = LoginUtil()
      // onSucceeded only logs. The jump itself is made by userInfoObserver when the login event
      // arrives.
      loginUtil.verifyLogin(context, object : UnlockCallback {
        override fun onFailed(state: Int) {
          PictorialLog.logDebug(TAG, "jumpCoinCenter login failed,state=" + state)
          pendingCoinCenterLogin = false
        }

        override fun onStartedUnlock() {
        }

        override fun onSucceeded() {
          PictorialLog.logDebug(TAG, "jumpCoinCenter login success")
        }
      })
    }
  }

  /**
   * Reports the mine-icon click, then opens the personal center behind verification case 1.
   */
  override fun scrollToTop() {
    CyviRixStatReporter.reportStatWithDataAsync(
      "mine_icon_click",
      currentInfo,
      0
    )
    verifyAndJump(1, ACTION_JUMP_PERSONAL_CENTER)
  }

  /**
   * Fires the setting-icon stat, then opens settings. Any stat failure is caught by runCatching
   * and logged, so it never stops the settings launch.
   */
  override fun hideAboutMe() {
    PictorialLog.logInfo(TAG, "[jump2Setting]")
    // 在主线程时切到 IO 线程上报
    if (Looper.getMainLooper() == Looper.myLooper()) {
      // On the main thread the stat is built and fired on a Single subscribed on the
      // Dispatchers.IO scheduler. The unit is created by reflection on its primary constructor,
      // and a null constructor means nothing fires.
      Single.fromCallable(Callable {
        runCatching {
          val statUnit = SettingIconClickUnit::class.primaryConstructor?.call()
          statUnit?.initStatIdAndCategory()
          statUnit?.fire()
        }.also { result ->
          result.exceptionOrNull()
            ?.let { tr ->
              PictorialLog.logError(
                "ModelStat",
                "[ModelStat] fireStat throws exception due to ${tr.message}"
              )
            }
        }
      })
        .subscribeOn(Dispatchers.IO.asScheduler())
        .subscribe()
    } else {
      // Off the main thread the same stat runs inline on the calling thread.
      runCatching {
        val statUnit = SettingIconClickUnit::class.primaryConstructor?.call()
        statUnit?.initStatIdAndCategory()
        statUnit?.fire()
      }.exceptionOrNull()
        ?.let { tr ->
          PictorialLog.logError(
            "ModelStat",
            "[ModelStat] fireStat throws exception due to ${tr.message}"
          )
        }
    }
    // The activity class comes from the other-function service; the extra is always false here.
    val intent =
      Intent(context, mIOtherFunctionService.getSettingActivityClass())
    intent.putExtra("system_to_setting", false)
    context.startActivity(intent)
  }

  /**
   * type becomes VerifyType.caseType and jumpType picks the destination in jumpByType.
   * Unlocked-and-logged-in takes the fast path: unlock, then jump with no callback. Otherwise the
   * flag is reset and the verify service reports back through UnlockCallback.
   */
  private fun verifyAndJump(type: Int, jumpType: Int) {
    // 未锁屏且已登录时直接跳转
    val isNoLockedAndLogin = mICommentVerifyService.isNoLockedAndLogin()
    PictorialLog.logInfo(
      TAG,
      "handleEnterUserOrMsgCenterVerify isNoLockedAndLogin: " + isNoLockedAndLogin
    )
    if (isNoLockedAndLogin) {
      PictorialLog.logInfo(SlideUpAnimHelper.TAG, "[handleEnterUserOrMsgCenterVerify] unlockScreen")
      // The unlock call comes before jumpByType, so the screen is unlocked before the destination
      // opens.
      SecureUtils.unlockScreenBasic(context, false, true)
      jumpByType(jumpType)
      return
    }

    isShouldJumpPersonalCenter = true
    mICommentVerifyService.verify(VerifyType().apply {
      caseType = type
    }, object : UnlockCallback {
      override fun onFailed(state: Int) {
        // On failure, video content inside a PictorialPageView is refreshed, undoing the pause
        // from onStartedUnlock.
        currentInfo?.run {
          if (isVideo && lifecycleOwner is PictorialPageView) {
            lifecycleOwner.refresh2()
          }
        }
      }

      override fun onStartedUnlock() {
        pauseVideoIfNeeded()
      }

      override fun onSucceeded() {
        PictorialLog.logInfo(
          TAG,
          "unlockScreen onSucceeded, update message and info isShouldJumpPersonalCenter " + isShouldJumpPersonalCenter
        )
        // Counts and the login hint are refreshed on every successful unlock, even when the jump
        // is suppressed.
        updateFavoriteAndFollowedCount()
        if (isShouldJumpPersonalCenter) {
          // The jump is handed to MainHandler with zero delay instead of being called straight
          // from the callback.
          MainHandler.postDelayedOrRun(Runnable {
            jumpByType(jumpType)
          }, 0L)
        }
      }
    })
  }

  private fun startPersonalCenter(ctx: FragmentActivity) {
    // Opens the personal center with request code 500 and logs the start time.
    ReadyGate.awaitInstance().build("/mainapp/personal_center")
      .navigation(ctx, 500)
    PictorialLog.logInfo("StartStatics", "activity start:" + System.currentTimeMillis())
  }

  private fun jumpByType(jumpType: Int) {
    PictorialLog.logInfo(
      "StartStatics",
      "time start:" + System.currentTimeMillis()
    )
    PictorialLog.logDebug(TAG, "jumpActivity jumpType : $jumpType")
    // Codes other than the three handled here do nothing.
    when (jumpType) {
      ACTION_JUMP_PERSONAL_CENTER ->
        startPersonalCenter(context)
      ACTION_JUMP_MESSAGE -> {
        // 构造 jumpLink 所需参数
        val url = Uri.parse("pictorial://pictorial.com/app/message_center")
        val builder = url.buildUpon()
        builder.run {
          appendQueryParameter("uid", loginService.getUserInfo()!!.uid)
          appendQueryParameter("buuid", loginService.getUserInfo()!!.buuid.toString())
          appendQueryParameter("openFrom", "locker")
        }
        mIJumpLinkCentralService.openLink(
          context, LinkItem(LinkType.DEEPLINK, builder.build().toString()),
          JumpIntent().apply {
            // Passes the current content and jump code 500 with the link.
            basePictorialData = currentInfo
            jumpCode = 500
          }
        )
      }
      ACTION_JUMP_CREDIT_DOC -> {
        // Records the current time under key 1 before opening the points records.
        JsEventTimestampUtil.setJsEventTimestamp(
          1,
          System.currentTimeMillis()
        )
        MagazineClickHelper.openPointsRecords(context)
      }
    }
  }

  /**
   * The stored content is read by stats, video pausing and the jump intents, and updateLayout
   * clears it.
   */
  override fun bindCurrentInfo(currentInfo: BasePictorialData?) {
    this.currentInfo = currentInfo
  }

  fun setJumpToPersonalCenter(isShouldJumpPersonalCenter: Boolean) {
    this.isShouldJumpPersonalCenter = isShouldJumpPersonalCenter
  }

  override fun setLoadingListener(block: (Boolean) -> Unit) {
    // Stores the callback that receives subscribe red-dot visibility; the latest call replaces the
    // earlier one.
    redDotListener = block
  }

  fun setScrollListener(block: (Int) -> Unit) {
    // Stores the callback that receives message counts from the message controller and from the
    // resume handler.
    messageCountListener = block
  }

  override fun onRelease() {
    // Opens search and sends the search-click stat.
    SearchActivity.start(context)
    ModelStatSender.statSearchClick("1", "sp")
  }

  // The AboutMeUiController interface names these hooks differently; they hand on to the members
  // above, and preloadData starts the three loads of the banner, operation and head background.
  override fun jumpAboutMeFromContentInfo(currentInfo: BasePictorialData?) = bindCurrentInfo(currentInfo)

  override fun setShouldJumpPersonalCenter(isShouldJumpPersonalCenter: Boolean) =
    setJumpToPersonalCenter(isShouldJumpPersonalCenter)

  override fun setStateListener(block: (Int) -> Unit) = setScrollListener(block)

  override fun refreshData() = handleMessageCount()

  override fun onPageEnter() = updateFavoriteAndFollowedCount()

  override fun onPageResume() {
    textBanner?.startFlipping()
  }

  override fun onPagePause() {
    textBanner?.stopFlipping()
  }

  /**
   * Starts the three loads. Their results return through the observers registered in init.
   */
  override fun preloadData() {
    cyviRixViewModel.loadActivityNotices()
    cyviRixViewModel.getActivityOperation()
    cyviRixViewModel.getActivityHeadBg()
  }

  override fun resetState() {
    isShouldJumpPersonalCenter = true
  }

  /**
   * Clears the info cache, disposes clicks, removes the forever login observer and nulls both
   * listeners. Callbacks that arrive afterwards, such as the message-update callback, then have
   * nothing to call.
   */
  override fun onDestroy() {
    cyviRixInfoViewModel.clearCache()
    rxView.disposeClicks()
    LiveEventBus.get("pictorial_login", UserInfo::class.java).removeObserver(userInfoObserver)
    redDotListener = null
    messageCountListener = null
  }

  /**
   * A null URL only logs. Otherwise the web container opens with the old token and three
   * interceptors, and only whether the token is empty is logged, never the token itself.
   */
  private fun startCoinCenter(context: ComponentActivity, url: String?) {
    if (url != null) {
      val token = loginService.getOldToken()
      PictorialLog.logDebug(TAG, "startCoinCenter oldToken isEmpty: ${token.isNullOrEmpty()}")
      WebContainerLauncher.startWebContainerViaDeepLink(
        context,
        "CN",
        token,
        url,
        null,
        true,
        interceptorList = *arrayOf<Interceptor>(AccountViewModel(), DefaultInterceptor(), CoinPayInfoInterceptor())
      )
    } else {
      PictorialLog.logVerbose(TAG, "startCoinCenter linkUrl is null")
    }
  }

  /**
   * Drops the count, hint, logged-in and head-image views and the current content, then refreshes
   * messages. lottieView, redDotView, textBanner and the two activity layouts are kept.
   */
  override fun updateLayout() {
    favoriteCountView = null
    followedCountView = null
    loginHintView = null
    messageCountView = null
    loggedInView = null
    headBgImage = null
    currentInfo = null
    mMessageController.refreshMessage()
  }

  /**
   * Binds the text banner inside the given layout. Click, show and close handlers look up the
   * notice by position in the current LiveData value and ignore positions at or beyond its size.
   * The layout is made visible only for a non-empty list; an empty list leaves visibility
   * unchanged.
   */
  fun showBannerNotice(
    rlBanner: RelativeLayout,
    activityNoticeDataList: List<CyviRixNotice>
  ) {
    PictorialLog.logDebug(TAG, "showBannerNotice: " + activityNoticeDataList.size)
    val ivBannerClose = rlBanner.findViewById<View>(R.id.iv_banner_close)
    // textBanner is reassigned on every call, so resume and pause flip whichever banner was bound
    // last.
    textBanner = rlBanner.findViewById(R.id.text_banner)
    textBanner?.setItemOnClickListener(object : TextBannerView.ItemClickListener {
      override fun onItemClick(data: String?, position: Int) {
        PictorialLog.logDebug(TAG, "TextBannerView click: $data")
        // 这里的data是字符串,为了防止index越界,重新从活动列表中取出data是字符串对应id
        cyviRixViewModel.activityNoticesLiveData.value?.let { notices ->
          if (position < notices.size) {
            val notice = notices[position]
            // Opens the notice's link with referer "mag_pic_page" and a delayed-open case code
            // derived from that referer.
            mIJumpLinkCentralService.openLink(
              context, LinkItem(notice.linkType, notice.linkUrl),
              JumpIntent().apply {
                referer = "mag_pic_page"
                basePictorialData = currentInfo
                delayOpenData = DelayOpenData().also {
                  it.case = ScenesUtil.refererToCode(referer)
                }
              }
            )
            // 在主线程时切到 IO 线程上报
            if (Looper.getMainLooper() == Looper.myLooper()) {
              Single.fromCallable(Callable {
                runCatching {
                  val statUnit = NoticeClickUnit::class.primaryConstructor?.call()
                  statUnit?.initStatIdAndCategory()
                  statUnit?.apply {
                    notice_id = "${notice.id}"
                    notice_url = notice.linkUrl
                    // The stat index is 1-based: position 0 is reported as "1".
                    num = "${position + 1}"
                    click_area = NoticeClickUnit.TEXT.toString()
                    // 1 only when msgUpdateLiveData holds true; false or null gives 0.
                    new_reminder =
                      if (cyviRixViewModel.msgUpdateLiveData.value == true) 1 else 0
                  }
                  statUnit?.fire()
                }.also { result ->
                  result.exceptionOrNull()
                    ?.let { tr ->
                      PictorialLog.logError(
                        "ModelStat",
                        "[ModelStat] fireStat throws exception due to ${tr.message}"
                      )
                    }
                }
              })
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
            } else {
              runCatching {
                val statUnit = NoticeClickUnit::class.primaryConstructor?.call()
                statUnit?.initStatIdAndCategory()
                statUnit?.apply {
                  notice_id = "${notice.id}"
                  notice_url = notice.linkUrl
                  num = "${position + 1}"
                  click_area = NoticeClickUnit.TEXT.toString()
                  new_reminder =
                    if (cyviRixViewModel.msgUpdateLiveData.value == true) 1 else 0
                }
                statUnit?.fire()
              }.exceptionOrNull()
                ?.let { tr ->
                  PictorialLog.logError(
                    "ModelStat",
                    "[ModelStat] fireStat throws exception due to ${tr.message}"
                  )
                }
            }
            // Reloads the notices after every click. The new list arrives through
            // activityNoticesLiveData and calls showBannerNotice again when the layout exists.
            cyviRixViewModel.loadActivityNotices()
          }
        }
      }
    })

    textBanner?.setOnItemShow { data, position ->
      PictorialLog.logDebug(
        TAG,
        "TextBannerView position $position ItemShow: $data"
      )
      //正在显示的数据埋点
      cyviRixViewModel.activityNoticesLiveData.value?.let { notices ->
        if (position < notices.size) {
          val notice = notices[position]
          // Each shown notice's link URL goes to addClickedLink before the show stat fires.
          cyviRixViewModel.addClickedLink(notice.linkUrl)
          if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable(Callable {
              runCatching {
                val statUnit = NoticeShowUnit::class.primaryConstructor?.call()
                statUnit?.initStatIdAndCategory()
                statUnit?.apply {
                  notice_id = "${notice.id}"
                  notice_url = notice.linkUrl
                  // Same 1-based index as the click stat.
                  num = "${position + 1}"
                }
                statUnit?.fire()
              }.also { result ->
                result.exceptionOrNull()
                  ?.let { tr ->
                    PictorialLog.logError(
                      "ModelStat",
                      "[ModelStat] fireStat throws exception due to ${tr.message}"
                    )
                  }
              }
            })
              .subscribeOn(Dispatchers.IO.asScheduler())
              .subscribe()
          } else {
            runCatching {
              val statUnit = NoticeShowUnit::class.primaryConstructor?.call()
              statUnit?.initStatIdAndCategory()
              statUnit?.apply {
                notice_id = "${notice.id}"
                notice_url = notice.linkUrl
                num = "${position + 1}"
              }
              statUnit?.fire()
            }.exceptionOrNull()
              ?.let { tr ->
                PictorialLog.logError(
                  "ModelStat",
                  "[ModelStat] fireStat throws exception due to ${tr.message}"
                )
              }
          }
        }
      }
    }

    //点击banner上的×关闭banner上的消息
    ivBannerClose.setOnClickListener {
      // Falls back to position 0 when there is no banner view.
      var position = textBanner?.currentPosition ?: 0
      cyviRixViewModel.activityNoticesLiveData.value?.let { notices ->
        if (position < notices.size) {
          val notice = notices[position]
          if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable(Callable {
              runCatching {
                val statUnit = NoticeClickUnit::class.primaryConstructor?.call()
                statUnit?.initStatIdAndCategory()
                statUnit?.apply {
                  notice_id = "${notice.id}"
                  notice_url = notice.linkUrl
                  num = "${position + 1}"
                  click_area = "${NoticeClickUnit.CLOSE}"
                  // The close stat also carries clickedIds as a string.
                  total = cyviRixViewModel.clickedIds.toString()
                }
                statUnit?.fire()
              }.also { result ->
                result.exceptionOrNull()
                  ?.let { tr ->
                    PictorialLog.logError(
                      "ModelStat",
                      "[ModelStat] fireStat throws exception due to ${tr.message}"
                    )
                  }
              }
            })
              .subscribeOn(Dispatchers.IO.asScheduler())
              .subscribe()
          } else {
            runCatching {
              val statUnit = NoticeClickUnit::class.primaryConstructor?.call()
              statUnit?.initStatIdAndCategory()
              statUnit?.apply {
                notice_id = "${notice.id}"
                notice_url = notice.linkUrl
                num = "${position + 1}"
                click_area = "${NoticeClickUnit.CLOSE}"
                total = cyviRixViewModel.clickedIds.toString()
              }
              statUnit?.fire()
            }.exceptionOrNull()
              ?.let { tr ->
                PictorialLog.logError(
                  "ModelStat",
                  "[ModelStat] fireStat throws exception due to ${tr.message}"
                )
              }
          }
        }
      }
      // Stopping, hiding and marking the banner dismissed happen even when no notice matched the
      // position.
      textBanner?.stopFlipping()
      rlBanner.visibility = View.GONE
      cyviRixViewModel.markBannerDismissed()
    }
    if (activityNoticeDataList.isNotEmpty()) {
      rlBanner.visibility = View.VISIBLE
      // Only the notice texts go to the banner. Handlers map positions back to notices through the
      // LiveData list.
      textBanner?.setDatas(activityNoticeDataList.map { notice -> notice.text })
    }
  }

  /**
   * Binds the operation banner. An id of 0 returns early and leaves the view as it was. A click
   * opens the link, fires the stat, hides both red-dot views and marks the banner clicked.
   */
  private fun bindActivityOperation(
    adView: RelativeLayout,
    activityOperationData: CyviRixOperation
  ) {
    if (activityOperationData.id == 0L) return
    PictorialLog.logInfo(TAG, "showActivityOperation: $activityOperationData")
    adView.visibility = View.VISIBLE
    val dropSpaceAd = adView.findViewById<TextView>(R.id.tv_drop_space_ad)
    val ivDropSpaceAd = adView.findViewById<ImageView>(R.id.iv_drop_space_ad)
    dropSpaceAd.text = activityOperationData.text
    // The placeholder drawable shows until the icon loads.
    Glide.with(context).load(activityOperationData.icon)
      .placeholder(R.drawable.drop_space_ic_ad).into(ivDropSpaceAd)
    adView.setOnClickListener {
      PictorialLog.logInfo(
        TAG,
        "[setOnClickListener] start applink: " + activityOperationData.linkUrl
      )
      mIJumpLinkCentralService.openLink(
        context, LinkItem(activityOperationData.linkType, activityOperationData.linkUrl),
        JumpIntent().apply {
          // Uses the same scene id on the intent and on the delayed-open data.
          sceneid = StatKeyConstants.activityOperationSceneId
          referer = "mag_pic_page"
          delayOpenData = DelayOpenData().also {
            it.sceneId = StatKeyConstants.activityOperationSceneId
            it.case = ScenesUtil.refererToCode(referer)
          }
        }
      )
      // 活动运营 banner 点击上报
      if (Looper.getMainLooper() == Looper.myLooper()) {
        Single.fromCallable(Callable {
          runCatching {
            val statUnit = ActivityClickUnit::class.primaryConstructor?.call()
            statUnit?.initStatIdAndCategory()
            statUnit?.apply {
              banner_id = "${activityOperationData.id}"
              banner_url = activityOperationData.linkUrl
              // 1 only when followUpdateLiveData holds true; false or null gives 0.
              new_reminder =
                if (cyviRixViewModel.followUpdateLiveData.value == true) 1 else 0
            }
            statUnit?.fire()
          }.also { result ->
            result.exceptionOrNull()
              ?.let { tr ->
                PictorialLog.logError(
                  "ModelStat",
                  "[ModelStat] fireStat throws exception due to ${tr.message}"
                )
              }
          }
        })
          .subscribeOn(Dispatchers.IO.asScheduler())
          .subscribe()
      } else {
        runCatching {
          val statUnit = ActivityClickUnit::class.primaryConstructor?.call()
          statUnit?.initStatIdAndCategory()
          statUnit?.apply {
            banner_id = "${activityOperationData.id}"
            banner_url = activityOperationData.linkUrl
            new_reminder =
              if (cyviRixViewModel.followUpdateLiveData.value == true) 1 else 0
          }
          statUnit?.fire()
        }.exceptionOrNull()
          ?.let { tr ->
            PictorialLog.logError(
              "ModelStat",
              "[ModelStat] fireStat throws exception due to ${tr.message}"
            )
          }
      }
      redDotView?.visibility = View.GONE
      lottieView?.visibility = View.GONE
      // The clicked state is kept in the view model.
      cyviRixViewModel.setBannerClicked(true)
    }
  }

  /**
   * 绑定头部运营背景图及其点击跳转
   */
  private fun bindHeadBackground(imageView: ImageView, activityHeadBg: HeadImageData?) {
    // With null data or id 0, the default drawable is shown and an empty click listener replaces
    // any earlier one, so old links stop opening.
    if (activityHeadBg == null || activityHeadBg.headDiagramId == 0L) {
      imageView.setImageResource(R.drawable.drop_space_ic_banner)
      imageView.setOnClickListener {}
    } else {
      imageView.setOnClickListener {
        PictorialLog.logInfo(
          TAG,
          "HeadImageView linkUrl: " + activityHeadBg.linkUrl + " linkType:" + activityHeadBg.linkType
        )
        mIJumpLinkCentralService.openLink(
          context,
          LinkItem(activityHeadBg.linkType, activityHeadBg.linkUrl),
          JumpIntent().apply {
            sceneid = StatKeyConstants.reportCode240
            referer = "link_webview"
            // Head-image jumps carry the current content, unlike operation-banner jumps.
            basePictorialData = currentInfo
            delayOpenData = DelayOpenData().also {
              it.case = ScenesUtil.refererToCode(referer)
            }
          }
        )
      }

      // An empty URL shows the default drawable. Otherwise Glide loads it centre-cropped, without
      // animation, and falls back to the same drawable on error.
      if (TextUtils.isEmpty(activityHeadBg.headImageUrl)) {
        imageView.setImageResource(R.drawable.drop_space_ic_banner)
      } else {
        Glide.with(context)
          .load(activityHeadBg.headImageUrl)
          .skipMemoryCache(false)
          .dontAnimate()
          .error(R.drawable.drop_space_ic_banner)
          .centerCrop()
          .into(imageView)
      }
    }
  }

  /**
   * Renders the liked label, a space and the formatted count, and is skipped when the view is
   * null.
   */
  private fun updateFavoriteTotalNum(totalNum: Long) {
    PictorialLog.logInfo(
      TAG,
      "updateFavoriteTotalNum totalNum:$totalNum "
    )
    favoriteCountView?.text = StringBuffer()
      .append(context.resources.getString(R.string.liked_flag))
      .append(" ")
      .append(NumberFormatUtils.formatCount(context, totalNum))
  }

  /**
   * Same layout as the favorite text, using the follow label.
   */
  private fun updateFollowedTotalNum(totalNum: Long) {
    PictorialLog.logInfo(
      TAG,
      "updateFollowedTotalNum totalNum:$totalNum "
    )
    followedCountView?.text = StringBuffer()
      .append(context.resources.getString(R.string.follow_media))
      .append(" ")
      .append(NumberFormatUtils.formatCount(context, totalNum))
  }

  /**
   * Example: 0 hides the badge. 5 shows "5" with the one-digit margin. 42 and 999 use the wider
   * margin. 1000 uses the wider margin too, but clears the text and switches to the "more"
   * background.
   */
  @SuppressLint("UseCompatLoadingForDrawables")
  private fun updateMessageCount(messageCount: Int) {
    PictorialLog.logInfo(
      TAG,
      "updateMessageCount messageCount:$messageCount "
    )
    messageCountView?.text = messageCount.toString()
    messageCountView?.run {
      // Counts of zero or below hide the badge, while the text is still set.
      visibility = if (messageCount <= 0) View.GONE else View.VISIBLE
    }
    // 动态修改message序号的左右位置
    (messageCountView?.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
      // Counts of 10 and above use the wider margin.
      if (messageCount >= 10) {
        it.marginStart =
          context.resources.getDimensionPixelSize(R.dimen.drop_space_message_margin_start_two)
      } else {
        it.marginStart =
          context.resources.getDimensionPixelSize(R.dimen.drop_space_message_margin_start_one)
      }
    }
    messageCountView?.run {
      // Above 999, the "more" background replaces the number.
      if (messageCount > 999) {
        text = ""
        background = this@AboutMeUIController.context.resources.getDrawable(R.drawable.drop_space_message_more)
      } else {
        background = this@AboutMeUIController.context.resources.getDrawable(R.drawable.drop_space_message_num_bg)
      }
    }
  }


  /**
   * The server-login check picks the branch. Logged in, it reloads counts and shows the logged-in
   * view. Logged out, it shows the login hint and leaves the counts untouched.
   */
  fun updateFavoriteAndFollowedCount() {
    if (loginService.isServerLogin()) {
      // 已登录时刷新点赞和关注数
      PictorialLog.logInfo(
        TAG,
        "updateFavoriteAndFollowedCount mAboutMeViewModel:$aboutMeViewModel"
      )
      aboutMeViewModel?.loadFavoriteAndFollowedCount()
      loginHintView?.visibility = View.GONE
      loggedInView?.visibility = View.VISIBLE
    } else {
      PictorialLog.logInfo(TAG, "updateFavoriteAndFollowedCount isServerLogin false")
      loginHintView?.visibility = View.VISIBLE
      loggedInView?.visibility = View.GONE
    }
  }
}
