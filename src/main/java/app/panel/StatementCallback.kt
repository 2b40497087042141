package app.panel

/** The user's answer on the welcome statement (privacy policy) panel. */
interface StatementCallback {
    fun onAgree()

    fun onDisagree()
}
