/*
 * Callback for the wallpaper preview screen, reporting subscription mode toggles, preview item
 * selection and exploration mode changes; the exploration content may be null.
 */
package app.wallpaper

import com.heytap.pictorial.core.bean.ExplorationModelContent
import com.heytap.pictorial.wallpaper.bean.PreviewItemData

interface PreviewListener {
    /**
     * 订阅模式切换
     */
    fun onSubscriptionModeChanged(isSubscriptionMode: Boolean)

    /**
     * 首页条目点击
     */
    fun onPreviewItemSelected(bean: PreviewItemData)

    /**
     * 探索模式切换
     */
    fun onExplorationModelChanged(explorationModelContent: ExplorationModelContent?)

}
