/*
 * Declares three suspending calls that check, add or remove a user on the black list, each taking
 * a UnifiedRequestParam and returning a nullable response.
 */
package comment.api

import com.heytap.unified.comment.android.response.AddUser2BlackListResponse
import com.heytap.unified.comment.android.response.CheckUserBlackListResponse
import com.heytap.unified.comment.android.response.RemoveUserFromBlackListResponse
import com.heytap.unifiedcomment.webservice.UnifiedRequestParam

interface BlackListApi {
    suspend fun checkUserBlackList(param: UnifiedRequestParam): CheckUserBlackListResponse?
    suspend fun addUserToBlackList(param: UnifiedRequestParam): AddUser2BlackListResponse?
    suspend fun removeUserFromBlackList(param: UnifiedRequestParam): RemoveUserFromBlackListResponse?
}
