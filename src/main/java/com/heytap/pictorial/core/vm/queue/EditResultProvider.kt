/*
 * Contract for anything that can report the EditResult of an edit.
 */
package com.heytap.pictorial.core.vm.queue

interface EditResultProvider {
    val result: EditResult
}
