package net

/**
 * Result of a network request: the parsed response body, or the net state code of a failure.
 */
interface NetCallback<T> {
    fun onFailed(netState: Int)

    fun onSuccess(data: T?)
}
