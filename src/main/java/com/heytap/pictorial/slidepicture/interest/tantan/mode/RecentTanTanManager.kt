package com.heytap.pictorial.slidepicture.interest.tantan.mode

/**
 * What the interest swipe page has shown in this process, sent with the next config request
 * (InterestTanTanRepo.buildParams) so that the server offers other interests: the ids of the cards
 * passed without a like or dislike, the interests shown in this round and the rounds before it.
 */
object RecentTanTanManager {

    class ViewedImage(val groupId: String, val imageId: String)

    class ViewedRecord(
        val viewedInterests: List<Long>,
        val previousViewedInterests: List<String>,
        val viewedImages: List<ViewedImage>
    )

    /** Interest tag to card title, in the order the cards were shown in this round. */
    private val recent = LinkedHashMap<String, String?>()

    /** Interest tags shown in earlier rounds. */
    private val previous = LinkedHashSet<String>()

    /** Ids of the cards passed; a liked or disliked card leaves this set (its choice is pushed on its own). */
    private val viewedIds = LinkedHashSet<Long>()

    @Synchronized
    fun addRecent(title: String?, tag: String) {
        recent[tag] = title
    }

    /** A new round starts: the interests shown so far move to the earlier rounds. */
    @Synchronized
    fun clearRecent() {
        previous.addAll(recent.keys)
        recent.clear()
    }

    @Synchronized
    fun recordId(id: Long) {
        viewedIds.add(id)
    }

    @Synchronized
    fun removeRecent(id: Long) {
        viewedIds.remove(id)
    }

    /** The card [id] is shown again after "previous": its like is taken back. */
    @Synchronized
    fun restoreLike(id: Long) {
        viewedIds.remove(id)
    }

    /** The card [id] is shown again after "previous": its dislike is taken back. */
    @Synchronized
    fun restoreDislike(id: Long) {
        viewedIds.remove(id)
    }

    /** The cards carry no picture ids, so no picture is listed as seen. */
    @Synchronized
    fun getViewedRecord(): ViewedRecord =
        ViewedRecord(viewedIds.toList(), (previous + recent.keys).toList(), emptyList())
}
