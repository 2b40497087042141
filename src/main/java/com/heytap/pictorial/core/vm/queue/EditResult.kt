package com.heytap.pictorial.core.vm.queue

import com.heytap.pictorial.common.LogWriter
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.GroupList
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.utils.CommonUtils

/**
 * @property insertList the group list need to insert.
 * @property deleteList the groups and images need to delete.
 * @property curList     the cur data after the op.
 * @property curData     the cur paper
 * @property isReplaceMode if insertList should replace the curList.
 * @property triggerSource what triggered this edit.
 *
 */
data class EditResult(
    val insertList: List<GroupList>?,
    val deleteList: DeleteInfo?,
    val curList: List<GroupList>?,
    val curData: BasePictorialData?,
    val isReplaceMode: Boolean = false
) {
    internal var triggerSource: TriggerSource? = null

    /**
     * Writes each part on its own line under the given tag.
     */
    fun logEditResult(tag:String, logger: LogWriter){
        CommonUtils.logCollection(tag, "insertList", insertList,logger)
        CommonUtils.logCollection(tag, "delete images", deleteList?.imageList,logger)
        CommonUtils.logCollection(tag, "delete groups", deleteList?.groupList,logger)
        CommonUtils.logCollection(tag, "cur list", curList,logger)
        logger.logMessage(tag, "cur data: $curData")
    }

    companion object {
        /**
         * Every caller gets the same shared instance, whose triggerSource can be set.
         */
        val empty: EditResult
            get() = EMPTY

        private val EMPTY = EditResult(null, null, null, null)

    }
}
