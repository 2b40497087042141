package app.bridge2

import app.config4.AppInfo2

/**
 * Until a delegate is set, or after it is cleared with null, every property reads as empty string
 * or false.
 */
object AppInfoHolder : AppInfo2 {
    private var delegate: AppInfo2? = null

    fun setDelegate(appInfo: AppInfo2?) {
        delegate = appInfo
    }

    override val appId: String
        get() = delegate?.appId ?: ""
    override val brand: String
        get() = delegate?.brand ?: ""
    override val speechassistPackage: String
        get() = delegate?.speechassistPackage ?: ""
    override val isDebug: Boolean
        get() = delegate?.isDebug ?: false
    override val isHeyTap: Boolean
        get() = delegate?.isHeyTap ?: false
    override val isOverSea: Boolean
        get() = delegate?.isOverSea ?: false
}
