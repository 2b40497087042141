package web.callbacks

import android.net.Uri
// e_2 is the web container SDK's shrunk name of its page interface, FragmentInterface.
import com.heytap.webpro.jsapi.FragmentInterface

/**
 * 自定义URL拦截处理接口
 */
interface UrlInterceptor {
    /**
     * Returns true when the navigation from oldUri to newUri was consumed.
     */
    fun intercept(fragment: FragmentInterface, oldUri: Uri, newUri: Uri): Boolean
}
