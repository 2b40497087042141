/*
 * Rewrites one pictorial record into a theme-content parent. The first pictorial of each converted
 * activity group becomes a sub-item, the parent's imageId becomes those ids joined by "_", and its
 * groupId gets a theme_content_group_ prefix. The passed ThemeContent is stored in the record's
 * card promotion info, which is created if missing, and the parent's media is cleared. Sub-items
 * are then written through SubDataViewModel on an IO coroutine, and WriteSubDataErrorHandler only
 * logs any failure. The companion also holds the shared themeContent and cachedItems fields that
 * TestItemQueryHandler fills.
 */
package com.heytap.pictorial.core.parse

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.CardPromoteInfo
import com.heytap.pictorial.core.bean.ImageExtraData
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.core.bean.ThemeContent
import com.heytap.pictorial.core.repo.PictorialBaseRepo
import com.heytap.pictorial.core.vm.SubDataViewModel
import com.heytap.pictorial.data.model.protobuf.response.PbGroupUnit
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ThemeContentParser {

    companion object {
        internal var themeContent: ThemeContent? = null
        internal var cachedItems: MutableList<BasePictorialData>? = null

        /**
         * Mutates data in place and returns nothing. The themeContent parameter shadows the
         * companion field of the same name, so the argument, even when null, is what gets stored
         * in cardPromoteInfo.
         */
        fun parseThemeContentItems(
            themeContent: ThemeContent?,
            pb: PbGroupUnit.ThemeContentUnion,
            fromInterface: String,
            data: BasePictorialData
        ) {
            PictorialLog.logInfo(
                "ThemeContentParser",
                "[parseThemeContentItems] themeContent data begin parse, imageId: ${data.imageId}, groupId: ${data.groupId}"
            )
            val changeImageIds = StringBuilder()
            // Built from the original groupId before it is overwritten below; for example, groupId
            // 42 gives theme_content_group_42.
            val groupId = "theme_content_group_${data.groupId}"
            val imageIds = mutableListOf<String>()
            val pictorials = mutableListOf<BasePictorialData>()
            // Each activity group is converted with every node typed REALTIME and a key filter
            // that answers false for all keys. Converted entries may be null and are skipped.
            PictorialBaseRepo.convertGroupUnits(
                fromInterface,
                "ThemeContentConvert",
                pb.activityGroupsList,
                BusinessType.NORMAL,
                { ImageNodeType.REALTIME },
                System.currentTimeMillis(),
                null,
                { false }
            ).forEachIndexed { index, it ->
                it?.let {
                    // Only the first pictorial of each group is kept, and a group with no
                    // pictorials adds nothing.
                    it.pictorials.getOrNull(0)?.let { pictorialData ->
                        // A separator goes before every kept id but the first, so a skipped null
                        // group or empty group leaves no stray "_"; e.g. ids a, b with the
                        // last of three groups empty give "a_b".
                        if (imageIds.isNotEmpty()) {
                            changeImageIds.append("_")
                        }
                        changeImageIds.append(pictorialData.imageId)
                        imageIds.add(pictorialData.imageId)
                        pictorials.add(pictorialData)
                    }
                }
            }
            //赋值成主图主题内容图所有ID
            if (imageIds.size > 0) {
                // With no kept ids, the old subItemIds and subItems stay as they were, yet imageId
                // below still becomes the empty string.
                data.subItemIds = imageIds
                data.subItems = pictorials
            }
            //扩展数据非空保护
            if (data.jsonData == null) {
                data.jsonData = ImageExtraData()
            }
            if (data.jsonData?.cardPromoteInfo == null) {
                data.jsonData?.cardPromoteInfo = CardPromoteInfo()
            }
            //主题内容数据透传
            data.jsonData?.cardPromoteInfo?.themeContent = themeContent
            // The parent's imageId is replaced only after the loop, so each child's parentId gets
            // this new joined value.
            data.imageId = changeImageIds.toString()
            data.groupId = groupId
            // The nested group, if present, gets the same new id so both stay in step.
            data.group?.groupId = groupId
            pictorials.forEach {
                //设置子图ParentID
                it.parentId = data.imageId
            }
            //主图相关数据置空
            data.media = null

            // A failed database write is only logged and goes no further than the launched
            // coroutine.
            val coroutineExceptionHandler = WriteSubDataErrorHandler()

            //子图数据异步写入数据库
            CoroutineScope(Dispatchers.IO).launch(coroutineExceptionHandler) {
               // This runs after parseThemeContentItems has returned, so callers can't assume the
               // sub-items are stored yet.
               SubDataViewModel.writeSubDataToDb(pictorials)
            }
            // Logs the final state, including the joined ids and the new groupId.
            PictorialLog.logInfo("ThemeContentParser" , "[parseThemeContentItems]  content : $themeContent, origin data = ${data.toMinString()}, changeImageIds = $changeImageIds, groupId = $groupId")
        }

        /**
         * Registered under the CoroutineExceptionHandler key, so launch uses it as the coroutine's
         * exception handler.
         */
        class WriteSubDataErrorHandler: AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

            override fun handleException(context: CoroutineContext, exception: Throwable) {
                PictorialLog.logVerbose("ThemeContentParser", "writeSubDataToDb error:${exception.message}")
            }
        }
    }

}
