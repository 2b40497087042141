/*
 * Supplies title-bar data for the mirror view. It provides no current picture, reports child mode
 * from RalraRenSwitch, and sets up the end button. In child mode the end image button is hidden
 * and the child-mode view is shown. Otherwise the reverse happens, with the festival downspace
 * icon or a built-in icon, and the choice is recorded in the shared FestivalIconInfo.
 */
package com.heytap.pictorial.slidepicture.slide.ui.mirror

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.heytap.pictorial.common_ui.R
import com.heytap.pictorial.common_ui.utils.CommonUtil
import com.heytap.pictorial.common_ui.view.SlideTitleBar
import com.heytap.pictorial.common_ui.view.TitleBar
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.feature.slide.bean.FestivalIconInfo
import com.heytap.pictorial.feature.slide.bean.FestivalScenes
import com.heytap.pictorial.utils.RalraRenSwitch

class TitleBarSourceAdapter(
    private val bar: SlideTitleBar,
    private val info: FestivalIconInfo?,
) : TitleBar.TitleBarDataSource {
    /**
     * Always null, so the bar gets no picture data from this source.
     */
    override fun getCurrentDataForTitleBar(): BasePictorialData? {
        return null
    }

    override fun isChildMode(): Boolean? {
        return RalraRenSwitch.isChildModeOn()
    }

    override fun refreshEndImageButtonUI() {
        val downSpaceIcon = bar.endImageButton
        // Nothing changes unless the end button is an ImageView. childModeView must be a
        // RelativeLayout for the cast below to succeed.
        if (downSpaceIcon is ImageView) {
            val imageView = downSpaceIcon as? ImageView
            val childModeView = bar.childModeView as RelativeLayout
            if (RalraRenSwitch.isChildModeOn()) {
                imageView?.visibility = View.GONE
                childModeView.visibility = View.VISIBLE
                // In the wallpaper stream the filter is also hidden while child mode is on.
                if (CommonUtil.isWallpaperStream()) {
                    bar.filterView?.apply {
                        visibility = View.GONE
                    }
                }
            } else {
                imageView?.visibility = View.VISIBLE
                childModeView.visibility = View.GONE

                // 设置节日化属性，如果没有默认为系统icon
                MirrorDrawHelper.loadFestivalIcon(FestivalScenes.SLIDE_DOWNSPACE_ICON, info)?.let { bitmap ->
                    imageView?.setImageBitmap(bitmap)
                } ?: run {
                    // 节日化icon设置默认图标配置标志
                    info?.downspaceIcon = "default"
                    imageView?.setImageResource(R.drawable.icon_user_center)
                }
            }
        }
    }

}
