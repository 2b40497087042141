/*
 * Shows a large advertisement overlay on the slide screen and sets up the magnetic info card
 * inside each item container. showView posts a runnable to the root view and keeps it in
 * pendingShow so hideView can cancel it before it runs. When the runnable runs, inflateAndShow
 * sets visible and shown, inflates the stub on first use and hands the current holder's layouts to
 * the overlay. updateFirstFlipAd and initDialogInfoLinearLayout style the card and attach a click
 * handler that opens the bottom link and reports tracking.
 */
package com.heytap.pictorial.slidepicture.slide.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.DelayOpenData
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.utils.JumpLinkApiUtil
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.feature.slide.ad_track.FirstFlipTrackingAndStatReport
import com.heytap.pictorial.feature.slide.ui.widget.SlideBigAdvertisementView
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.utils.FileUtils3

class SlideBigAdController(private val context: Context, val presenter: SlideViewPresenter) {
    companion object {
        private fun onDialogClick(
            data: BasePictorialData?,
            controller: SlideBigAdController,
            view: View
        ) {
            val bottomLinkUrl = data?.bottomLinkPair?.url
            PictorialLog.i(
                "SlideBigAdvertisementView",
                "[initDialogInfoLinearLayout]" + " bottomLinkUrl",
                bottomLinkUrl
            )
            // Null when shortTraceId is null, otherwise the id plus the current millis, e.g. "abc"
            // becomes "abc-123…". The same value goes to openLink and reportClickUrls so the jump
            // and the click report carry one id.
            val clickTraceId = data?.shortTraceId?.let {
                "$it-${System.currentTimeMillis()}"
            }
            val extraData = DelayOpenData().apply {
                this.clickTraceId = clickTraceId
            }
            JumpLinkApiUtil.openLink(
                controller.context, data?.bottomLinkPair, JumpIntent(
                    delayOpenData = extraData
                )
            )
            controller.firstFlipTracking.reportClickUrls(data, data?.bottomLinkPair, clickTraceId)
            controller.firstFlipTracking.clickMagneticStat(data)
        }

        private fun inflateAndShow(
            controller: SlideBigAdController,
            data: BasePictorialData,
            function: (() -> Unit)?,
            finishCallback: () -> Unit
        ) {
            // Both flags are set before inflation. shown is only ever set to true here, so isShown
            // stays true after hideView.
            controller.visible = true
            controller.shown = true
            // A ViewStub can be inflated only once, so the inflated view is cached in
            // advertisementView and reused on later shows.
            if (controller.advertisementView == null) {
                val viewStub = controller.presenter.binding.slideBigAdvertisementViewStub.viewStub
                controller.advertisementView = viewStub?.inflate() as SlideBigAdvertisementView
            }
            // Either layout may be null when there is no current holder or it lacks the view. The
            // nulls are passed straight to show.
            val viewHolder = controller.presenter.getCurViewHolder()
            val viewHolderView = viewHolder?.viewHolder?.getItemContainer()
            val linearLayout =
                viewHolder?.viewHolder?.getBigAdvertisementLayout() as? LinearLayout
            val constraintLayout = viewHolderView?.findViewById<ConstraintLayout>(R.id.content_top_cl)
            controller.advertisementView?.show(
                data, function, constraintLayout,
                linearLayout,
                finishCallback
            )
        }
    }

    private var advertisementView: SlideBigAdvertisementView? = null
    private var pendingShow: Runnable? = null
    /**
     * True from the run of a posted show until the next hideView. hideView uses it to decide
     * whether finishCb runs.
     */
    private var visible = false
        set(value) {
            field = value
        }
    private var shown = false
        set(value) {
            field = value
        }
    val isShown: Boolean get() = shown
    private val firstFlipTracking = FirstFlipTrackingAndStatReport()

    fun updateFirstFlipAd(
        info: BasePictorialData?,
        isShowFirstFLipAd: Boolean?,
        itemContainer: View?
    ) {
        val topConstraint =
            itemContainer?.findViewById<ConstraintLayout>(R.id.content_top_cl)
        val bigAdvertisementLayout =
            itemContainer?.findViewById<LinearLayout>(R.id.big_advertisement_linearlayout)
        // The first-flip card on group index 1 is initialised only when it starts hidden. It stays
        // VISIBLE at alpha 0 with the top area, so only the alpha must change to reveal it.
        if (info?.group?.isFirstFLipAd() == true && info.jsonData?.groupIndex == 1) {
            if (isShowFirstFLipAd == true) {
                bigAdvertisementLayout?.alpha = 1.0f
                topConstraint?.alpha = 1.0f
            } else {
                initDialogInfoLinearLayout(bigAdvertisementLayout, info)
                bigAdvertisementLayout?.alpha = 0f
                topConstraint?.alpha = 0f
            }
            bigAdvertisementLayout?.visibility = View.VISIBLE
        } else {
            // Any other item hides the card and restores the top area. For index 0 this runs
            // first, and the block below then overrides the visibility.
            bigAdvertisementLayout?.visibility = View.GONE
            topConstraint?.alpha = 1.0f
        }
        // On group index 0 the card is always initialised and fully shown, whatever
        // isShowFirstFLipAd says.
        if (info?.group?.isFirstFLipAd() == true && info.jsonData?.groupIndex == 0) {
            initDialogInfoLinearLayout(bigAdvertisementLayout, info)
            bigAdvertisementLayout?.alpha = 1.0f
            bigAdvertisementLayout?.visibility = View.VISIBLE
        }
    }

