/*
 * Binds one recommended-service card: the title and description come from the recommendation, a
 * cover badge depends on the service type, the cover image is rounded, and a blurred background is
 * made from that cover. The cover loads through Glide and reports to CoverLoadListener. When bind
 * found no cached background for the url, the listener crops the loaded bitmap and blurs it in a
 * second Glide request. CoverBitmapTarget caches the blurred result and shows it only if the
 * background view is still tagged with that url. A tap reports a click event, then opens the
 * service link, and onJumpSuccess runs once the jump layer reports success.
 */
package com.heytap.pictorial.cyvirix.viewholder

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import app.transform.BlurTransformation
import app.scene.uri.appendSceneId
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.heytap.nearx.tangramconfig.util.ScreenUtil
import com.heytap.pictorial.common_ui.IJumpLinkCallback
import com.heytap.pictorial.common_ui.bean.DelayOpenData
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.ext.doubleToPx
import com.heytap.pictorial.common_ui.ext.intToPx
import com.heytap.pictorial.common_ui.transform.RadiusBorderTransformation
import com.heytap.pictorial.common_ui.utils.JumpLinkApiUtil
import com.heytap.pictorial.common_ui.view.setTouchFeedbackWithPress
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.data.model.protobuf.response.PbServiceSpaceResponse
import com.heytap.pictorial.cyvirix.R
import com.heytap.pictorial.cyvirix.bean.ContinueServiceType
import com.heytap.pictorial.cyvirix.bean.PullServiceSpaceContent
import com.heytap.pictorial.cyvirix.databinding.ItemPullServiceSpaceRecommendLayoutBinding
import com.heytap.pictorial.cyvirix.repo.CyviRixInfoRepo
import com.heytap.pictorial.cyvirix.stat.PullServiceCardClickType
import com.heytap.pictorial.cyvirix.stat.PullServiceSpaceEventHelper
import com.heytap.pictorial.cyvirix.utils.PullServiceSpaceCardBitmapCacheHelper
import com.heytap.pictorial.utils.BitmapUtils
import com.heytap.pictorial.utils.StatKeyConstants

/**
 * @Description 续航服务-推荐内容
 */
