/*
 * Gives access to the current pictorial item, which may be null, and to the group lists.
 */
package com.heytap.pictorial.core.light

import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.GroupList

interface PictorialDataSource {

    fun getCurrentData(): BasePictorialData?

    fun getDataList(): List<GroupList>

}
