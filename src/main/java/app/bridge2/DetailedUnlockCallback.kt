/*
 * Extends UnlockCallback with a detailed-event hook that has no default body, so implementers must
 * supply it.
 */
package app.bridge2

interface DetailedUnlockCallback : UnlockCallback {
    fun onDetailedEvent()
}
