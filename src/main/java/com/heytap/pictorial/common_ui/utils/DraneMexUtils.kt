package com.heytap.pictorial.common_ui.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.heytap.pictorial.common_ui.bean.DraneMexBean
import java.util.concurrent.Executors

/**
 * Quick-app links ("hap://app/<package>/..." or ".../app/<package>/..."): their package, the
 * bean shown in the delayed-open snack bar, and the icon.
 */
object DraneMexUtils {
    private val executor = Executors.newSingleThreadExecutor()
    private val mainHandler = Handler(Looper.getMainLooper())

    /** The quick app's package named in [url], or "" when the url names none. */
    @JvmStatic
    fun getPkgName(url: String?): String {
        if (url.isNullOrBlank()) return ""
        val path = url.substringBefore('?').substringBefore('#')
        val index = path.indexOf("app/")
        if (index < 0) return ""
        return path.substring(index + 4).substringBefore('/').trim()
    }

    @JvmStatic
    fun createDefaultBean(showMsg: String): DraneMexBean = DraneMexBean(showMsg, null, null)

    /** The bean for the quick app behind [url]; its name is the one given, as no app store answers here. */
    @JvmStatic
    fun requestUpdateInstant(context: Context, url: String?, appName: String?): DraneMexBean {
        return DraneMexBean(appName ?: "", null, appName, apkName = getPkgName(url))
    }

    /** Resolves the bean off the main thread and hands it to [callback] on the main thread. */
    @JvmStatic
    fun updateInstant(context: Context, url: String, showMsg: String?, callback: (DraneMexBean) -> Unit) {
        val appContext = context.applicationContext
        executor.execute {
            val bean = requestUpdateInstant(appContext, url, null)
                .copy(showMsg = showMsg ?: "")
            mainHandler.post { callback(bean) }
        }
    }

    /** Loads the icon at [uri]; [callback] gets null when there is none or it fails to load. */
    @JvmStatic
    fun getDrawableFromUri(context: Context, uri: String?, callback: (Drawable?) -> Unit) {
        if (uri.isNullOrBlank()) {
            callback(null)
            return
        }
        Glide.with(context.applicationContext).load(uri).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                callback(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                callback(null)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }
}
