/*
 * Binder callback that republishes each restore result on LiveEventBus under
 * EVENT_RECALL_APP_RESULT as a RecallAppResultMessage.
 */
package com.heytap.pictorial.common_ui

import android.content.Intent
import com.heytap.pictorial.core.bean.RecallAppResultMessage
import com.jeremyliao.liveeventbus.LiveEventBus
import com.oplus.exsystemservice.removableapp.aidl.IRemovableAppClient

class RecallResultClient : IRemovableAppClient.Stub() {
    /**
     * Only message and resultCode are forwarded; the extras Intent is ignored.
     */
    override fun onRestoreFinished(resultCode: Int, message: String?, extras: Intent?) {
        LiveEventBus.get<RecallAppResultMessage>("EVENT_RECALL_APP_RESULT").post(
            RecallAppResultMessage(
                message,
                resultCode
            )
        )
    }

}
