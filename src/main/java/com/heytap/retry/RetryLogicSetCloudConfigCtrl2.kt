package com.heytap.retry

internal class RetryLogicSetCloudConfigCtrl2(private val roleCtrl: RetryLogic) : (List<RetryEntity>) -> Unit {

    /**
     * The stored roleCtrl is not passed on. applyConfig always receives null here.
     */
    override fun invoke(data: List<RetryEntity>) {
        RetryLogic.applyConfig(null,data)
    }
}
