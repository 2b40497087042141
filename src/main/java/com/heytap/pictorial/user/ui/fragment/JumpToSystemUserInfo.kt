/*
 * No-op callback that takes no arguments; calling it does nothing.
 */
package com.heytap.pictorial.user.ui.fragment

internal val JumpToSystemUserInfo: () -> Unit = {}
