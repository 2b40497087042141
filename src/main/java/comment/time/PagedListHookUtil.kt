/*
 * Reaches into an androidx PagedList through reflection and edits its loaded comment pages in
 * place, so that added or removed comments and replies show up without a fresh load. hookPagedList
 * must run first: it reads the list's private storage object, the Field handles for its pages,
 * counts and page size, and the current pages and counts into this singleton. After that, every
 * edit method copies one page, changes the copy, stores it back into the shared pages list, writes
 * that list to the storage, and moves both counts by the number of items changed. Only one
 * PagedList is hooked at a time, and each new hook replaces the last.
 */
package comment.time

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import app.comment.param.CommentParam
import app.log2.LogDispatcher
import com.heytap.unified.comment.base.common.CommentBean
import com.heytap.unified.comment.base.common.CommentStatusType
import com.heytap.unified.comment.base.common.FlatCommentBean
import java.lang.reflect.Field
import eventbus.EventData
import bus.LiveDataBus

object PagedListHookUtil {

    private const val TAG = "PagedListHookUtil"
    /**
     * Storage object read from PagedList's "mStorage" field. Every reflective set in this object
     * writes to it.
     */
    private lateinit var mPagedStorage: Any
    /**
     * The storage's own pages list, not a copy, so replacing an entry here already changes what
     * the storage holds.
     */
    private lateinit var mPages: ArrayList<List<FlatCommentBean<*>>>
    /**
     * Cached copies of the storage's loaded and storage counts, taken when hooked. They stay
     * correct only if every later edit goes through updateCounts.
     */
    private var loadedCount: Int = 0
    private var storageCount: Int = 0
    private lateinit var mFieldPage: Field
    private lateinit var mFieldLoadedCount: Field
    private lateinit var mFieldStorageCount: Field
    private lateinit var mFiledPageSize: Field

    /**
     * Inserts the comments into page [targetPage] at [targetIndex].
     */
    @Throws(IllegalAccessException::class)
    fun addCommentAt(commentList: List<CommentBean>, targetPage: Int = 0, targetIndex: Int = 0): PagedListHookUtil {
        // Insertion works on a copy of the page and falls back to appending when targetIndex does
        // not fit. For example, with a page of 3 items and targetIndex 5, addAll throws
        // IndexOutOfBoundsException and the new comments go at indexes 3 onward.
        LogDispatcher.v(TAG, "addCommentAt, commentList:${commentList.size}, targetPage:$targetPage,targetIndex:$targetIndex ")
        if (commentList.isNullOrEmpty()) {
            return this
        }

        LogDispatcher.v(TAG, "targetPage:$targetPage, page size:${mPages.size}")
        // mPages must not be empty here, since the fallback reads index size - 1.
        val tempList: MutableList<FlatCommentBean<*>> = if (targetPage >= mPages.size) {
            // targetPage is beyond the loaded pages: add to the last page instead of failing with an index error
            mPages[mPages.size - 1].toMutableList()
        } else {
            mPages[targetPage].toMutableList()
        }
        LogDispatcher.v(TAG, "tempList size:${tempList.size}")
        val commentFlatList = mutableListOf<FlatCommentBean<CommentBean>>()
        commentList.forEach {
            commentFlatList.add(FlatCommentBean(value = it, id = it.id, rawType = FlatCommentBean.TYPE_COMMENT))
        }
        try {
            if (!tempList.addAll(targetIndex, commentFlatList)) {
                tempList.addAll(commentFlatList)
            } else {
                LogDispatcher.v(TAG, "success add in targetIndex:$targetIndex, commentFlatList size:${commentFlatList.size}")
            }
        } catch (e: IndexOutOfBoundsException) {
            tempList.addAll(commentFlatList)
        } catch (e: Exception) {
            LogDispatcher.e(TAG, "addCommentAt: ${e.message}")
        }

        // The copy goes back to the same slot it was read from: targetPage when it exists,
        // otherwise the last page.
        if (mPages.size > targetPage && mPages[targetPage] != null) {
            mPages[targetPage] = tempList
        } else {
            mPages[mPages.size - 1] = tempList
        }

        mFieldPage.set(mPagedStorage, mPages)
        updateCounts(commentList.size)
        return this
    }

