package com.heytap.pictorial.cyvirix

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.ui.controller.EnableStateProvider
import app.ui.controller.MessageBadgeController
import app.ui.controller.ViewLifecycle
import com.heytap.login.UserInfo
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.dialog.MinorModeDialogHelper
import com.heytap.pictorial.common_ui.preload.PagePreloadKey
import com.heytap.pictorial.common_ui.preload.PagePreloadSpec
import com.heytap.pictorial.common_ui.preload.PageStartupHelper
import com.heytap.pictorial.common_ui.view.PictorialDataProvider
import com.heytap.pictorial.core.bean.GroupList
import com.heytap.pictorial.history._api.IRecentRepoService
import com.heytap.pictorial.login._api.ILoginService
import com.heytap.pictorial.mainapp._api.IRalraRenService
import com.heytap.pictorial.mainapp._api.IMessageService
import com.heytap.pictorial.cyvirix.viewmodel.AboutMeViewModel
import com.heytap.pictorial.slidepicture._api.ISlideService
import com.heytap.pictorial.utils.RalraRenSwitch
import com.heytap.pictorial.utils.UiSpManager
import com.jeremyliao.liveeventbus.LiveEventBus
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler

/**
 * “关于我”与“消息”的控制逻辑
 */
class AboutMeMessageController constructor(
    private val lifecycleOwner: LifecycleOwner,
    private val titleBarFace: PictorialDataProvider,
    private val context: FragmentActivity,
    private val mCyviRix: ViewLifecycle?,
    private val mIEnableCyviRix: EnableStateProvider
) : MessageBadgeController {

    /**
     * Resolved on first access, not at construction.
     */
    private val loginService: ILoginService by lazy {
        ReadyGate.awaitInstance().build("/login/service").navigation() as ILoginService
    }

    /**
     * 上一次点击关于我按钮的时间戳，防抖动使用
     */
    private var lastClickTime = 0L

    private var unreadCount = 0
    private var subscribed = false
    private var hasUnread = false
    /**
     * Seeded from the persisted flag, so a dot not yet dismissed survives a restart. Cleared only
     * by an accepted About Me click.
     */
    private var dropSpaceDotVisible = UiSpManager.isDropSpaceRedDotShown

    private val mIMessageService: IMessageService by lazy {
        ReadyGate.awaitInstance().navigation(IMessageService::class.java)
    }

    private val subscribeViewModel by lazy {
        ViewModelProviders.of(context).get(AboutMeViewModel::class.java)
    }

    private var updateCallback: ((Int) -> Unit)? = null
    override val redDotLiveData  =  MutableLiveData<Boolean>()

    private val loginObserver = Observer<UserInfo> { onLoginStateChanged(it) }

    /**
     * The red dot is the OR of three sources: unread messages, `subscribed` and
     * `dropSpaceDotVisible`. Each source's observer recomputes it from its own new value plus the
     * other two stored flags.
     */
    init {
        initObservables()
        initMyMessage()
        initSubscribe()
        clickAboutMeEvent()
        clickCloseChildMode()
    }

    /**
     *未成年退出弹框点击事件
     */
    private fun clickCloseChildMode() {
        // Does nothing when `getData()` is null. Clicks only open the dialog while children mode
        // is on.
        titleBarFace.getData()?.setMinorModeClickListener(
            {
                if (RalraRenSwitch.isRalraRenOn()) {
                        MinorModeDialogHelper.showDialog(
                            context,
                            RalraRenSwitch.isVerifyDisabled()
                        ) {
                            // Only the success callback is given. The second callback is null, so
                            // failures produce no follow-up here.
                            ralraRenService.closeRalraRen(
                                context,
                                {
                                    onChildModeClosed()
                                },
                                null
                            )
                        }
                }
            })
    }

    private fun onChildModeClosed() {
        service.refreshSlideTitleBar(false)
        service.triggerPullImage(context, false, false)

        // 上报模式切换统计, 在主线程时切到 IO 线程执行
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // On the main thread the stat task is sent to `Dispatchers.IO`. On any other thread it
            // runs synchronously on the caller.
            Single
                    .fromCallable(FireChildModeStatTask())
                    .subscribeOn(Dispatchers.IO.asScheduler())
                    .subscribe()
        } else {
            FireChildModeStatTask().call()
        }
    }

    /**
     * 初始化消息数据监听并请求消息数据
     */
    private fun initMyMessage() {
        mIMessageService.initMessageViewModel(context)
        // Each emission replaces `unreadCount` and notifies the callback, even when the count is
        // unchanged.
        mIMessageService.getMessageObserverData()?.observe(lifecycleOwner) {
            val totalCount = it?.getTotalCount() ?: 0
            hasUnread = totalCount > 0
            unreadCount = totalCount
            updateCallback?.invoke(unreadCount)

            if (hasUnread) {
                hasUnread = true
                redDotLiveData.postValue(true)
            } else {
                // With no unread messages the dot stays on if either other source is still set.
                redDotLiveData.postValue(subscribed || dropSpaceDotVisible)
            }

        }
        mIMessageService.getMessageData()
    }


    /**
     * Observes the LiveData.
     */
    private fun initObservables() {
        redDotLiveData.observe(lifecycleOwner) { showRedDot ->
            PictorialLog.logInfo(
                TAG,
                "[CyviRix][observeLiveData] show: $showRedDot"
            )
            if (showRedDot) {
                titleBarFace.getData()?.showRightRedDot()
            } else {
                titleBarFace.getData()?.hideRightRedDot()
            }
        }

        // Attached to the lifecycle, so it is removed when the owner is destroyed.
        LiveEventBus.get("pictorial_login", UserInfo::class.java).observe(lifecycleOwner, loginObserver)
    }

    private fun initSubscribe() {
        subscribeViewModel.subscribeRedVisible.observe(lifecycleOwner) {
            subscribed = it
            if (subscribed) {
                redDotLiveData.postValue(true)
            } else {
                // With no subscription dot, either of the other sources still keeps the dot on.
                redDotLiveData.postValue(hasUnread || dropSpaceDotVisible)
            }
        }
        subscribeViewModel.loadFavoriteAndFollowedCount()
    }

    override fun getUnreadCount(): Int {
        return unreadCount
    }

    /**
     * 固定返回 0
     */
    override fun getTotalCount(): Int {
        // Always 0, whatever the message data holds.
        return 0
    }

    override fun setUpdateCallback(updateMessageCallBack: (Int) -> Unit) {
        // Replaces any earlier callback. Only one listener is kept.
        this.updateCallback = updateMessageCallBack
    }

    /**
     * 移除消息数更新回调
     */
    override fun refreshMessage() {
        // After this, message updates and `markAllRead` notify nobody until a new callback is set.
        updateCallback = null
    }

    override fun markAllRead() {
        // Resets only the count. `hasUnread` and the red dot keep their values until the next
        // message emission.
        unreadCount = 0
        updateCallback?.invoke(unreadCount)
    }

    override fun getMessageData() {
        mIMessageService.getMessageData()
    }


    /**
     * 初始化关于我按钮的点击事件以及无障碍描述
     */
    private fun clickAboutMeEvent() {
        titleBarFace.getData()?.getRightIcon()?.contentDescription = context.getString(R.string.talk_back_main_title)
        titleBarFace.getData()?.setRightIconClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // App快速点击切换关于我界面问题
            if (currentTimeMillis - lastClickTime < 1000) {
                PictorialLog.logInfo(TAG, "[clickAboutMeEvent] to short, so return")
                return@setRightIconClickListener
            }
            PictorialLog.logDebug(TAG, "[clickAboutMeEvent] mCurrentTimeMillis: $lastClickTime")
            // Stamped before the enable check, so a click made while disabled still starts a new
            // 1000 ms window.
            lastClickTime = System.currentTimeMillis()

            if (!mIEnableCyviRix.isEnabled()) {
                PictorialLog.logInfo(TAG, "[clickAboutMeEvent] isCanUsedDropSpace false return")
                return@setRightIconClickListener
            }

            LiveEventBus.get<Any?>("EVENT_CLICK_ABOUT_ME").post(null)
            PictorialLog.logInfo(TAG, "clickAboutMeEvent")
            mCyviRix?.onViewCreated()

            if (dropSpaceDotVisible) {
                PictorialLog.logDebug(TAG, "clickAboutMeEvent show DropSpace Dot"  )
                dropSpaceDotVisible = false
                UiSpManager.setDropSpaceRedDotShown(false)
            }
            // Posts false whatever the unread or subscribed state. The next message or subscribe
            // emission recomputes the dot.
            redDotLiveData.postValue(false)
        }

        // Called once at construction, not per click. The key must match the spec registered in
        // the companion.
        preloadHistory()
    }

    private fun preloadHistory() {
        PageStartupHelper.preloadAsync("MyHistory")
    }

    private fun onLoginStateChanged(userInfo: UserInfo) {
        var logoutState = false
        when(userInfo.userCenterState) {
            // States 4 and 5 skip the fetch. Every other state refetches message data.
            4, 5 ->{
               // 登出状态不请求消息数据
                logoutState = true
                PictorialLog.logDebug(TAG, "[onChanged ] login Log out status")
            }
            else -> {}
        }

        if (!logoutState) {
            PictorialLog.logDebug(TAG, "login success----")
            mIMessageService.getMessageData()
        }
    }

    private val ralraRenService: IRalraRenService by lazy {
        ReadyGate.awaitInstance().build("/mainapp/children_mode_function").navigation() as IRalraRenService }

    private val service: ISlideService by lazy {
        ReadyGate.awaitInstance().build("/slideviewpicture/slide_view_picture").navigation() as ISlideService
    }

    class UidCheckCallback(
        val controller: AboutMeMessageController,
    ) : Function1<Boolean, Unit> {

        override fun invoke(isOk: Boolean) {
            if (isOk) {
                controller.mIMessageService.getMessageData()
            } else {
                PictorialLog.logInfo(TAG, "update: uid error,don't getMessageRedDot ,clear message")
                // Clears the displayed count only. `hasUnread` and the red dot are left unchanged.
                controller.unreadCount = 0
                controller.updateCallback?.invoke(controller.unreadCount)
            }
        }

        companion object {
            private const val TAG = "AboutMeMessageController"
        }
    }

    companion object {

        init {
            // The companion initialises with the class, so this spec is registered before any
            // instance calls `preloadAsync("MyHistory")`.
            PageStartupHelper.registerPageSpec("MyHistory", object : PagePreloadSpec {
                override val key: PagePreloadKey = PagePreloadKey("MyHistory")
                override val localProvider: (() -> Any?)? = {
                        IRecentRepoService.firstPageData
                    }
                override var remoteLoader: (suspend () -> Any?)? = null

                override val preloadTask: (suspend () -> Any?)? = {
                        val service = IRecentRepoService.getService()
                        val listData = service?.loadFirstPageByShowTime(4)
                        if (listData?.isNotEmpty() == true) {
                            // 取出用于预加载的首页数据并排序
                            val sortedList = listData.sortedWith(ShowTimeComparator())
                            // 过滤关注组并写入预加载数据
                            val filteredList = sortedList.filter {
                                !it.groupId.startsWith("focus_article_group_")
                            }
                            PictorialLog.logInfo(TAG, "[preloadLocal] MyHistory list.size=${filteredList.size}")
                            val pictureList = GroupList.convertToPictureQueue(filteredList)
                            // The converted list is stored first. The stored value is then
                            // returned, so callers see the same data as `localDataProvider`.
                            IRecentRepoService.setFirstPageData(pictureList, false)
                            IRecentRepoService.firstPageData
                        } else {
                            null
                        }
                    }
            })
        }

        private const val TAG = "AboutMeMessageController"
        /**
         * Held in the companion, so it is shared by every controller instance.
         */
        private var minorModeActive = false

        fun updateMinorMode(active: Boolean) {
            minorModeActive = active
        }

        /**
         * Set when the messages were read elsewhere (message center), so the next show reloads them.
         */
        private var pendingRefresh = false

        fun setRefreshData(value: Boolean) {
            pendingRefresh = value
        }
    }
}
