package com.heytap.pictorial.core.bean

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable

data class OperationControlInfo(
    /**
     * 运营接口控频规则
     * **操作流程**
     * parsing # 初始化
     * preview -> parsing
     * parsing -> preview && exposure (设置 value = obTraceId)
     * preview && exposure -> deleted # (value?.let { 获取 obTraceId, 并删除 })
     * deleted -> preview
     * preview -> deleted
     *
     * **操作说明**
     * parsing: 解析 Bean
     * preview: 渲染预览
     * exposure: 上传曝光
     * deleted: 删除数据
     */
    var operationControlRule: OperationControlRule? = null,
    /**
     * 请求 Ping 触发的时候，距离本次最近一次 判定控频规则的缓存
     */
    var judgeTime: Long = 0,
    /**
     * 是否成功上传数据, 数据上报的上下文
     */
    var isSuccess: Int = -1,
    /**
     *  判定 isSuccess = 0; (不满足条件), 本地存储时覆盖此值, 并用于存储满足上报数据的当前时间戳
     *  判定 isSuccess = 1; 条件满足, 走正常的渲染逻辑
     *  判定 isSuccess = 2; 条件满足, 满足 excute 上报条件, 并且在上报时,可以有 logic 之间的回滚变更
     *  此逻辑不用入 ObjectBox, 页面跳转时触发上报
     */
    var obTraceId: String? = null
) : Parcelable {

    /**
     * A leading 0 or 1 marks whether a rule follows; Creator reads this flag before deciding to
     * read the rule, so the two must stay in step.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (operationControlRule == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The rule is written inline rather than through writeParcelable, so it must be read
            // back directly with OperationControlRule.CREATOR.
            operationControlRule?.writeToParcel(parcel, flags)
        }
        parcel.writeLong(judgeTime)
        parcel.writeInt(isSuccess)
        parcel.writeString(obTraceId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * 命中 或 未命中 的 id | obTraceId | version | isSuccess | responseTime | judgeTime | expireTime
     */
    fun getOperationControlAdjustInfo(): String {
        // Fields are joined by "##" in a fixed order, matching the KDoc above; a missing rule
        // prints its parts as "null".
        return "${operationControlRule?.controlId}" +
                "##$obTraceId" +
                "##${operationControlRule?.version}" +
                "##${isSuccess}" +
                "##${operationControlRule?.responseTime}" +
                "##$judgeTime" +
                "##${operationControlRule?.expireTime}"
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OperationControlInfo) return false

        if (operationControlRule != other.operationControlRule) return false
        if (judgeTime != other.judgeTime) return false
        if (isSuccess != other.isSuccess) return false
        if (obTraceId != other.obTraceId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = operationControlRule?.hashCode() ?: 0
        result = 31 * result + judgeTime.hashCode()
        result = 31 * result + isSuccess.hashCode()
        result = 31 * result + (obTraceId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OperationControlInfo(operationControlRule=$operationControlRule, judgeTime=$judgeTime, isSuccess=$isSuccess, obTraceId=$obTraceId)"
    }

    class Creator : Parcelable.Creator<OperationControlInfo> {
        /**
         * Arguments are read in the exact order writeToParcel wrote them: presence flag and rule,
         * judgeTime, isSuccess, obTraceId.
         */
        override fun createFromParcel(parcel: Parcel): OperationControlInfo {
            return OperationControlInfo(
                if (parcel.readInt() == 0) null else parcelableCreator<OperationControlRule>().createFromParcel(parcel),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OperationControlInfo?> {
            return arrayOfNulls(size)
        }
    }
}
