package composite;

import io.reactivex.annotations.Experimental;
import io.reactivex.disposables.Disposable;

/**
 * A functional interface (callback) that accepts a {@link Disposable}
 *
 */
@Experimental
public interface DisposableConsumer {

    /**
     * Accepts the given Disposable.
     *
     */
    void accept(Disposable d);
}
