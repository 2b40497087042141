/*
 * Keeps the user's collected groups for each card set as JSON under "user_record_info" in the
 * common MMKV store, and tracks "visitor_buuid" and "last_buuid" there as well.
 * refreshLocalUserCollectInfo replaces that record with the one from the server unless local
 * records are in use. saveLikedGroup loads the record or builds one from the data, adds the liked
 * group to its card set and writes it back. onLastBuuidChanged compares the new buuid with the
 * stored ones to tell when a visitor has signed in, and then reports the collect actions.
 */
package com.heytap.pictorial.slidepicture.slide.ui.collect

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.ActivityUserCollectRecord
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.CompletedGroup
import com.heytap.pictorial.core.vm.ActivityGroupViewModel
import com.heytap.pictorial.login._api.ILoginService
import com.heytap.pictorial.toJsonString
import com.heytap.pictorial.parseJson

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object ActivityCollectUserInfoUtils {

    /**
     * Lazy, so ReadyGate is not reached until the first call that needs the login service; the
     * cast throws if the route returns another type.
     */
    val loginService: ILoginService by lazy {
        ReadyGate.awaitInstance().build("/login/service").navigation() as ILoginService
    }

    fun getUserCollectRecord(): ActivityUserCollectRecord? {
        // Returns null when the MMKV store is unavailable; otherwise the result is whatever
        // parseJson produces for the stored text.
        return CommonMMKV.instance.getCommonMmkv()?.getString("user_record_info", "")?.parseJson()
    }

    fun getVisitorBuuid(): Long? {
        // For a visitor the value is forced to 0, so only a signed-in user can get a non-null
        // result. Example: stored 123 with BUUID 456 gives 123; stored 456 gives null.
        val visitorUuid =
            if (!loginService.isVisitor()) CommonMMKV.instance.getCommonMmkv()
                ?.getLong("visitor_buuid", 0) else 0L
        if (visitorUuid != null) {
            if (visitorUuid != 0L && loginService.getBUUID() != visitorUuid) {
                return visitorUuid
            }
        }
        return null
    }

    fun refreshLocalUserCollectInfo(lifeCycle: LifecycleOwner) {
        lifeCycle.lifecycleScope.launch(Dispatchers.IO) {
            if (CommonMMKV.instance.isUseLocalCollectRecord()) {
                return@launch
            }
            val record = ActivityGroupViewModel.instance.requestUserCollectInfo()
            // A null result from the request removes the stored record, so a failed fetch leaves
            // no stale local copy.
            if (record?.let {
                    CommonMMKV.instance.getCommonMmkv()
                        ?.putString("user_record_info", it.toJsonString())
                } == null) {
                CommonMMKV.instance.getCommonMmkv()?.remove("user_record_info")
            }
        }
    }

    fun cacheVisitorBuuid() {
        if (loginService.isVisitor()) {
            CommonMMKV.instance.getCommonMmkv()?.putLong("visitor_buuid", loginService.getBUUID())
        }
    }

    fun onLastBuuidChanged(buuid: Long) {
        // 用于记录最近一次的用户信息 buuid
        val lastBuuid: Long = CommonMMKV.instance.getCommonMmkv()
            ?.getLong("last_buuid", 0) ?: 0

        // 如果当前是游客状态，需要缓存当前 buuid
        if (loginService.isVisitor()) {
            // While in visitor state, each new buuid overwrites the cached visitor id.
            CommonMMKV.instance.getCommonMmkv()?.putLong("visitor_buuid", buuid)
        } else if (buuid != lastBuuid) { // 否则，看看游客采集的记录应不应该上传（游客登录后的回调）

            // 上一次的 buuid 就是游客 buuid，说明之前是以游客身份采集的
            if (lastBuuid == CommonMMKV.instance.getCommonMmkv()?.getLong("visitor_buuid", 0) && lastBuuid != 0L) {
                // This scope is not tied to any lifecycle, so the report keeps running after the
                // caller's screen goes away.
                CoroutineScope(Dispatchers.IO).launch {
                    ActivityGroupViewModel.instance.reportUserCollectAction()
                }
            }
        }
        // Written last, so the next call compares against this buuid.
        CommonMMKV.instance.getCommonMmkv()?.putLong("last_buuid", buuid)
    }

    fun saveLikedGroup(data: BasePictorialData?): Boolean {
        if (data == null) {
            return false
        }
        val newLikeGroup = CompletedGroup().apply {
            groupId = data.groupId
            cropImageUrl = data.jsonData?.cropImageUrl
        }
        val cardSetId = data.group?.activityDetailInfo?.activityCardSetInfo?.cardSetId.orEmpty()
        val record = getUserCollectRecord() ?: let {
            ActivityUserCollectRecord.create(data)
        }
        // Adds the card set if it is missing, so that getUserCollectedGroup can find its list.
        record.cardSetList?.find { it.cardSetId == cardSetId }
            ?: record.addCardSet(data)
        val groupList = record.getUserCollectedGroup(cardSetId)
        PictorialLog.logInfo("ActivityCollectUserInfoUtils", "updateUserInfoByLike, record size = ${groupList?.size}")
        if (groupList == null) {
            return false
        }
        // A duplicate group returns false without saving.
        if (groupList.any { it.groupId == newLikeGroup.groupId }) {
            return false
        }
        when {
            // With exactly four stored, the dialog is shown and the group is still added and
            // saved, making five; with more than four, nothing is saved.
            groupList.size == 4 -> {
                PictorialLog.logInfo(
                    "ActivityCollectUserInfoUtils",
                    "updateUserInfoByLike, show collect done dialog"
                )
                ActivityCollectDialogUtils.showCollectDoneDialog(data)
            }

            groupList.size > 4 -> {
                PictorialLog.logInfo(
                    "ActivityCollectUserInfoUtils",
                    "updateUserInfoByLike, have collected, not save"
                )
                return false
            }
        }
        groupList.add(newLikeGroup)
        // Saving the whole record keeps both a newly created card set and the added group.
        CommonMMKV.instance.getCommonMmkv()?.putString("user_record_info", record.toJsonString())
        return true
    }
}
