/*
 * A video player view, built on StatisticsPlayer, that holds back playback behind a mobile-data
 * reminder and sets the start button, loading spinner and thumbnail to match the player state.
 * Start requests come through onStartPlayingRequest or onStartClicked. With a connection,
 * isShowNetConfirm decides whether to show the reminder, as a dialog or an inline layout chosen by
 * dataAlertStyle. Without one, playback goes ahead only for a video cached by videoBridge or a
 * built-in mp4 under VIDEO_DIR; otherwise a toast shows and onPlayFailed is reported. The reminder
 * saves its choice and a timestamp in pref_video_play_config, which shouldRemindMobileNetwork
 * reads back. init must run before the changeUiTo* callbacks, because it creates mUiHandler and
 * looks up mRLDataAlert.
 */
package com.heytap.pictorial.videocenter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import com.heytap.pictorial.PictorialApplication
import com.heytap.pictorial.R
import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.config.PlayerFlags
import com.heytap.pictorial.ui.dialog.ShareDialog
import com.heytap.pictorial.ui.view.CustomToast
import com.heytap.pictorial.utils.BitmapUtils
import com.heytap.pictorial.utils.FileNameUtils
import com.heytap.pictorial.utils.PictorialConstants
import com.heytap.pictorial.utils.WindowInsetsUtils
import com.heytap.pictorial.videocenter.utils.NetworkUtils
import java.io.File

/**
 * 标准视频播放器，处理移动网络提醒和播放状态UI
 */
// The app context was read as PictorialApplication.INSTANCE.context and the video folder as
// utils.StoragePaths.VIDEO_DIR; the app has them as PictorialApplication.getInstance() and
// PictorialConstants.VIDEO_DIR.
open class StandardVideoPlayer : StatisticsPlayer {

    /**
     * Created in init and handles only MSG_LOADING; changeUiToPreparingShow dereferences it with
     * !!, so calling that before init throws.
     */
    protected var mUiHandler: Handler? = null

    /**
     * Inline data alert layout looked up in init; besides showDataAlertLayout, changeUiToPauseShow
     * reads its visibility so the start button stays hidden while the alert is on screen.
     */
    protected var mRLDataAlert: View? = null

    /**
     * 数据流量提醒布局显示方式。0：Dialog; 1: define view
     */
    var dataAlertStyle = 0

    /**
     * 是否是互动视频
     */
    private var isInteraction = false

    /**
     * Defaults to true; when false, onNetworkChange ignores every network switch.
     */
    private var handleNetWorkChanged = true

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * When true, changeUiToCompleteShow and changeUiToNormal keep the thumbnail layout and start
     * button invisible instead of visible.
     */
    fun setIsInteraction(isInteraction: Boolean) {
        this.isInteraction = isInteraction
    }

    fun setHandleNetWorkChanged(handle: Boolean) {
        handleNetWorkChanged = handle
    }

    override fun getLayoutId(): Int {
        return R.layout.video_layout_standard
    }

    override fun init(context: Context) {
        super.init(context)

        // The thumbnail container is forced visible only when the current state is -1, 0 or 7; in
        // any other state it is left as it is.
        if (mThumbImageViewLayout != null && (
                    mCurrentState == -1
                            || mCurrentState == 0
                            || mCurrentState == 7)
        ) {
            this.setViewVisibility(mThumbImageViewLayout!!, View.VISIBLE)
        }
        // Only outside fullscreen is the container emptied before the thumbnail is added again, so
        // the same thumbnail is not added twice.
        if (mThumbImageView != null && !mIfCurrentIsFullscreen && mThumbImageViewLayout != null) {
            mThumbImageViewLayout!!.removeAllViews()
            this.addThumbImage(mThumbImageView!!)
        }
        mRLDataAlert = findViewById<View>(R.id.rl_data_alert)

        // Handler() binds to the looper of the thread that runs init, so showLoadingUi runs on
        // that thread.
        mUiHandler = object : Handler() {
            override fun handleMessage(msg: Message) {
                when (msg.what) {
                    MSG_LOADING -> showLoadingUi()
                }
            }
        }
    }

    /**
     * When PlayerFlags.isPlayDisabled is set, nothing is shown and confirm never runs; a
     * dataAlertStyle other than 0 or 1 also shows nothing.
     */
    override fun showNetworkConfirm(confirm: () -> Unit) {
        if (PlayerFlags.isPlayDisabled) return

        when (dataAlertStyle) {
            0 -> showMobileNetworkDialog(confirm)
            1 -> showDataAlertLayout(confirm)
        }
    }

