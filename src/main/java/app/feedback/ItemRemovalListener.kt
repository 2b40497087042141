/*
 * Receives removal notices, either for several groups by key or for one data item, each with an
 * integer reason.
 */
package app.feedback

import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.UniqueGroupKey

/**
 * Callbacks for removed pictorial data.
 */
interface ItemRemovalListener {
    fun onGroupsRemoved(groupKeys: List<UniqueGroupKey>, reason: Int)
    fun onDataRemoved(data: BasePictorialData, reason: Int)
}
