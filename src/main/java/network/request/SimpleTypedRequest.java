/*
 * Offers a TypedRequest built from a URL alone, through the single-argument constructor.
 */
package network.request;

public class SimpleTypedRequest<T> extends TypedRequest<T> {
    public SimpleTypedRequest(String url) {
        super(url);
    }
}
