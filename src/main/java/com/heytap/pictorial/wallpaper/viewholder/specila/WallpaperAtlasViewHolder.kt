/*
 * Binds a special wallpaper card to the user's current subscription content: a carousel of up to
 * five preview images, plus a title and a description. On bind it sets the card's alpha from the
 * recommend switch and attaches the carousel manager to the root view. It then routes carousel and
 * cover clicks to the exploration detail page and loads the subscription from the explore service.
 * The lazily created carousel manager is shared by bind, bindSubscriptionData and stopCarousel.
 */
package com.heytap.pictorial.wallpaper.viewholder.specila

import android.content.Context
import android.view.ViewGroup

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.SubscriptionMMKV
import com.heytap.pictorial.common_ui.utils.CommonUtils2
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.stats.units.category10000.SubWebShowUnit
import com.heytap.pictorial.subscription._api.ExploreService
import com.heytap.pictorial.wallpaper.R
import com.heytap.pictorial.wallpaper.bean.special.WallPaperSpecialBaseData
import com.heytap.pictorial.wallpaper.databinding.WallpaperSpecialExploreAtlasBinding
import com.heytap.pictorial.wallpaper.dialog.WallpaperRecommendGate
import com.heytap.pictorial.wallpaper.viewholder.specila.cardcarousel.WallpaperUsingCarouselManager

class WallpaperAtlasViewHolder(public val parentView: ViewGroup) :
    WallpaperSpecialBaseViewHolder<WallPaperSpecialBaseData>(parentView, R.layout.wallpaper_special_explore_atlas) {


    val cardCarouselManage by lazy {
        WallpaperUsingCarouselManager()
    }

    val binding: WallpaperSpecialExploreAtlasBinding? by lazyBinding()

    fun getLogTag(): String {
        return "WallpaperAtlasViewHolder"
    }

    private val exploreService by lazy {
        ReadyGate.awaitInstance()
            .build("/subscription/service")
            .navigation() as ExploreService
    }

    /**
     * Evaluated once per holder, so a config change after first access does not alter this card.
     */
    val isUseNew by lazy {
        UIServerConfig.isConfigEnabled2("carousel_wallpaper_recommend_use_new_config", "0")
    }


    /**
     * Shared by carousel and cover clicks; the subscription info is read when the click happens,
     * not when the holder is built.
     */
    private val startExploreDetail: (Context) -> Unit = {
        ReadyGate.awaitInstance()
            .build("/subscription/exploration_detail")
            .withParcelable("subscriptionBean", SubscriptionMMKV.getCurrentSubscriptionInfo())
            .withBoolean("lookOverAll", true)
            .withInt("detail_page_referer", SubWebShowUnit.REFERER_APPLING)
            .withString(
                "series_page_referer",
                "7"
            )
            .navigation(it)
    }

    val cardCornerRadiusDp = 12f

    val cardTopMarginDp = 17f


    init {
        // Only the new config changes the corner radius and top margin; otherwise the layout's own
        // values stay.
        if (isUseNew) {
            // 调整UI间距
            binding?.rootCardContainer?.apply {
                cardCornerRadius = DensityUtils2.dpToPx(this@WallpaperAtlasViewHolder.context, 12f)
                CommonUtils2.setTopMargin(this, 17f)
            }

        }
    }

    fun bindSubscriptionData() {
        val bean = exploreService.getSubscribeContent()
        PictorialLog.logDebug(getLogTag(), "[bindData] id ${bean?.id} title ${bean?.title}")
        if (bean != null) {
            val carouselImageList = ArrayList<String>()
            // Only the first five entries are used, one image per entry: type 1 with a non-empty
            // cover gives the cover, anything else gives url, or an empty string if url is null.
            // For example, seven entries yield five images.
            bean.detailExamUrls?.take(5)
                ?.forEachIndexed { index, detailExamUrlBean ->
                    val currentUrl = detailExamUrlBean.videoCoverPicUrl
                    // 视频类型优先使用封面图，否则使用原图地址
                    val currentUrl2: String =
                        if (detailExamUrlBean.type != 1 || currentUrl.isNullOrEmpty()) {
                            detailExamUrlBean.url ?: ""
                        } else {
                            currentUrl
                        }

                    carouselImageList.add(currentUrl2)
                }

            // Reached only for a non-null bean; a null bean leaves the previous images and texts
            // in place.
            cardCarouselManage.setCarouselData(carouselImageList)
            binding?.tvTitle?.text = bean.title
            binding?.tvContentDes?.text = bean.description
        }
    }

    override fun bind(data: WallPaperSpecialBaseData, position: Int) {
        binding?.rootView?.apply root@{
            // With recommendations off the card is dimmed to 0.1 but is still set up and
            // clickable.
            alpha = if (WallpaperRecommendGate.isWallpaperRecommendOn()) 1.0f else 0.1f
            cardCarouselManage.apply {
                setupRecyclerView(this@root)
                // 设置点击监听
                clickListener = startExploreDetail
            }
        }

        binding?.coverContent?.apply {
            setOnclick(this) {
                startExploreDetail(context)
            }
        }
        // The content comes from the explore service; bind never reads data or position.
        bindSubscriptionData()
    }

    fun stopCarousel() {
        // Accessing the lazy manager here creates it if bind has not run yet.
        cardCarouselManage.cancelAutoScroll()
    }

    companion object

}
