// Stand-in for the NearX network detector SDK's NetworkDetectorManager (com.heytap.nearx.http.detector, not served): one
// manager per product, holding its context, product id and detector settings; it runs no probes.
package com.heytap.nearx.http.detector

import android.content.Context
import com.heytap.nearx.http.detector.config.DetectorEntity

class NetworkDetectorManager(
    val context: Context,
    val productId: String,
    val config: DetectorEntity?
)
