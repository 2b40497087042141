package com.heytap.pictorial.theme

import com.nearme.themespace.shared.pictorial.LocalImageInfo3

/**
 * Where a feedback moves an image in MagazineDisplayManager's list: which feedback moves it
 * (each image, by its tag, once per kind), where it stands and from which place on the images
 * are still to come.
 */
class RearrangeUtils private constructor() {

    companion object {
        private val instance = RearrangeUtils()

        @JvmStatic
        fun getInstance(): RearrangeUtils = instance
    }

    private val negativeTags = HashSet<String>()
    private val positiveTags = HashSet<String>()

    @Volatile
    private var rearranged = false

    /** True when this dislike is new for the image: the list is then rearranged. */
    @Synchronized
    fun onNegativeFeedback(image: LocalImageInfo3): Boolean {
        val tag = image.tag ?: return false
        positiveTags.remove(tag)
        return negativeTags.add(tag)
    }

    /** True when this like is new for the image: the list is then rearranged. */
    @Synchronized
    fun onPositiveFeedback(image: LocalImageInfo3): Boolean {
        val tag = image.tag ?: return false
        negativeTags.remove(tag)
        return positiveTags.add(tag)
    }

    /** The list's image with the same tag as this one, or null. */
    fun findImage(image: LocalImageInfo3, images: List<LocalImageInfo3>): LocalImageInfo3? =
        images.firstOrNull { it.tag == image.tag }

    /** The first place at or after from whose image is not yet swiped past (visible); -1 if none. */
    fun findTargetIndex(from: Int, images: List<LocalImageInfo3>): Int {
        if (from < 0) return -1
        for (i in from until images.size) {
            if (images[i].visible) return i
        }
        return -1
    }

    fun setRearranged(rearranged: Boolean) {
        this.rearranged = rearranged
    }

    fun isRearranged(): Boolean = rearranged
}
