package com.heytap.pictorial.jsbridge.obj

import androidx.appcompat.app.AppCompatActivity
import com.heytap.jsbridge.annotation.Api
import com.heytap.jsbridge.annotation.ApiMethod
import com.heytap.jsbridge.annotation.JavascriptObj
import com.heytap.jsbridge.annotation.Keep
import com.heytap.jsbridge.annotation.Permission
import com.heytap.jsbridge.annotation.RunOn

/**
 * Page actions ("pageAction"): load a url in the hosting web page, or close it. Both run on the
 * main thread while the activity lives.
 */
@Api(desc = "页面操作api")
@JavascriptObj("pageAction")
@Keep
class PageActionObj(private val activity: AppCompatActivity, private val listener: PageActionListener) {

    private fun isAlive(): Boolean = !activity.isFinishing && !activity.isDestroyed

    @ApiMethod(desc = "在当前页面加载url", params = ["url(String):页面地址"])
    @Permission(3)
    @RunOn(1)
    fun loadUrl(url: String?) {
        if (!url.isNullOrEmpty() && isAlive()) {
            listener.loadUrl(url)
        }
    }

    @ApiMethod(desc = "关闭当前页面")
    @Permission(3)
    @RunOn(1)
    fun close() {
        if (isAlive()) {
            listener.close()
        }
    }
}
