/*
 * Builds a new list holding every local picture table name from the base repository, with the
 * recent-picture table appended last.
 */
package com.heytap.pictorial.core.repo

private object AllLocalAndRecentPicTablesLazy : () -> List<String> {
    override fun invoke(): List<String> {
        return PictorialBaseRepo.allLocalPicTable.toMutableList().also {
            it.add("pic_recent")
        }
    }
}
