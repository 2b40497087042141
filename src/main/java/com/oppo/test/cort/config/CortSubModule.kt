/*
 * Parses a space-separated line into commit id and folder name: needs three or more tokens, else
 * null; path "libs/net" gives name "net".
 */
package com.oppo.test.cort.config

data class CortSubModule(val commitId: String, val name: String) {
    companion object {
        fun ofRaw(raw: String): CortSubModule? {
            val tmp = raw.split(" ").filter { it.isNotEmpty() }.toList()
            if (tmp.size < 3) return null
            val (commitId, dir) = tmp

            val name = dir.split("/").last()
            return CortSubModule(commitId, name)
        }
    }
}
