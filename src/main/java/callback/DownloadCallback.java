package callback;

/** The market download client's answer to one call: start/pause/cancel results, query results. */
public interface DownloadCallback<T> {
    void onResponse(T result);
}
