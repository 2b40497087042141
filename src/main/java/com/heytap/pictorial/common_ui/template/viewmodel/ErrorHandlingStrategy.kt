package com.heytap.pictorial.common_ui.template.viewmodel

/**
 * What a parallel request run does with a request that throws: keep a null result, run the
 * request once more, or stop the whole run with the error.
 */
enum class ErrorHandlingStrategy {
    IGNORE_FAILURES,
    RETRY_FAILURES,
    FAIL_FAST
}
