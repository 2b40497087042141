/*
 * Binds a continuation-service item to a card in a list: bindData fills title and description,
 * shows the cover matching the service type, and wires click, long-click and "more" taps. Tap,
 * long-press and "more" clicks each send a click report with a different click type. The tap opens
 * the service link through openServiceLink, and the long-press and "more" paths open
 * showPopupMenu. The long-press path anchors the menu at the touch-down point that the touch
 * lambda stores in downPoint. The cover image loads through Glide, and a resized, blurred copy is
 * cached per URL and shown as the background.
 */
package com.heytap.pictorial.cyvirix.viewholder

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.garberex.appcompat.poplist.PopupListItem
import com.garberex.appcompat.poplist.b_2
import com.heytap.nearx.tangramconfig.util.ScreenUtil
import com.heytap.pictorial.common_ui.IJumpLinkCallback
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.ext.doubleToPx
import com.heytap.pictorial.common_ui.ext.intToPx
import com.heytap.pictorial.common_ui.transform.RadiusBorderTransformation
import com.heytap.pictorial.common_ui.utils.JumpLinkApiUtil
import com.heytap.pictorial.common_ui.view.setTouchFeedback
import com.heytap.pictorial.common_ui.view.setTouchFeedbackWithPress
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.data.model.protobuf.response.PbServiceSpaceResponse
import com.heytap.pictorial.cyvirix.R
import com.heytap.pictorial.cyvirix.bean.ContinueServiceType
import com.heytap.pictorial.cyvirix.bean.PullServiceSpaceContent
import com.heytap.pictorial.cyvirix.databinding.ItemPullServiceSpaceContinuationLayoutBinding
import com.heytap.pictorial.cyvirix.stat.PullServiceCardClickType
import com.heytap.pictorial.cyvirix.stat.PullServiceSpaceEventHelper
import com.heytap.pictorial.cyvirix.utils.PullServiceSpaceCardBitmapCacheHelper
import com.heytap.pictorial.utils.BitmapUtils
import com.heytap.pictorial.utils.StatKeyConstants
import app.scene.uri.appendSceneId
import app.transform.BlurTransformation
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import darkmode.DarkModeChecker
import support.parseColorOrDefault

/**
 * onClickDel receives the service when the menu item is clicked, onJumpSuccess receives it when a
 * link opens successfully, and onConfigurationChangedObserver receives each newly built b_2 before
 * d0 is called on it.
 */
