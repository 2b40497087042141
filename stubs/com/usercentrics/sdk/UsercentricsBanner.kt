// Stand-in for the Usercentrics consent SDK's banner: without a consent platform there is no layer to show,
// so the banner closes at once with no user response.
package com.usercentrics.sdk

import android.content.Context

class UsercentricsBanner(private val context: Context) {

    fun showSecondLayer(callback: (Any?) -> Unit) {
        callback(null)
    }
}
