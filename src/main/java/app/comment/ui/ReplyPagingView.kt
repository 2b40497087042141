package app.comment.ui

/**
 * The paging view of a comment's replies. Only named as the return type of the default view
 * factory's createReplyPagingView, which builds none yet.
 */
interface ReplyPagingView
