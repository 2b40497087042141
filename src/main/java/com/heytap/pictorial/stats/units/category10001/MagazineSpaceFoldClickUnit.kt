/*
 * Stat unit for the magazine space fold click in category 10001, carrying an id and group id.
 */
package com.heytap.pictorial.stats.units.category10001

import com.heytap.pictorial.stats.base.BaseStatUnit

class MagazineSpaceFoldClickUnit : BaseStatUnit() {

    override val statId = "magazine_space_fold_click"
    override val category = "10001"

    var id by string()
    var group_id by string()
}
