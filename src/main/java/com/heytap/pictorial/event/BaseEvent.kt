/*
 * Event base holding an optional source tag; each instance takes the next id from one shared
 * atomic counter, starting at 1.
 */
package com.heytap.pictorial.event

import java.util.concurrent.atomic.AtomicInteger

abstract class BaseEvent(open var sourceTag: String?) {

    companion object {
        private val idGenerator = AtomicInteger(0)
    }

    val id = idGenerator.addAndGet(1)

}