    fun addLocalComment(comment: CommentBean): PagedListHookUtil {
        // The new comment goes into the first page before the first CommentBean that is not TOP,
        // or at the end if there is none. For a page of TOP, TOP, NORMAL the index is 2. This
        // needs at least one loaded page.
        val firstList = mPages[0].toMutableList()
        // 第一页中，在commentStatusType != TOP的第一个评论位置添加，不存在则添加第一页的末尾
        val index =
            firstList.firstOrNull { it.value is CommentBean && (it.value as CommentBean).commentStatusType != CommentStatusType.TOP }
                ?.let { firstList.indexOf(it) } ?: firstList.size
        comment.commentStatusType = CommentStatusType.LOCAL
        firstList.add(index, FlatCommentBean(value = comment, id = comment.id, rawType = FlatCommentBean.TYPE_COMMENT))
        mPages[0] = firstList
        mFieldPage.set(mPagedStorage, mPages)
        updateCounts(1)
        return this
    }

    /**
     * 回复插入到所属评论之后，所属评论的 replySize 加一
     */
    fun addReplies(replyList: List<CommentBean.Reply>): PagedListHookUtil {
        var added = 0
        replyList.forEach { reply ->
            val replyPos = findPosition(mPages, reply.commentId)
            // A reply whose parent is on no loaded page is skipped and not counted.
            if (replyPos.first < 0) return@forEach
            val flatCommentBean =
                FlatCommentBean(value = reply, id = reply.id, rawType = FlatCommentBean.TYPE_REPLY)
            val tempList = mPages[replyPos.first].toMutableList()
            val firstFlatCommentBean = tempList[replyPos.second]
            if (firstFlatCommentBean.rawType == FlatCommentBean.TYPE_COMMENT) {
                val commentBean = firstFlatCommentBean.value as CommentBean
                commentBean.replySize += 1
            }
            tempList.add(replyPos.second + 1, flatCommentBean)

            mPages[replyPos.first] = tempList
            mFieldPage.set(mPagedStorage, mPages)
            added++
        }
        updateCounts(added)
        return this
    }

    fun appendReplies(replyList: List<FlatCommentBean<CommentBean.Reply>>, lastReplyId: String): PagedListHookUtil {
        // The given replies go in their own order right after lastReplyId. If that item is at
        // index 4, three replies fill indexes 5 to 7, and the anchor's hasMoreReply is cleared.
        val replyPos = findPosition(mPages, lastReplyId)
        if (replyPos.first < 0) return this
        val tempList = mPages[replyPos.first].toMutableList()
        tempList[replyPos.second].hasMoreReply = false
        for ((index, it) in replyList.withIndex()) {
            tempList.add(replyPos.second + 1 + index, it)
        }

        mPages[replyPos.first] = tempList
        mFieldPage.set(mPagedStorage, mPages)

        updateCounts(replyList.size)
        return this
    }

    fun deleteComments(deleteParam: CommentParam): PagedListHookUtil {
        var count = 0
        // At most one root comment is deleted, since the param holds a single commentId. A null id
        // deletes nothing, but an event is still posted.
        listOfNotNull(deleteParam.commentId).forEach { rootCid ->
            val rootCommentPos = findPosition(mPages, rootCid)
            if (rootCommentPos.first < 0) return@forEach
            val deleteReplyList = mPages[rootCommentPos.first].toMutableList()
            deleteReplyList.removeAt(rootCommentPos.second) // delete root Comment
            count++
            // delete replies
            var targetIndex = -1
            val replyIterator = deleteReplyList.iterator()
            while (replyIterator.hasNext()) {
                val item = replyIterator.next()
                targetIndex++
                if (targetIndex < rootCommentPos.second) {
                    continue
                } else if (item.value !is CommentBean.Reply) {
                    break
                }

                replyIterator.remove()
                count++
            }

            mPages[rootCommentPos.first] = deleteReplyList
            mFieldPage.set(mPagedStorage, mPages)
        }
        // Deletion shrinks both counts, and the event carries the change as a negative value.
        updateCounts(-count)
        postCommentChange(count, deleteParam)
        return this
    }

