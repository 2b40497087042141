package app.track

/**
 * A screen that names itself for page tracking and can add its own key/value properties to its
 * page events.
 */
interface PageTrackable {
    val screenName: String
    val kvProperties: KvProperties?
}
