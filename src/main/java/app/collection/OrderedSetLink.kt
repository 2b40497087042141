/*
 * Immutable pair of neighbour references for one element. SharedInstance marks a missing
 * neighbour, and withNext and withPrevious return changed copies.
 */
package app.collection

import app.compose.SharedInstance

class OrderedSetLink (val previous: Any?, val next: Any?){

    constructor(): this(SharedInstance, SharedInstance)

    constructor(previous: Any?): this(previous, SharedInstance)

    val hasNext get() = next !== SharedInstance

    val hasPrevious get() = previous !== SharedInstance

    fun withNext(next: Any?) = OrderedSetLink(previous, next)

    fun withPrevious(previous: Any?) = OrderedSetLink(previous, next)
}
