/*
 * Reports through isEnabled whether something is currently enabled.
 */
package app.ui.controller

interface EnableStateProvider{
    fun isEnabled(): Boolean
}
