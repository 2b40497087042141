/*
 * Holds a volume level and its direction without extending BaseEvent; the empty companion permits
 * companion extensions.
 */
package app.event

data class VolumeChangeEvent(val volume: Int, val isVolumeUp: Boolean) {
    companion object
}