    /**
     * Returns true to let playback start now and false when the start is deferred or refused. For
     * example, on mobile data with no accepted request and a reminder due, the confirm UI is shown
     * and false is returned; block later receives mCurrentState once the user confirms.
     */
    override fun onStartPlayingRequest(block: (Int) -> Unit): Boolean {
        if (NetworkUtils.isNetworkConnected(context)) {
            if (!isPlayRequestAccepted()) {
                if (isShowNetConfirm()) {
                    Logger2.info(TAG, "[onStartPlayingRequest] isShowNetConfirm")
                    showNetworkConfirm(confirm = {
                        Logger2.info(TAG, "[onStartPlayingRequest] showWifiDialog")
                        block.invoke(mCurrentState)
                    })
                    return false
                }
                Logger2.info(TAG, "[onStartPlayingRequest] true")
            } else {
                Logger2.info(TAG, "[onStartPlayingRequest] acceptCurrentPlayRequest")
            }

        } else {
            // Offline, mOriginUrl must be non-null here or !! throws; a cached copy or a built-in
            // file both fall through to return true.
            if (videoBridge.isCached(PictorialApplication.getInstance(), mCachePath, mOriginUrl!!)) {
                //本地缓存已存在，不需要Toast提示，直接播放
                //可以播放
            } else if (File(PictorialConstants.VIDEO_DIR + File.separator + FileNameUtils.getFileName(mOriginUrl) + ".mp4").exists()) {
                //播放内置资源数据，不需要Toast提示，直接播放
                //可以播放
            } else {
                // context is cast to Activity, so this path needs an Activity context; failure
                // code 2 marks the no-network case.
                CustomToast(context as Activity).setText(R.string.net_no_connect).show()
                //无网络，回调播放失败
                mVideoAllCallBack?.onPlayFailed(mOriginUrl, 1, 2)
                return false
            }

        }
        return true
    }

    /**
     * Both buttons save the checkbox state and the current time, which shouldRemindMobileNetwork
     * reads later. Confirm marks the request accepted and runs action. Cancel restores the start
     * button, hides the spinner, allows the confirm again and reports failure code 1.
     */
    private fun showMobileNetworkDialog(action: () -> Unit) {
        val sharedPref = PictorialApplication.getInstance().getSharedPreferences("pref_video_play_config", Context.MODE_PRIVATE)
        val editor = sharedPref.edit()
        val shareDialog = ShareDialog(context, R.string.tips_dont_wifi, R.string.tips_dont_wifi_the_week, R.string.tips_dont_wifi_puase, R.string.tips_not_wifi_confirm)

        shareDialog.setListener(object : ShareDialog.Listener {
            override fun onConfirm(checked: Boolean) {
                editor.putBoolean("download_mobile_network_do_not_remind", checked)
                // Both puts go through the same editor, so this single apply() writes the flag and
                // the timestamp together.
                editor.putLong("download_mobile_network_remind_last_time", System.currentTimeMillis()).apply()
                videoBridge.setPlayRequestAccepted(true)
                action()
                shareDialog.dismiss()
            }

            override fun onCancel(checked: Boolean) {
                editor.putBoolean("download_mobile_network_do_not_remind", checked)
                editor.putLong("download_mobile_network_remind_last_time", System.currentTimeMillis()).apply()
                setViewVisibility(mLoadingProgressBar!!, View.INVISIBLE)
                mStartButton?.let { setViewVisibility(it, View.VISIBLE) }
                videoBridge.setPlayRequestAccepted(false)
                // Setting this back to true lets onStartClicked offer the dialog again on the next
                // tap.
                videoBridge.setCanShowNetConfirm(true)
                shareDialog.dismiss()
                mVideoAllCallBack?.onPlayFailed(mOriginUrl, 1, 1)
            }
        })

        val window = shareDialog.window
        WindowInsetsUtils.prepareWindow(window)
        WindowInsetsUtils.applyInsets(window)
        shareDialog.show()
        WindowInsetsUtils.onWindowShown(window)

        // Set after show() so that taps in onStartClicked do not open a second confirm while this
        // one is up; within this class only the dialog's cancel path sets it back to true.
        videoBridge.setCanShowNetConfirm(false)
    }

