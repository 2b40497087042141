package app.reactive;

import io.reactivex.disposables.Disposable;

/**
 * Alias type that combines the FuseableQueue protocol with the Disposable protocol.
 * @param <T> the element type of the queue
 *
 */
public interface FuseableDisposable<T> extends FuseableQueue<T>, Disposable {

}
