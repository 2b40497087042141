package callback;

import webengine.RequestCallback;

/** The answer handed back to a hybrid page's data request. */
public interface ResultCallback<T> extends RequestCallback<T> {
}
