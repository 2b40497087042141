// Stand-in for the web container SDK's result holder (shrunk to up.Resource; not served): whether a request
// succeeded, its data and its message.
package up;

public class Resource<T> {
    public final boolean success;
    public final T data;
    public final String message;

    public Resource(boolean success, T data, String message) {
        this.success = success;
        this.data = data;
        this.message = message;
    }
}
