/*
 * Holds the log tag that ThemeCallHandler writes under.
 */
package space.handler

import com.platform.spacesdk.util.AppUtil

object ThemeLogTags {
    val tag = AppUtil.getCommonTag("SpaceThemeWrapper")

}
