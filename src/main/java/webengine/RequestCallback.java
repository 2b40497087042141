package webengine;

/** The answer of a web-data request: the data, or a failure with its message (may be null). */
public interface RequestCallback<T> {
    void onSuccess(T data);

    void onFailed(String errorMsg);
}
