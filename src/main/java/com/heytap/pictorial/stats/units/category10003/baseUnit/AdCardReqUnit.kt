package com.heytap.pictorial.stats.units.category10003.baseUnit

/**
 * Ad card request stat; the constants below give the values used by req_result and req_reason.
 */
class AdCardReqUnit : AdCardBaseUnit() {
    companion object {
        // 请求成功
        const val REQ_SUCCESS = 0
        // 请求失败
        const val REQ_FAIL = 1
        // 网络错误
        const val REASON_NET_ERROR = 0
        // 服务端返回错误码
        const val REASON_SERVER_ERROR = 1
        // 新安全组屏蔽
        const val REASON_NEW_SHIELD = 2

    }

    /**
     * Event id for every request stat, both successful and failed.
     */
    override val statId: String = "adcard_req"
    
    // 网络请求耗时
    var request_duration: Long by long()
    // 请求结果：0 成功 1 失败 
    var req_result: Int by int()
    // 请求失败原因：0 网络错误 1 服务端返回错误码 2 新安全组屏蔽
    var req_reason: Int by int()
    // 无广告返回原因
    var noreturn_reason: Int by int()

}
