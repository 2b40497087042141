// Stand-in for the weak-network detection SDK's entry point (com.heytap.weaknetdetect.WeakNetDetectHelper): the
// detector and its native probes are not shipped, so loading the helper fails as when the library is absent
// (WeakNetSendUtil then treats detection as unsupported and sends nothing).
package com.heytap.weaknetdetect

object WeakNetDetectHelper {
    init {
        throw UnsatisfiedLinkError("no weak-network detector on this host")
    }

    @JvmStatic
    var isInit: Boolean = false
        private set

    @Volatile
    private var infoReport: WeakNetDetectTrack? = null

    @JvmStatic
    fun setInfoReport(report: WeakNetDetectTrack) {
        infoReport = report
    }
}
