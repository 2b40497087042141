/*
 * Holds three integers, DW, DB and DF, and prints all three in toString.
 */
package com.cyberia.haokan.lehualock.business.release_works.editvideo

class VideoCompressRule(
    val DW: Int,
    val DB: Int,
    val DF: Int
) {
    override fun toString(): String {
        return "VideoCompressRule(DW=$DW, DB=$DB, DF=$DF)"
    }
}
