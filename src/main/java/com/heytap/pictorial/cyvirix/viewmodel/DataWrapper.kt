/*
 * Wraps a list of indexed pull service content pairs in a generic single-field holder.
 */
package com.heytap.pictorial.cyvirix.viewmodel

import com.heytap.pictorial.cyvirix.bean.PullServiceSpaceContent

data class DataWrapper<T>(val data: T)

fun List<Pair<Int, PullServiceSpaceContent>>.wrap(): DataWrapper<List<Pair<Int, PullServiceSpaceContent>>> {
    return DataWrapper(this)
}
