/*
 * Drives the red dot on a slide title bar's end button and handles taps on that button and on the
 * child-mode button. Construction reads the stored drop-space dot flag, binds redDotLiveData to
 * the dot, registers a resume hook and wires both click listeners. updateFromServer checks login
 * off the main thread, then either subscribes to message updates or clears the count. Each update
 * sums the message counts, may redraw the dot, reports the count to an optional callback and
 * stores it per user. Tapping the end button clears the drop-space dot for good, which changes
 * what later dot updates show.
 */
package com.heytap.pictorial.slidepicture.slide.ui

import android.annotation.SuppressLint
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.alibaba.android.arouter.launcher.ARouter
import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.common_ui.dialog.BrowserView
import com.heytap.pictorial.common_ui.utils.ToastUtil2
import com.heytap.pictorial.common_ui.view.SlideTitleBar
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.login._api.ILoginService
import com.heytap.pictorial.mainapp._api.IRalraRenService
import com.heytap.pictorial.mainapp._api.IMessageService
import com.heytap.pictorial.slidepicture.R
import com.heytap.pictorial.slidepicture._api.ISlideService
import com.heytap.pictorial.slidepicture.cyvirix.CyviRixEventListener
import com.heytap.pictorial.stats.units.category10001.SwitchRalraRenUnit
import com.heytap.pictorial.utils.RalraRenSwitch
import com.heytap.pictorial.utils.PreferenceUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import notification.NotificationMsg
import task.DownloadTask
import statistics.ClickStatistics
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import kotlin.reflect.full.primaryConstructor

