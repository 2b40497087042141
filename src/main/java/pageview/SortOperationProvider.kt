package pageview

import com.heytap.pictorial.core.bean.ISortOperation

/**
 * 图片操作
 */
fun interface SortOperationProvider {
    /**
     * 获取操作回调类
     */
    fun getSortOperation(groupId: String?): ISortOperation?
}
