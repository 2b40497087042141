/*
 * Accumulates BookDbDate rows: assigning data appends the given rows to the existing ones, and
 * reading data returns that same list.
 */
package com.nearme.oaps

class BookDbTransferDate {
    var data: List<BookDbDate>
        get() = book
        set(value) {
            book.addAll(value)
        }

    private val book: MutableList<BookDbDate> = mutableListOf()
}
