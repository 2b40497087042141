/*
 * Rewrites deep links that begin with the loading prefix so they carry an issue type and a group
 * id. rewriteDeepLink takes the issue type from the rid in the group's transparent JSON.
 * rewriteLinkWithIssue then extracts the encoded openFrom value and checks it against the
 * screen-off pattern. buildNewLink inserts the issue type into that openFrom and appends both
 * parameters through LinkParamUtils. Links without the prefix or without an openFrom come back
 * unchanged.
 */
package com.heytap.pictorial.utils

import android.text.TextUtils
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import org.json.JSONException
import org.json.JSONObject

object LinkResolver {
    private val tag: String = "ContentOperationUrlHandlerUtils"

    /**
     * A rid found in this list, or an empty rid, keeps the manual issue type; any other non-empty
     * rid gives algorithm.
     */
    private val validIssueTypes = arrayOf(
        "COPERATION", "CZHANGKU",
        "PIT_POSITION", "HOTSPOT", "CCATCHALL"
    )
    private const val manualIssueType = "manual"
    private const val algorithmIssueType = "algorithm"
    private const val ridKey = "rid"

    private const val yoliLoadingPrefix = "yoli://yoli.com.loading?realDeepLink="
    private const val openFromParam: String = "openFrom%3D"

    // 匹配 screenoff_xxx_CT_xxx_DP 或 screenoff_xxx_CT_xxx_H5 形式的 openFrom
    private val screenOffRulePattern = Regex("screenoff_[\\w]+_CT_[\\w]+_(DP|H5)")

    /**
     * 构建新的深度链接
     *
     * @param oldLinkUrl  原始深度链接 URL
     * @param oldOpenFrom 原始 openFrom 值
     * @param issueType  issue 类型
     * @param groupId   组 ID
     * @param isMatchRule  是否匹配锁图规则
     * @return 新的深度链接 URL
     */
    private fun buildNewLink(
        oldLinkUrl: String, oldOpenFrom: String,
        issueType: String, groupId: String,
        isMatchRule: Boolean
    ): String {
        val issueTypeParam = "mgz_issue_type=$issueType"
        val groupIdParam = "mgz_group_id=$groupId"

        val newOpenFrom: String
        // For a matching openFrom such as screenoff_a_CT_b_DP, the last three characters are
        // always _DP or _H5, because the pattern must match the whole value. The result is
        // screenoff_a_CT_b_mgz_issue_type=manual_DP. A non-matching value such as home becomes
        // home_mgz_issue_type=manual.
        if (isMatchRule) {
            // 去掉openFrom最后3位
            val startStr = oldOpenFrom.substring(0, oldOpenFrom.length - 3)
            // openFrom的最后3位
            val endStr = oldOpenFrom.substring(oldOpenFrom.length - 3, oldOpenFrom.length)
            PictorialLog.logDebug(tag, "[getNewLink] startStr: $startStr, endStr: $endStr")
            newOpenFrom = "${startStr}_${issueTypeParam}${endStr}"
        } else {
            newOpenFrom = "${oldOpenFrom}_${issueTypeParam}"
        }
        val appendParam = "$issueTypeParam&$groupIdParam"

        // Every occurrence of the old openFrom text in the link is replaced, not only the one
        // after the openFrom key.
        val replacedLink = oldLinkUrl.replace(oldOpenFrom, newOpenFrom)
        return LinkParamUtils.appendParamToLink(replacedLink, appendParam)
    }

    private fun rewriteLinkWithIssue(
        oldLinkUrl: String,
        issueType: String,
        groupId: String
    ): String {
        val oldOpenFrom = extractOpenFrom(oldLinkUrl)
        if (oldOpenFrom != null) {
            val isMatchRule: Boolean = isMatchRule(oldOpenFrom)
            val newLink = buildNewLink(oldLinkUrl, oldOpenFrom, issueType, groupId, isMatchRule)
            PictorialLog.logInfo(tag, "oldLinkUrl: $oldLinkUrl, oldOpenFrom: $oldOpenFrom")
            PictorialLog.logInfo(tag, "newLink: $newLink")
            return newLink
        }
        return oldLinkUrl
    }

    /**
     * A null transparent skips parsing and returns manual. An empty one is logged and also stays
     * manual, because rid remains empty.
     */
    private fun getIssueType(transparent: String?): String {
        var issueType = manualIssueType
        var rid: String? = ""
        if (transparent != null) {
            if (transparent.isNotEmpty()) {
                // A non-empty string that is not valid JSON is logged and leaves rid empty.
                rid = try {
                    JsonUtil2.optString(JSONObject(transparent), ridKey)
                } catch (e: JSONException) {
                    PictorialLog.logError(tag, "[getIssueType] transparent is not valid JSON")
                    ""
                }
            } else {
                PictorialLog.logError(tag, "[getIssueType] transparent is null or empty")
            }

            // For example, rid HOTSPOT keeps manual, while rid abc becomes algorithm.
            if (!TextUtils.isEmpty(rid) && !validIssueTypes.contains(rid)) {
                issueType = algorithmIssueType
            }
        }
        PictorialLog.logInfo(tag, "[getIssueType] rid: $rid, issueType: $issueType")

        return issueType
    }

    fun rewriteDeepLink(data: BasePictorialData?, oldLinkUrl: String?): String? {
        // A null link, or one without the loading prefix, is returned as it is.
        return if (oldLinkUrl?.startsWith(yoliLoadingPrefix) == true){
            val transparent = data?.group?.transparent
            val issueType = getIssueType(transparent)
            // A missing group id still appends the parameter, with an empty value.
            val groupId = data?.groupId?:""
            rewriteLinkWithIssue(oldLinkUrl, issueType, groupId)
        }else{
            oldLinkUrl
        }
    }

    /**
     * 提取 openFrom 值
     *
     * @param oldLinkUrl 原始深度链接 URL
     * @return 提取的 openFrom 值，若未找到则返回 null
     */
    private fun extractOpenFrom(oldLinkUrl: String): String? {
        // Regex matching: openFrom%3D followed by one or more \w characters
        val regex = Regex("$openFromParam[\\w]+")
        // The value match stops at the first non-word character, such as the % in a following %26.
        // For example, openFrom%3Dhome%26x yields home once the key text is removed.
        val openFromKeyRegex = Regex(openFromParam)

        val matchResult = regex.find(oldLinkUrl)
        // Return the matched value with 'openFrom%3D' removed
        return matchResult?.value?.replace(openFromKeyRegex, "")
    }

    /**
     * 判断是否匹配锁图规则
     *
     * @param oldOpenFrom 原始 openFrom 值
     * @return 是否匹配锁图规则
     */
    private fun isMatchRule(oldOpenFrom: String): Boolean {
        // matchEntire requires the whole openFrom to fit the pattern, so any extra leading or
        // trailing text fails the rule.
        val value = screenOffRulePattern.matchEntire(oldOpenFrom) != null
        PictorialLog.logDebug(tag, "[isMatchRule] value: $value")
        return value
    }
}