    /**
     * 展示数据流量提醒布局
     */
    private fun showDataAlertLayout(action: () -> Unit) {
        val sharedPref = PictorialApplication.getInstance().getSharedPreferences("pref_video_play_config", Context.MODE_PRIVATE)
        val editor = sharedPref.edit()
        // The checkbox is reset to unchecked each time, so an earlier choice does not carry over
        // into a new prompt.
        val checkBox = mRLDataAlert?.findViewById<CheckBox>(R.id.check)
        checkBox?.let {
            it.visibility = View.VISIBLE
            it.setText(R.string.tips_dont_wifi_the_week)
            it.isChecked = false
        }
        val confirm: Button? = mRLDataAlert?.findViewById(R.id.confirm)
        // setOnClickListener replaces any earlier listener, so repeated calls do not stack
        // actions; the layout has no cancel path and stays until confirm is tapped.
        confirm?.setOnClickListener {
            // The do-not-remind flag is saved as true only if the checkbox exists and is checked.
            editor.putBoolean("download_mobile_network_do_not_remind", checkBox != null && checkBox.isChecked)
            editor.putLong("download_mobile_network_remind_last_time", System.currentTimeMillis()).apply()
            videoBridge.setPlayRequestAccepted(true)
            action()
            mRLDataAlert?.visibility = View.GONE
        }
        mStartButton?.let { setViewVisibility(it, View.INVISIBLE) }
        mRLDataAlert?.visibility = View.VISIBLE

        videoBridge.setCanShowNetConfirm(false)
    }

    /**
     * 根据sp中的不再提醒设置和上次提醒时间，判断是否需要提醒
     */
    private fun shouldRemindMobileNetwork(): Boolean {
        // Always reminds unless do-not-remind was saved; otherwise it reminds again once 30 days
        // have passed since the saved time. For example, a reminder 10 days ago gives 864,000,000
        // ms, below 2,592,000,000, so false; a missing timestamp defaults to 0, so the difference
        // is the whole current epoch time and the result is true.
        val sharedPref = PictorialApplication.getInstance().getSharedPreferences("pref_video_play_config", Context.MODE_PRIVATE)
        val isDoNotRemind = sharedPref.getBoolean("download_mobile_network_do_not_remind", false)
        if (!isDoNotRemind) {
            return true
        }

        val today = System.currentTimeMillis()
        val lastRemindTime = sharedPref.getLong("download_mobile_network_remind_last_time", 0)
        //时差超过多少天提醒：
        val diffMs = today - lastRemindTime
        // The 30L makes the product a Long; as an Int, 2,592,000,000 would overflow.
        return diffMs >= 1000 * 60 * 60 * 24 * 30L
    }

    /**
     * 切换数量流量，弹框确认
     */
    override fun onNetworkChange(networkType: Int) {
        // Reacts only when a mobile network is connected, a confirm is wanted and network-change
        // handling has not been turned off through setHandleNetWorkChanged.
        if (NetworkUtils.isMobileNetwork(PictorialApplication.getInstance()) &&
            isShowNetConfirm() && handleNetWorkChanged
        ) {
            Logger2.info("StandardVideoPlayer", "[onNetworkChange] mCurrentState = $mCurrentState")
            // In state 2 or 3 playback pauses and the dialog is shown; when confirmed, state 5
            // resumes and any other state restarts through startPlayLogic. Every other state just
            // pauses.
            if (mCurrentState == 2 || mCurrentState == 3) {
                // This overwrites dataAlertStyle for the rest of the view's life, so later
                // confirms also use the dialog.
                dataAlertStyle = 0
                this.onVideoPause()
                this.showNetworkConfirm(confirm = {
                    if (mCurrentState == 5) {
                        onVideoResume()
                    } else {
                        startPlayLogic()
                    }
                })
            } else {
                this.onVideoPause()
            }
        }
    }

    /**
     * 隐藏大播放按钮和加载进度
     */
    override fun hideControls() {
        mStartButton?.let { setViewVisibility(it, INVISIBLE) }
        mLoadingProgressBar?.let { setViewVisibility(it, INVISIBLE) }
    }

    /**
     * 所在Activity正在结束时只隐藏控件，不再更新状态
     */
    override fun updateState(state: Int) {
        // A null activityContext makes this comparison false, so the state update goes ahead.
        if (activityContext?.isFinishing == true) {
            hideControls()
            return
        }
        super.updateState(state)
    }

    /**
     * 显示加载中
     */
    private fun showLoadingUi() {
        // Runs from mUiHandler when the delayed MSG_LOADING from changeUiToPreparingShow has not
        // been cancelled.
        mStartButton?.let { setViewVisibility(it, INVISIBLE) }
        mLoadingProgressBar?.let { setViewVisibility(it, VISIBLE) }
    }

    /**
     * 加载进度回调，子类可重写
     */
    open fun onProgressUpdate(progress: Int) {}

