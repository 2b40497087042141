package app.track

/**
 * The key/value properties a tracked page adds to its events.
 */
class KvProperties : LinkedHashMap<String, Any?>()
