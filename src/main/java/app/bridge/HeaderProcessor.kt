package app.bridge

/** Reads a response's headers for a url (headerGet gives one by name, or null) after the request. */
interface HeaderProcessor {
    fun applyHeaders(url: String, headerGet: (String) -> String?)
}
