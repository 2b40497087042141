package settings

import android.content.Context
import com.heytap.pictorial.utils.SpUtils

/**
 * The size above which a download over mobile data asks first (kept under "UI_LocalRecords" /
 * "key_ad_mobile_size", 20 MB until chosen; 0: always ask).
 */
class MobileSizeSettings private constructor() {

    /** One choice of the size. */
    class Option(private val size: Long) {
        fun getSize(): Long = size
    }

    fun getCurrentOption(): Option =
        Option(SpUtils.readValue(PREFS, KEY_SIZE, DEFAULT_SIZE))

    companion object {
        private const val PREFS = "UI_LocalRecords"
        private const val KEY_SIZE = "key_ad_mobile_size"
        private const val DEFAULT_SIZE = 20 * 1024 * 1024L
        private val INSTANCE by lazy { MobileSizeSettings() }

        @JvmStatic
        fun getInstance(context: Context?): MobileSizeSettings = INSTANCE
    }
}
