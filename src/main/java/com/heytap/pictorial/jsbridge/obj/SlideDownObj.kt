package com.heytap.pictorial.jsbridge.obj

import com.heytap.jsbridge.annotation.Api
import com.heytap.jsbridge.annotation.ApiMethod
import com.heytap.jsbridge.annotation.JavascriptObj
import com.heytap.jsbridge.annotation.Keep
import com.heytap.jsbridge.annotation.Permission
import com.heytap.jsbridge.annotation.RunOn

/**
 * Slide-down control ("slideDown"): the page says whether sliding down closes the page hosting it
 * (on the main thread).
 */
@Api(desc = "下滑关闭api")
@JavascriptObj("slideDown")
@Keep
class SlideDownObj(private val listener: SlideDownListener) {

    @ApiMethod(desc = "设置是否可以下滑关闭页面", params = ["enable(Boolean):是否可以下滑关闭"])
    @Permission(0)
    @RunOn(1)
    fun setCanSlideDownToClose(enable: Boolean) {
        listener.onCanSlideDownToCloseChange(enable)
    }
}
