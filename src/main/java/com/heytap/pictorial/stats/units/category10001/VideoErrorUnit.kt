/*
 * Holds one video_error statistics event in category 10001. Each field is read and written through
 * a delegate that BaseStatUnit supplies.
 */
package com.heytap.pictorial.stats.units.category10001

import com.heytap.pictorial.stats.base.BaseStatUnit

class VideoErrorUnit : BaseStatUnit() {

    override val statId = "video_error"

    override val category = "10001"

    var id: String? by string()

    var pictype: Int by int()

    var playerType: Int by int()

    var errorCode: Int by int()

    var errorMsg: String? by string()

    /**
     * Memory is stored as a nullable string, not as a number.
     */
    var memory: String? by string()
}
