/*
 * A stat unit for category 10002 with the id wallpaper_recover.
 */
package com.heytap.pictorial.stats.units.category10002

import com.heytap.pictorial.stats.base.BaseStatUnit

/**
 * Description:壁纸恢复
 *
 */
class WallPaperRecoverUnit : BaseStatUnit() {

    override val category: String get() = "10002"

    override val statId: String get() = "wallpaper_recover"

    var network: Int by int()
    var recover: Int by int()
    var copy: Int by int()
    /**
     * No type is written here, so the type comes from what the boolean() delegate provides.
     */
    var valid by boolean()
}
