/*
 * Declares a deprecated RetryLogic whose companion applyConfig takes an optional RetryLogic and a
 * list of RetryEntity rules.
 */
package com.heytap.retry

@Deprecated(
    message = "move to okhttp3_extension module",
    replaceWith = ReplaceWith("com.heytap.okhttp.extension.retry.RetryLogic")
)
class RetryLogic {
    companion object{
        fun applyConfig(roleCtrl: RetryLogic?, data: List<RetryEntity>){
            throw NullPointerException()
        }
    }

}
