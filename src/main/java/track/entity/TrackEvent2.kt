package track.entity

/**
 * A stored track event: the row of one of the event tables (wifi, all-net, real-time, ...) that
 * TrackEventDao reads and writes; _id is the row id.
 */
abstract class TrackEvent2 {
    var _id: Long = 0
}
