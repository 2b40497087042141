/*
 * Builds a request whose successful response body is deserialized into a typed object by
 * NetworkConfig's serializer. Both constructors add the Accept header through initReqeust.
 * setClazz must be called before a response is parsed, since it sets both clazz and a fresh result
 * instance that deserialize receives. parseNetworkResponse returns null for a null response or for
 * any status other than 200.
 */
package network.request;

import com.nearme.network.internal.NetworkResponse;

import java.net.HttpURLConnection;

import app.network4.NetworkConfig;
import transport.BaseRequest;

public class TypedRequest<T> extends BaseRequest<T> {

    public Class<T> clazz;
    public T result;

    public TypedRequest(int method, String url) {
        super(method, url);
        initReqeust();
    }

    public TypedRequest(String url) {
        super(url);
        initReqeust();
    }

    public void initReqeust() {
        addHeader("Accept", com.nearme.network.cache.c_2.a);
    }

    @Override
    public T parseNetworkResponse(NetworkResponse response) {
        if (response != null) {
            int code = response.statusCode;
            switch (code) {
                case HttpURLConnection.HTTP_OK:
                    try {
                        // result is passed as the instance to fill. A NullPointerException is
                        // rethrown with a hint that clazz or result is unset, and any other
                        // failure becomes an IllegalAccessError.
                        return NetworkConfig.getSerializer().deserialize(response.getData(), clazz, result);
                    } catch (NullPointerException ex) {
                        throw new NullPointerException("clazz or result may not set , please check it #" + ex.getMessage());
                    } catch (Throwable ex) {
                        throw new IllegalAccessError("clazz new instance error , may be not found the default construct method: " + ex.getMessage());
                    }
                default:
                    break;
            }
        }

        // Reached for a null response and for every non-200 code, e.g. 404 or 500, so callers must
        // handle null.
        return null;
    }

    public void setClazz(final Class<T> clazz) {
        this.clazz = clazz;
        try {
            // Needs an accessible no-argument constructor, because any exception from creating the
            // instance becomes an IllegalAccessError.
            result = clazz.newInstance();
        } catch (Exception ex) {
            throw new IllegalAccessError("clazz new instance error , may be not found the default construct method: " + ex.getMessage());
        }
    }
}
