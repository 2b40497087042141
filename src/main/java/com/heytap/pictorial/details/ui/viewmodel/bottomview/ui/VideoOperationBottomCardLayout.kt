/*
 * Operation card for a video: a tap reads the video deeplink from operation.videoInfo and opens it
 * with a jump intent carrying reporting and delayed-open data. openDeeplink first records the
 * click stat, then calls JumpLinkApiUtil.openLink with a DEEPLINK LinkItem, while the attached
 * callback only logs the open result. statData and operation are lateinit, so both must be
 * assigned before onCardClick or openDeeplink runs.
 */
package com.heytap.pictorial.details.ui.viewmodel.bottomview.ui

import android.annotation.SuppressLint
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.IJumpLinkCallback
import com.heytap.pictorial.common_ui.bean.DelayOpenData
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.bean.SelraTorButtonChangeState
import com.heytap.pictorial.common_ui.utils.JumpLinkApiUtil
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.details.R
import com.heytap.pictorial.details.ui.viewmodel.bottomview.DetailBottomViewStat
import com.heytap.pictorial.details.ui.viewmodel.bottomview.DetailBottomViewStat.StatData
import com.heytap.pictorial.operation._pojo.VideoOperationBean
import com.heytap.pictorial.utils.StatKeyConstants

@SuppressLint("ViewConstructor")
class VideoOperationBottomCardLayout protected constructor() :
	DetailOperationBottomCardLayout(null, null, null) {

	private lateinit var statData: StatData

	private lateinit var operation: VideoOperationBean

	companion object {}

	override val logTag: String
		get() = "GameOperationBottomCardLayout_${this.hashCode()}"

	override fun onCardClick() {
		// A null videoInfo or videoDp yields a null deeplink, which is still recorded in the stat
		// and passed on to openLink.
		val deeplink = operation.videoInfo?.videoDp
		PictorialLog.logDebug(logTag,
			"click to videoDetail,linkUrl:${operation.videoInfo?.videoDp}")
		openDeeplink(statData, deeplink)
	}

	override fun onInitViews() {
		this.ivIcon?.run {
			layoutParams?.run {
				this@VideoOperationBottomCardLayout.context?.let {
					height =
						it.resources.getDimension(R.dimen.new_content_padding_37).toInt()
					width =
						it.resources.getDimension(R.dimen.new_content_padding_53).toInt()
				}
			}
		}
	}

	fun openDeeplink(statData: StatData, deeplink: String?) {
		val jumpIntent = JumpIntent().apply {
			this.sceneid = StatKeyConstants.reportCode213
			this.jumpCallback = object : IJumpLinkCallback {
				// Both callbacks keep the interface's default behaviour through super, then add a
				// log line.
				override fun doOpenFailed(toast: String?) {
					super.doOpenFailed(toast)
					PictorialLog.logVerbose(logTag, "jumpAndStat, open fail:$toast")
				}

				override fun onOpenSuccess() {
					super.onOpenSuccess()
					PictorialLog.logInfo(logTag, "jumpAndStat, open success.")
				}
			}
			this.operationId = operation.operationId
			this.basePictorialData = statData.basePictorialData
			// The delayed-open data repeats the same scene id and operation id, with case set to
			// 3.
			this.delayOpenData = DelayOpenData().apply {
				sceneId = StatKeyConstants.reportCode213
				operationId = operation.operationId
				case = 3
			}

		}

		// The stat is sent before the open call, so it is recorded whatever the outcome of the
		// open.
		DetailBottomViewStat.instance.stat(statData,
			SelraTorButtonChangeState.JUMP_TO_JUMP,
			0f,
			deeplink,
			LinkType.DEEPLINK,
			2)
		JumpLinkApiUtil.openLink(context, LinkItem(LinkType.DEEPLINK, deeplink), jumpIntent)
	}
}
