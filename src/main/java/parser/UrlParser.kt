package parser

import model.ParsedUrl

/** Splits urls into their parts (null when one does not parse) and tells IP literals from host names. */
interface UrlParser {
    fun parse(url: String): ParsedUrl?

    fun verifyAsIpAddress(host: String): Boolean
}
