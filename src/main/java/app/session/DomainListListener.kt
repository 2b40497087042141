/*
 * Callback that receives a session value and a domain list string, both nullable.
 */
package app.session

interface DomainListListener {
    fun onDomainListReceived(session: String?, domainList: String?)
}