class PullServiceSpaceContinuationCardVH(
    rootView: ViewGroup,
    private val onClickDel: (continuationService: PbServiceSpaceResponse.ContinueService?) -> Unit,
    val onJumpSuccess: (continuationService: PbServiceSpaceResponse.ContinueService?) -> Unit,
    private val onConfigurationChangedObserver: Observer<b_2>
) : BaseCyviRixVH<PullServiceSpaceContent>(
    rootView, R.layout.item_pull_service_space_continuation_layout
) {
    /**
     * Nullable; bindData and showPopupMenu both return at once when it is null.
     */
    val binding: ItemPullServiceSpaceContinuationLayoutBinding? by lazyBinding()

    /** 长按菜单 */
    private var popupList: b_2? = null

    /** 事件点 */
    val downPoint: Point by lazy { Point() }

    /**
     * Returns without touching any view when binding, context or data is null, so a reused holder
     * keeps its previous content in those cases.
     */
    override fun bindData(data: PullServiceSpaceContent?, position: Int) {
        val binding = binding?: return
        val context = binding.root.context ?: return
        if (data == null) return

        data.apply {
            // When fromType yields null, binding stops here, before the covers are reset and
            // before any listener is set.
            val type = ContinueServiceType.fromType(continuationService?.type)?: return
            // Both covers are hidden first because a recycled holder may still show the cover of
            // the type it last bound; each branch then shows at most one.
            binding.novelCover.visibility = View.GONE
            binding.videoCover.visibility = View.GONE

            when (type) {
                ContinueServiceType.webNovel -> {
                    binding.tvTitle.text = continuationService?.name
                    binding.tvDes.text = continuationService?.text
                    binding.novelCover.visibility = View.VISIBLE
                }

                ContinueServiceType.video -> {
                    binding.tvTitle.text = continuationService?.name
                    binding.tvDes.text = continuationService?.text
                    binding.videoCover.visibility = View.VISIBLE
                }

                // Games show text only, with neither cover visible.
                ContinueServiceType.game -> {
                    binding.tvTitle.text = continuationService?.name
                    binding.tvDes.text = continuationService?.text
                }

                else -> {
                }
            }

            binding.ivMore.setTouchFeedback()
            // The third lambda handles long-press and the trailing lambda sees raw touch events;
            // the long-press handler depends on that trailing lambda having stored the down
            // position first.
            binding.root.setTouchFeedbackWithPress(
                true,
                true,
                { _, _ ->
                    openServiceLink(continuationService)
                    continuationService?.let {
                        PullServiceSpaceEventHelper.reportContinuationContentClick(
                            it,
                            initializedPosition,
                            PullServiceCardClickType.card
                        )
                    }
                },
                {
                    // Moves the anchor view to the stored down coordinates, which come from the
                    // MotionEvent on the root, so the menu opens where the finger pressed.
                    binding.vTouchAnchor.x = downPoint.x.toFloat()
                    binding.vTouchAnchor.y = downPoint.y.toFloat()
                    showPopupMenu(binding.vTouchAnchor, data)
                    continuationService?.let {
                        PullServiceSpaceEventHelper.reportContinuationContentClick(
                            it,
                            initializedPosition,
                            PullServiceCardClickType.longClick
                        )
                    }
                }
            ) { v, motionEvent ->
                if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                    // Stored only on ACTION_DOWN; later events in the same gesture do not move the
                    // anchor.
                    downPoint.x = motionEvent.x.toInt()
                    downPoint.y = motionEvent.y.toInt()
                }
            }

            val imgUrl = continuationService?.imageUrl?: ""
            // The cached value is captured by the Glide listener below; when it is non-null, the
            // resize and blur step is skipped entirely.
            var bitmap = PullServiceSpaceCardBitmapCacheHelper.getBitmap(imgUrl)
            if (bitmap != null) {
                binding.ivBg2.setImageBitmap(bitmap)
            } else {
                binding.ivBg2.setImageDrawable(null)
            }
            // The tag records which URL this view is bound to now, so a blurred result arriving
            // after the holder is rebound can be discarded.
            binding.ivBg2.setTag(R.id.pull_card_load_img_url, imgUrl)
            val phRes = R.drawable.pull_service_space_card_loading_min_bg
            // The foreground load goes into centerCover with center-crop and an 8dp rounded
            // border, and uses one drawable as both placeholder and error image.
            Glide.with(context).load(imgUrl).placeholder(phRes).error(phRes)
                .apply(
                    RequestOptions().transform(
                        CenterCrop(),
                        RadiusBorderTransformation(
                            8.intToPx().toFloat(),
                            0.5.doubleToPx().toFloat(),
                            Color.parseColor("#1FFFFFFF")
                        )
                    )
                ).listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Clears the background on failure; returning false lets Glide still apply
                        // the error drawable to centerCover.
                        binding.ivBg2.setImageDrawable(null)
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // A cached background already exists, so no new blurred copy is produced.
                        if (bitmap != null) return false
                        // Only bitmap-backed drawables can be processed; other drawable kinds
                        // leave the background as it is.
                        val bitmap1 = (resource as? BitmapDrawable)?.bitmap?: return false

                        // 压缩和模糊处理
                        val targetWidth = (ScreenUtil.getScreenWidth(itemView.context) - 40.intToPx()) / 2
                        // The target is half the screen width less 40dp. For example, a
                        // 1080px-wide screen at density 3 gives (1080 - 120) / 2 = 480px wide and
                        // 636px high.
                        val targetHeight = 212.intToPx()
                        // A null result from resizeAndBlur ends processing without caching
                        // anything.
                        val processedBitmap = BitmapUtils.resizeAndBlur(bitmap1, targetWidth, targetHeight, 3.0f) ?: return false
                        
                        // The processed bitmap is loaded again with a further
                        // BlurTransformation(200) and 12dp rounded corners before it is cached and
                        // shown.
                        Glide.with(context).asBitmap().load(processedBitmap)
                            .apply(
                                RequestOptions()
                                    .transform(
                                        BlurTransformation(200),
                                        RadiusBorderTransformation(
                                            12.intToPx().toFloat()
                                        )
                                    )
                            ).into(object : SimpleTarget<Bitmap>() {
                                override fun onResourceReady(
                                    resource: Bitmap,
                                    transition: Transition<in Bitmap>?
                                ) {
                                    // The result is cached under the URL even if the view has
                                    // moved on, so a later bind of the same URL hits the cache; it
                                    // is displayed only when the tag still matches.
                                    PullServiceSpaceCardBitmapCacheHelper.putBitmap(imgUrl, resource)
                                    if (binding.ivBg2.getTag(R.id.pull_card_load_img_url) == imgUrl) {
                                        binding.ivBg2.setImageBitmap(resource)
                                    }

                                }
                            })

                        // Returning false lets Glide put the original drawable into centerCover as
                        // usual.
                        return false
                    }
                }).into(binding.centerCover)
            binding.ivMore.imageTintList = ColorStateList.valueOf(Color.parseColor("#66FFFFFF"))
            // The tappable area is a separate view, vMoreClick, while the menu anchors to ivMore
            // itself; this path reports the click type "other".
            binding.vMoreClick.setOnClickListener {
                binding.ivMore.run {
                    showPopupMenu(this, data)
                }
                continuationService?.let {
                    PullServiceSpaceEventHelper.reportContinuationContentClick(
                        it,
                        data.initializedPosition,
                        PullServiceCardClickType.other
                    )
                }
            }
        }
    }

    /** 显示长按菜单 */
    fun showPopupMenu(anchor: View, data: PullServiceSpaceContent?) {
        // Builds a fresh b_2 on every call and replaces the previous one in popupList; it does
        // nothing when binding, context or data is null.
        val binding = binding?: return
        val context = binding.root.context ?: return
        val data = data ?: return
        // The menu text color is chosen from the current dark-mode state each time the menu is
        // built.
        val nightModeColor: Int = if (DarkModeChecker.isDarkMode(context)) {
            "#E5" + "ffffff"
        } else {
            "#E5" + "000000"
        }.parseColorOrDefault()

        // The list holds a single "移除" (remove) item, so the item listener below does not check
        // the position.
        b_2(context).apply menu@{
            W(
                arrayListOf<PopupListItem>().apply {
                    add(
                        PopupListItem.Builder()
                            .setTitle("移除")
                            .setIconRes(R.drawable.pull_service_space_small_card_del)
                            .setTextColor(ColorStateList.valueOf(nightModeColor))
                            .build()
                    )
                }
            )

            // Any item click passes the bound service to onClickDel, then dismisses only if
            // isShowing is still true.
            setOnItemClickListener { parent, view, position, id ->
                onClickDel.invoke(data.continuationService)
                if (this.isShowing) {
                    this.dismiss()
                }
            }

            // The order matters: the instance is stored, then passed to the configuration
            // observer, and only then is d0 called with the anchor.
            popupList = this
            onConfigurationChangedObserver.onChanged(this)
            popupList?.d0(anchor)
        }
    }

    /**
     * Does nothing when the service is null or its linkUrl is null or empty.
     */
    private fun openServiceLink(continuationService: PbServiceSpaceResponse.ContinueService?) {
        continuationService ?: return
        val linkUrl = continuationService.linkUrl
        linkUrl ?: return
        if (linkUrl.isEmpty()) return
        val intent = JumpIntent().apply {
            // The same report code is set as the intent's scene id and appended to the URL below.
            sceneid = StatKeyConstants.reportCode291
            basePictorialData = BasePictorialData(
                continuationService.id,
                "",
                BusinessType.NORMAL
            )
            // Only onOpenSuccess acts, forwarding the service to onJumpSuccess; failures and other
            // outcomes are ignored.
            jumpCallback = object : IJumpLinkCallback {
                override fun doOpenFailed(p0: String?) {
                }

                override fun doOpenDetailsActivity(p0: String?) {
                }

                override fun onDelayOpenSelected() {
                }

                override fun doOpenOtherPage(p0: String?) {
                }

                override fun onClearTopActivity(p0: Boolean) {
                }

                override fun onOpenSuccess() {
                    onJumpSuccess.invoke(continuationService)
                }
            }
        }

        val context = itemContext
        JumpLinkApiUtil.openLink(
            context,
            LinkItem(
                LinkType.valueOf(continuationService.linkType),
                continuationService.linkUrl.appendSceneId(StatKeyConstants.reportCode291)
            ),
            intent
        )
    }
}
