package com.heytap.nearx.cloudconfig.observable

/**
 * An Observer made of two callbacks: one for the values and an optional one for the errors. An
 * attached subscriber keeps the disposable of its subscription.
 */
class CallbackSubscriber<T>(
    private val subscriber: (T) -> Unit,
    private val error: ((Throwable) -> Unit)?
) : Observer<T> {
    private var disposable: Disposable? = null

    fun setDisposable(disposable: Disposable) {
        this.disposable = disposable
    }

    override fun invoke(result: T) {
        subscriber(result)
    }

    override fun onError(e: Throwable) {
        error?.invoke(e)
    }
}
