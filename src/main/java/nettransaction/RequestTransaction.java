package nettransaction;

import com.nearme.network.exception.BaseDALException;
import com.nearme.transaction.BaseTransaction;

import app.network4.NetworkClient;
import network.core.BrowseAnimations;
import network.engine.HttpEngine;

/**
 * Sends one typed request in the background through the client and reports the result (code
 * 200) or the failure (the error code, with the exception) to its listener.
 */
public class RequestTransaction<T> extends BaseTransaction<T> {
    public final BrowseAnimations<T> request;
    public final HttpEngine engine;
    public final NetworkClient client;

    public RequestTransaction(BrowseAnimations<T> request, HttpEngine engine, NetworkClient client, Priority priority) {
        super(0, priority);
        this.request = request;
        this.engine = engine;
        this.client = client;
    }

    @Override
    public T executeRequest() {
        try {
            T result = client.sendRequest(request);
            notifySuccess(result, 200);
            return result;
        } catch (BaseDALException e) {
            notifyFailed(e.getErrorCode(), e);
        } catch (Exception e) {
            notifyFailed(-1, e);
        }
        return null;
    }
}
