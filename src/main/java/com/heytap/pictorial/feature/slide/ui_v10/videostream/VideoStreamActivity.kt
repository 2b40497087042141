/*
 * Shows the immersive video stream as its own activity. The static start method packs the caller's
 * data into Intent extras; onCreate sets up an edge-to-edge layout with top-edge enter and exit
 * animations and a swipe-back layout, then adds a VideoStreamFragment whose arguments copy those
 * extras. A shared ImmersiveVideoViewModel is kept in a registry under a fixed key. It is created
 * or resumed before the fragment is added, and it is removed and released in onDestroy, after the
 * slide-restart event is posted.
 */
package com.heytap.pictorial.feature.slide.ui_v10.videostream

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.core.os.bundleOf
import app.event.TransparentPageExitEvent
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.ext.enterCloseFromTop
import com.heytap.pictorial.common_ui.ext.exitCloseToTop
import com.heytap.pictorial.common_ui.widget.SimpleSwipeBackLayout
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.feature.slide.ui.videostream.VideoStreamFragment
import com.heytap.pictorial.feature.slide.videostream.vm.ImmersiveVideoViewModel
import com.heytap.pictorial.slide.databinding.ActivityVideoStreamBinding
import com.jeremyliao.liveeventbus.LiveEventBus

class VideoStreamActivity : BaseActivity() {
    override fun getTag(): String = "VideoStreamActivity"
    private var binding: ActivityVideoStreamBinding? = null
    private var fragment: VideoStreamFragment? = null
    private var rootView: View? = null
    var visible = false
        private set
    var middleStateLocked = false

    /** Whether a video item's long-press panel is open over the stream. */
    var longPressPanelShowing = false

