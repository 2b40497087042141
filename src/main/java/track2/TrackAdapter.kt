package track2

/** The network SDK's statistics track: the sink its weak-network detector reports through. */
interface TrackAdapter {
    companion object {
        /** When on, reported events are also written to a debug file. */
        var DEBUG: Boolean = false
    }
}