    /**
     * 刷新大播放按钮的显示状态
     */
    open fun refreshStartButton() {
        this.updateStartButtonVisibility()
    }

    /**
     * 根据播放状态显示或隐藏大播放按钮
     */
    open fun resetStartButton() {
        // The button is hidden only in state 2 and shown in every other state.
        mStartButton?.let { setViewVisibility(it, if (mCurrentState == 2) INVISIBLE else VISIBLE) }
    }

    @SuppressLint("CheckResult")
    open fun showPauseThumb() {
        // Any earlier pause thumbnail is removed first; the new ImageView is kept in
        // pauseThumbImageView with a scale type chosen by BitmapUtils from mFullPauseBitmap.
        removePauseThumb()
        val thumbView = ImageView(mContext).apply {
            scaleType = BitmapUtils.getScaleType(mFullPauseBitmap, mContext)
        }
        pauseThumbImageView = thumbView
        thumbView.setImageBitmap(mFullPauseBitmap)
        mThumbImageViewLayout?.let { setViewVisibility(it, VISIBLE) }
    }

    open fun hideThumbImage() {
        setViewVisibility(mThumbImageViewLayout!!, INVISIBLE)
    }

    /**
     * UI显示准备中
     */
    override fun changeUiToPreparingShow() {
        Logger2.debug(TAG, "changeUiToPreparingShow")
        mStartButton?.let { setViewVisibility(it, INVISIBLE) }

        // The 1000 ms delay means the spinner appears only if preparing lasts over a second. The
        // playing, pause, complete, error and normal callbacks remove MSG_LOADING and cancel it.
        // Buffering does not cancel it and shows the spinner directly.
        val message = Message.obtain()
        message.what = MSG_LOADING
        mUiHandler!!.sendMessageDelayed(message, 1000)
        setViewVisibility(mThumbImageViewLayout!!, VISIBLE)
    }

    /**
     * UI显示播放中的缓冲
     */
    override fun changeUiToPlayingBufferingShow() {
        Logger2.debug(TAG, "changeUiToPlayingBufferingShow")
        mStartButton?.let { setViewVisibility(it, INVISIBLE) }
        setViewVisibility(mLoadingProgressBar!!, VISIBLE)
    }

    /**
     * 播放结束后的UI显示
     */
    override fun changeUiToCompleteShow() {
        Logger2.debug(TAG, "changeUiToCompleteShow")
        mUiHandler?.removeMessages(MSG_LOADING)
        setViewVisibility(mLoadingProgressBar!!, INVISIBLE)
        // Interactive videos keep both the thumbnail and the start button hidden at completion.
        setViewVisibility(mThumbImageViewLayout!!, if (isInteraction) INVISIBLE else VISIBLE)
        mStartButton?.let { setViewVisibility(it, if (isInteraction) INVISIBLE else VISIBLE) }
    }

    /**
     * 播放错误后的UI显示
     */
    override fun changeUiToError() {
        Logger2.debug(TAG, "changeUiToError")
        mStartButton?.let { setViewVisibility(it, VISIBLE) }
        mUiHandler?.removeMessages(MSG_LOADING)
        setViewVisibility(mLoadingProgressBar!!, INVISIBLE)
        setViewVisibility(mThumbImageViewLayout!!, VISIBLE)
    }

    /**
     * 播放暂停状态后的UI显示
     */
    override fun changeUiToPauseShow() {
        Logger2.debug(TAG, "changeUiToPauseShow")
        // 显示提示框时，盖住继续播放按钮
        if (mRLDataAlert?.visibility != View.VISIBLE) {
            mStartButton?.let { setViewVisibility(it, VISIBLE) }
        }
        mUiHandler?.removeMessages(MSG_LOADING)
        setViewVisibility(mLoadingProgressBar!!, INVISIBLE)
        // Before preparation has finished, the thumbnail keeps its current visibility, so the view
        // is not left blank.
        if (mHadPrepared) {
            setViewVisibility(mThumbImageViewLayout!!, INVISIBLE)
        }
    }

    /**
     * 播放中的UI显示
     */
    override fun changeUiToPlayingShow() {
        Logger2.info(TAG, "changeUiToPlayingShow")
        mStartButton?.let { setViewVisibility(it, INVISIBLE) }
        mUiHandler?.removeMessages(MSG_LOADING)
        setViewVisibility(mLoadingProgressBar!!, INVISIBLE)
    }

