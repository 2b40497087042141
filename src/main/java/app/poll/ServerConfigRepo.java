/*
 * Supplies operating-position data over the network. A ConfigService built by a ScopedProvider
 * from the main API base URL is fetched into a field on first use, and getOperatePosition2 passes
 * the query parameters straight to it, returning an RxJava Observable.
 */
package app.poll;

import com.heytap.mvvm.webservice.Query.QueryParam;
import com.heytap.pictorial.config.poll.ConfigService;
import com.heytap.pictorial.data.model.protobuf.response.PbOperatePositionInfo;
import com.heytap.pictorial.network.domain.ApiUrls;
import com.heytap.struct.webservice.ScopedProvider;
import com.heytap.struct.webservice.opb.BaseResult;

public class ServerConfigRepo {

    public ConfigService service;
    public final String tag = "ServerConfigRepo";
    public ScopedProvider<ConfigService> serviceHolder = new ScopedProvider<>(()
            -> ApiUrls.getMainUrl().service(ConfigService.class));

    /**
     * Caches the provider's result in service, so after the first call the holder is no longer
     * consulted.
     */
    public final ConfigService getService() {
        if (service == null) {
            service = serviceHolder.get();
        }
        return service;
    }

    public ServerConfigRepo() {
    }


    /**
     * Obtains an operating position
     */
    public io.reactivex.Observable<BaseResult<PbOperatePositionInfo.OperatePositionInfo>> getOperatePosition2(QueryParam params) {
        return getService().getOperatePosition(params);
    }

}
