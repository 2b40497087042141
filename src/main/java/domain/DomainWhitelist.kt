package domain

import java.util.concurrent.CopyOnWriteArraySet

/**
 * The domains (exact hosts or "*.suffix" patterns) trusted by the login pages, filled at startup by
 * DomainInitTask. Blank entries are ignored.
 */
object DomainWhitelist {
    private val domains = CopyOnWriteArraySet<String>()

    @JvmStatic
    fun add(domain: String) {
        if (domain.isNotBlank()) {
            domains.add(domain.trim())
        }
    }
}
