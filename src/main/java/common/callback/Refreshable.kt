/*
 * Declares one method, refresh, for objects that can be refreshed on demand.
 */
package common.callback

interface Refreshable {
    fun refresh()
}
