package n6

import com.heytap.pictorial.core.utils.RegionManager
import com.heytap.pictorial.utils.LocaleUtils
import util2.NetworkUtils

/**
 * The device's region, for the rows that only some regions show.
 */
object RegionUtil {

    /** Outside mainland China. */
    @JvmStatic
    fun isInternational(): Boolean = NetworkUtils.isOverseas()

    @JvmStatic
    fun isChineseMainland(): Boolean = LocaleUtils.isChinaRegion()

    /** A region where EU consent rules apply (EU/EEA, UK, Switzerland). */
    @JvmStatic
    fun isSpecialRegion(): Boolean = RegionManager.checkRegionWithContext()
}
