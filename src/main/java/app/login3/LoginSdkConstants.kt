/*
 * Exposes one tag string through a static getter for Java callers.
 */
package app.login3

object LoginSdkConstants {
    @JvmStatic
    val INIT_TAG = "LoginSDK.init"
}
