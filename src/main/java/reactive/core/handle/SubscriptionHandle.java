package reactive.core.handle;

import io.reactivex.disposables.Disposable;

/**
 * The handle of a running request, as a callback's onProgress gets it: disposing it cancels the
 * request.
 */
public interface SubscriptionHandle extends Disposable {
}