    /**
     * UI显示真正的正常状态
     */
    override fun changeUiToNormal() {
        Logger2.debug(TAG, "changeUiToNormal")
        mUiHandler?.removeMessages(MSG_LOADING)
        if (mHadPrepared) {
            setViewVisibility(mLoadingProgressBar!!, View.INVISIBLE)
        }
        setViewVisibility(mThumbImageViewLayout!!, if (isInteraction) INVISIBLE else VISIBLE)
        mStartButton?.let { setViewVisibility(it, if (isInteraction) INVISIBLE else VISIBLE) }
    }

    /**
     * If a confirm is needed but canShowNetConfirm is false, for example while the dialog is
     * already open, the tap is ignored. A null or empty URL goes straight to startPlayLogic, which
     * returns early only for null.
     */
    fun onStartClicked() {
        if (isShowNetConfirm()) {
            if (videoBridge.canShowNetConfirm()) {
                showNetworkConfirm(confirm = { startPlayLogic() })
            }
        } else if (!mOriginUrl.isNullOrEmpty()) {
            if (!NetworkUtils.isNetworkConnected(context)
                && !videoBridge.isCached(PictorialApplication.getInstance(), mCachePath, mOriginUrl!!)
            ) {
                // Offline and not cached, a built-in file still allows playback; otherwise the UI
                // is reset, failure code 2 is reported as in onStartPlayingRequest, and nothing
                // starts.
                if (!File(PictorialConstants.VIDEO_DIR + File.separator + FileNameUtils.getFileName(mOriginUrl) + ".mp4").exists()) {
                    CustomToast(context as Activity).setText(R.string.net_no_connect).show()
                    changeUiToNormal()
                    setViewVisibility(mStartButton!!, VISIBLE)
                    mVideoAllCallBack?.onPlayFailed(mOriginUrl, 1, 2)
                    return
                }
            }
            startPlayLogic()
        } else {
            startPlayLogic()
        }
    }

    /**
     * Does nothing when no confirm is needed; the start button is hidden only when connected,
     * because setStartButtonVisible ignores the offline case.
     */
    fun playWithNetworkConfirm() {
        if (isShowNetConfirm()) {
            setStartButtonVisible(false)
            showNetworkConfirm(confirm = { startPlayLogic() })
        }
    }

    override fun startPlayLogic() {
        Logger2.debug(TAG, "startPlayLogic")
        // Only null is rejected; onStartPlay is reported before prepareVideo begins.
        if (mOriginUrl == null) {
            Logger2.debug(TAG,
                "startPlayLogic error: please check viedo url == null")
            return
        }
        mVideoAllCallBack?.onStartPlay(mOriginUrl, this)
        prepareVideo()
    }

    /**
     * True only when no request is accepted, a connection exists, the base class asks for a
     * confirm and a reminder is due; once a request is accepted there are no more prompts until
     * something clears that flag, as the dialog's cancel path does.
     */
    override fun isShowNetConfirm(): Boolean {
        return (
                if (!isPlayRequestAccepted()) {
                    NetworkUtils.isNetworkConnected(context) && super.isShowNetConfirm() && shouldRemindMobileNetwork()
                } else {
                    false
                }
                )
    }

    fun isPlayRequestAccepted(): Boolean {
        return videoBridge.isPlayRequestAccepted()
    }

    fun updateStartButtonVisibility() {
        var startButtonVisibility = INVISIBLE

        // The start button shows with no network; with a connection it shows only on a mobile
        // network when a reminder is due and no request is accepted.
        if (!NetworkUtils.isNetworkConnected(context)) {
            startButtonVisibility = VISIBLE
        } else if (NetworkUtils.isMobileNetwork(context)) {
            if (shouldRemindMobileNetwork() && !isPlayRequestAccepted()) {
                startButtonVisibility = VISIBLE
            }
        }
        mStartButton?.let { setViewVisibility(it, startButtonVisibility) }
    }

    /**
     * 显示/隐藏大播放按钮
     *
     * @param visible 是否显示
     */
    fun setStartButtonVisible(visible: Boolean) {
        // When offline the call has no effect, so the button keeps whatever visibility it had.
        if (NetworkUtils.isNetworkConnected(context)) {
            mStartButton?.let { setViewVisibility(it, if (visible) VISIBLE else INVISIBLE) }
        }
    }

    fun setLoadingProgressVisible(visible: Boolean) {
        mLoadingProgressBar?.let { setViewVisibility(it, if (visible) VISIBLE else INVISIBLE) }
    }

    companion object {

        private const val TAG = "StandardVideoPlayer_Player"

        /**
         * Used only as the message id for mUiHandler, to post, handle and remove the delayed
         * loading message.
         */
        private const val MSG_LOADING = 100

    }
}
