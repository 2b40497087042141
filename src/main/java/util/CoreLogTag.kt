package util

/**
 * The log tag of the sign-in part's core timing messages.
 */
object CoreLogTag {
    private const val TAG = "LoginSDK.Core"

    @JvmStatic
    fun tag(): String = TAG
}
