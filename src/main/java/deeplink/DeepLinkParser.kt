package deeplink

import android.net.Uri
import android.text.TextUtils

/**
 * Reads a deep link that wraps a target: the target is its "url" query parameter (or the link
 * itself when it has none); the package that opens it is added to the target as source_package.
 */
class DeepLinkParser private constructor(private val uri: String?) {

    private var sourcePackage: String? = null

    fun setSourcePackage(pkg: String?) {
        sourcePackage = pkg
    }

    fun getTargetUrl(): String? {
        if (TextUtils.isEmpty(uri)) return null
        val parsed = Uri.parse(uri)
        val target = (if (parsed.isHierarchical) parsed.getQueryParameter("url") else null) ?: uri!!
        val targetUri = Uri.parse(target)
        if (TextUtils.isEmpty(sourcePackage) || !targetUri.isHierarchical) return target
        return targetUri.buildUpon().appendQueryParameter("source_package", sourcePackage).build().toString()
    }

    companion object {
        @JvmStatic
        fun parse(uri: String?): DeepLinkParser = DeepLinkParser(uri)
    }
}
