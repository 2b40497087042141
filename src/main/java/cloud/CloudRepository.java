/*
 * Fetches the dynamic host configuration with a blocking Retrofit call against the given host,
 * using a service built by ServiceFactory and an empty DynamicHostRequest. Every failure path
 * returns null: an IOException, no response object, a non-2xx status or an empty body. Only a
 * successful response with a body yields its data, cast to DynamicHostResponse.
 */
package cloud;

import app.cloudlog.CloudNetLog;
import app.network2.ServiceFactory;

import com.platform.account.net.netrequest.bean.DynamicHostRequest;
import com.platform.account.net.netrequest.bean.DynamicHostResponse;
import com.platform.account.net.netrequest.service.CloudInnerService;
import com.platform.account.net.netrequest.uc.CoreResponse;

import java.io.IOException;

import retrofit2.Response;

public class CloudRepository {

    public static DynamicHostResponse fetchDynamicHostConfig(String dynamicHost) {
        DynamicHostRequest request = new DynamicHostRequest();

        Response<CoreResponse> responseCloudResponse = null;
        try {
            retrofit2.Call<CoreResponse> requestCall = ServiceFactory.createService(dynamicHost, CloudInnerService.class).getDynamicHostConfig(request);
            // execute() runs the call synchronously on the calling thread; an IOException is only
            // printed, which leaves the response null so the branch below returns null.
            responseCloudResponse = requestCall.execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (null == responseCloudResponse) {
            CloudNetLog.warn("CloudRepository", "getDynamicHostConfig, response is null");
            return null;
        } else {
            CloudNetLog.warn("CloudRepository", "getDynamicHostConfig, response = " + responseCloudResponse);
            // Non-2xx statuses return null without logging the body.
            if (responseCloudResponse.isSuccessful()) {
                CoreResponse coreResponse = responseCloudResponse.body();
                if (coreResponse == null) {
                    CloudNetLog.warn("CloudRepository", "getDynamicHostConfig, responseBody is null");
                    return null;
                } else {
                    CloudNetLog.warn("CloudRepository", "getDynamicHostConfig, responseBody = " + responseCloudResponse.raw());
                    // The body's data is returned as the typed response, so the service must put a
                    // DynamicHostResponse there.
                    return (DynamicHostResponse) coreResponse.getData();
                }
            } else {
                return null;
            }
        }
    }
}
