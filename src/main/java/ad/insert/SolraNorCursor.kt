/*
 * Holds a list of pictorial data with a current index and an insert index that defaults to -1.
 * Equality and hashing cover all three fields, and toString prints one imageId : groupId line per
 * item.
 */
package ad.insert

import com.heytap.pictorial.core.bean.BasePictorialData

class SolraNorCursor(val data: List<BasePictorialData>, val cur: Int, val insert: Int = -1) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SolraNorCursor) return false

        if (data != other.data) return false
        if (cur != other.cur) return false
        if (insert != other.insert) return false

        return true
    }

    override fun hashCode(): Int {
        var result = data.hashCode()
        result = 31 * result + cur
        result = 31 * result + insert
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        data.forEach {
            sb.append("${it.imageId} : ${it.groupId}")
            sb.append("\n")
        }
        // getOrNull keeps toString from throwing when cur is outside the list, such as -1; the id
        // then prints as null.
        val curData = data.getOrNull(cur)
        sb.append("cur: $cur, ${curData?.imageId}")
        return sb.toString()
    }
}
