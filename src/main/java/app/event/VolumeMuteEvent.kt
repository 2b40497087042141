/*
 * Holds a mute flag without extending BaseEvent; the empty companion permits companion extensions.
 */
package app.event

data class VolumeMuteEvent(val isMuted: Boolean) {
    companion object
}
