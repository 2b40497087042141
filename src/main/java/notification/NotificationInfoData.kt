package notification

/**
 * 通知信息数据
 */
data class NotificationInfoData(
    val id: Long,
    val notifyTime: Long,
    val endTime: Long,
    val notifyType: Int,
    var forcePush: Int,
)
