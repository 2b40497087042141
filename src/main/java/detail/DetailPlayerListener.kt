/*
 * Relays video player callbacks to a TopViewVideoPresenter and a DetailVideoView: it reports
 * status "1" when data is ready or loading starts while playing, and "2" on completion or when
 * loading starts while paused, and it passes mute changes to both views. The presenter, the player
 * and the floating view are set through setters and may stay null, so the callbacks that use them
 * null-check them. Work in onViewAttached and onLoadingStart is posted to the base class handler.
 * release sets isReleased, drops pending handler messages and clears the presenter and the player,
 * so posted work that still runs finds null or the released flag.
 */
package detail

import android.content.Context
import android.view.View
import app.slide5.BaseVideoListener
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.details_head.widget.DetailVideoView
import com.heytap.pictorial.details_head.widget.TopViewVideoPresenter
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.video.VideoCompatConfig
import com.heytap.pictorial.video.VideoPlayer2

/**
 * 详情页视频播放回调,将播放与静音状态同步到详情页控件。
 */
class DetailPlayerListener(context: Context) : BaseVideoListener(context) {

    @JvmField var isReleased: Boolean = false
    @JvmField var detailController: TopViewVideoPresenter? = null
    @JvmField var videoPlayer: VideoPlayer2? = null
    @JvmField var floatingController: DetailVideoView? = null

    val playerContext: Context = context
    val playerLogTag: String = "DetailOuterListenerImpl_Player"

    override fun getLogTagName(): String = playerLogTag

    /**
     * With no presenter set, progress stats stay enabled. Otherwise they are enabled only when the
     * presenter is not full screen and sliding is enabled.
     */
    override fun isStatEnabled(): Boolean {
        val ctrl = detailController ?: return true
        val slideable = ctrl.isSlideEnabled
        val need = !ctrl.isFullScreen() && slideable
        PictorialLog.logInfo(playerLogTag, "[isNeedStatProgress] isNeedStatProgress=$need")
        return need
    }

    fun setDetailController(ctrl: TopViewVideoPresenter?) {
        detailController = ctrl
    }

    fun setVideoPlayer(vp: VideoPlayer2?) {
        videoPlayer = vp
    }

    fun setFloatingController(dv: DetailVideoView?) {
        floatingController = dv
    }

    override fun onPlayComplete() {
        detailController?.notifyPlayerStatus("2")
    }

    override fun onMuteChanged(mute: Boolean) {
        detailController?.notifyMuteStatus(mute)
        floatingController?.updateSoundButton(mute)
    }

    override fun onVideoDataReady() {
        detailController?.notifyPlayerStatus("1")
    }

    override fun onPlayPaused() {
        super.onPlayPaused()
        postPlayErrorToast()
    }

    override fun onViewAttached(view: View) {
        val self = this
        // The branch follows player state: a finished player is unmuted and paused, a seeking one
        // shows the error toast, and any other is muted, made touchable and has its state cleared.
        handler.post {
            val player = self.videoPlayer
            if (player != null) {
                when {
                    player.isFinishedState() -> {
                        player.setMuted(false)
                        player.pause()
                    }
                    player.isSeeking() -> {
                        self.postPlayErrorToast()
                    }
                    else -> {
                        // The shared VideoCompatConfig.accepted flag flips to true only here, and
                        // onResume runs only when it flips, for example when connected on mobile
                        // data while accepted is still false.
                        if (NetWorkController.getInstanceUsing().isNetworkConnected &&
                            !VideoCompatConfig.accepted &&
                            NetWorkController.getInstanceUsing().isDataNetwork
                        ) {
                            VideoCompatConfig.accepted = true
                            self.onResume()
                        }
                        player.setMuted(true)
                        player.setTouchEnabled(true)
                        player.clearState()
                    }
                }
            }
        }
    }

    override fun onLoadingStart() {
        val self = this
        handler.post {
            // This skips the update if release ran before the posted block executes.
            if (!self.isReleased) {
                val ctrl = self.detailController
                if (ctrl != null) {
                    ctrl.preCreateVideo()
                    val status = if (ctrl.isPlaying) {
                        "1"
                    } else {
                        "2"
                    }
                    ctrl.notifyPlayerStatus(status)
                }
            }
        }
        super.onLoadingStart()
    }

    override fun onLoadingEnd() {
        floatingController?.getPlayer()?.hideLoading()
    }

    override fun release() {
        isReleased = true
        // A null token removes every pending callback and message, so posted blocks that have not
        // run are cancelled.
        handler.removeCallbacksAndMessages(null)
        detailController = null
        videoPlayer = null
    }
}
