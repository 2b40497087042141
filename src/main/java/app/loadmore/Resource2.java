/*
 * Holds either a result value or the Throwable that stopped it. success leaves error null, and
 * failure leaves value null.
 */
package app.loadmore;

public class Resource2<T> {
    public final T value;
    public final Throwable error;

    public Resource2(T value, Throwable error) {
        this.value = value;
        this.error = error;
    }

    public static <T> Resource2<T> success(T finalResult2) {
        return new Resource2<T>(finalResult2, null);
    }

    public T getValue() {
        return value;
    }

    public Throwable getError() {
        return error;
    }

    public static <T> Resource2<T> failure(Throwable e) {
        return new Resource2<T>(null, e);
    }

    /**
     * A success built with null also reports false here.
     */
    public boolean hasValue() {
        return value != null;
    }
}
