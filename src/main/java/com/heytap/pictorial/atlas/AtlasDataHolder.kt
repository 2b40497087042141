/*
 * Mutable pair of a wrapped item list and its atlas bean, both nullable.
 */
package com.heytap.pictorial.atlas

import com.heytap.pictorial.operation._pojo.AtlasBean

class AtlasDataHolder {
    var items: List<AtlasItemWrapper>? = null
    var bean: AtlasBean? = null
}
