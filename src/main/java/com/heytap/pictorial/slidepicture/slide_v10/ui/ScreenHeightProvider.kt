/*
 * Computes the screen's long side from the application instance on every call; nothing is cached.
 */
package com.heytap.pictorial.slidepicture.slide_v10.ui

import com.heytap.browser.tools.util.ScreenUtils
import com.heytap.pictorial.application.BaseApplication

internal class ScreenHeightProvider : () -> Int {

    override fun invoke(): Int = ScreenUtils.getScreenLongSide(BaseApplication.getInstance())
}