    companion object {
        private const val KEY_IMMERSIVE_VIEWMODEL_KEY = "key_immersive_view_model"
        private const val VALUE_KEY_VIEWMODEL = "value_key_view_model"

        /**
         * addVideoStreamFragment reads each key back, so a key renamed here must be renamed there
         * too, including the "playe_time" spelling. playTime defaults to 0.
         */
        fun start(
                context: Context,
                fromType: String,
                data: BasePictorialData?,
                noMiddleState: Boolean,
                playTime: Long = 0
        ) {
            val intent = Intent(context, VideoStreamActivity::class.java).apply {
                putExtra("key_immersive_video_stream_referer", fromType)
                putExtra("key_immersive_video_stream_open", "activity")
                putExtra("imageinfo", data)
                putExtra("key_immersive_force_no_middle_state", noMiddleState)
                putExtra("key_immersive_video_stream_playe_time", playTime)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        enterCloseFromTop()
        hideNavigationBar(window)
        binding = ActivityVideoStreamBinding.inflate(layoutInflater)
        // The binding is inflated and set as content before addVideoStreamFragment runs, because
        // the fragment transaction needs the binding's container id.
        setContentView(requireBinding().root)

        rootView = requireBinding().root
        addVideoStreamFragment()
        val list = mutableListOf<SimpleSwipeBackLayout.ExcludeArea>()
        // Swipe-back is turned off in one area given by the fractions 0.85 to 1.0 of the layout.
        list.add(SimpleSwipeBackLayout.ExcludeArea(0.85f, 1.0f))
        simpleSwipeBackLayout.setExcludeAreas(list)
    }

    override fun isNeedSimpleSwipeLayout(): Boolean {
        return true
    }

    override fun setSuppportPullRightOrBottom() {

    }

    override fun finish() {
        // exitCloseToTop runs after super.finish so that the exit transition applies to this
        // finish.
        super.finish()
        exitCloseToTop()
    }

    override fun doCustomActionForSimpleSwipeLayout() {
        simpleSwipeBackLayout.setTangent(0.2679492f)
    }

    /**
     * 为VideoStreamFragment创建viewModel并添加fragment
     */
    private fun addVideoStreamFragment() {
        // The model must be registered before the fragment is created; the fragment only gets the
        // registry key, VALUE_KEY_VIEWMODEL, in its arguments. The return value is not used here.
        createImmersiveVideoViewModel()

        val fragment = VideoStreamFragment().apply {
            // Missing extras come through as null strings and parcelables, false for the flag and
            // 0 for the play time.
            arguments = bundleOf(
                    "key_immersive_video_stream_referer" to intent?.getStringExtra("key_immersive_video_stream_referer"),
                    KEY_IMMERSIVE_VIEWMODEL_KEY to VALUE_KEY_VIEWMODEL,
                    "imageinfo" to intent?.getParcelableExtra<Parcelable>("imageinfo"),
                    "key_immersive_force_no_middle_state" to intent?.getBooleanExtra("key_immersive_force_no_middle_state", false),
                    "key_immersive_video_stream_open" to intent?.getStringExtra("key_immersive_video_stream_open"),
                    "key_immersive_video_stream_playe_time" to intent?.getLongExtra("key_immersive_video_stream_playe_time", 0)
            )
        }
        this.fragment = fragment
        // replace removes any fragment already in the container, and commit schedules the
        // transaction instead of running it at once.
        supportFragmentManager.beginTransaction().replace(requireBinding().flVideoStream.id, fragment)
                .commit()
    }

    /**
     * 注册ImmersiveVideoViewModel.
     */
    private fun createImmersiveVideoViewModel(): ImmersiveVideoViewModel? {
        // A model already registered under the key is reused and has resumeRelease called on it;
        // it is not re-bound to this intent's data.
        var vm = ImmersiveVideoViewModel.get(VALUE_KEY_VIEWMODEL)
        if (vm == null) {
            vm = ImmersiveVideoViewModel()
            // The new instance is bound and registered only if "imageinfo" is found, in the
            // "key_bundle" extra or as a top-level extra; otherwise vm ends up null and nothing is registered.
            vm = (intent.getBundleExtra("key_bundle")?.getParcelable<BasePictorialData>("imageinfo")
                    ?: intent.getParcelableExtra<BasePictorialData>("imageinfo"))?.let {
                vm.bind(this, it)
                ImmersiveVideoViewModel.register(VALUE_KEY_VIEWMODEL, vm)
                vm
            }
        } else {
            vm.resumeRelease()
        }
        PictorialLog.logInfo(tag, "[createImmersiveVideoViewModel] key: $VALUE_KEY_VIEWMODEL, immersiveVideoViewModel: $vm")
        return vm
    }

    /**
     * 销毁ImmersiveVideoViewModel
     */
    private fun destroyImmersiveVideoViewModel() {
        // remove returns null when nothing is registered, and in that case nothing is released.
        ImmersiveVideoViewModel.remove(VALUE_KEY_VIEWMODEL)?.release()
    }

    /**
     * 发送卡滑页的启动事件
     */
    private fun postSlideRestartEvent() {
        // The event's module key names this activity as the page that exited; its first argument
        // is empty.
        val moduleKey = "VideoStreamActivity"
        LiveEventBus.get(
                "EVENT_NOTIFY_SLIDE_RESTART",
                TransparentPageExitEvent::class.java
        ).post(TransparentPageExitEvent("", moduleKey))
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding is cleared first, so requireBinding throws from here on. The event is posted
        // before the shared model is released.
        binding = null
        postSlideRestartEvent()
        destroyImmersiveVideoViewModel()
    }

    override fun recycleMemoryWhenCovered() {
        // When another page covers this one, the fragment is only told to mark its record as
        // stopped.
        fragment?.markRecordStopped()
    }

    fun requireBinding(): ActivityVideoStreamBinding {
        // Throws a NullPointerException if called before onCreate inflates the binding or after
        // onDestroy clears it.
        return binding!!
    }

    override fun whiteStatusBarColor(): Boolean {
        return true
    }
}
