package com.nearme.network.internal;

import com.nearme.network.exception.BaseDALException;

/**
 * A request that reached the server but whose answer could not be used: a status other than a
 * success, or a body that failed to parse. It carries the response.
 */
public class NetWorkError extends BaseDALException {
    public final NetworkResponse response;

    public NetWorkError(NetworkResponse response) {
        super("network error: " + (response == null ? "no response" : response.getCode()),
                response == null ? -1 : response.getCode());
        this.response = response;
    }

    public NetWorkError(Throwable cause, NetworkResponse response) {
        super(cause, response == null ? -1 : response.getCode());
        this.response = response;
    }

    public NetworkResponse getResponse() {
        return response;
    }
}
