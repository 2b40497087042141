package videohost

/**
 * The screen videos play on: it stops its players and keeps the share panel's state in step.
 */
interface VideoPlayHost {

    /** Stops the video and audio that play on the screen. */
    fun stopPlayers()

    /** The share panel opened or closed: playback pauses or goes on. */
    fun updateShareState()
}
