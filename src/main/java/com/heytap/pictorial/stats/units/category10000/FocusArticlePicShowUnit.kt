/*
 * Adds a group_id string and an operation_type int to the fields inherited from PicCardShowUnit.
 */
package com.heytap.pictorial.stats.units.category10000

//作者的文章曝光
class FocusArticlePicShowUnit : PicCardShowUnit() {
    var group_id by string()
    var operation_type by int()
}
