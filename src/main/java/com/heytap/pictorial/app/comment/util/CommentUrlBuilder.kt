package com.heytap.pictorial.app.comment.util

/**
 * 评论URL构建工具类
 */
object CommentUrlBuilder {
    
    /**
     * 构建评论URL
     * @param env 环境，0表示线上，其他表示测试
     * @param commentCount 评论数
     * @param isFeedMode 是否动态场景
     * @return 构建好的评论URL
     */
    fun buildCommentUrl(env: Int, commentCount: String, isFeedMode: Boolean): String {
        // Only env 0 selects the live page; any other value selects the test page.
        val domain = if (env == 0) "https://static.example/userfiles/cms/magazine_half/comment.html"
        else "https://static-test.example/userfiles/cms/magazine_half/comment.html"
        
        // commentCount is inserted as-is without URL encoding. For example, env 0, "12" and true
        // give "...comment.html?template=2_1&fromComment=1&commentCount=12&isFeedScene=1".
        val baseUrl = "$domain?template=2_1&fromComment=1&commentCount=$commentCount&isFeedScene=${if (isFeedMode) 1 else 0}"
        return baseUrl
    }
}
