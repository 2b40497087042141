package com.heytap.pictorial.lightapp.ui.render

import com.heytap.pictorial.core.bean.BasePictorialData

/**
 * Weather card, style 2: the small card layout with the picture as background, the group title
 * above and the picture's text below it, without the stroke of the third-party card.
 */
internal class LightAppWeatherCardRenderer : LightAppSmallCardRenderer() {

    override fun getDescriptionText(data: BasePictorialData?): String {
        return data?.content?.takeIf { it.isNotEmpty() } ?: ""
    }

    override fun getTitleText(data: BasePictorialData?): String {
        return data?.group?.title?.takeIf { it.isNotEmpty() } ?: ""
    }

    override fun getTitleFontFamily(): String {
        return "sans-serif-light"
    }
}
