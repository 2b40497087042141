/*
 * Bundles a position, stub index, optional beforeId and data list as one value. equals and
 * hashCode cover all four fields, and toString prints a header line followed by one toSimpleString
 * line per item.
 */
package ad.insert

import com.heytap.pictorial.core.bean.BasePictorialData

class SolraNorInfo(
    val position: Int,
    val stubIndex: Int,
    val beforeId: String?,
    val dataList: List<BasePictorialData>
) {
    private val logTag = "BrowserSolraNorInfo"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SolraNorInfo) return false

        if (position != other.position) return false
        if (stubIndex != other.stubIndex) return false
        if (beforeId != other.beforeId) return false
        if (dataList != other.dataList) return false

        return true
    }

    override fun hashCode(): Int {
        var result = position.hashCode()
        result = 31 * result + stubIndex.hashCode()
        // A null beforeId hashes as 0, which matches equals treating two nulls as equal.
        result = 31 * result + (beforeId?.hashCode() ?: 0)
        result = 31 * result + dataList.hashCode()
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("InsertInfo(position=$position, stubIndex=$stubIndex, beforeId='$beforeId')")
        for (item in dataList) {
            sb.append("\n")
            sb.append("${item.toSimpleString()}")
        }
        return sb.toString()
    }
}
