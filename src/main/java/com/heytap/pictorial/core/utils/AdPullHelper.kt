/*
 * Hands a list of ad image groups to the AdStrategyViewModel singleton through
 * updateAdGroupsWithDefaults, passing along the writeToDB and isDataAllowed flags. The helper is
 * reached through a lazily built singleton. A null or empty list stops at a log line before any
 * other call is made.
 */
package com.heytap.pictorial.core.utils

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.download.PullImageHelper
import com.heytap.pictorial.core.repo.ImageGroup
import com.heytap.pictorial.core.vm.AdStrategyViewModel

private const val TAG = "AdPullHelper"

class AdPullHelper {

    companion object {
        /**
         * SYNCHRONIZED lazy means the first getInstance call from any thread builds exactly one
         * AdPullHelper, and every later call returns that same object.
         */
        private val INSTANCE by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AdPullHelper() }

        @JvmStatic
        fun getInstance() = INSTANCE
    }

    /**
     * 处理广告组信息
     * @param adGroups 广告组列表，为null或空时直接返回
     */
    fun handleAdGroups(adGroups: List<ImageGroup>?, isDataAllowed: Boolean = false, writeToDB: Boolean = true) {
        // isNullOrEmpty smart-casts adGroups to a non-null list for the rest of the method, so the
        // size log and the view-model call need no further null handling.
        if (adGroups.isNullOrEmpty()) {
            PictorialLog.logInfo(TAG, "[getAdGroupFromNet][downloadNewAD] adGroups is null return.....")
            return
        }

        PictorialLog.logInfo(TAG, "[getAdGroupFromNet][downloadNewAD] adGroups size = ${adGroups.size}")
        PullImageHelper.onAddressSuccess(PullImageHelper.ACTION_ADDRESS_FAILED)

        // With the default arguments, a call that passes only the list asks for writeToDB = true
        // and isDataAllowed = false.
        AdStrategyViewModel.getInstance()
            .updateAdGroupsWithDefaults(
                newAdGroups = adGroups,
                writeToDB = writeToDB,
                isDataAllowed = isDataAllowed,
            )

    }

}