    private fun onDialogClickListener(
        data: BasePictorialData?
    ): View.OnClickListener {
        return View.OnClickListener { onDialogClick(data, this, it) }
    }

    fun showView(
        data: BasePictorialData,
        onShowCallback: (() -> Unit)?,
        finishCallback: () -> Unit
    ) {
        PictorialLog.i("SlideBigAdvertisementController", "[showView] data: " + data.toMinString())
        // An object expression is used so run can compare pendingShow with this. If a later
        // showView has replaced pendingShow, an older runnable leaves the newer one in place.
        val show = object : Runnable {
            override fun run() {
                if (pendingShow === this) pendingShow = null
                inflateAndShow(
                    this@SlideBigAdController,
                    data,
                    onShowCallback,
                    finishCallback
                )
            }
        }
        pendingShow = show
        // Posting defers the show until the current main-thread work is done.
        presenter.binding.rootView.post(show)
    }

    fun hideView(finishCb: () -> Unit) {
        // Guarded by visible, so repeated hides run finishCb only once per show; a hide before
        // the posted show has run cancels that show and runs finishCb.
        val pending = pendingShow
        pendingShow = null
        if (pending != null) presenter.binding.rootView.removeCallbacks(pending)
        // At most one of these branches runs per call. With no pending show and visible already
        // false, finishCb is not called at all.
        if (!visible && pending != null) {
            PictorialLog.i("SlideBigAdvertisementController", "[hideView] pending show cancelled")
            finishCb.invoke()
        }
        if (visible) {
            PictorialLog.i("SlideBigAdvertisementController", "[hideView]")
            visible = false
            advertisementView?.hide()
            finishCb.invoke()
        }
    }

    @SuppressLint("Range")
    fun initDialogInfoLinearLayout(
        bigAdvertisementLinearlayout: LinearLayout?,
        data: BasePictorialData?
    ) {
        var startColor = Color.WHITE
        var endColor = Color.BLACK
        // Color.parseColor throws on a null or unparsable string. If only the second parse fails,
        // the start colour keeps its parsed value and the end colour stays black.
        runCatching {
            startColor = Color.parseColor(data?.jsonData?.picCardColor?.firstFlipOneColor)
            endColor = Color.parseColor(data?.jsonData?.picCardColor?.firstFlipTwoColor)
        }.onFailure {
            PictorialLog.d(
                "SlideBigAdvertisementController",
                "[initDialogInfoLinearLayout] " + it.message
            )
        }
        PictorialLog.i(
            "SlideBigAdvertisementController",
            "initDialogInfoLinearLayout picCardColor=${data?.jsonData?.picCardColor}"
        )
        // The gradient runs horizontally from the first-flip colour on the left to the second on
        // the right.
        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(startColor, endColor)
        )
        gradientDrawable.setShape(GradientDrawable.RECTANGLE)
        // The radius is kept as a float dimension, while setStroke needs whole pixels, hence
        // getDimensionPixelSize.
        val radius = context.resources.getDimension(R.dimen.big_advertisement_info_dialog_corner)
        val strokeWidth =
            context.resources.getDimensionPixelSize(R.dimen.big_advertisement_info_dialog_stroke)
        gradientDrawable.setCornerRadius(radius)
        gradientDrawable.setStroke(
            strokeWidth, context.resources.getColor(
                R.color.big_advertisement_stroke_color
            )
        )
        bigAdvertisementLinearlayout?.setBackground(gradientDrawable)
        // Each call replaces the listener, so clicks always use the data from the latest call.
        bigAdvertisementLinearlayout?.setOnClickListener(onDialogClickListener(data))
        // Prefer the locally cached image file when it exists
        val imageUrl = if (FileUtils3.isFileAvailable(data?.group?.adExtra?.magneticImgPath))
            // If the cached path is not an available file, the remote magneticImg address is used
            // instead.
            data?.group?.adExtra?.magneticImgPath else data?.group?.adExtra?.magneticImg
        val tvTitle = bigAdvertisementLinearlayout?.findViewById<TextView>(R.id.textview_title)
        val ivContent = bigAdvertisementLinearlayout?.findViewById<ImageView>(R.id.imageview_content)
        tvTitle?.text = data?.group?.adExtra?.magneticDesc
        // Glide loads either the local path or the remote address from the same string. Nothing is
        // loaded when the layout has no imageview_content.
        ivContent?.let {
            Glide.with(context)
                .load(imageUrl)
                .into(it)
        }
    }
}
