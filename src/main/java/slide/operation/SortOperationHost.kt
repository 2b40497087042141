/*
 * Interface for binding a nullable sort operation to a group id and for setting the slide
 * title-box ad listener.
 */
package slide.operation

import com.heytap.pictorial.ad._api.SlideTitleBoxListener
import com.heytap.pictorial.core.bean.ISortOperation

interface SortOperationHost {
    fun bindSortOperation(groupId: String, bean: ISortOperation?)

    /**
     * 设置监听
     */
    fun setAdListener(listener: SlideTitleBoxListener)
}
