/*
 * Shows a festival pendant that loops its animation, opens a configured link when tapped and can
 * be dismissed. The constructor inflates a layout with a pendant container and a cancel container.
 * showPendant fills the pendant container with a view created for the slide pendant scene and
 * loads its image at 80dp. A failed load hides the whole view, and both click paths report to the
 * caller's stat callback. Whenever the pendant container exists, an exposure is counted for the
 * day on an IO coroutine, and the companion compares that count with a server-configured limit, so
 * callers check canShowPendant before calling showPendant.
 */
package com.heytap.pictorial.feature.slide.festival.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.request.RequestOptions
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.DelayOpenData
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.utils.JumpLinkApiUtil
import com.heytap.pictorial.common_ui.view.TouchFeedbackHelper
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.feature.slide.bean.FestivalScenes
import com.heytap.pictorial.feature.slide.festival.IFestivalService
import com.heytap.pictorial.feature.slide.festival.PictorialFestival
import com.heytap.pictorial.feature.slide.utils.SlideFestivalStats
import com.heytap.pictorial.service.ui.ServiceLocator
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FestivalPendantView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var pendantContainer: FrameLayout?
    var cancelContainer: FrameLayout?

    init {
        // Fixes the direction to left-to-right so the constraints in the inflated layout are not
        // mirrored under right-to-left locales.
        layoutDirection = View.LAYOUT_DIRECTION_LTR
        // The layout is attached to this view, so the two findViewById calls that follow can only
        // find the containers after this line.
        LayoutInflater.from(context).inflate(R.layout.festival_pendant_layout, this, true)
        pendantContainer = findViewById(R.id.festival_pendant_container)
        cancelContainer = findViewById(R.id.festival_cancel_container)
    }

    private fun getFestivalService(): IFestivalService? {
        return ServiceLocator.getService(IFestivalService::class.java)
    }

    /**
     * statPendantClick receives 0 for a pendant tap and 1 for a cancel tap. onDismiss runs after a
     * load error or a cancel tap. The view becomes visible only when a pendant view could be
     * created.
     */
    fun showPendant(statPendantClick: (isClose: Int) -> Unit, onDismiss: (() -> Unit)?) {
        pendantContainer?.let { container ->
            PictorialFestival.createImageView(container.context, FestivalScenes.SLIDE_PENDANT)
                ?.let { view ->
                    visibility = View.VISIBLE
                    container.addView(view)
                    // Reading layoutParams works here because addView gives the child default
                    // params when it has none, so this must stay after addView.
                    view.layoutParams = view.layoutParams.apply {
                        height = ViewGroup.LayoutParams.MATCH_PARENT
                        width = ViewGroup.LayoutParams.MATCH_PARENT
                    }
                    if (view is LottieAnimationView) {
                        view.repeatCount = LottieDrawable.INFINITE
                    }
                    // The image is decoded at 80dp square, for example 240 by 240 pixels at a
                    // density of 3.0, with online content preferred.
                    PictorialFestival.create4(container.context)
                        .setScenes(FestivalScenes.SLIDE_PENDANT)
                        .setPreferOnline(true)
                        .setRequestOptions(
                            RequestOptions()
                                .override(
                                    DensityUtils2.dp2px(container.context, 80F),
                                    DensityUtils2.dp2px(container.context, 80F)
                                )
                        )
                        .setListener(object : PictorialFestival.FestivalListener {
                            override fun onSuccess(type: Int, drawable: Drawable?) {
                                // Lottie views loop through repeatCount, while looping drawables
                                // need their own loop count, so both are set to loop forever.
                                // The looping drawable PictorialFestival hands back is Glide's GifDrawable.
                                if (drawable is GifDrawable) {
                                    drawable.setLoopCount(LottieDrawable.INFINITE)
                                }
                                PictorialLog.logInfo(Tag, "showPendant load onSuccess")
                            }

                            override fun onError(type: Int, throwable: Throwable?) {
                                PictorialLog.logError(
                                    Tag,
                                    "type $type errorMsg ${throwable?.message}"
                                )
                                // Hides the whole pendant, including the cancel button, so a
                                // failed load never leaves an empty frame on screen.
                                visibility = View.GONE
                                onDismiss?.invoke()
                            }
                        })
                        // PictorialFestival binds its target view with attachView.
                        .attachView(view)
                }
            TouchFeedbackHelper().attach(container)
            // A tap does nothing and reports no stat when the scene has no config or no click URL.
            // When the link item cannot be resolved, the error is logged and the tap is still
            // reported with 0.
            container.setOnClickListener {
                val slidePendant = PictorialFestival.getConfig(FestivalScenes.SLIDE_PENDANT)
                    ?: return@setOnClickListener
                val clickUrl = slidePendant.animationClickUrl
                if (clickUrl == null) {
                    return@setOnClickListener
                }
                val linkItem = PictorialFestival.getJumpLinkItem(container.context, clickUrl)
                if (linkItem != null) {
                    val linkType = linkItem.type
                    val url = linkItem.url
                    PictorialLog.logDebug(
                        Tag,
                        "showPendant linkItem type $linkType url $url"
                    )
                    JumpLinkApiUtil.openLink(
                        container.context,
                        linkItem,
                        JumpIntent("mag_pic_page", 0, DelayOpenData().apply {
                            // Each tap gets a fresh sequence id, so separate taps are told apart
                            // in the opened page's data.
                            clickTaskId = ClickSceneSeq.createSequenceId()
                        })
                    )
                } else {
                    PictorialLog.logError(Tag, "showPendant linkItem is null")
                }
                statPendantClick.invoke(0)
            }

            // Count this exposure towards today's display limit
            CoroutineScope(Dispatchers.IO).launch {
                getFestivalService()?.saveTodayCount("pendant_expose_count")
                SlideFestivalStats.statPendantShow()
            }
        }

        // Looked up again instead of using cancelContainer. If it is missing, the pendant keeps no
        // cancel handling at all. It is wired even when no pendant view was created.
        val cancelView: FrameLayout = findViewById(R.id.festival_cancel_container) ?: return
        TouchFeedbackHelper().attach(cancelView)
        cancelView.setOnClickListener {
            visibility = View.GONE
            statPendantClick(1)
            onDismiss?.invoke()
        }
    }

    companion object {
        private const val Tag = "FestivalPendantView"

        /**
         * Compares today's saved exposures with the configured limit, which defaults to 1. With a
         * limit of 1 and one exposure saved today, 1 >= 1 gives true. If the festival service is
         * absent, the count falls back to -1, so the limit is never reached.
         */
        fun isShowTimesReached(): Boolean {
            val showTimes =
                UIServerConfig.getCacheIntValue2("pendant_show_times", 1)
            val exposeTimes = ServiceLocator.getService(IFestivalService::class.java)?.getTodayCount(
                "pendant_expose_count"
            ) ?: -1
            PictorialLog.logInfo(Tag, "isPendantShowTimesReachLimit showTimes=$showTimes, exposeTimes=$exposeTimes")
            return exposeTimes >= showTimes
        }

        fun canShowPendant(): Boolean {
            // apply only logs the Boolean and returns it unchanged, so the result is true only
            // when the scene is enabled and the daily limit is not yet reached.
            return (PictorialFestival.isEnabled(FestivalScenes.SLIDE_PENDANT) && !isShowTimesReached())
                .apply { PictorialLog.logDebug(Tag, "[pendantCanShow] result = $this") }
        }
    }
}
