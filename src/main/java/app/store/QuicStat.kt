/*
 * Holds one QUIC request's domain, path, outcome, phase timings and round-trip time, with an
 * error-message builder that is appended to in place.
 */
package app.store

data class QuicStat(
    var quicDomain: String = "",
    val quicPath: String = "",
    var isQuicSuccess: Boolean = true,
    var quicStartTime: Long = 0,
    var quicEndTime: Long = 0,
    var quicDnsTime: Long = 0,
    var quicConnectTime: Long = 0,
    var quicHeaderTime: Long = 0,
    var quicBodyTime: Long = 0,
    val quicErrorMessage: StringBuilder = StringBuilder(),
    var quicRtt: Long = 0
)
