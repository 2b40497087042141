/*
 * On construction, saves the application context rather than the passed context into
 * CommentDatabase for later database access.
 */
package com.heytap.unified.db_impl.impl

import android.content.Context
import com.heytap.unified.db_impl.CommentDatabase

open class UnifiedRoomBase(context: Context) {
    init {
        CommentDatabase.appContext = context.applicationContext
    }
}
