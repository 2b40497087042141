/*
 * Holds two separate insertion-ordered maps from image id to an integer status, one current and
 * one cached; puts overwrite, gets return null for unknown ids, and clearAll empties both.
 */
package app.repo

class ImageStatusStore {

    companion object {

    }

    private val statuses = linkedMapOf<String, Int>()
    private val cachedStatuses = linkedMapOf<String, Int>()

    fun clearAll() {
        statuses.clear()
        cachedStatuses.clear()
    }

    fun getCachedStatus(imageId: String): Int? {
        return cachedStatuses[imageId]
    }

    fun getStatus(imageId: String): Int? {
        return statuses[imageId]
    }

    fun putCachedStatus(imageId: String, status: Int) {
        cachedStatuses[imageId] = status
    }

    fun putStatus(imageId: String, status: Int) {
        statuses[imageId] = status
    }

}
