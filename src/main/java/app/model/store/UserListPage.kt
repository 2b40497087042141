/*
 * Collects author search results across pages. updateFrom copies the paging cursor and the hasNext
 * flag from a protobuf response, then appends each returned user to users as a new AuthorInfo.
 * users is never cleared here, so the list grows with each call. lastId and hasNext reflect only
 * the most recent response.
 */
package app.model.store

import com.heytap.pictorial.data.model.protobuf.response.PbSearchAuthorList

open class UserListPage {
    class AuthorInfo {
        var userId: String = ""
        var nickName: String = ""
        var headUrl: String = ""

        // 粉丝数目
        var fansCount = 0L

        // 被赞数
        var likeCount = 0L

        // 用户类型
        var userType = 0

        // 用户个人描述
        var mediaDesc: String = ""

        // 是否已经关注
        var follow = 0

        //用户是否认证
        var authFlag = 0

        var level = 0

        //用户作品数
        var worksCount = 0L
    }

    var lastId: String = ""
    /**
     * Starts true, so before any response has been applied the page counts as having more to load.
     */
    var hasNext: Boolean = true
    var users: ArrayList<AuthorInfo> = arrayListOf()

    fun updateFrom(second: PbSearchAuthorList.UserInfoListRes) {
        lastId = second.lastId
        hasNext = second.hasNext()
        // Users are appended without a duplicate check, so a user returned in two responses
        // appears twice.
        second.usersList.forEach {
            val userInfo = AuthorInfo().apply {
                userId = it.userId
                nickName = it.nickName
                headUrl = it.headUrl
                fansCount = it.fansCount
                likeCount = it.likeCount
                mediaDesc = it.mediaDesc
                follow = it.isFollow
                authFlag = it.authFlag
                level = it.level
                userType = it.userType
                worksCount = it.worksCount
            }
            users.add(userInfo)
        }
    }
}
