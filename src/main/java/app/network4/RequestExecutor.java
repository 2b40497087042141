/*
 * Contract turning a request of type K into a typed result T.
 */
package app.network4;

import com.nearme.network.exception.BaseDALException;

public interface RequestExecutor<K, T> {
    T getData(K originNetReq) throws BaseDALException;
}
