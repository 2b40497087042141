/*
 * An app-open ad: isLoaded tells whether show(activity) may be called now, and a delegate can be
 * attached before showing.
 */
package com.ixtavio.overseas.ad.api

import android.app.Activity
import com.ixtavio.overseas.ad.api.delegate.IIxteDorActionTemplateDelegate

/**
 * 开屏广告
 */
interface IAppOpenAd : IBaseAd {
    /**
     * 广告是否可用
     * 如果返回true，说明相关资源已准备就绪，可以调用show()方法进行展示了
     */
    val isLoaded :Boolean

    /**
     * The default body does nothing, so an implementation that does not override it ignores the
     * delegate.
     */
    fun setIxteDorActionTemplateDelegate(ixteDorActionTemplateDelegate : IIxteDorActionTemplateDelegate ?) {

    }

    /**
     * @param activity 展示广告的载体
     */
    fun show(activity: Activity?)
}
