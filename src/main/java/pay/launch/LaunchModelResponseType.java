/*
 * A Gson TypeToken that captures SuccessResponse<LaunchModelResponse> for deserialization and
 * keeps the OkHttp Callback it was built from.
 */
package pay.launch;

import com.google.gson.reflect.TypeToken;
import com.oplus.pay.opensdk.model.response.LaunchModelResponse;
import com.oplus.pay.opensdk.model.response.SuccessResponse;

import okhttp3.Callback;

class LaunchModelResponseType extends TypeToken<SuccessResponse<LaunchModelResponse>> {

    public final Callback callback;

    public LaunchModelResponseType(Callback callback){
        super();
        this.callback = callback;
    }
}
