/*
 * Cloud-game variant of the icon-break title box. It inflates its own layout and reports
 * cloud-game support.
 */
package com.heytap.pictorial.feature.slide.ui.widget.titlebox.gameanim

import android.content.Context
import android.util.AttributeSet
import com.heytap.pictorial.common_ui.view.RoundCornerButton
import com.heytap.pictorial.slide.R

internal class TitleBoxCloudGameBreakLayout(
    context: Context, attrs: AttributeSet? = null
) : TitleBoxSimpleIconBreakLayout(context, attrs) {

    override fun getLayout(): Int {
        return R.layout.view_titlebox_cloud_game_icon_break
    }

    /**
     * After the parent tints the progress button, this also tints the loading button when it is a
     * RoundCornerButton.
     */
    override fun setButtonColor(themeColor: Int) {
        super.setButtonColor(themeColor)
        (progressBtnLoading as? RoundCornerButton)?.setBtnColorByPress(themeColor)
    }

    override fun isSupportCloudGame(): Boolean {
        return true
    }
}
