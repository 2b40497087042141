/*
 * Contract for reporting an integer result, a code and an optional message.
 */
package app.callback6

interface ResultCallback {

    fun onResult(result: Int, code: Int, message: String?)
}
