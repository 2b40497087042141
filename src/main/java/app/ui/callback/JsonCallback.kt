/*
 * Callback interface that receives a response as a raw JSON string.
 */
package app.ui.callback

interface JsonCallback {
    fun onResponse(jsonString: String)
}
