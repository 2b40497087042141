package app.callback;

/**
 * Told each time the info it watches changes (a book's reservation state, for one).
 */
public interface InfoListener<T> {
    void onChanged(T data);
}
