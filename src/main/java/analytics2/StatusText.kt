package analytics2

/**
 * The status words the account JS API reports: "success" and "failed" stay as they are, anything
 * else reports as "unknown".
 */
object StatusText {
    @JvmStatic
    fun get(status: String): String = if (status == "success" || status == "failed") status else "unknown"
}
