/*
 * Contract for opening a URL from a given Activity.
 */
package app.core.singleton

import android.app.Activity

interface UrlNavigator {
    fun openUrl(activity: Activity, url: String)
}
