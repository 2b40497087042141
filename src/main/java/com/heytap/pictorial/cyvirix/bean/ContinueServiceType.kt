/*
 * Maps integer codes 1 to 3 to continue-service kinds.
 */
package com.heytap.pictorial.cyvirix.bean

enum class ContinueServiceType(val type: Int) {
    game(1),
    webNovel(2),
    video(3);

    companion object {
        fun fromType(type: Int?): ContinueServiceType? {
            // Null or unknown codes, such as 4, give null.
            return type?.let {
                values().find { it.type == type }
            }
        }
    }
}
