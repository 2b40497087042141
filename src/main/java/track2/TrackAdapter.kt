package track2

/** The network SDK's statistics track: the sink its weak-network detector reports through. */
interface TrackAdapter
