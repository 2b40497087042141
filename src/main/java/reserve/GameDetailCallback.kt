package reserve

import com.heytap.pictorial.core.bean.GameDetail

/**
 * Exactly one of onGameDetail or onFail reports the outcome of a detail request.
 */
interface GameDetailCallback {
    /**
     * 游戏详情回调
     * @param gameDetail 游戏详情
     */
    fun onGameDetail(gameDetail: GameDetail)

    /**
     * 获取游戏详情失败
     * @param code 错误码
     * @param msg 错误信息
     */
    fun onFail(code: Int, msg: String?)
}
