package com.heytap.pictorial.ui.subject;

/**
 * The result of one subject load: its data, or the error it failed with.
 */
public class Resource<T> {
    private final T data;
    private final Throwable error;

    private Resource(T data, Throwable error) {
        this.data = data;
        this.error = error;
    }

    public static <T> Resource<T> success(T data) {
        return new Resource<>(data, null);
    }

    public static <T> Resource<T> error(Throwable error) {
        return new Resource<>(null, error);
    }

    public boolean isSuccess() {
        return error == null;
    }

    public T getData() {
        return data;
    }

    public Throwable getError() {
        return error;
    }
}
