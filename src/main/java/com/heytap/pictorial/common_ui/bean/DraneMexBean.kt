/*
 * Holds a message with an optional icon URL and app name; the drawable and apk name start null and
 * can be set afterwards.
 */
package com.heytap.pictorial.common_ui.bean

import android.graphics.drawable.Drawable

data class DraneMexBean(val showMsg: String,
                        val iconUrl: String?,
                        val appName: String?,
                        var iconDrawable: Drawable? = null,
                        var apkName: String? = null)
