/*
 * Lists the outcomes of a show check, each tied to an integer statType code, with VALID using -1.
 */
package com.heytap.pictorial.operation._pojo

enum class OperationInvalidReason(val statType: Int) {
    /**
     * 有效可展示
     */
    VALID(-1),

    /**
     * 频控失效
     */
    INVALID_FREQUENCY(0),

    /**
     * 优先级不够
     */
    INVALID_PRIORITY(1),

    /**
     * 无效，视为不可以展示，其他原因
     */
    INVALID_OTHERS(2),

    /**
     * 有一段时间不展示
     */
    INVALID_TIME(3);
}
