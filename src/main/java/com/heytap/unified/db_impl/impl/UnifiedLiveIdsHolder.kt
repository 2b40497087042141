/*
 * Exposes the recovery ids from the comment database's live-ids DAO as LiveData, fetching the
 * database on each call.
 */
package com.heytap.unified.db_impl.impl

import androidx.lifecycle.LiveData
import com.heytap.unified.db_impl.CommentDatabase

class UnifiedLiveIdsHolder {

    fun getLiveIds(): LiveData<List<Long>> {
        return CommentDatabase.getOrCreateDatabase().getLiveIdsDao().observeRecoveryIds()
    }
}
