package document.model

/**
 * Open holder of up to five optional string values, all null initially.
 */
open class ExtraInfo {
    var firstValue: String? = null
    var secondValue: String? = null
    var thirdValue: String? = null
    var fourthValue: String? = null
    var fifthValue: String? = null

    // Custom footer texts the comment list's LoadFooterAdapter shows (null: its string resource).
    var loadingTip: String? = null
    var noMoreDataTip: String? = null
    var netErrorTip: String? = null
    var serverErrorTip: String? = null
    var timeoutErrorTip: String? = null
}
