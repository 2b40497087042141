package bottombar

import com.heytap.unified.comment.base.common.interact.OnPermissionGrantedCallBack
import com.heytap.unified.comment.base.common.interact.bottom_bar.CommentPermissionScene
import eventbus.EventData

/**
 * What the host page does for the actions of a picture's comment bottom bar: the bar's controller
 * hands each action on (send, delete, like, login change, report, taps); [T] is the page's picture.
 * Actions a host doesn't handle do nothing.
 */
interface BottomBarActionCallback<T> {

    fun onCommentCountChanged(commentCount: String) {}

    fun onLoginStateChanged(isLogin: Boolean) {}

    fun deleteComment(unifiedDataBundle: EventData) {}

    /** A comment was deleted on the page (the controller's name for [deleteComment]). */
    fun onDeleteComment(data: EventData) = deleteComment(data)

    fun onBaseInfoBound() {}

    fun onLikeChanged(isLike: Boolean) {}

    fun onReportSuccess(data: EventData) {}

    fun onCommentAnchorRequested() {}

    /** Whether the user may comment in [scene]; [callback] goes on with the action once allowed. */
    fun isCommentPermissionGranted(scene: CommentPermissionScene, callback: OnPermissionGrantedCallBack): Boolean

    fun onSendComment(data: EventData)

    fun onCommentBarClick(commentText: String) {}

    fun onFirstQuickClick() {}

    /** The bar goes away: drop what the host holds for it. */
    fun dispose() {}
}
