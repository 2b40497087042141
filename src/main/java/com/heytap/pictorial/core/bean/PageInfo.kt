/*
 * Holds the current image and a nested string array, comparing and printing the arrays by content.
 */
package com.heytap.pictorial.core.bean

data class PageInfo (
    val curImage: String?,
    val pages: Array<Array<String>>
) {
    companion object {
        /**
         * Shared instance with no image and no pages.
         */
        val emptyInfo: PageInfo =
            PageInfo(null, emptyArray())
    }

    /**
     * Default data-class equality compares arrays by reference, so contents are checked deeply
     * here.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as PageInfo

        if (curImage != other.curImage) return false
        if (!pages.contentDeepEquals(other.pages)) return false

        return true
    }

    /**
     * A deep hash keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int {
        var result = curImage?.hashCode() ?: 0
        result = 31 * result + pages.contentDeepHashCode()
        return result
    }
    /**
     * Writes one line per inner array.
     */
    override fun toString(): String {
        val sb = StringBuilder("{ curImage = $curImage")
        for (item in pages) {
            sb.append("\n")
            sb.append(item.contentToString())
        }
        sb.append("\n}")
        return sb.toString()
    }
}
