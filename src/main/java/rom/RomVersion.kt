package rom

import com.heytap.pictorial.common_ui.utils.RomVersionUtils

/**
 * The ROM version pages are told: the OS version code RomVersionUtils reads (16 when the OS does
 * not say).
 */
object RomVersion {

    fun getRomVersion(): String = RomVersionUtils.getRomVersionCode().toString()
}
