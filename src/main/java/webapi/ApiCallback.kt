package webapi

/**
 * The answer of a JS API to the page: success, or fail with a code and message.
 */
interface ApiCallback {
    fun success()

    fun fail(code: Int, message: String?)
}
