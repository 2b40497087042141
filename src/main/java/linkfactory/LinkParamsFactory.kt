package linkfactory

import android.net.Uri
import android.text.TextUtils

/** Builds the link a picture's button opens: the given uri with the picture's query parameters added. */
object LinkParamsFactory {

    @JvmStatic
    fun create(uri: String?): LinkParams = LinkParams(uri)

    class LinkParams(private val uri: String?) {
        private val params = LinkedHashMap<String, String>()

        fun putParam(key: String, value: String?) {
            if (value != null) params[key] = value
        }

        fun setPosition(position: String?) = putParam("position", position)

        fun setCallerPackage(pkg: String?) = putParam("caller_package", pkg)

        /** The uri with the parameters it doesn't already carry appended; null for an empty uri. */
        fun build(): String? {
            if (TextUtils.isEmpty(uri)) return null
            val parsed = Uri.parse(uri)
            if (parsed.isOpaque) return uri
            val builder = parsed.buildUpon()
            for ((key, value) in params) {
                if (parsed.getQueryParameter(key) == null) builder.appendQueryParameter(key, value)
            }
            return builder.build().toString()
        }
    }
}
