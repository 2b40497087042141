/*
 * Defines the backup-and-restore stat event "pictorial_br_unit" in category 10001. Its delegated
 * fields record which phase ran, whether it succeeded, the item counts, the data size and the
 * duration.
 */
package com.heytap.pictorial.stats.units.category10001

import com.heytap.pictorial.stats.base.BaseStatUnit

class BRStatisticUnit : BaseStatUnit() {

    companion object {
        const val STATUS_PREPARE = 1
        const val STATUS_BACKUP = 2
        const val STATUS_RESTORE = 3
        /**
         * SUCCESS and FALSE are plain true and false values, meant to be assigned to result.
         */
        const val SUCCESS = true
        const val FALSE = false
    }

    override val category: String
        get() = "10001"

    override val statId: String
        get() = "pictorial_br_unit"

    /**
     * 1: 准备
     * 2: 备份
     * 3: 恢复
     */
    var status: Int by int()

    /**
     * SUCCESS: 成功
     * FALSE: 失败
     */
    var result: Boolean by boolean()

    /**
     * 总的项数量
     */
    var itemCount by int()

    /**
     * 成功的项数量
     */
    var successItemCount by int()

    /**
     * 总的项数据大小
     */
    var dataSize by long()

    /**
     * 执行的总时间
     */
    var duration by float()
}
