package com.heytap.unified.engine

object StatusCodeMapper {
    // Known status codes pass through unchanged; anything else becomes -1.
    fun mapCode(code: Int): Int {
        // Codes 0 to 5 map to themselves, e.g. 3 gives 3 and 6 gives -1.
        return when (code) {
            0 -> 0
            1 -> 1
            2 -> 2
            3 -> 3
            4 -> 4
            5 -> 5
            else -> -1
        }
    }

    // Known error codes pass through unchanged; anything else becomes -1.
    fun mapErrorCode(code: Int): Int {
        // Only 1000 to 1007 survive; 999 or 1008 both become -1.
        return when (code) {
            1000 -> 1000
            1001 -> 1001
            1002 -> 1002
            1003 -> 1003
            1004 -> 1004
            1005 -> 1005
            1006 -> 1006
            1007 -> 1007
            else -> -1
        }
    }
}
