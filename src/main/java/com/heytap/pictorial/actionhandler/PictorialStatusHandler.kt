/*
 * Turns a status-change broadcast into follow or like updates for one id in the shared
 * PictorialStatusViewModel. onAction checks the action string and reads the extras. It drops
 * intents whose id is empty and does nothing for any type other than "follow" or "like". For a
 * like, it derives a new count from the current one and then writes both the count and the like
 * state.
 */
package com.heytap.pictorial.actionhandler

import android.content.Intent
import android.text.TextUtils
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.vm.PictorialStatusViewModel

class PictorialStatusHandler : ActionHandler.ActionCallback {

    /**
     * Log tag used for the received-intent line below.
     */
    @JvmField
    val tag = "StatusChangeHandler"
    override fun onAction(intent: Intent) {
        val action = intent.action
        if (action != null && action == "EVENT_PICTORIAL_STATUS_CHANGED_APP") {
            // Missing string extras become empty strings, so the single isEmpty check on id also
            // covers an absent id.
            val type = intent.getStringExtra("type") ?: ""
            val id = intent.getStringExtra("id") ?: ""
            val groupId = intent.getStringExtra("groupId") ?: ""
            val state = intent.getBooleanExtra("state", false)
            PictorialLog.logInfo(tag, "mOverallBroadcastReceiver onReceive type = $type , id = $id , groupId = $groupId , state = $state")
            if (!TextUtils.isEmpty(id)) {
                when (type) {
                    "follow" -> {
                        val isFollowed = state
                        // tag 8: follow state
                        PictorialStatusViewModel.instance.updatePictorialStateValue(8, id, if (isFollowed) 1 else 0, 1, true)
                    }
                    "like" -> {
                        // The count is adjusted from the view model's current value rather than
                        // read from the intent. For example, at 5 a state of true writes 6 and a
                        // state of false writes 4, and each repeated broadcast moves it again.
                        var likeCnt = PictorialStatusViewModel.instance.getPictorialLikedCnt(id)
                        if (state) {
                            likeCnt += 1
                        } else {
                            likeCnt -= 1
                        }
                        // tag 1: like count, tag 2: like state
                        PictorialStatusViewModel.instance.updatePictorialStateValue(1, id, likeCnt, 1, true)
                        PictorialStatusViewModel.instance.updatePictorialStateValue(2, id, if (state) 1 else 0, 1, true)
                    }
                }
            }
        }
    }
}
