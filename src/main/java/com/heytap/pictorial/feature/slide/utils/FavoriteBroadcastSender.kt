/*
 * Sends two broadcasts through LocalBroadcastHelper. One is a bare ACTION_DOM_LOADED intent with
 * no extras. The other is a favorite-state intent, limited to the app package, that carries the
 * picture data under "key_favorite".
 */
package com.heytap.pictorial.feature.slide.utils

import android.content.Context
import android.content.Intent
import com.heytap.pictorial.common_ui.LocalBroadcastHelper
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.utils.PictorialConstants

object FavoriteBroadcastSender {
    @JvmStatic
    fun sendUpdateBroadcast() {
        LocalBroadcastHelper.getInstance().sendBroadcast(Intent(PictorialConstants.ACTION_DOM_LOADED))
    }

    fun sendFavoriteBroadcast(context: Context?, pictureInfo: BasePictorialData?) {
        val intent = Intent(PictorialConstants.ACTION_FAVORITE_UPDATE_STATE)
        intent.setPackage(PictorialConstants.APP_PACKAGE_ID)
        // A null pictureInfo is still put under the key.
        intent.putExtra("key_favorite", pictureInfo)
        LocalBroadcastHelper.getInstance().sendBroadcast(intent)
    }
}
