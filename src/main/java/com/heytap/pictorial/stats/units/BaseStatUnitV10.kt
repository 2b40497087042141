/*
 * Subclasses get two more delegated fields beside BaseStatUnit's own: an Int version10 and a
 * nullable String processId.
 */
package com.heytap.pictorial.stats.units

import com.heytap.pictorial.stats.base.BaseStatUnit

/**
 * 统计基类，额外上报字段：version10、processId
 */
abstract class BaseStatUnitV10 : BaseStatUnit() {
    var version10: Int by int_()

    var processId: String? by string()
}
