package com.heytap.pictorial.utils

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.core.bean.LinkItem

/**
 * Notes the click task of a jump as it starts (the link and its click/download task ids). The
 * task's stat itself goes out with BaseJumpCenter.reportClickTaskStat once the target opens; this
 * version of the app gives no other receiver for it, so here the task is only logged.
 */
object ClickTaskReporter {
    private const val TAG = "ClickTaskReporter"

    @JvmStatic
    fun reportToClickTask(linkItem: LinkItem?, jumpIntent: JumpIntent?) {
        val delayOpenData = jumpIntent?.delayOpenData ?: return
        PictorialLog.logInfo(
            TAG,
            "[reportToClickTask] type: ${linkItem?.type} url: ${linkItem?.url} clickTaskId: ${delayOpenData.clickTaskId} downLoadTaskId: ${delayOpenData.downLoadTaskId}"
        )
    }
}
