/*
 * Runs a full-screen picture slide screen and hands loading, reporting and playback to
 * SlideViewPresenter, while it handles window setup, lifecycle, broadcasts and the swipe-up exit
 * itself. onCreate reads the image id from the intent, builds the ExposeTimer and then creates and
 * attaches the presenter. A 200 ms timer later installs the swipe listeners and registers a
 * receiver. onPause and onResume each return early on their first call, and they pass the video
 * fragment's play state through lastVideoState. onDestroy tears down receivers, observers,
 * dialogs, players and shared caches, and a companion counter decides whether ViewModelHolder data
 * is cleared 2 s later.
 */
package com.heytap.pictorial.slide.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import com.heytap.browser.tools.util.AppUtils
import com.heytap.browser.tools.util.ScreenUtils
import com.heytap.nearx.uikit.R as NearxR
import com.heytap.nearx.uikit.widget.dialog.BaseAlertDialog
import com.heytap.pictorial.BroadcastHelper
import com.heytap.pictorial.DataManager
import com.heytap.pictorial.R as PictorialR
import com.heytap.pictorial.cache.PageCacheManager
import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.convert.InteractionParamsBuilder
import com.heytap.pictorial.core.stat.ExposureReporter
import com.heytap.pictorial.core.vm.ViewModelHolder
import com.heytap.pictorial.data.provider.DataProvider
import com.heytap.pictorial.downapk.DownloadManager2
import com.heytap.pictorial.network.NetworkConfig
import com.heytap.pictorial.resource.ResourceManager
import com.heytap.pictorial.slide.config.ImageIdProvider
import com.heytap.pictorial.stat.ClickTracker
import com.heytap.pictorial.staticfiles.HtmlAssetManager
import com.heytap.pictorial.ui.BaseActivity
import com.heytap.pictorial.ui.NoHeaderDetailsActivity
import com.heytap.pictorial.ui.UiCacheHolder
import com.heytap.pictorial.ui.dialog.ShareDialog
import com.heytap.pictorial.ui.expose.ExposeTimer
import com.heytap.pictorial.ui.media.PictureInfo
import com.heytap.pictorial.ui.slide.KeyguardHelper
import com.heytap.pictorial.ui.slide.SlideStatistics
import com.heytap.pictorial.ui.slide.SlideViewListener
import com.heytap.pictorial.ui.view.SlideHost
import com.heytap.pictorial.ui.view.SwipeBackLayout
import com.heytap.pictorial.ui.view.SwipeListener
import com.heytap.pictorial.ui.view.VideoFragment
import com.heytap.pictorial.utils.ActivityTracker
import com.heytap.pictorial.utils.AppLifecycleHelper
import com.heytap.pictorial.utils.AppVersionUtils
import com.heytap.pictorial.utils.BitmapUtils
import com.heytap.pictorial.utils.CacheUtils
import com.heytap.pictorial.utils.DarkModeUtils
import com.heytap.pictorial.utils.DeviceUtils2
import com.heytap.pictorial.utils.FileUtils2
import com.heytap.pictorial.utils.StorageUtils
import com.heytap.pictorial.utils.WindowInsetsUtils
import com.heytap.pictorial.utils.WindowUtils
import com.heytap.pictorial.videocenter.player.VideoPlayerCenter
import com.heytap.pictorial.videocenter.player.VideoPlayerManager
import com.jeremyliao.liveeventbus.LiveEventBus
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Acts as its own listener for clicks, ExposeTimer durations, slide events, swipe gestures and
 * SlideHost callbacks, so the presenter and layouts call back into this class instead of separate
 * objects.
 */
