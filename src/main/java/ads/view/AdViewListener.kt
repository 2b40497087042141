/*
 * Receives ad events as an integer type plus optional string parameters, tagged with their source
 * view.
 */
package ads.view

interface AdViewListener {
    fun onAdEvent(view: AdView, type: Int, param:Map<String,String>?)
}