    fun deleteReplies(replyIdList: List<String>): PagedListHookUtil {
        var count = 0
        replyIdList.forEach {
            // Ids not found on any page are skipped and not counted.
            val replyPos = findPosition(mPages, it)
            if (replyPos.first < 0) return@forEach
            val deleteReplyList = mPages[replyPos.first].toMutableList()
            deleteReplyList.removeAt(replyPos.second) // delete reply

            mPages[replyPos.first] = deleteReplyList
            mFieldPage.set(mPagedStorage, mPages)
            count++
        }
        updateCounts(-count)
        return this
    }

    @Throws(IllegalAccessException::class)
    fun resetPageSize() {
        // Writes -1 into the storage's page size field through the handle set up in hookPagedList.
        mFiledPageSize.set(mPagedStorage, -1)
    }

    /**
     * Linear scan through the pages in order that returns the first item with a matching id.
     */
    private fun findPosition(list: ArrayList<List<FlatCommentBean<*>>>, id: String): Pair<Int, Int> {
        for (pageIndex in list.indices) {
            val page = list[pageIndex]
            for (itemIndex in page.indices) {
                val item = page[itemIndex]
                if (item.id == id) {
                    return Pair(pageIndex, itemIndex)
                }
            }
        }
        // (-1, -1) means the id is on no page. Callers check for it before using the pair as page
        // and item indexes.
        return Pair(-1, -1)
    }

    /**
     * Sums the current page sizes directly, without reading the cached loadedCount.
     */
    fun getCount(): Int {
        var count = 0
        mPages.forEach {
            count += it.size
        }
        return count
    }

    fun hookPagedList(target: LiveData<PagedList<FlatCommentBean<*>>>): PagedListHookUtil? {
        // With no PagedList in the LiveData nothing is hooked, and the previous hook, if any,
        // stays in place.
        if (target.value == null) {
            LogDispatcher.w(TAG, "hook target value is null!!!")
            return null
        }
        val pagedListClass = PagedList::class.java
        // getDeclaredField throws NoSuchFieldException if a private field with this name is
        // absent.
        val mStorageField = pagedListClass.getDeclaredField("mStorage")
        mStorageField.isAccessible = true
        mPagedStorage = mStorageField.get(target.value)

        val pagedStorageClass = mPagedStorage.javaClass
        mFiledPageSize = pagedStorageClass.getDeclaredField("mPageSize")
        mFiledPageSize.isAccessible = true
        // Needs mFiledPageSize and mPagedStorage, so it must come after both are assigned above.
        resetPageSize()
        mFieldPage = pagedStorageClass.getDeclaredField("mPages")
        mFieldPage.isAccessible = true
        mFieldLoadedCount = pagedStorageClass.getDeclaredField("mLoadedCount")
        mFieldLoadedCount.isAccessible = true
        mFieldStorageCount = pagedStorageClass.getDeclaredField("mStorageCount")
        mFieldStorageCount.isAccessible = true

        @Suppress("UNCHECKED_CAST")
        mPages = mFieldPage.get(mPagedStorage) as ArrayList<List<FlatCommentBean<*>>>
        loadedCount = mFieldLoadedCount.get(mPagedStorage) as Int
        storageCount = mFieldStorageCount.get(mPagedStorage) as Int
        return this
    }

    fun postCommentChange(num: Int, param: CommentParam) {
        // The change count is posted negated, so a num of 3 is sent as -3. postValue delivers it
        // to observers on the main thread, whichever thread calls it. Null source and docId are
        // replaced through orEmpty.
        val liveData = LiveDataBus.get().with("event_comment_change")
        val eventData = EventData.obtain()
        eventData.put("key_comment_count_changed", -num)
        eventData.put("source", param.source.orEmpty())
        eventData.put("docId", param.docId.orEmpty())
        liveData.postValue(eventData)
    }

    @Throws(IllegalAccessException::class)
    private fun updateCounts(delta: Int) {
        loadedCount += delta
        storageCount += delta
        mFieldLoadedCount.set(mPagedStorage, loadedCount)
        mFieldStorageCount.set(mPagedStorage, storageCount)
    }
}