class SlideViewActivity :
    BaseActivity(),
    View.OnClickListener,
    ExposeTimer.DurationListener,
    SlideViewListener,
    SwipeListener,
    SlideHost {
    companion object {
        private const val TAG: String = "SlideViewActivity"
        /**
         * Duration in ms of the upward slide-out translation run after a swipe up on an unsecured
         * or unlocked screen.
         */
        private const val ICON_ANIMATOR_DURATION = 300L
        /**
         * 2 * 1000 = 2000 ms wait in onDestroy before ViewModelHolder data may be cleared.
         */
        private const val POST_HANDLER_DELAY = 2 * 1000.toLong()
        /**
         * Request code that onActivityResult matches together with RESULT_FIRST_USER to run the
         * log setup branch.
         */
        private const val REQUEST_FOR_DEBUG = 101
        /**
         * Wait in ms between the background unlock step and the start of the slide-out animation.
         */
        private const val SLIDE_END_DELAY: Long = 150
        /**
         * Shared by all instances: each onCreate adds one and each onDestroy subtracts one. For
         * example, if screen A is destroyed while a new screen B has already been created, the
         * count is 1 when A's delayed task runs, so B's data is kept.
         */
        private var liveInstances = 0
    }

    private lateinit var presenter: SlideViewPresenter
    private var isResumed: Boolean = false
    private var mRootView: ViewGroup? = null

    /**
     * Holds the last upDuration from onDurationRecord and is read back only by clearFrescoCache.
     */
    private var mCurrentPosition: Long = 0
    private var mDisposables: CompositeDisposable? = null
    private var mDetailShowing: Boolean = false
    private var favorConfig: Int = 0
    private var mShareConfig: Int = 0

    private var currentPicture: PictureInfo? = null

    /**
     * Time of the previous pause that got past the early returns; a pause reports only if at least
     * 500 ms have passed since then.
     */
    private var mLastPauseTime: Long = 0
    /**
     * Despite its name, this is written by the background task in onResume and throttles the
     * resume exposure report to one per 500 ms.
     */
    private var mLastTouchTime: Long = 0

    /** Set by a page shown over this screen while it is resumed (the subscription page): back exits it. */
    @JvmField
    var exitHandler: Runnable? = null

    private var mExitDialog: BaseAlertDialog? = null
    private var mConfirmDialog: BaseAlertDialog? = null
    private var mShareDlg: ShareDialog? = null

    private var mHideMoreObserver: Observer<Any>? = null

    /**
     * Passed to presenter.onPause. setPaused and setPendingResume both write it, and every
     * onResume that gets past its first-call skip resets it to false.
     */
    private var mPendingResume = false
    private var mRestore = false


    /**
     * Both start true, so the first onResume and the first onPause after creation return before
     * their reporting steps; each flag flips to false once and stays false.
     */
    private var mSkipResume = true
    private var mSkipPause = true

    /**
     * Comes from the "imageId" intent extra; in test builds ImageIdProvider may replace it. It
     * decides whether loadFirstImage runs and is passed to presenter.attach.
     */
    private var mCurrentImageId: String? = null

    /**
     * Created in onCreate before the presenter so that attach receives it. It is activated on
     * resume and deactivated on pause, on interaction show and on float button clicks.
     */
    private var toolbarController: ExposeTimer? = null
    private val mRequestLimit = 100
    private var mVolumeContorllerChanged: Int = -1
    private var mVolumeLevel: Int = -1

    /**
     * Returned by mReportCloseEvent. While it is true, the background resume task skips the
     * exposure reports.
     */
    private var mFirstEnter = true

    private val mStatHelper = ViewTracker()

    // LiveEvent
    private var mLikeObserver: Observer<PictureInfo>? = null

    private var svaeBarStyleIsNightMode = -1

    /**
     * Only logs. Its registration is guarded by receiverRegistered, because it is registered late
     * from the 200 ms timer and may never be registered if the screen is destroyed first.
     */
    private val mUpdateBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Logger2.info(TAG, "mUpdateBroadcastReceiver onReceive action = ${intent.action}")
        }
    }
    private var receiverRegistered = false

    /**
     * Finishes this screen when the finish action is broadcast. It is registered synchronously in
     * onCreate and unregistered without a guard in onDestroy.
     */
    private val mBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            Logger2.info(
                "SlideViewActivity",
                "mBroadcastReceiver onReceive action = $action"
            )
            when (action) {
                "com.heytap.pictorial.finish.slide.activity" -> finish()
            }
        }

    }

    /**
     * The order matters here. initData creates mDisposables, which is used with !! a few lines
     * later, and it sets mCurrentImageId. initToolbarController must run before attach so the
     * presenter gets a non-null timer.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppLifecycleHelper.getInstance().onSlideCreated()
        // Counted here so the delayed cleanup in onDestroy can tell whether another instance is
        // still alive.
        liveInstances++
        Logger2.info(
            TAG,
            "[onCreate] start  navigationBarShow = $navigationBarVisible navigationBarHeight = $navigationBarHeight"
        )
        setFirstEnterFlag(true)
        // The base screen keeps where it was opened from as referer.
        referer = "mag_pic_page"
        val window = getWindow()
        val decorView = window.getDecorView()
        val contentRoot = decorView.findViewById<View>(android.R.id.content)
        WindowInsetsUtils.applyContentInsets(contentRoot)
        WindowInsetsUtils.applyWindowInsets(window)
        applyImmersive()
        initToolbarController()
        initData()
        presenter = SlideViewPresenter(this.mStatHelper)

        val imageId = mCurrentImageId
        // Ids carrying the prefix checked here are not preloaded, but they are still passed to
        // attach below.
        if (imageId != null && !imageId.startsWith("oppomagzine_")) {
            presenter.loadFirstImage(imageId)
        }
        presenter.attach(this, mCurrentImageId, toolbarController)
        mRootView = this.findViewById(PictorialR.id.rootView)

        ViewModelHolder.getInstance().setActive(true)
        DataProvider.getInstance().refresh()
        // Deferred by 200 ms on the main thread. Adding the timer to mDisposables lets onDestroy's
        // clear() cancel it, so a screen destroyed within 200 ms never installs listeners or
        // registers the update receiver. sessionId is the hash code and the current millis joined
        // by an underscore, e.g. hash 123 at time 1000 gives "123_1000".
        mDisposables!!.add(
            Observable.timer(200L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<Long> {
                    override fun accept(aLong: Long?) {
                        reportReferer()
                        setupSwipeListeners()
                        val filter = IntentFilter()
                        filter.addAction("com.heytap.pictorial.my_page_finish")
                        if (!receiverRegistered) {
                            receiverRegistered = true
                            BroadcastHelper.getInstance().registerReceiver(mUpdateBroadcastReceiver, filter)
                        }
                        sessionId =
                            (this@SlideViewActivity.hashCode().toString() + "_" + System.currentTimeMillis())
                    }
                })
        )
        registerFinishReceiver()

        favorConfig = NetworkConfig.getInstance().getFavorConfig()
        mShareConfig = NetworkConfig.getInstance().getShareConfig()
        // The observer only logs. It is bound to this lifecycle through observe(this, …) and is
        // also removed by hand in onDestroy.
        mHideMoreObserver = Observer<Any> {
            Logger2.debug(TAG, "onCreate: get hideMoreLiveData invoke")
        }
        LiveEventBus.get<Any>("hide_more_func")
            .observe(this, mHideMoreObserver!!)
        Logger2.debug(TAG, "onCreate exit", *arrayOfNulls(0))
    }

    private var sessionId: String? = null

    private fun initToolbarController() {
        toolbarController = ExposeTimer(TAG)
        toolbarController!!.setDurationListener(this)
        toolbarController!!.setActive(true)
    }

    /**
     * Must run before any use of mDisposables, because this is where the CompositeDisposable is
     * created.
     */
    private fun initData() {
        val intent = getIntent()
        if (null != intent) {
            mCurrentImageId = intent!!.getStringExtra("imageId")
            // 测试版本可强制指定第一张图片
            if (AppUtils.isTestVersion(applicationContext)) {
                // A null result from the provider keeps the id that came from the intent.
                ImageIdProvider.getForcedImageId(this)?.let {
                    Logger2.info(
                        TAG,
                        "force change first image from $mCurrentImageId to $it"
                    )
                    mCurrentImageId = it
                }
            }
        }

        Logger2.info(TAG, "[initDatas] mCurrentImageId = $mCurrentImageId")
        mDisposables = CompositeDisposable()


        // The template set up here is cleared again in onDestroy through clearTemplateMap.
        HtmlAssetManager
            .getInstance().initTemplate(false, null, null)

        // An empty observer; registering it only ties the "pictorial_like_changed" subscription to
        // this lifecycle until onDestroy removes it.
        mLikeObserver = Observer<PictureInfo> { }
        LiveEventBus.get(
            "pictorial_like_changed",
            PictureInfo::class.java
        )
            .observe(this, mLikeObserver!!)
    }

    /**
     * Called from the 200 ms timer in onCreate and dereferences swipeBackLayout with !!, so the
     * layout must exist by then.
     */
    private fun setupSwipeListeners() {
        swipeBackLayout!!.setSwipeListener(this)
        swipeBackLayout!!.setOnSwipeUpListener(object : SwipeBackLayout.SwipeUpListener {
            override fun onScrollUp() {
                Logger2.debug("SlideViewActivity", "handleSlideUpAction onScrollUp", *arrayOfNulls(0))
                // Fast path: when the helper is enabled and the keyguard is locked but not secure,
                // the screen unlocks on the main thread, reports action 5, runs the slide-up
                // handler, records statistics and finishes at once without an animation.
                if (KeyguardHelper.isEnabled() && KeyguardHelper.isKeyguardLocked() && !KeyguardHelper.isSecure(this@SlideViewActivity)) {
                    scrolledUp = true
                    KeyguardHelper.unlock(this@SlideViewActivity, true, false)
                    val controller = toolbarController
                    if (controller != null) {
                        presenter.getCurrentData()?.let { presenter.reportAction(it, 5) }
                    }
                    presenter.getSlideUpHandler().handle()
                    SlideStatistics.getInstance().record(2, 1)
                    finishWithoutAnimation()
                } else {
                    // Other path: on an io thread, a locked keyguard is unlocked with different
                    // flags and action 7 is reported; the handler runs only if the version is
                    // supported. After 150 ms, on the main thread, the root slides upward before
                    // finishing. For example, a 2400 px screen with a 100 px status bar animates
                    // translationY from 0 to -2500.
                    mDisposables!!.add(Observable.just(true).subscribeOn(Schedulers.io()).map(object : Function<Boolean, Boolean> {
                        override fun apply(b: Boolean): Boolean? {
                            if (KeyguardHelper.isKeyguardLocked()) {
                                KeyguardHelper.unlock(this@SlideViewActivity, false, false)
                                val controller = toolbarController
                                if (controller != null) {
                                    presenter.getCurrentData()?.let {
                                        presenter.reportAction(
                                            it,
                                            7
                                        )

                                    }
                                }
                                if (AppVersionUtils.isVersionSupported())
                                    presenter.getSlideUpHandler()
                                        .handle()
                            }
                            return b
                        }
                    })
                        .delay(SLIDE_END_DELAY, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Consumer<Boolean> {
                            override fun accept(aBoolean: Boolean?) {
                                val animator = ObjectAnimator.ofFloat(
                                    mRootView,
                                    View.TRANSLATION_Y,
                                    0f,
                                    -(ScreenUtils.getScreenHeight(this@SlideViewActivity!!) + statusBarHeight).toFloat()
                                )
                                animator.setDuration(ICON_ANIMATOR_DURATION)
                                animator.start()
                                animator.setInterpolator(AccelerateInterpolator())
                                // The layout is hidden and the screen finished only once the
                                // animation ends, so the whole slide-out stays visible.
                                animator.addListener(object : AnimatorListenerAdapter() {
                                    override fun onAnimationEnd(animation: Animator) {
                                        super.onAnimationEnd(animation)
                                        swipeBackLayout!!.setVisibility(View.GONE)
                                        finishWithoutAnimation()
                                    }
                                })
                            }
                        }))
                }
            }
        })

    }

    /**
     * Looked up by the "video" tag on every access; it is null when no such fragment is attached.
     */
    private val videoFragment: VideoFragment?
        get() = supportFragmentManager.findFragmentByTag("video") as VideoFragment?

    private fun reportReferer() {
        // -1 is the default for a missing extra, so only a real referer is forwarded to
        // ClickTracker.
        val referer = intent.getIntExtra("enterReferer", -1)
        if (referer != -1) {
            ClickTracker.setEnterReferer(referer)
        }
    }

    /**
     * 注册广播接收者
     */
    private fun registerFinishReceiver() {
        val filter = IntentFilter()
        filter.addAction("com.heytap.pictorial.finish.slide.activity")
        BroadcastHelper.getInstance().registerReceiver(mBroadcastReceiver, filter)

    }


    /**
     * overridePendingTransition(0, 0) after finish suppresses the exit transition.
     */
    private fun finishWithoutAnimation() {
        finish()
        overridePendingTransition(0, 0)
    }


    private fun applyImmersive() {
        DeviceUtils2.setImmersive(this)
    }


    override fun setCurrentPosition(currentPosition: Long) {
        this.mCurrentPosition = currentPosition
    }

    /**
     * Writes the int field ignoreHomeMenuKey of the window's LayoutParams through
     * setPrivateIntField. Any Throwable, such as the field not existing on this platform, is
     * logged, and the attributes are assigned back in either case. onDestroy calls this with 0.
     */
    fun setHomeKeyLocked(activity: Activity, mDestroy: Int) {
        val window = activity.window
        val winParams = window.attributes
        try {
            setPrivateIntField(
                winParams,
                "ignoreHomeMenuKey",
                mDestroy
            )
        } catch (e: Throwable) {
            CacheUtils.logError("[setHomeKeyLocked]", e)
        }

        // Assigning the attributes back is what makes the window apply the changed params.
        window.attributes = winParams
    }


    override fun onLayoutChanged(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        state: View
    ) {
        val fragment = supportFragmentManager.findFragmentByTag("video")
        (fragment as VideoFragment?)?.onLayoutChanged(coordinatorLayout, child, state)
    }

    /**
     * Only upDuration is kept; downDuration is ignored.
     */
    override fun onDurationRecord(timer: ExposeTimer, downDuration: Long, upDuration: Long) {
        setCurrentPosition(upDuration)
    }

    /**
     * If referer equals "media_pic_page", this returns RESULT_OK and finishes. Otherwise it
     * reports action 4 and opens a detail page. With a non-empty dynamicUnzipFilePath,
     * NoHeaderDetailsActivity opens only when webUrl is also non-empty. With an empty path,
     * ActivityTracker.openDetail is used.
     */
    override fun onPictureClicked(info: PictureInfo) {
        if (referer == "media_pic_page") {
            this.setResult(Activity.RESULT_OK)
            finish()
        } else {
            val params = InteractionParamsBuilder.toPictorialData(info)
            params?.let { presenter.reportAction(it, 4) }
            if (!TextUtils.isEmpty(info.dynamicUnzipFilePath)) {
                if (!TextUtils.isEmpty(info.webUrl)) {
                    val intent = Intent(this, NoHeaderDetailsActivity::class.java)
                    intent.putExtra("imageinfo", info)
                    startActivity(intent)
                }
            } else {
                ActivityTracker.openDetail(this, info, referer)
            }

        }
    }

    override fun setFirstEnter(firstEnter: Boolean) {
        mFirstEnter = firstEnter
    }

    /**
     * Writes the same flag as setPendingResume.
     */
    fun setPaused(pigic: Boolean) {
        this.mPendingResume = pigic
    }

    override fun onThumbSelected(curThumbInfo: PictureInfo?) {
        NetworkConfig.getInstance().setTime(0, System.currentTimeMillis())
    }

    override fun onVolumeChanged(i: Int) {
        mStatHelper.onVolumeChanged(i)
        val fragment = videoFragment
        fragment?.onVolumeChanged(i)
    }

    fun setPendingResume(isPigic: Boolean) {
        mPendingResume = isPigic
    }

    override fun onCommentClick(info: PictureInfo) {}

    override fun onShareClick(info: PictureInfo) {}

    override fun onSlideEnd() {

    }

    override fun onSlideStart() {
        mStatHelper.onSlideStart()
    }

    /**
     * presenter.onPause always runs; everything after it needs DownloadManager2 to report this
     * screen as active. The play state is saved before pausing so onResume can restore it. Reports
     * are throttled, e.g. pauses at 1000 and 1300 ms report only once, and because the time is
     * updated on every pass, pauses 300 ms apart keep suppressing reports.
     */
    override fun onPause() {
        super.onPause()
        Logger2.debug("SlideViewActivity", "onPause --", *arrayOfNulls(0))
        presenter.onPause(mPendingResume)
        if (!DownloadManager2.getInstance().isActive(this)) {
            return
        }

        toolbarController?.setActive(false)
        val currentVideo = videoFragment
        if (currentVideo != null) {
            lastVideoState = currentVideo!!.getPlayState()
            currentVideo!!.pause()
        }
        if (mSkipPause) {
            mSkipPause = false
            return
        }
        val now = System.currentTimeMillis()
        if (now - mLastPauseTime >= 500) {
            presenter.getCurrentData()?.let { presenter.reportAction(it, 4) }

        }
        mLastPauseTime = now
        isResumed = false
    }

    override fun onRestart() {
        super.onRestart()
    }


    /**
     * Like onPause, the body needs DownloadManager2 to be active. The toolbar is reactivated on
     * every resume, but the first resume returns before the report, the video restore and
     * resumeAutoPlay.
     */
    override fun onResume() {
        super.onResume()
        Logger2.debug("SlideViewActivity", "onResume mFirstEnter: " + mReportCloseEvent(), *arrayOf())
        if (!DownloadManager2.getInstance().isActive(this)) {
            return
        }
        presenter.onResume()
        if (currentPicture != null && !mDetailShowing) {
            Logger2.debug(
                TAG,
                "OnlineController pic getComment imageId" + getCurrentPicture()!!.imageId,
                *arrayOfNulls(0)
            )
        }
        applyImmersive()
        toolbarController?.let {
            it.setActive(true)
            it.setVisible(true)
        }


        if (mSkipResume) {
            mSkipResume = false
            return
        }

        // Runs on an io thread. The current data is reported only when at least 500 ms have passed
        // since the last run and mReportCloseEvent is false. It converts the data to a
        // PictureInfo, notifies the presenter and sends the expose and show reports. The emitted 0
        // is not consumed by anyone.
        mDisposables!!.add(
            Observable.create(object : ObservableOnSubscribe<Int> {
                override fun subscribe(emitter: ObservableEmitter<Int>) {
                    val currentTime = System.currentTimeMillis()
                    if (currentTime - mLastTouchTime >= 500) {
                        if (!mReportCloseEvent()) {
                            val data = presenter.getCurrentData()
                            val interaction =
                                if (data != null) InteractionParamsBuilder.toPictureInfo(
                                    data
                                ) else null
                            interaction?.let {
                                presenter.onPictureResumed(it)
                                ExposureReporter.reportExpose(
                                    it,
                                    0
                                )
                                ExposureReporter.reportShow(
                                    it
                                )
                            }


                        }
                    }
                    mLastTouchTime = currentTime
                    if (!emitter.isDisposed()) {
                        emitter.onNext(0)
                        emitter.onComplete()
                    }
                }
            }).subscribeOn(Schedulers.io()).subscribe()
        )
        mPendingResume = false
        isResumed = true
        if (mDetailShowing || mRestore) {
            mDetailShowing = false
            mRestore = false
        }
        // Restores playback from the state saved in onPause: 5 pauses, while 2 or -1 plays. Since
        // -1 is the initial value, a fragment never seen by onPause is played. The current state
        // is then stored again.
        val videoFragment = videoFragment
        if (videoFragment != null) {
            if (lastVideoState == 5) {
                videoFragment!!.pause()
            } else if (lastVideoState == 2 || lastVideoState == -1) {
                videoFragment!!.play()
            }
            lastVideoState = videoFragment!!.getPlayState()

        } else {
            // Without a video fragment, the presenter resumes auto play instead.
            presenter.resumeAutoPlay()
        }

    }


    override fun onStop() {
        super.onStop()

        presenter.onStop()
    }

    /**
     * Cleanup order: the presenter, the bitmap cache, and then ViewModelHolder is marked inactive,
     * with the instance count dropping before the delayed check is scheduled.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
        BitmapUtils.clearCache()
        val dataManager = ViewModelHolder.getInstance()
        dataManager.setActive(false)
        liveInstances--
        // ViewModelHolder is marked inactive at once, but its data is cleared 2 s later
        // (POST_HANDLER_DELAY), and only if no other instance is alive by then. The Handler is
        // created with no looper argument, so it binds to the
        // thread that calls onDestroy.
        Handler().postDelayed(
            object : Runnable {
                override fun run() {
                    if (liveInstances == 0) {
                        dataManager!!.clearData()
                        dataManager.release()
                    }
                }
            }, POST_HANDLER_DELAY
        )
        // On SDK 28 and below, CacheUtils.clear runs once more 1 s later, in addition to the
        // immediate call at the end of this method.
        if (Build.VERSION.SDK_INT <= 28) {
            Handler().postDelayed(
                object : Runnable {
                    override fun run() {
                        CacheUtils.clear()
                    }
                }, 1000
            )
        }


        // Resets ignoreHomeMenuKey to 0 on this window.
        setHomeKeyLocked(this@SlideViewActivity, 0)
        // "?: false" treats a dialog that was never created as not showing.
        if (mExitDialog?.isShowing?:false) {
            mExitDialog?.dismiss()
        }
        if (mConfirmDialog?.isShowing?:false) {
            mConfirmDialog?.dismiss()
        }
        if (mShareDlg?.isShowing?:false) {
            mShareDlg?.dismiss()
        }


        // clear() disposes the pending timer, io reports and the slide-up chain, so none of them
        // run their callbacks after destroy.
        mDisposables!!.clear()
        // The update receiver is only registered if the 200 ms timer fired, hence the guard.
        if (receiverRegistered) {
            BroadcastHelper.getInstance().unregisterReceiver(mUpdateBroadcastReceiver)
            receiverRegistered = false
        }
        BroadcastHelper.getInstance().unregisterReceiver(mBroadcastReceiver)
        mLikeObserver?.let {
            LiveEventBus.get(
                "pictorial_like_changed",
                PictureInfo::class.java
            ).removeObserver(it)
        }
        LiveEventBus.get<Any>("hide_more_func")
            .removeObserver(mHideMoreObserver!!)
        // Players are force-paused and released first, then auto play is disabled and a reset is
        // requested before the player center is released.
        VideoPlayerManager.getInstance().setForcePaused(true)
        VideoPlayerManager.releaseAll()
        VideoPlayerManager.getInstance().setAutoPlayEnabled(false)
        VideoPlayerManager.getInstance().setNeedReset(true)
        VideoPlayerCenter.getInstance().release()
        DataManager.getInstance().clearSlideCache()
        DataManager.getInstance().clearSlideListeners()
        HtmlAssetManager.getInstance()
            .clearTemplateMap()
        PageCacheManager.getInstance().clear()
        UiCacheHolder.getInstance().clear()
        ResourceManager.getInstance().releaseCache()
        ResourceManager.getInstance().clear()
        CacheUtils.clear()


    }

    override fun needLoginCheck(): Boolean {
        return true
    }

    override fun isVideoPlaying(): Boolean {
        return presenter.isVideoPlaying()
    }

    private var interactionShown = false

    /**
     * The toolbar timer is deactivated and hidden before the presenter is told the interaction
     * page is showing.
     */
    override fun interactionPictorialShow() {
        Logger2.debug("SlideViewActivity", "interactionPictorialShow", *arrayOfNulls(0))
        interactionShown = true
        toolbarController!!.setActive(false)
        toolbarController!!.setVisible(false)
        presenter.onInteractionShow()
    }


    /**
     * Also reached from the close button in onClick; it finishes all activities.
     */
    override fun syncLoginState() {
        finishAllActivities()
    }

    override fun shouldListenHomeKey(): Boolean {
        return false
    }

    /**
     * Light system bars are used only outside night mode. Every call also re-enables pull-up,
     * including the call from onConfigurationChanged.
     */
    override fun applyStatusBarStyle() {
        val window = getWindow()
        WindowUtils.setLightBars(this, !nightMode)
        presenter.updateStatusBar(false)
        setSwipeUpEnabled(true)

    }

    override fun onProviderChanged() {

    }

    override fun getPageName(): String {
        return "SlideViewActivity"
    }

    /**
     * Of the pull directions, only pull-up stays enabled, and the shadow is turned off; nothing
     * happens without a swipeBackLayout.
     */
    override fun initViews() {

        swipeBackLayout?.let {
            swipeBackLayout!!.setPullRightEnabled(false)
            swipeBackLayout!!.setPullBottomEnabled(false)
            swipeBackLayout!!.setEnabledShadow(false)
            swipeBackLayout!!.setPullUpEnabled(true)
        }
    }

    /**
     * For the debug request returning RESULT_FIRST_USER, this creates an "xlog" folder under the
     * storage root if needed, re-initializes Logger2, passes the same result back and finishes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (REQUEST_FOR_DEBUG == requestCode && Activity.RESULT_FIRST_USER == resultCode) {
            val xlog = File(
                StorageUtils.getRootPath(this) + File.separator + "xlog"
            )
            if (!xlog.exists()) {
                FileUtils2.mkdirs(xlog)
            }
            Logger2.init(applicationContext, false)
            setResult(Activity.RESULT_FIRST_USER)
            finish()
        } else {
            val requestLimit = mRequestLimit
        }
    }


    override fun updateFavorData(imageId: String, mIsHadlike: Boolean) {
        Logger2.debug(
            TAG,
            "updateFavorData： imageid: $imageId islike: $mIsHadlike", *arrayOfNulls(0)
        )
    }

    fun setFirstEnterFlag(isFirstEnter: Boolean) {
        setFirstEnter(isFirstEnter)
    }

    override fun onScreenOff() {
        presenter.onScreenOff()
    }

    /**
     * Back has three steps in order: a set exitHandler wins and stops here; otherwise a video
     * fragment handles it; otherwise startLoginCheck asks the presenter to exit.
     */
    override fun onBackPressed() {
        exitHandler?.let { it.run(); return }
        val fragment = videoFragment
        if (fragment != null) {
            fragment!!.handleBackPressed()
        } else {
            startLoginCheck()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            NearxR.id.iv_close -> {
                syncLoginState()
            }
        }
    }


    // Not a SlideViewListener hook (PictorialSlideActivity gives these names other types).
    fun fixDensityDpi() {}

    /**
     * Night mode comes from the uiMode night bits, and an undefined value falls back to
     * DarkModeUtils. If a video fragment carries an "imageinfo" argument, onFloatButtonClick is
     * replayed with its "type", which reports action 4 again and deactivates the toolbar.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val uiModeType = newConfig.uiMode and Configuration.UI_MODE_NIGHT_MASK
        nightMode =
            when (uiModeType) {
                Configuration.UI_MODE_NIGHT_NO -> false
                Configuration.UI_MODE_NIGHT_YES -> true
                else -> DarkModeUtils.isNightMode(this)
            }
        val fragment = videoFragment
        applyStatusBarStyle()
        if (fragment != null) {
            val arguments = fragment!!.arguments
            if (null != arguments) {
                val entry = arguments!!.getString("type")
                val info = arguments!!.getParcelable<PictureInfo>("imageinfo")
                if (null != info) {
                    onFloatButtonClick(info, entry)
                }
            }
        }
        presenter.onConfigurationChanged()
    }


    /**
     * -1 until onPause or onResume records a real state.
     */
    private var lastVideoState = -1

    override fun setSwipeUpEnabled(shouldIntercept: Boolean) {
        swipeBackLayout!!.setPullUpEnabled(shouldIntercept)
    }

    private var scrolledUp = false

    override fun onFloatButtonClick(info: PictureInfo, entry: String?) {
        toolbarController?.setActive(false)
        val interaction = InteractionParamsBuilder.toPictorialData(
            info
        )
        interaction?.let { presenter.reportAction(it, 4) }
    }

    override fun shouldReportVisibility(): Boolean {
        return false
    }

    /**
     * Despite its name, this returns the first-enter flag.
     */
    override fun mReportCloseEvent(): Boolean {
        return mFirstEnter
    }

    /**
     * Despite its name, this only returns the last recorded position and clears nothing.
     */
    fun clearFrescoCache(): Long {
        return mCurrentPosition
    }

    override fun onImmersiveRequested() {
        applyImmersive()
    }

    override fun onSlideCancel() {}

    /**
     * Every focus change, such as regaining focus after a dialog closes, applies immersive mode
     * again.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        DeviceUtils2.setImmersive(this)
    }

    override fun shouldListenFinishBroadcast(): Boolean {
        return false
    }

    override fun onToolsStateChanged(toolsTag: Boolean, postion: Int) {

    }

    override fun shouldListenFavorite(): Boolean {
        return true
    }

    @SuppressLint("CheckResult")
    override fun startLoginCheck() {
        presenter.exit(this)
    }

    fun getCurrentPicture(): PictureInfo? {
        return currentPicture
    }

    // 通过反射修改对象的私有 int 字段
    @Throws(
        NoSuchFieldException::class,
        SecurityException::class,
        IllegalArgumentException::class,
        IllegalAccessException::class
    )
    /**
     * getDeclaredField finds only fields declared on the object's own runtime class, not inherited
     * ones. A null fieldName throws at the !!. The value is boxed before set, and any exception
     * reaches the caller; setHomeKeyLocked catches it.
     */
    fun setPrivateIntField(
        obj: Any,
        fieldName: String?,
        value: Int
    ) {
        val cl: Class<*> = obj.javaClass
        val field = cl.getDeclaredField(fieldName!!)
        field.isAccessible = true
        field.set(obj, Integer.valueOf(value))
    }
}
