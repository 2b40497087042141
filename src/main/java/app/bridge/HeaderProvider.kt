package app.bridge

/** Gives the headers the network stack adds to a request for a url (the http dns unit and gateway headers). */
interface HeaderProvider {
    fun getHeaders(url: String): Map<String, String>
}
