/*
 * Adds an extra-event hook to UnlockCallback; unlike the inherited hooks, implementers must
 * provide its body.
 */
package app.bridge2

interface ExtendedUnlockCallback : UnlockCallback {
    fun onExtraEvent()
}
