/*
 * Narrows a list of pictorial data to the items matching a string value.
 */
package com.heytap.pictorial.core.deletion

import com.heytap.pictorial.core.bean.BasePictorialData

interface DeletionFilter {
    fun filter(
        list: List<BasePictorialData>,
        value: String
    ) : List<BasePictorialData>
}
