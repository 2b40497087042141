package com.heytap.nearx.taphttp.statitics

/**
 * The network SDK's statistics helper: the app code its events are recorded under.
 */
class HttpStatHelper {

    companion object {
        /** The app code of the network SDK's own statistics (the SDK's published value). */
        const val APP_CODE = 20214
    }
}
