/*
 * Holds the arguments of one SQL-style query: a distinct flag, columns, a selection with its
 * arguments, grouping, having, ordering and a limit. Every field is read-only and set once by the
 * constructor, and each argument defaults to false or null.
 */
package query

class QueryOptions {
    val isDistinct: Boolean

    val columns: Array<out String>?

    val selection: String?

    val selectionArgs: Array<out String>?

    val groupBy: String?

    val having: String?

    val orderBy: String?

    val limit: String?

    constructor(
        isDistinct: Boolean = false,
        columns: Array<out String>? = null,
        selection: String? = null,
        selectionArgs: Array<out String>? = null,
        groupBy: String? = null,
        having: String? = null,
        orderBy: String? = null,
        limit: String? = null
    ) {
        this.isDistinct = isDistinct
        this.columns = columns
        this.selection = selection
        this.selectionArgs = selectionArgs
        this.groupBy = groupBy
        this.having = having
        this.orderBy = orderBy
        this.limit = limit
    }
}
