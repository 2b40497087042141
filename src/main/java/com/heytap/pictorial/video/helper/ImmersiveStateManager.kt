/*
 * Holds process-wide state for the immersive video page's center display. It keeps a centerState
 * value, which is reset to 0 when the bound page is destroyed, and a show time read from the
 * cached server config under one key, with a default of 3. bindLifecycle re-reads the show time
 * and attaches a destroy observer to the first owner only. registerConfigListener keeps the show
 * time current whenever that key is reported as changed.
 */
package com.heytap.pictorial.video.helper

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import callback.ConfigChangeListener
import app.poll.ServerConfigManager

/**
 * 沉浸页视频中部显示状态统一管理
 */
object ImmersiveStateManager {

    var centerState: Int = 0

    /**
     * Read once when the object is first used; after that it changes only through
     * refreshCenterStateShowTime.
     */
    var centerStateShowTime: Int = ServerConfigManager.getInstance()
        .getCachedIntConfig("key_immersive_video_center_state_show_time", 3)
        private set

    private var immersiveLifecycleOwner : LifecycleOwner? = null //页面生命周期

    /**
     * 页面销毁时重置中部状态并解除绑定。
     */
    private val lifecycleObserver: DefaultLifecycleObserver = object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
            centerState = 0
            // Removing the observer and clearing the owner lets the next bindLifecycle call bind a
            // new page.
            immersiveLifecycleOwner?.lifecycle?.removeObserver(this)
            immersiveLifecycleOwner = null
        }
    }

    fun refreshCenterStateShowTime() {
        centerStateShowTime = ServerConfigManager.getInstance()
            .getCachedIntConfig("key_immersive_video_center_state_show_time", 3)
    }

    fun registerConfigListener() {
        ServerConfigManager.getInstance().addConfigListener(object : ConfigChangeListener {
            override fun onConfigChange(changeConfigKeys: List<String>) {
                if (changeConfigKeys.contains("key_immersive_video_center_state_show_time")) {
                    refreshCenterStateShowTime()
                }
            }
        })
    }

    /**
     * 绑定沉浸页生命周期，已绑定时不重复绑定。
     */
    fun bindLifecycle(immersiveLifecycleOwner: LifecycleOwner) {
        refreshCenterStateShowTime()
        // Only the first owner is kept. Another page passed in is ignored until the earlier one
        // reaches onDestroy.
        if (this.immersiveLifecycleOwner == null) {
            this.immersiveLifecycleOwner = immersiveLifecycleOwner
            immersiveLifecycleOwner.lifecycle.addObserver(lifecycleObserver)
        }
    }
}
