/*
 * Navigates the given activity to /mainapp/myfriends, passing my_friend_activity_is_need_data as
 * true, through ReadyGate.awaitInstance().
 */
package com.heytap.pictorial.user.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.heytap.pictorial.ReadyGate

internal val JumpToMyAttention: (FragmentActivity) -> Unit = { activity: FragmentActivity ->
    ReadyGate.awaitInstance()
        .build("/mainapp/myfriends")
        .withBoolean("my_friend_activity_is_need_data", true)
        .navigation(activity)
}
