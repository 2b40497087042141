package stat

/** What the network stack records about one call; httpStat holds its http-level outcome. */
class CallStat {
    val httpStat = HttpStat()
}

/** The http-level outcome of a call: the failures met, as "class:message" text. */
class HttpStat {
    val errorMessage = StringBuilder()
}
