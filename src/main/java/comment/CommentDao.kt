/*
 * Suspending storage contract for comments kept as DocInfo records, looked up by id, by type
 * within a document, or by document.
 */
package comment

import app.cleanup.Sizeable
import data.DocInfo

interface CommentDao : Sizeable {

    suspend fun getComment(id : String?) : DocInfo?

    suspend fun getCommentsByType(type : String, docId : String) : List<DocInfo>

    suspend fun getComments(docId : String) : List<DocInfo>

    suspend fun deleteComment(deleteId : String?)

    suspend fun saveComment(info: DocInfo)
}
