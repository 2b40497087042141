/*
 * Network callbacks with empty defaults, so implementers override only what they need.
 */
package player.listener

interface NetworkListener {
    fun onNetworkChanged(isValid: Boolean, isWifi: Boolean) {}
    fun onNetworkLost() {}
}
