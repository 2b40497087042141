package resource;

/**
 * The outcome of one load: the data when it arrived, or the error that stopped it. A load is
 * successful when it ended with data and no error.
 */
public class Resource2<T> {
    public final T data;
    public final Throwable error;

    private Resource2(T data, Throwable error) {
        this.data = data;
        this.error = error;
    }

    public static <T> Resource2<T> success(T data) {
        return new Resource2<>(data, null);
    }

    public static <T> Resource2<T> error(Throwable error) {
        return new Resource2<>(null, error);
    }

    /** A response body becomes a success; a missing body becomes an error. */
    public static <T> Resource2<T> from(T data) {
        return data != null ? success(data) : error(new IllegalStateException("no data in the response"));
    }

    public boolean isSuccessful() {
        return error == null && data != null;
    }

    public boolean isSuccess() {
        return isSuccessful();
    }
}
