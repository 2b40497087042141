/*
 * Registered with ARouter at "/slide/service", this class carries out slide-page actions by
 * handing each one to another component. Saving a picture checks the network and the host context,
 * then configures a lazily built dislike controller and opens its save dialog. Opening a video
 * stream uses a new ClickToCreateStreamHelper on each call. The more-functions action builds a
 * ShareManager from the host's activity and data manager, shows the dialog and then produces a
 * sharing image. inflateLargeImage inflates a layout and measures it to the screen size.
 */
package com.heytap.pictorial.feature.slide.apiimpl

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.browser.tools.util.ScreenUtils
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.common_ui.dislike.IShareDislikeController
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.feature.slide.api.ISlideService
import com.heytap.pictorial.feature.slide.ui.videostream.viewholder.ClickToCreateStreamHelper
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideItemBinding
import com.heytap.pictorial.feature.slide.ui.viewholder.agent.SlideViewHost
import com.heytap.pictorial.feature.slide.utils.ShareManager
import com.heytap.pictorial.share.ShareReqParams
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.utils.NetWorkController
import java.lang.ref.WeakReference
import support.isContextAlive

@Route(path = "/slide/service", name = "SlideServiceImpl")
class SlideServiceImpl : ISlideService {

    /**
     * Fetched from the router on first access and then reused for every later save click, so
     * setParams and showSaveConfigDialog always act on the same controller.
     */
    private val dislikeController by lazy {
        ReadyGate.awaitInstance()
                .build("/slide/dislike")
                .navigation() as IShareDislikeController
    }

    override fun init(context: Context?) {

    }

    /**
     * Falls back to the activity manager's top activity when the host context is not an Activity
     * instance.
     */
    private fun getActivity(host: SlideViewHost): Activity {
        val context = host.context
        val activity = context as? Activity
        if (activity == null) {
            return PictorialActivityManager.getInstance().topActivity
        }
        return activity
    }

    override fun onSavePictureButtonClick(
        host: SlideViewHost,
        data: BasePictorialData?
    ) {
        // The network check comes first, so an offline user sees the snackbar even when data is
        // null.
        if (!NetWorkController.getInstance().isNetworkConnected) {
            if (isContextAlive(host.context)) {
                SnackBarUtils.showContextSnackBarRes(host.context, R.string.no_network_request)
            }
            return
        }
        if (data == null) {
            return
        }
        // The context is checked again because the dialog needs a live activity. When it is dead,
        // the click is dropped without any message.
        if (isContextAlive(host.context)) {
            // A normal wallpaper-channel item reports "wallpaper_channel"; any other item reports
            // "wallpaper_set".
            val source = if (data.isWallpaperChannelNormal) {
                "wallpaper_channel"
            } else {
                "wallpaper_set"
            }
            dislikeController.setParams(
                    WeakReference(getActivity(host)),
                    ShareReqParams().apply {
                        basePictorialData = data
                        // Records whether the slide data manager is animating at the moment of the
                        // click.
                        isSlide = host.dataManager.isAnimating()
                    },
                    null,
                    source
            )

            // Runs only after setParams, so the dialog opens with this click's activity, data and
            // source.
            dislikeController.showSaveConfigDialog(data, "2", false)
        }

    }

    override fun clickToImmersiveVideoStream(
        context: Context,
        listener: ClickToCreateStreamHelper.HelperListener,
        data: BasePictorialData?,
        vmKey: String,
        browserControllerKey: String,
        isBrowser: Boolean
    ) {
        // The listener is attached before open is called on the new helper.
        ClickToCreateStreamHelper().apply {
            setListener(listener)
            open(context, data, vmKey, browserControllerKey, isBrowser)
        }
    }

    // Measures and lays out the view at full screen size
    private fun layout(view: View) {
        // The short-side value is the exact width and the long-side value the exact height, so the
        // view is measured in portrait dimensions whatever the current orientation.
        view.measure(
                View.MeasureSpec.makeMeasureSpec(
                        ScreenUtils.getScreenShortSide(BaseApplication.instance),
                        View.MeasureSpec.EXACTLY
                ),
                View.MeasureSpec.makeMeasureSpec(
                        ScreenUtils.getScreenLongSide(BaseApplication.instance),
                        View.MeasureSpec.EXACTLY
                )
        )
        view.layout(
                0, 0,
                ScreenUtils.getScreenShortSide(BaseApplication.instance),
                ScreenUtils.getScreenLongSide(BaseApplication.instance)
        )
    }

    /**
     * The layout is inflated with no parent, so it is attached to nothing, and this method returns
     * nothing.
     */
    override fun inflateLargeImage(context: Context) {
        val rootView = LayoutInflater.from(context)
                .inflate(R.layout.large_image, null)
        layout(rootView)
    }

    override fun showMoreFuncDialog(
        holder: SlideItemBinding,
        data: BasePictorialData,
        clickTime: Long,
        type: Int,
        host: SlideViewHost
    ) {
        // Needs host.context to be an Activity, because this cast throws otherwise. Unlike
        // getActivity, it has no top-activity fallback.
        ShareManager(
                WeakReference(host.context as Activity),
                host.dataManager
        ).run {
            showMoreFuncDialog(holder, data, clickTime, type)
            // The sharing image is built with the activity manager's top activity, not the host's
            // activity.
            generateSharingImage(PictorialActivityManager.getInstance().topActivity, data)
        }
    }
}
