/*
 * Callback that receives a nullable list of DisLikeInfo and a nullable group id.
 */
package app.ui.callback

import com.heytap.pictorial.core.data.DisLikeInfo

interface DisLikeCallback{
    fun onDisLikeResult(list: List<DisLikeInfo>?, groupId: String?)
}
