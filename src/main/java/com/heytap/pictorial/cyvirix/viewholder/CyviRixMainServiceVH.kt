/*
 * Shows the main service banner of the pull-down space: a rounded image under a mask layer inside
 * a fixed-height card that opens the service's link when tapped. create builds the view tree and
 * gives the card, image and mask the ids 10001, 10002 and 10003. bindData finds the card and the
 * image by those ids, so it works only with a root built by create. On bind, Glide loads the image
 * with a default drawable as fallback, and a click on the card checks the data, opens the link,
 * logs it and reports a click statistic.
 */
package com.heytap.pictorial.cyvirix.viewholder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.transform.RoundedCornersTransformation
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.utils.JumpLinkApiUtil
import com.heytap.pictorial.common_ui.utils.LinkItemUtils
import com.heytap.pictorial.common_ui.view.TouchFeedbackHelper
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.cyvirix.R
import com.heytap.pictorial.cyvirix.bean.CyviRixContent
import com.heytap.pictorial.cyvirix.stat.CyviRixStatReporter
import com.heytap.pictorial.utils.StatKeyConstants

/**
 * The constructor is private; instances come from create, so the child ids that bindData looks up
 * exist.
 */
class CyviRixMainServiceVH private constructor(private val rootView: View) :
    BaseCyviRixVH<CyviRixContent>(rootView) {

    private val defaultImageRes = R.drawable.ic_pull_space_main_service_default

    companion object {

        fun create(context: Context): CyviRixMainServiceVH {
            val image = ImageView(context).apply {
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                scaleType = ImageView.ScaleType.CENTER_CROP

                id = 10002
            }

            val bottomMask = View(context).apply {
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                id = 10003
                setBackgroundResource(R.drawable.shape_pull_space_main_service_bg)
            }

            val fl = FrameLayout(context).apply {
                // The card is 270 dp tall, with 16 dp start and end margins.
                layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils2.dpToPx(context, 270f)).apply {
                    marginStart = DensityUtils2.dpToPx(context, 16f)
                    marginEnd = DensityUtils2.dpToPx(context, 16f)
                }
                id = 10001
                addView(image)
                // The mask is added last, so it is drawn over the image.
                addView(bottomMask)
            }
            return CyviRixMainServiceVH(fl)
        }
    }

    private fun loadImage(imageView: ImageView, url: String?) {
        // A null or empty URL sets the default drawable directly; otherwise Glide shows that
        // drawable as placeholder and on error, and applies centre crop before 24 dp rounded
        // corners.
        if (url.isNullOrEmpty()) {
            imageView.setImageResource(defaultImageRes)
            return
        }
        Glide.with(itemContext)
            .load(url)
            .placeholder(defaultImageRes)
            .error(defaultImageRes)
            .apply(
                RequestOptions().transform(
                    CenterCrop(),
                    RoundedCornersTransformation(DensityUtils2.dpToPx(imageView.context, 24f), 0)
                )
            )
            .into(imageView)
    }


    private fun handleClick(data: CyviRixContent.MainService?) {
        // Needs an icon, a link URL and a link type other than INVALID; if any piece is missing it
        // only logs and returns.
        if (data == null || data.icon.isNullOrEmpty() || data.linkUrl.isNullOrEmpty() || data.linkType == LinkType.INVALID.intType) {
            PictorialLog.logInfo(tagName, "[onClick] data is null.")
            return
        }
        val jumpIntent = JumpIntent().apply {
            sceneid = StatKeyConstants.reportCode242
        }

        // Opens the link with scene id reportCode242, then logs the click and reports it with the
        // service id and the URL that LinkItemUtils derives from an equal link item.
        JumpLinkApiUtil.openLink(
            itemContext,
            LinkItem(LinkType.valueOf(data.linkType), data.linkUrl, data.weChatAppId),
            jumpIntent
        )
        PictorialLog.logInfo(tagName, "[onClick] id:${data.serviceId}, linkUrl:${data.linkUrl}, weChatAppId:${data.weChatAppId}")
        CyviRixStatReporter.reportTopBannerClickAsync(
            data.serviceId.toString(),
            LinkItemUtils.getLinkUrl(
                LinkItem(
                    LinkType.valueOf(data.linkType),
                    data.linkUrl,
                    data.weChatAppId
                )
            )
        )
    }

    override fun bindData(data: CyviRixContent?, pos: Int) {
        val ms = data?.mainService
        if (ms != null) {
            PictorialLog.logDebug(
                tagName,
                "MainService ImageUrl: ${ms.icon}, LinkType:${ms.linkType}, LinkUrl:${ms.linkUrl}"
            )
        } else {
            PictorialLog.logDebug(tagName, "MainService Data is Null")
        }

        val fl = findView(10001) as FrameLayout
        val touchHelper = TouchFeedbackHelper()
        touchHelper.attach(fl)
        // The handler captures ms from this bind; a null ms still gets a handler, which returns
        // early in handleClick.
        fl.setClickWithTrigger {
            handleClick(ms)
        }
        loadImage(findView(10002) as ImageView, ms?.icon)
    }
}
