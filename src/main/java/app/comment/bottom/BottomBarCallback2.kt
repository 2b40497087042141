/*
 * Extends the bottom bar action callback with a generic interface for binding a data bundle and
 * reacting to login, like, comment count, refresh and reset events.
 */
package app.comment.bottom

import com.heytap.unified.comment.base.common.interact.bottom_bar.IBottomBarActionCallback
import org.json.JSONException
import unified.UnifiedDataBundle

interface BottomBarCallback2<T> : IBottomBarActionCallback {
    @Throws(JSONException::class)
    fun bindData(data: UnifiedDataBundle)

    fun onLoginStateChanged(isLogin: Boolean)

    fun onDataReady(unifiedDataBundle: UnifiedDataBundle)

    fun onLikeStateChanged(isLike: Boolean)

    fun onCommentCountUpdated(commentCount: String)

    fun onRefresh()

    fun onReset()
}
