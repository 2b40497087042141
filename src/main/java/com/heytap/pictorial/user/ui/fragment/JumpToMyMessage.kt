/*
 * Opens the message page for the given activity through IOtherFunctionService; if the lookup
 * returns null, the safe call skips it.
 */
package com.heytap.pictorial.user.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.mainapp._api.IOtherFunctionService

internal val JumpToMyMessage: (FragmentActivity) -> Unit = { activity: FragmentActivity ->
    ReadyGate.awaitInstance().getService(IOtherFunctionService::class.java)?.jumpToMsgPage(activity)
}
