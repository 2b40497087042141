/*
 * Appends each added domain to a copy-on-write list, keeping duplicates and blank strings.
 */
package domains

object AttiLikeImpl {
    private val domains = java.util.concurrent.CopyOnWriteArrayList<String>()

    fun addDomain(domain: String) {
        domains.add(domain)
    }
}
