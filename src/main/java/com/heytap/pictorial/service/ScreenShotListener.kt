/*
 * Routes ScreenShotHelper's screenshot event back to that same helper, scheduling a screenshot
 * check and ignoring the data passed in.
 */
package com.heytap.pictorial.service

import com.heytap.pictorial.service.ui.ScreenShotHelper

/**
 * @description 屏幕截图监听
 */
class ScreenShotListener(
    private val screenShotHelper: ScreenShotHelper
) : ScreenShotHelper.ScreenShotListener {

    override fun onScreenShot(data: String?) {
        screenShotHelper.scheduleScreenShotCheck()
    }
}
