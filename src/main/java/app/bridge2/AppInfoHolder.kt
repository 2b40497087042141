/*
 * A singleton that forwards every AppInfo2 query to a delegate that can be swapped at runtime.
 * While no delegate is set, it returns empty strings and false. Calling setDelegate(null) restores
 * those fallbacks, and whichever delegate was set last answers all later calls.
 */
package app.bridge2

import app.config4.AppInfo2

object AppInfoHolder : AppInfo2 {
    private var delegate: AppInfo2? = null

    fun setDelegate(appInfo: AppInfo2?) {
        delegate = appInfo
    }

    override fun getAppId(): String = delegate?.getAppId() ?: ""

    override fun getBrand(): String = delegate?.getBrand() ?: ""

    override fun getSpeechassistPackage(): String = delegate?.getSpeechassistPackage() ?: ""

    override fun isDebug(): Boolean = delegate?.isDebug() ?: false

    override fun isHeyTap(): Boolean = delegate?.isHeyTap() ?: false

    override fun isOverSea(): Boolean = delegate?.isOverSea() ?: false

    /**
     * The JvmName annotations stop these getters' JVM names from clashing with getAppId, isDebug
     * and isHeyTap declared above.
     */
    val appId: String
        @JvmName("appIdValue") get() = getAppId()

    val isDebug: Boolean
        @JvmName("isDebugValue") get() = isDebug()

    val isHeyTap: Boolean
        @JvmName("isHeyTapValue") get() = isHeyTap()
}
