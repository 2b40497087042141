package netrequest;

/** A request the app's NetClient sends; the subclass turns the answer into its result. */
public abstract class NetRequest<T> extends BaseRequest<T> {

    public NetRequest(String url) {
        super(url);
    }

    public NetRequest(int method, String url) {
        super(method, url);
    }
}
