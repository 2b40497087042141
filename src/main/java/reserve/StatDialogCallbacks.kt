package reserve

/**
 * 统计数据用于点击确认/取消按钮时上报
 */
class StatDialogCallbacks internal constructor(
    val statData: CancelReserveStat.StatData,
    var yesCallBack: (() -> Unit)? = null,
    var noCallBack: (() -> Unit)? = null,
)