class AboutMeMessageController(
    private val lifecycleOwner: LifecycleOwner,
    private val titleBar: SlideTitleBar,
    private val context: FragmentActivity,
    private val cyviRix: CyviRixEventListener?,
    private val enableCyviRix: DownloadTask
) {
    /**
     * Shared by every instance: an onResume of any controller consumes pendingResumeUpdate and
     * resets it, and lastUpdateTime is written on each message update.
     */
    companion object {
        var pendingResumeUpdate = false
        private var lastUpdateTime: Long = 0
    }

    private var modeNone = 0
    private val modeOnce = 1
    private val modeAlways = 2
    /**
     * Starts at modeAlways (2), so dropSpaceState reports 1 and a positive message count shows the
     * dot while it keeps this value.
     */
    private var state: Int = 2
    private var messageCount = 0
    private var showDropSpaceDot = true
    /**
     * Receives the summed message count on every update, and 0 when no user is logged in.
     */
    private var updateMessageCallback: ((Int) -> Unit)? = null

    // 仅用于解决点击间隔时间太短问题
    private var lastClickTime: Long = 0

    /**
     * Resolved through ARouter on first use; the as cast throws if the route yields null or
     * another type.
     */
    private val loginService: ILoginService by lazy {
        ARouter.getInstance().build("/login/service")
            .navigation() as ILoginService
    }
    val redDotLiveData = MutableLiveData<Boolean>()
    private val messageService: IMessageService by lazy {
        ARouter.getInstance().navigation(IMessageService::class.java)
    }

    private val ralraRenServiceValue: IRalraRenService by lazy {
        ARouter.getInstance()
            .build("/mainapp/children_mode_function").navigation() as IRalraRenService
    }

    private val slideService: ISlideService by lazy {
        ARouter.getInstance()
            .build("/slideviewpicture/slide_view_picture")
            .navigation() as ISlideService
    }
    /**
     * Reported with the about-me click: 1 while state is above modeNone, else 1 or 0 from
     * showDropSpaceDot. Example: state 0 with the dot already dismissed gives 0.
     */
    val dropSpaceState: Int
        get() {
            return if (state > modeNone) {
                1
            } else {
                if (showDropSpaceDot) {
                    1
                } else {
                    0
                }
            }
        }

    init {
        // Called before anything else so the message service is set up before observeMessages can
        // use it.
        messageService.initMessageViewModel(context)
        showDropSpaceDot =
            PreferenceUtils.get("UI_LocalRecords", "key_is_show_drop_space_red_dot", true)
        // LiveData only delivers while lifecycleOwner is at least started, so dot changes posted
        // here while the owner is stopped wait until it starts again.
        redDotLiveData.observe(lifecycleOwner) { show: Boolean ->
            Logger2.info("AboutMeMessageController", "[CyviRix][observeLiveData] show: $show")
            if (show) {
                titleBar.showRedDot()
            } else {
                titleBar.hideRedDot()
            }
        }
        lifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume(owner: LifecycleOwner?) {
                // Refreshes with caseType 2, which updates the count and callback but leaves the
                // dot untouched; the flag is cleared so one request triggers one refresh.
                if (pendingResumeUpdate) {
                    Logger2.debug("AboutMeMessageController", "onResume update")
                    updateFromServer(2)
                    pendingResumeUpdate = false
                }
            }
        })
        setupEndImageClick()
        setupChildModeClick()
    }

    fun getMessageCount(): Int {
        return messageCount
    }

    /**
     * 获取消息数量
     */
    @SuppressLint("CheckResult")
    fun updateFromServer(caseType: Int) {
        Logger2.info("AboutMeMessageController", "update from server")
        // Reads the user off the main thread and emits false for a null or empty uid. The result
        // hops to the main thread because the branches below touch the title bar.
        Single.create<Boolean> { emitter ->
            val uid = loginService.getUserInfo()?.uid
            emitter.onSuccess(!uid.isNullOrEmpty())
        }
            .subscribeOn(Dispatchers.IO.asScheduler())
            .delay(10, TimeUnit.MILLISECONDS, PDispatcher.rxScheduler())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { isOk ->
                if (isOk) {
                    observeMessages(caseType)
                } else {
                    Logger2.info(
                        "AboutMeMessageController",
                        "update: uid error,don't getMessageRedDot ,clear message"
                    )
                    messageCount = 0
                    updateMessageCallback?.invoke(messageCount)
                    titleBar.hideRedDot()
                }
            }
    }

    /**
     * Every call hands the message service another observer, and each one keeps the caseType it
     * was given.
     */
    private fun observeMessages(caseType: Int) {
        messageService.observe(lifecycleOwner) { notificationMsg: NotificationMsg? ->
            lastUpdateTime = System.currentTimeMillis()
            // The !! throws if the service delivers null. Example: 2 comments, 1 like, 0 follows
            // and 3 system messages give 6.
            messageCount =
                notificationMsg!!.getCommentCount() + notificationMsg.getLikeCount() +
                    notificationMsg.getFollowCount() + notificationMsg.getSystemCount()
            Logger2.info(
                "AboutMeMessageController",
                "[getMessageRedDot] caseType: $caseType, updateRed messageNum: $messageCount"
            )
            // Only caseType values other than 1 and 2 redraw the dot; those two update the count
            // and callback only.
            if (caseType != 2) {
                if (caseType != 1) {
                    updateRedDot(messageCount)
                }
            }
            updateMessageCallback?.invoke(messageCount)
            Single
                .fromCallable {
                    val uid = loginService.getUserInfo()?.uid
                    // Written on the IO scheduler under a key ending in the uid; a null uid
                    // becomes "null" in the key through the string template.
                    PreferenceUtils.put(
                        "UI_LocalRecords",
                        "key_is_show_message_red_dot_$uid",
                        messageCount
                    )
                }
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
        }
    }

    private fun updateRedDot(messageNum: Int) {
        // The unseen drop-space dot wins over the message count: it is shown even when there are
        // no messages.
        if (showDropSpaceDot) {
            Logger2.info(
                "AboutMeMessageController",
                "updateRed showDropSpaceDot:$showDropSpaceDot"
            )
            titleBar.showRedDot()
        } else {
            // With a positive count, modeNone hides the dot and modeOnce or modeAlways show it;
            // any other state value leaves it as it is.
            if (messageNum > 0) {
                if (state == modeNone) {
                    titleBar.hideRedDot()
                } else if (state == modeOnce) {
                    titleBar.showRedDot()
                } else if (state == modeAlways) {
                    titleBar.showRedDot()
                }
            } else {
                titleBar.hideRedDot()
            }
        }
    }

    fun setupEndImageClick() {
        titleBar.setOnEndImageButtonClickListener {
            // Taps less than 1000 ms after the last accepted tap are dropped.
            if (System.currentTimeMillis() - lastClickTime < 1000) {
                Logger2.info("AboutMeMessageController", "[clickAboutMeEvent] to short, so return")
                return@setOnEndImageButtonClickListener
            }
            Logger2.debug(
                "AboutMeMessageController",
                "[clickAboutMeEvent] mCurrentTimeMillis: $lastClickTime"
            )
            // Set before the isCanUsedDropSpace check, so a tap rejected there still starts a new
            // 1000 ms window.
            lastClickTime = System.currentTimeMillis()
            if (!enableCyviRix.isCanUsedDropSpace()) {
                Logger2.info(
                    "AboutMeMessageController",
                    "[clickAboutMeEvent] isCanUsedDropSpace false return"
                )
                return@setOnEndImageButtonClickListener
            }

            // Read before showDropSpaceDot is cleared below, so the first tap reports the dot as
            // still showing.
            ClickStatistics.reportAboutMeClick(dropSpaceState.toString(), 0)
            LiveEventBus.get<Any>("EVENT_CLICK_ABOUT_ME").post(null)
            Logger2.info("AboutMeMessageController", "clickAboutMeEvent")
            cyviRix?.onAboutMeClick()
            // Runs only on the first accepted tap. The stored false makes later controllers start
            // without the dot, and the redraw falls back to the message count.
            if (showDropSpaceDot) {
                Logger2.debug("AboutMeMessageController", "clickAboutMeEvent show DropSpace Dot")
                showDropSpaceDot = false
                updateRedDot(messageCount)
                PreferenceUtils.put("UI_LocalRecords", "key_is_show_drop_space_red_dot", false)
            }
        }
    }

    fun clearUpdateMessageCallback() {
        updateMessageCallback = null
    }

    fun setUpdateMessageCallback(updateMessageCallBack: (Int) -> Unit) {
        updateMessageCallback = updateMessageCallBack
    }

    fun setupChildModeClick() {
        titleBar.setChildModeClickListener {
            // Taps are ignored unless RalraRenSwitch reports the mode as open. Closing happens
            // only after the user confirms the dialog.
            if (!RalraRenSwitch.isOpen()) return@setChildModeClickListener
            BrowserView.showConfirmDialog(context) {
                ralraRenServiceValue.closeRalraRen(context, {
                    onChildModeClosed()
                }, null)
            }
        }
    }

    /**
     * Runs as the close callback: refreshes the title bar and pulls new images, then fires the
     * close statistic and shows a toast.
     */
    private fun onChildModeClosed() {
        slideService.refreshSlideTitleBar(false)
        slideService.triggerPullImage(context, false, false)
        // On the main thread the statistic is built and fired on the IO scheduler; on any other
        // thread it runs in place. The toast does not wait for it in either case.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable {
                // The unit is built through its primary constructor by reflection; any throw,
                // including a failed cast, is logged and swallowed so the toast below still shows.
                kotlin.runCatching {
                    val unitClazz = SwitchRalraRenUnit::class
                    unitClazz.primaryConstructor?.call()
                        ?.also {
                            it.initStatIdAndCategory()
                            (it as SwitchRalraRenUnit).apply {
                                setScene(SwitchRalraRenUnit.SCENE_SLIDE)
                                setStatus(SwitchRalraRenUnit.CLOSE)
                            }
                        }
                        ?.fire()
                }.onFailure { e ->
                    Logger2.error("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
                }
            }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            kotlin.runCatching {
                val unitClazz = SwitchRalraRenUnit::class
                unitClazz.primaryConstructor?.call()
                    ?.also {
                        it.initStatIdAndCategory()
                        (it as SwitchRalraRenUnit).apply {
                            setScene(SwitchRalraRenUnit.SCENE_SLIDE)
                            setStatus(SwitchRalraRenUnit.CLOSE)
                        }
                    }
                    ?.fire()
            }.onFailure { e ->
                Logger2.error("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
            }
        }
        ToastUtil2.show(context, context.getString(R.string.title_bar_close_child_mode))
    }
}
