/*
 * Bundles the two DAOs and the old-data removal strategy used for cleanup. The nested Builder
 * collects them through chained setters, and build() hands them to the constructor, so any value
 * never set arrives as null.
 */
package app.cleanup

import comment.CommentDao
import comment.CommentReplyDao

class CleanConfig(
    var thumbStatusInfoDB: CommentReplyDao?,
    var commentInfoDB: CommentDao?,
    var oldDataRemoveStrategy: OldDataRemoveStrategy?
) {
    class Builder {
        private var thumbStatusInfoDB: CommentReplyDao? = null
        private var commentInfoDB: CommentDao? = null
        private var oldDataRemoveStrategy: OldDataRemoveStrategy? = null
        fun setThumbStatusInfoDB(thumbStatusInfoDB: CommentReplyDao) = apply {
            this.thumbStatusInfoDB = thumbStatusInfoDB
        }

        fun setCommentInfoDB(commentInfoDB: CommentDao) = apply {
            this.commentInfoDB = commentInfoDB
        }

        fun setOldDataRemoveStrategy(
            strategy: OldDataRemoveStrategy
        ) = apply {
            this.oldDataRemoveStrategy = strategy
        }

        /**
         * No check is made here, so a config built without calling any setter has all three
         * properties null.
         */
        fun build(): CleanConfig = CleanConfig(
            thumbStatusInfoDB,
            commentInfoDB,
            oldDataRemoveStrategy
        )
    }
}
