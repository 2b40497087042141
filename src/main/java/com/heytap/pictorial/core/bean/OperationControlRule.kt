/*
 * Holds one placement control rule built from its protobuf message and decides whether content may
 * be inserted under it. fromPb copies each field and converts the nested context only when the
 * message has one, and fromPbList applies fromPb to every element. isAllowInsert checks three
 * things in order: an empty id, then the completion flag, then the expiry time.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.data.model.protobuf.response.PbOperationControlRule
import kotlinx.android.parcel.Parcelize

/**
 * 位置管控的信息
 */
@Parcelize
data class OperationControlRule(
    var controlId: String? = null,//控制id
    var controlType: Int? = null,//控制的类型
    var responseTime: Long? = null,//响应时间
    var expireTime: Long? = null,//过期时间，精确到毫秒
    var isAccomplished: Int? = null,//是否完成
    var version: Long? = null,//版本
    var controlRuleContext: ControlRuleContext? = null//其它需要扩展的信息
) : Parcelable {

    companion object {
        /**
         * Only this value of isAccomplished counts as completed; null, 0 or any other value does
         * not.
         */
        private const val IS_ACCOMPLISHED = 1

        fun fromPb(pbOperationControlRule: PbOperationControlRule.OperationControlRule): OperationControlRule {
            val id = pbOperationControlRule.controlId
            val type = pbOperationControlRule.controlType
            val responseTime = pbOperationControlRule.responseTime
            val expireTime = pbOperationControlRule.expireTime
            val isAccomplished = pbOperationControlRule.isAccomplished
            val version = pbOperationControlRule.version
            // The nested context is converted only when the message reports it set; otherwise the
            // rule carries null.
            val conext = if (pbOperationControlRule.hasControlRuleContext()) {
                ControlRuleContext.fromPb(pbOperationControlRule.controlRuleContext)
            } else {
                null
            }
            return OperationControlRule(
                id,
                type,
                responseTime,
                expireTime,
                isAccomplished,
                version,
                conext
            )
        }

        fun fromPbList(pbOperationControlRuleList: List<PbOperationControlRule.OperationControlRule>): List<OperationControlRule> {
            // The list is presized to the input length and keeps the input order; an empty input
            // gives an empty list.
            val list = ArrayList<OperationControlRule>(pbOperationControlRuleList.size)
            pbOperationControlRuleList.forEach {
                list.add(fromPb(it))
            }
            return list
        }
    }

    /**
     * 判断是否完成，只要值为1就是完成
     */
    private val isCompleted = isAccomplished == IS_ACCOMPLISHED

    /**
     * 是否允许插入
     *
     * controlId 为空的，直接允许插入
     * controlId 不为空的，先判断是否完成，再判断是否到达过期时间
     */
    fun isAllowInsert(): Boolean {
        // A rule with a null or empty controlId never blocks insertion, whatever its other fields
        // hold.
        if (controlId.isNullOrEmpty()) {
            PictorialLog.logInfo("FocusArticleList", "[isAllowInsert] controlId is empty and return true")
            return true
        }
        // isCompleted is computed once, when the object is built, from the isAccomplished value
        // given to the constructor.
        if (isCompleted) {
            PictorialLog.logInfo("FocusArticleList", "[isAllowInsert] is completed and return false")
            return false
        }
        val currentTimeMillis = System.currentTimeMillis()
        PictorialLog.logInfo("FocusArticleList", "[isAllowInsert] expireTime=$expireTime, currentTime=$currentTimeMillis")
        // A missing expiry time means the rule never expires, so insertion is allowed.
        val expireTime = expireTime ?: return true
        // An expiry of 0 blocks insertion, and so does any expiry already passed. For example,
        // expireTime 1000 with current time 2000 gives false, while an expiry equal to the current
        // time still gives true.
        return if (System.currentTimeMillis() > expireTime || expireTime == 0L) {
            false
        } else {
            true
        }
    }
}
