/*
 * Gives each edit task its own mutable copy of the given list, made when curList is first read.
 */
package com.heytap.pictorial.core.vm.queue

import com.heytap.pictorial.core.bean.GroupList

abstract class BaseAsyncEditTask(curList_: List<GroupList>) : EditResultProvider {
    val curList: ArrayList<GroupList> by lazy {
        ArrayList(curList_)
    }
}
