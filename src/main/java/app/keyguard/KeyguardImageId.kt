/*
 * Turns a stored keyguard image id string into one of several id types, each holding its fields in
 * a shared string parameter map. `parse` tries JSON first, then the legacy "version$payload" form,
 * and falls back to keeping the raw string. The companion helpers read integer parameters from any
 * id and return a default whenever the value is absent or unreadable.
 */
package app.keyguard

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.GroupType
import com.heytap.pictorial.core.bean.PullScene
import com.heytap.pictorial.utils.CommonUtils
import org.json.JSONObject

abstract class KeyguardImageId {

    abstract val imageId: String
    abstract val preImageId: String?
    abstract val version: Int

    /**
     * Holds only non-null values, because `putParam` removes the key when given null.
     */
    val params = HashMap<String, String>()

    fun hasParam(key: String) = params.containsKey(key)

    fun getParam(key: String): String? = params[key]


    /**
     * Writes "ver", "iid" and "prid" from the properties, so "prid" is dropped rather than stored
     * when `preImageId` is null.
     */
    open fun addCommonParams() {
        putParam("ver", version.toString())
        putParam("iid", imageId)
        putParam("prid", preImageId)
    }

    open fun putParam(key: String, value: String?): KeyguardImageId {
        if (value == null) {
            params.remove(key)
        } else {
            params[key] = value
        }
        return this
    }

    companion object Factory {
        private const val TAG = "KeyguardImageId"

        /**
         * Example: "2$a--b" is not JSON, so the prefix "2" selects `VersionTwoImageId("a--b")`. An
         * unknown prefix such as "5$x" leaves `kgdId` null, which gives a raw id. A non-numeric
         * prefix or a malformed payload throws, is reported by the outer catch, and also ends in a
         * raw id.
         */
        fun parse(rawId: String): KeyguardImageId {
            var kgdId: KeyguardImageId? = null
            try {
                // Json格式解析
                runCatching {
                    // Any JSON object is accepted, even without "iid", and every value is stored
                    // through `optString`, so numbers become text and a JSON "ver" overwrites the
                    // 3 set by `MapImageId`.
                    val json = JSONObject(rawId)
                    val mapImageId = MapImageId()
                    val iterator = json.keys()
                    while (iterator.hasNext()) {
                        val key = iterator.next()
                        mapImageId.putParam(
                            key,
                            json.optString(key)
                        )
                    }
                    kgdId = mapImageId
                }.onFailure {
                    PictorialLog.logError(TAG, "[parse] failed=$it $rawId")
                }
                // 旧格式解析
                if (kgdId == null) {
                    val index = rawId.indexOf('$')
                    if (index != -1) {
                        when (rawId.substring(0, index).toInt()) {
                            1 -> kgdId = VersionOneImageId(rawId.substring(index + 1))
                            2 -> kgdId = VersionTwoImageId(rawId.substring(index + 1))
                        }
                    }
                }
            } catch (e: Throwable) {
                CommonUtils.reportLogicError(TAG, e)
            }
            return kgdId ?: RawKeyguardImageId(rawId)
        }

        /**
         * A null id, a missing key or a non-integer value all give `NORMAL`. For example,
         * "gt"="abc" makes `toInt` throw, and the catch falls through to the default.
         */
        fun getGroupType(kgdId: KeyguardImageId?, key: String): Int {
            try {
                val gtValue = kgdId?.getParam(key)
                return gtValue?.toInt() ?: GroupType.NORMAL.type
            } catch (exception: Exception) {
                // ignore
            }
            return GroupType.NORMAL.type
        }

        /**
         * Same lookup as `getGroupType`, but with `PullScene.DEFAULT` as the fallback.
         */
        fun getPullScene(kgdId: KeyguardImageId?, key: String): Int {
            try {
                val gtValue = kgdId?.getParam(key)
                return gtValue?.toInt() ?: PullScene.DEFAULT.type
            } catch (exception: Exception) {
                // ignore
            }
            return PullScene.DEFAULT.type
        }

        /** The pull scene under key, under the name the slide page reads it by. */
        fun parseParam(kgdId: KeyguardImageId?, key: String): Int = getPullScene(kgdId, key)

        /** The group type under key, under the name the slide page reads it by. */
        fun queryParam(kgdId: KeyguardImageId?, key: String): Int = getGroupType(kgdId, key)
    }
}
