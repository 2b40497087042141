package app.bridge

/** A product's request settings, registered on its HeyCenter as a component. */
interface RequestConfig {
    /** The host the requests go to in place of their own, if one is set. */
    val overrideHost: String?

    /** Whether each connect's outcome is reported to the http dns layer. */
    fun isReportEnabled(): Boolean
}
