package transport;

/** A typed request of the app's own requests (network.request). */
public abstract class BaseRequest<T> extends netrequest.BaseRequest<T> {

    public BaseRequest(String url) {
        super(url);
    }

    public BaseRequest(int method, String url) {
        super(method, url);
    }
}