class PullServiceSpaceRecommendCardVH(
        rootView: ViewGroup,
        val onJumpSuccess: (PbServiceSpaceResponse.RecommendService) -> Unit
) : BaseCyviRixVH<PullServiceSpaceContent>(rootView, R.layout.item_pull_service_space_recommend_layout) {

    /**
     * Nullable, so bindData returns early when the binding cannot be obtained.
     */
    private val binding: ItemPullServiceSpaceRecommendLayoutBinding? by lazyBinding()
    private val repo by lazy { CyviRixInfoRepo() }

    /**
     * Returns without touching the views when the binding, the data or a recognised service type
     * is missing. In that case a recycled view keeps the content of its previous item.
     */
    override fun bindData(data: PullServiceSpaceContent?, pos: Int) {
        val context = binding?.root?.context ?: return
        val binding = binding ?: return
        data ?: return

        val service = data.recommendService
        val type = ContinueServiceType.fromType(service?.type)
        type ?: return
        binding.apply {
            // Both covers are hidden first and only the matching branch shows one again. A
            // recycled novel card reused for a game therefore shows neither badge.
            this.novelCover.visibility = View.GONE
            this.videoCover.visibility = View.GONE
            when (type) {
                ContinueServiceType.webNovel -> {
                    tvTitle.text = data.recommendService?.name
                    tvDes.text = data.recommendService?.text
                    novelCover.visibility = View.VISIBLE
                }

                ContinueServiceType.video -> {
                    tvTitle.text = data.recommendService?.name
                    tvDes.text = data.recommendService?.text
                    videoCover.visibility = View.VISIBLE
                }

                // Games show neither the novel cover nor the video cover.
                ContinueServiceType.game -> {
                    tvTitle.text = data.recommendService?.name
                    tvDes.text = data.recommendService?.text
                }
            }
            // The listener is replaced on every bind and captures this item's data. The click is
            // reported before openService runs, so it is counted even when openService returns
            // early because the link is empty.
            this.root.setTouchFeedbackWithPress(true, actionUpForShortClickListener = { _, _ ->
                data.recommendService?.let {
                    PullServiceSpaceEventHelper.reportRecommendContentClick(
                            it, data.initializedPosition, PullServiceCardClickType.card
                    )
                }
                openService(data.recommendService)
            }, actionUpForLongClickListener = {}, touchEventListener = { _, _ -> })

            // A missing url becomes an empty string, which then serves as the cache key, the view
            // tag and the Glide model.
            val imageUrl = data.recommendService?.imageUrl ?: ""
            // A background already blurred for this url is shown at once. Otherwise the view is
            // cleared so the previous item's background does not linger until the new blur
            // finishes.
            val bitmap = PullServiceSpaceCardBitmapCacheHelper.getBitmap(imageUrl)
            if (bitmap != null) {
                ivBg2.setImageBitmap(bitmap)
            } else {
                ivBg2.setImageDrawable(null)
            }
            // Tag the background with its url so a late blur result for a recycled item is ignored
            ivBg2.setTag(R.id.pull_card_load_img_url, imageUrl)
            // The cover is center-cropped, then given 8 dp rounded corners and a 0.5 dp border.
            // The placeholder and the error image are the same drawable. The listener receives the
            // cached bitmap, if any, so it can skip blurring again.
            Glide.with(context)
                    .load(imageUrl)
                    .placeholder(R.drawable.pull_service_space_card_loading_min_bg)
                    .error(R.drawable.pull_service_space_card_loading_min_bg)
                    .apply(
                            RequestOptions().transforms(
                                    CenterCrop(),
                                    RadiusBorderTransformation(8.intToPx().toFloat(), 0.5.doubleToPx().toFloat(),
                                            Color.parseColor("#1FFFFFFF"))
                            )
                    )
                    .listener(CoverLoadListener(binding, bitmap, this@PullServiceSpaceRecommendCardVH, context, imageUrl))
                    .into(centerCover)
        }
    }

    /**
     * Glide listener for the cover request that starts the background blur.
     */
    class CoverLoadListener(
            private val binding: ItemPullServiceSpaceRecommendLayoutBinding,
            private val bitmap: Bitmap?,
            private val vh: PullServiceSpaceRecommendCardVH,
            private val context: Context,
            private val imageUrl: String
    ) : RequestListener<Drawable> {

        override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
        ): Boolean {
            // Returning false lets Glide still put the error drawable into the cover view.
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
            // A blur runs only when bind found nothing cached for this url.
            if (bitmap == null) {
                val drawable = resource as? BitmapDrawable
                // Any drawable that is not a BitmapDrawable stops here. Returning false still lets
                // Glide show the cover.
                val drawableBitmap = drawable?.bitmap ?: return false
                val screenWidth: Int = ScreenUtil.getScreenWidth(vh.itemView.context)
                // For example, at density 3 on a 1080 px wide screen: (1080 - 120) / 2 = 480 px
                // wide, and 212 dp gives 636 px high.
                val cropWidth = (screenWidth - 40.intToPx()) / 2
                val cropHeight = 212.intToPx()
                val cropBitmap = BitmapUtils.cropToSize(
                        drawableBitmap,
                        cropWidth,
                        cropHeight,
                        3f
                )
                if (cropBitmap != null) {
                    // A separate bitmap request applies a blur of 200, then 12 dp rounded corners.
                    // It is bound to the context rather than to a view, so the result goes only to
                    // CoverBitmapTarget.
                    Glide.with(context)
                            .asBitmap()
                            .load(cropBitmap)
                            .apply(
                                    RequestOptions().transforms(
                                            BlurTransformation(200),
                                            RadiusBorderTransformation(12.intToPx().toFloat()),
                                    )
                            )
                            .into(CoverBitmapTarget(imageUrl, binding))
                }
            }
            // Returning false lets Glide put the cover into centerCover as usual.
            return false
        }

        /**
         * Receives the blurred background and applies it only if the view still belongs to the
         * same url.
         */
        class CoverBitmapTarget(
                private val url: String,
                private val binding: ItemPullServiceSpaceRecommendLayoutBinding
        ) :
                SimpleTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // The result is cached even when the view has moved on, so a later bind of this
                // url takes the cache path.
                PullServiceSpaceCardBitmapCacheHelper.putBitmap(url, resource)
                // If the view has been rebound to a different url, the tag no longer matches and
                // this stale result is dropped.
                if (binding.ivBg2.getTag(R.id.pull_card_load_img_url) == url) {
                    binding.ivBg2.setImageBitmap(resource)
                }
            }
        }
    }

    /**
     * Builds a JumpIntent for the recommendation and opens its link.
     */
    private fun openService(service: PbServiceSpaceResponse.RecommendService?) {
        // Does nothing for a null service or an empty link.
        if (service == null || service.linkUrl.isNullOrEmpty()) {
            return
        }
        val data = BasePictorialData(service.id, "", BusinessType.NORMAL)
        var intent: JumpIntent? = JumpIntent()
        // The same report code becomes the intent scene id and is also appended to the link url.
        intent?.sceneid = StatKeyConstants.getReportCode292()
        intent = intent?.apply {
            delayOpenData = DelayOpenData()
            // Only onOpenSuccess acts, passing the service to the constructor callback. Every
            // other outcome is ignored.
            jumpCallback = object : IJumpLinkCallback {
                override fun onOpenSuccess() {
                    this@PullServiceSpaceRecommendCardVH.onJumpSuccess(service)
                }

                override fun doOpenDetailsActivity(sceneId: String?) {}
                override fun doOpenOtherPage(sceneId: String?) {}
                override fun doOpenFailed(errorMsg: String?) {}
                override fun onClearTopActivity(isClose: Boolean) {}
                override fun onDelayOpenSelected() {}
            }
            basePictorialData = data
        }
        // linkType must exactly match the name of a LinkType constant, otherwise valueOf throws
        // IllegalArgumentException.
        JumpLinkApiUtil.openLink(
                itemView.context,
                LinkItem(
                        LinkType.valueOf(service.linkType),
                        service.linkUrl.appendSceneId(StatKeyConstants.getReportCode292())
                ),
                intent
        )
    }
}
