/*
 * Cloud-game variant of the simple normal title box. It supplies its own layout and reports
 * cloud-game support.
 */
package com.heytap.pictorial.feature.slide.ui.widget.titlebox.gameanim

import android.content.Context
import android.util.AttributeSet
import com.heytap.pictorial.common_ui.view.RoundCornerButton
import com.heytap.pictorial.slide.R

internal class TitleBoxCloudGameNormalLayout(
    context: Context, attrs: AttributeSet? = null
) : TitleBoxSimpleTitleNormalLayout(context, attrs) {
    override fun getLayout(): Int {
        return R.layout.view_titlebox_cloud_game_normall
    }

    /**
     * Adds press tinting of the loading button on top of the parent's colouring, but only when
     * that view is a RoundCornerButton.
     */
    override fun setButtonColor(themeColor: Int) {
        super.setButtonColor(themeColor)
        (progressBtnLoading as? RoundCornerButton)?.setBtnColorByPress(themeColor)
    }

    override fun isSupportCloudGame(): Boolean {
        return true
    }
}
