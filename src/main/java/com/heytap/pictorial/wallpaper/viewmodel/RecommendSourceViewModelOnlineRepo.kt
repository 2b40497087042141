/*
 * Creates one OnlineRepo lazily on first access, then reuses it.
 */
package com.heytap.pictorial.wallpaper.viewmodel

import com.heytap.pictorial.common_ui.repo.OnlineRepo

private val onlineRepo by lazy {
    OnlineRepo()
}
