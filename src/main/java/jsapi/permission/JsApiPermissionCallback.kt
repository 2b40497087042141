/*
 * Reports a permission check outcome; the message defaults to an empty string.
 */
package jsapi.permission

interface JsApiPermissionCallback {
    fun onJsapiPermissionResult(succeed: Boolean, msg: String = "")
}
