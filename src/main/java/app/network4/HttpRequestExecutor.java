/*
 * Runs a request through the HTTP engine and turns the reply into a typed result, timing and
 * logging each stage. Subclasses override executeRequest to add behaviour around the engine call,
 * while getData keeps status handling and parsing in one place.
 */
package app.network4;

import com.nearme.network.exception.BaseDALException;
import com.nearme.network.internal.NetWorkError;
import com.nearme.network.internal.NetworkResponse;

import network.core.BrowseAnimations;
import network.engine.HttpEngine;
import network.log.AppLogger;

public class HttpRequestExecutor<T> implements RequestExecutor<BrowseAnimations<T>, T> {

    public HttpEngine engine = null;

    /**
     * The engine is required, so a null one fails at construction instead of on the first request.
     */
    public HttpRequestExecutor(HttpEngine httpEngine) {
        this.engine = httpEngine;
        if (this.engine == null) {
            throw new IllegalArgumentException("Http Engine can not be initial with null!");
        }
    }

    public NetworkResponse executeRequest(BrowseAnimations<?> originNetReq) throws BaseDALException {
        return engine.execute(originNetReq);
    }

    @Override
    public T getData(BrowseAnimations<T> request) throws BaseDALException {
        AppLogger.info("network", "getData for " + request.getOriginUrl() + " started !!");
        long start = System.currentTimeMillis();

        NetworkResponse response = executeRequest(request);

        // Replies with 200 and 204 are parsed. Replies with 301 and 302 are parsed too when the
        // request does not follow redirects, since that reply is then the final answer.
        if (response.getCode() == 200 || response.getCode() == 204
                || (!request.followRedirects() && (response.getCode() == 301 || response.getCode() == 302))) {
            // Any parse failure, runtime errors included, is rethrown as NetWorkError carrying the
            // response.
            try {
                long beforDesriazeTime = System.currentTimeMillis();
                AppLogger.info("network", "return  NetworkResponse for " + request.getOriginUrl() + " took " + (beforDesriazeTime - start));
                T t = request.parseNetworkResponse(response);

                long afterDeserializeTime = System.currentTimeMillis();

                AppLogger.info("network", "desiriaize for " + request.getOriginUrl() + " return  NetworkResponse took " + (afterDeserializeTime - beforDesriazeTime));

                long end = System.currentTimeMillis();
                AppLogger.info("network", "getData for " + request.getOriginUrl() + " took : " + (end - start));
                return t;
            } catch (Throwable ex) {
                // 反序列化错误
                throw new NetWorkError(ex, response);
            }
        } else {
            // Every other status ends in NetWorkError with the response; a failure to read the
            // body as UTF-8 here is only logged.
            String errorData = null;
            try {
                byte[] bytes = response.getData();
                errorData = new String(bytes, "UTF-8");
            } catch (Exception e) {
                AppLogger.error("network", "getData error : " + e.toString());
            }
            throw new NetWorkError(response);
        }
    }
}
