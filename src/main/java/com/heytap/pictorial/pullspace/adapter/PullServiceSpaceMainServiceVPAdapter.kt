/*
 * Feeds a ViewPager with one page per magazine service from a service-space response and sets each
 * page's texts, cover image and click handling from the service type. setItems replaces the list.
 * Because getItemPosition returns POSITION_NONE, the pager then destroys and rebuilds every page,
 * so no page keeps showing an old service. A page click first reports a statistics event and then
 * goes through handleItemClick, which either asks the nullable about-me controller for the coin
 * center or opens the service link with a scene id attached.
 */
package com.heytap.pictorial.pullspace.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import blur.BlurUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.ext.intToPx
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.transform.RoundedCornersTransformation
import com.heytap.pictorial.common_ui.utils.JumpLinkApiUtil
import com.heytap.pictorial.common_ui.view.setTouchFeedback
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.data.model.protobuf.response.PbServiceSpaceResponse
import com.heytap.pictorial.pullspace.R
import com.heytap.pictorial.cyvirix.bean.MagazineServiceType
import com.heytap.pictorial.cyvirix.databinding.ItemMainServiceViewPageLayoutBinding
import com.heytap.pictorial.cyvirix.stat.PullServiceCardClickType
import com.heytap.pictorial.cyvirix.stat.PullServiceSpaceEventHelper
import com.heytap.pictorial.utils.StatKeyConstants
import app.ui.controller.AboutMeUiController
import app.scene.uri.appendSceneId

/**
 * 拉取页服务空间 MainService ViewPage 适配器
 */
class PullServiceSpaceMainServiceVPAdapter(
    private val mContext: Context,
    private var mAboutMeUiController: AboutMeUiController?
) : PagerAdapter() {
    /**
     * Only setItems changes this list; getService and instantiateItem check positions against it.
     */
    private val magazineServices = arrayListOf<PbServiceSpaceResponse.MagazineService>()

    internal fun getService(position: Int): PbServiceSpaceResponse.MagazineService? {
        // Returns null instead of throwing for a position outside the list, e.g. position 3 when
        // there are three services.
        if (position < 0 || position >= magazineServices.size) {
            return null
        }
        return magazineServices[position]
    }

    fun handleItemClick(data: PbServiceSpaceResponse.MagazineService) {
        // Gold center goes to the controller and does nothing if the controller is null. Drink,
        // art park and vegetables open their link. Any other type is ignored.
        if (data.type == MagazineServiceType.goldCenter.typeValue) {
            mAboutMeUiController?.jumpCoinCenter(1,data.linkUrl)
        }else if (data.type == MagazineServiceType.drink.typeValue ||
            data.type == MagazineServiceType.artPark.typeValue ||
            data.type == MagazineServiceType.vegetables.typeValue) {
            val jumpIntent = JumpIntent()
            jumpIntent.sceneid = StatKeyConstants.reportCode290
            // The same report code is set on the intent and appended to the URL through
            // appendSceneId.
            val tarUrl = data.linkUrl.appendSceneId(StatKeyConstants.reportCode290)
            JumpLinkApiUtil.openLink(mContext,LinkItem(LinkType.valueOf(data.linkType),tarUrl),jumpIntent)
        }
    }

    internal fun setItems(items: List<PbServiceSpaceResponse.MagazineService>?) {
        magazineServices.clear()
        // A null list leaves the adapter empty instead of keeping the old services.
        items?.let {
            magazineServices.addAll(items)
        }
        notifyDataSetChanged()
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // instantiateItem returns the page's root view as its key, so view identity is the match
        // test.
        return view == obj
    }

    override fun getCount(): Int {
        return magazineServices.size
    }

    override fun getItemPosition(obj: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // Only keys that are Views get removed; any other key is ignored.
        val view: View? = obj as? View
        view?.let {
            container.removeView(it)
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val layoutBinding = ItemMainServiceViewPageLayoutBinding
            .inflate(LayoutInflater.from(container.context), container, false)
        // A position outside the list yields a blank inflated page that is neither bound nor added
        // to the container.
        if (position < 0 || position >= magazineServices.size) {
            return layoutBinding.root
        }
        val magazineService = magazineServices[position]
        layoutBinding.btnCard.setTouchFeedback()
        layoutBinding.root.setTouchFeedback()
        // Blur is applied to the action button only on API 31 and later.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S){
            BlurUtils.applyBlurView(layoutBinding.btnGo,9f);
        }
        // Art park has no branch here and falls through to the default texts, but its action
        // layout is hidden below.
        when(magazineService.type){
            MagazineServiceType.goldCenter.typeValue -> {
                layoutBinding.tvTitle.text = "每日签到赢大奖"
                layoutBinding.tvSubTitle.text = "金币中心"
                layoutBinding.btnGo.text = "去赚金币"
            }
            MagazineServiceType.drink.typeValue -> {
                layoutBinding.tvTitle.text = "美好的一天从喝水开始"
                layoutBinding.tvSubTitle.text = "每日喝水提醒"
                layoutBinding.btnGo.text = "去打卡"
            }
            MagazineServiceType.vegetables.typeValue -> {
                layoutBinding.tvTitle.text = "培育花种，领取真花"
                layoutBinding.tvSubTitle.text = "种花得花 "
                layoutBinding.btnGo.text = "去种花"
            }
            else -> {
                layoutBinding.tvTitle.text = ""
                layoutBinding.tvSubTitle.text = ""
                layoutBinding.btnGo.text = "跳转"
            }
        }
        layoutBinding.layoutAction.visibility = if (magazineService.type == MagazineServiceType.artPark.typeValue){ View.GONE } else { View.VISIBLE }
        // The cover is cropped to fill before the corners are rounded with a radius of 16
        // converted by intToPx; the loading drawable shows while loading and on failure.
        Glide.with(container.context)
            .load(magazineService.imageUrl)
            .placeholder(R.drawable.pull_space_card_loading_r16_bg)
            .error(R.drawable.pull_space_card_loading_r16_bg)
            .apply(
                RequestOptions()
                    .transform(CenterCrop(), RoundedCornersTransformation(16.intToPx(), 0))
            )
            .into(layoutBinding.ivCover)
        // Card and button clicks send the same report, which differs only in the click type, and
        // then share handleItemClick.
        layoutBinding.root.setClickWithTrigger {
            PullServiceSpaceEventHelper.reportMagazineContentClick(magazineService,position, PullServiceCardClickType.card)
            handleItemClick(magazineService)
        }
        layoutBinding.btnCard.setClickWithTrigger {
            PullServiceSpaceEventHelper.reportMagazineContentClick(magazineService,position, PullServiceCardClickType.btn)
            handleItemClick(magazineService)
        }
        // The pager expects instantiateItem to add the view itself; destroyItem removes it later.
        container.addView(layoutBinding.root)
        return layoutBinding.root
    }
}
