/*
 * Builds and binds the main service card of the pull-down space: a card of fixed height whose
 * image shows the service icon and whose click opens the service link. The companion factory
 * builds the view tree in code and gives each view a numeric id. bindData later finds the card and
 * the image by those same ids, so the ids in both places must stay in step. Binding logs the data,
 * shows a placeholder in the card, sends debounced clicks to handleClick, and passes the icon URL
 * to loadImage.
 */
package com.heytap.pictorial.slidepicture.cyvirix.viewholder

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.transform.RoundedCornersTransformation
import com.heytap.pictorial.common_ui.utils.JumpLinkApiUtil
import com.heytap.pictorial.common_ui.utils.DimensionUtils
import com.heytap.pictorial.common_ui.utils.LinkItemUtils
import com.heytap.pictorial.common_ui.ext.setDebouncedClick
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.slidepicture.R
import com.heytap.pictorial.slidepicture.cyvirix.bean.CyviRixContent
import com.heytap.pictorial.utils.H5Config

import placeholder.PlaceholderLoader

import statistics.ClickStatistics

/**
 * 下拉空间-主服务位
 *
 * @property defaultIconRes Int 默认的icon
 */
class CyviRixMainServiceVH private constructor(val rootView: View) : BaseCyviRixVH<CyviRixContent>(rootView) {
    // 默认icon
    private val defaultIconRes = R.drawable.ic_pull_space_main_service_default

    /**
     * Without a URL the default icon is set directly and no request is made; with one, the
     * placeholder and the error image are both the default icon, so the card shows it while
     * loading and after a failure.
     */
    private fun loadImage(imageView: ImageView, url: String?) {
        if (url.isNullOrEmpty()) {
            imageView.setImageResource(defaultIconRes)
        } else {
            // Transforms run in order: the image is first center-cropped to the view's bounds,
            // then given 24 dp rounded corners with a margin of 0.
            Glide.with(getItemContext())
                .load(url)
                .placeholder(defaultIconRes)
                .error(defaultIconRes)
                .apply(
                    RequestOptions().transform(
                        CenterCrop(),
                        RoundedCornersTransformation(
                            DimensionUtils.dpToPx(
                                imageView.context,
                                24f
                            ),
                            0
                        )
                    )
                )
                .into(imageView)
        }
    }

    /**
     * A click only goes through when the service has an icon, a link URL and a link type that is
     * not INVALID; an item with a link but no icon is logged and dropped, the same as null data.
     */
    private fun handleClick(data: CyviRixContent.MainService?) {
        // 检查 data 是否为 null，以及必要的属性是否非空
        if (data == null || data.icon.isNullOrEmpty() || data.linkUrl.isNullOrEmpty() || data.linkType == LinkType.INVALID.intType) {
            Logger2.info(getLogTag(), "[onClick] data is null.")
            return
        }
        val jumpIntent = JumpIntent().apply {
            // 设置来源 SceneId
            sceneid = H5Config.getSceneId()
        }
        // LinkType.valueOf turns the stored int type into the enum; the same LinkItem is built
        // again below for the click report from the same three fields.
        JumpLinkApiUtil.jump(
            getItemContext(),
            LinkItem(
                LinkType.valueOf(data.linkType),
                data.linkUrl,
                data.weChatAppId
            ), jumpIntent
        )
        Logger2.info(
            getLogTag(),
            "[onClick] id:${data.id}, linkUrl:${data.linkUrl}, weChatAppId:${data.weChatAppId}"
        )
        ClickStatistics.reportClick(
            data.id.toString(), LinkItemUtils.serialize(
                LinkItem(
                    LinkType.valueOf(data.linkType),
                    data.linkUrl,
                    data.weChatAppId
                )
            )
        )
    }

    override fun bindData(data: CyviRixContent?, position: Int) {
        val mainService = data?.mainService
        if (mainService != null) {
            Logger2.debug(
                getLogTag(),
                "MainService ImageUrl: ${mainService.icon}, LinkType:${mainService.linkType}, LinkUrl:${mainService.linkUrl}"
            )
        } else {
            Logger2.debug(getLogTag(), "MainService Data is Null")
        }
        // 10001 is the id that create gives the card FrameLayout, and 10002 below is the id of its
        // ImageView.
        val placeHolder = findView(10001) as FrameLayout
        PlaceholderLoader().show(placeHolder)
        // The listener captures mainService as bound now, so a null item still gets a click
        // listener and handleClick then drops the click.
        placeHolder.setDebouncedClick {
            handleClick(mainService)
        }
        val bannerImage = findView(10002) as ImageView
        loadImage(bannerImage, mainService?.icon)
    }

    companion object {
        fun create(context: Context): CyviRixMainServiceVH {
            val iv = ImageView(context).apply {
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
                scaleType = ImageView.ScaleType.CENTER_CROP
                id = 10002
            }
            val maskView = View(context).apply {
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
                id = 10003
                setBackgroundResource(R.drawable.shape_pull_space_main_service_bg)
            }
            // The card spans the parent's width minus 16 dp on each side and is 270 dp high.
            val fl = FrameLayout(context).apply {
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    DimensionUtils.dpToPx(
                        context,
                        270f
                    )
                ).apply {
                    marginStart = DimensionUtils.dpToPx(
                        context,
                        16f
                    )
                    marginEnd = DimensionUtils.dpToPx(
                        context,
                        16f
                    )
                }

                id = 10001
                addView(iv)
                // The mask is added after the image, so it is drawn on top and covers the whole
                // card with its background drawable.
                addView(maskView)
            }
            // The constructor is private, so this factory is the only way to get a holder whose
            // ids match those bindData looks up.
            return CyviRixMainServiceVH(fl)
        }
    }

}
