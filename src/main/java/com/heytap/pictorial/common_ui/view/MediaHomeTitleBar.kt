/*
 * Home-page title bar that keeps TitleBar's behaviour but skips its layout-height update.
 */
package com.heytap.pictorial.common_ui.view

import android.content.Context
import android.util.AttributeSet

/**
 * 首页标题栏。
 */
class MediaHomeTitleBar(context: Context?, attrs: AttributeSet?) :
    TitleBar(context, attrs) {

    override fun updateLayoutHeight() {
        //do nothing
    }
}
