package com.heytap.trace

/**
 * How much of a request a trace segment names: DEFAULT adds nothing, HOST the origin (and host plus
 * path as "uri"), URI the url without its query, FULL the whole url.
 */
enum class TraceLevel {
    DEFAULT,
    HOST,
    URI,
    FULL
}
