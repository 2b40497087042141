/*
 * Builds a bottom card from a resource's hyperlink info and opens that link when the card is
 * tapped. The companion's createLayoutData maps the title, desc and imageUrl of hyperlinksInfo
 * into the LayoutData handed to the superclass constructor, so all three are null when
 * hyperlinksInfo is absent. A click first records a stat with the link url, then rebuilds a
 * LinkItem from the type and url and passes it to JumpLinkApiUtil.openLink. onInitViews resizes
 * the icon to fixed dimensions.
 */
package com.heytap.pictorial.details.ui.viewmodel.bottomview.ui

import android.annotation.SuppressLint
import android.content.Context
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.SelraTorButtonChangeState
import com.heytap.pictorial.common_ui.utils.JumpLinkApiUtil
import com.heytap.pictorial.core.bean.DetailResourceContentInfo
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.details.R
import com.heytap.pictorial.details.ui.viewmodel.bottomview.DetailBottomViewStat
import com.heytap.pictorial.details.ui.viewmodel.bottomview.DetailBottomViewStat.StatData

@SuppressLint("ViewConstructor")
class JumpBottomCardLayout : DetailCardBottomCardLayout {

	private val resourceInfo: DetailResourceContentInfo

	private val statData: StatData

	private val callback : (() -> Unit)?

	companion object {
		fun createLayoutData(detailResourceContentInfo: DetailResourceContentInfo): LayoutData {
			return LayoutData(
				title = detailResourceContentInfo.hyperlinksInfo?.title,
				desc = detailResourceContentInfo.hyperlinksInfo?.desc,
				icon = detailResourceContentInfo.hyperlinksInfo?.imageUrl,
			)
		}
	}

	constructor(statData: StatData, context: Context, resourceInfo: DetailResourceContentInfo,
				callback : (() -> Unit)? = null) : super(createLayoutData(resourceInfo),
		context) {
		this.resourceInfo = resourceInfo
		this.statData = statData
		this.callback = callback
	}

	/**
	 * The hash code is included so that log lines from several cards can be told apart.
	 */
	override val logTag: String
		get() = "JumpBottomCardLayout_${this.hashCode()}"

	override fun onCardClick() {
		val linkItem = resourceInfo.hyperlinksInfo?.linkItem
		PictorialLog.logDebug(logTag, "click to videoDetail,linkUrl:$linkItem")
		openDeeplink(statData, linkItem?.url)
		// Only the link type and url are carried over to the opened link
		val linkType = linkItem?.type
		// If the link item or its type is null, null is passed to openLink instead of a partial
		// item.
		val jumpLink = if (linkItem != null && linkType != null) LinkItem(linkType, linkItem.url) else null
		JumpLinkApiUtil.openLink(context, jumpLink)
	}

	fun openDeeplink(statData: StatData, deeplink: String?) {
		// Only records the click, with state JUMP_TO_JUMP, value 0f, the url and DEEPLINK as link
		// type whatever the item's real type; opening the link happens separately in onCardClick.
		DetailBottomViewStat.statClick(statData, SelraTorButtonChangeState.JUMP_TO_JUMP, 0f, deeplink,
			LinkType.DEEPLINK, 2)
	}

	override fun onInitViews() {
		this.ivIcon?.run {
			layoutParams?.run {
				// Sizes are applied only when the icon, its layout params and the context are all
				// non-null; getDimension returns pixels as a Float, which toInt truncates.
				this@JumpBottomCardLayout.context?.let {
					height =
						it.resources.getDimension(R.dimen.new_content_padding_37).toInt()
					width =
						it.resources.getDimension(R.dimen.new_content_padding_53).toInt()
				}
			}
		}
	}
}
