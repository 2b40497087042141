/*
 * Sends two interaction events for an author, both tagged with the same fixed page, module and
 * position values: a follow event carrying the result, and a content-show event for a user item at
 * a given slot.
 */
package app.author

object AuthorReporter {
    fun reportAuthorStatus(
        authorId: String,
        isAdd: Boolean,
        result: Int
    ) {
        InteractionStats()
            .setPageId("find") // 页面id
            .setModuleId("list") // 模块索引
            .setPosition(3)
            .setAuthorId(authorId)
            .setSetting(if(isAdd) "1" else "0")
            .setResult(result)
            .reportFollow()
    }

    fun reportAuthorCount(
        authorId: String,
        slot: Int,
    ) {
        InteractionStats()
            .setPageId("find") // 页面id
            .setModuleId("list") // 模块索引
            .setPosition(3)
            .setSlot(slot)
            .setContentType("user")
            .setAuthorId(authorId)
            .reportContentShow()
    }
}
