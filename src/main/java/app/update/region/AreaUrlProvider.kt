/*
 * Builds the update-check endpoint by appending a fixed path to the area host.
 */
package app.update.region

import com.heytap.nearx.cloudconfig.api.AreaCode

fun AreaCode.areaUrl(): String {
    return host() + "/v2/checkUpdate"
}
