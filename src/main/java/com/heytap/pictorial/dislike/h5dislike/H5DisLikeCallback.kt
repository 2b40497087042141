/*
 * Lets the dislike dialog report showing, dismissal without choice, and picked reasons.
 */
package com.heytap.pictorial.dislike.h5dislike

import com.heytap.pictorial.core.data.DisLikeInfo

interface H5DisLikeCallback {

    fun showView()

    fun hideView()

    fun onDislikeReasonClick(disLikeInfo: DisLikeInfo)
}
