package com.heytap.pictorial.core.db

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.repo.PictorialBaseRepo

/**
 * Updates one cached field of the pictures of a group in every local picture table (the
 * "segments" of the core cache), e.g. the music card of the pictures that play a song list.
 */
/** Field updates across every local picture table. */
fun CoreDatabase.segmentCacheDao(): SegmentCacheDao = SegmentCacheDao(this)

class SegmentCacheDao(private val database: CoreDatabase) {

    /**
     * Sets [column] to [value] on the pictures of [groupId] whose songListId is [songListId];
     * returns the number of rows changed. Only the song list's own fields can be set.
     */
    fun updateMusicBySongListId(groupId: String, songListId: String, column: String, value: String?): Int {
        require(column in MUSIC_COLUMNS) { "not a music column: $column" }
        val db = database.openHelper.writableDatabase
        var changed = 0
        PictorialBaseRepo.allLocalPicTable.forEach { table ->
            runCatching {
                db.compileStatement("UPDATE `$table` SET `$column` = ? WHERE groupId = ? AND songListId = ?").use {
                    if (value == null) it.bindNull(1) else it.bindString(1, value)
                    it.bindString(2, groupId)
                    it.bindString(3, songListId)
                    changed += it.executeUpdateDelete()
                }
            }.onFailure { PictorialLog.logError(TAG, "[updateMusicBySongListId] $table: ${it.message}") }
        }
        return changed
    }

    private companion object {
        const val TAG = "SegmentCacheDao"
        val MUSIC_COLUMNS = setOf("musicCardJson")
    }
}
