package data

/**评论回复参数*/
open class CommentReply (
        open var commentId: String, //评论Id
        open var uid: String, //用户id
        open var replyId: String, //回复 id
        open var status: Int
        ){
    /**
     * Named companion is empty; Java callers reach it as CommentReply.DEFAULT.
     */
    companion object DEFAULT {
    }
}
