/*
 * Enumerates verification states, each carrying a string value identical to its constant name.
 */
package com.heytap.unified.comment.android.bean

enum class VerifyStatus(val value: String) {
    OK("OK"),
    DEL("DEL"),
    CHECKPEND("CHECKPEND"),
    CHECKFail("CHECKFail"),
    FAIL("FAIL")
}
