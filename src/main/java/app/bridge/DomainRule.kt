package app.bridge

import url.UrlInfo

/**
 * The network stack's url rule (registered on HeyCenter): splits a url into its parts (null when it
 * does not parse) and tells whether a host is one the rule matches.
 */
interface DomainRule {
    fun parse(url: String): UrlInfo?

    fun matches(host: String): Boolean
}
