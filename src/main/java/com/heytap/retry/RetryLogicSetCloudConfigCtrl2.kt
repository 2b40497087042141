package com.heytap.retry

internal class RetryLogicSetCloudConfigCtrl2(private val roleCtrl: RetryLogic) : (List<RetryEntity>) -> Unit {

    /**
     * The stored roleCtrl is passed on to applyConfig together with the data.
     */
    override fun invoke(data: List<RetryEntity>) {
        RetryLogic.applyConfig(roleCtrl,data)
    }
}
