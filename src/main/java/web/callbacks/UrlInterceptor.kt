/*
 * Judges a change from old to new URI; true marks it intercepted.
 */
package web.callbacks

import android.net.Uri
import com.heytap.webpro.jsapi.FragmentInterface

/**
 * 自定义URL拦截处理接口
 */
interface UrlInterceptor {
    fun intercept(fragment: FragmentInterface, oldUri: Uri, newUri: Uri): Boolean
}
