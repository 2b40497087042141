/*
 * Converts between the engine's own request and response types and OkHttp's. toRequestBody turns
 * an HttpBody into an OkHttp RequestBody for sending. toNetworkResponse copies status, timing,
 * headers and an unread body stream from an OkHttp Response into a NetworkResponse. The response
 * conversion also asks the IpEventListener for the server IP of the call and for the IPs resolved
 * for the request host, so it reads state that listener gathered for that call.
 */
package app.network.cache;

import android.text.TextUtils;

import com.nearme.network.cache.ContentTypes;
import com.nearme.network.internal.NetworkResponse;

import java.io.IOException;
import java.util.HashMap;

import body.RawBody;
import http.HttpBody;
import monitor.IpEventListener;
import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class HttpConverter {

    public static RequestBody toRequestBody(HttpBody body) throws IOException {
        if (body == null) {
            throw new IOException("body is null");
        }

        MediaType mediaType;

        // A null or empty type falls back to ContentTypes.DEFAULT, so every body gets a media
        // type.
        if (!TextUtils.isEmpty(body.getType())) {
            mediaType = MediaType.d(body.getType());
        } else {
            mediaType = MediaType.d(ContentTypes.DEFAULT);
        }

        if (body instanceof RawBody) {
            RawBody rawBody = (RawBody) body;
            // Raw content is used only when getContent() is null; when both are set, the common
            // path below sends getContent().
            if (rawBody.getContent() == null && rawBody.getRawContent() != null) {

                return RequestBody.create(mediaType, rawBody.getRawContent());
            }
        }

        // Non-raw bodies, and raw bodies with neither content set, fail here rather than sending
        // an empty body.
        if (body.getContent() == null) {
            throw new IOException("body content is null!");
        }

        RequestBody requestBody = RequestBody.create(mediaType, body.getContent());

        return requestBody;
    }


    public static NetworkResponse toNetworkResponse(Response response, Call call, IpEventListener eventListener) throws IOException {
        // A null response gives null rather than an exception, so callers must check for it.
        if (response == null) {
            return null;
        }
        NetworkResponse networkResponse = new NetworkResponse();
        networkResponse.protocol = response.h0().toString();
        // A 304 only sets notModified; the status code is still copied unchanged.
        networkResponse.notModified = (response.code() == 304);
        networkResponse.statusCode = response.code();
        networkResponse.statusMsg = response.d0();
        networkResponse.setReceivedResponseAtMillis(response.i0());
        networkResponse.setSentTimeMillis(response.k0());
        // headers
        Headers rawHeaders = response.headers();
        // headers stays unset when there are no headers. HashMap.put overwrites an equal key, so
        // if two positions yield the same key only the later value is kept.
        if (rawHeaders != null && rawHeaders.size() != 0) {
            networkResponse.headers = new HashMap<>(rawHeaders.size());
            for (int i = 0; i < rawHeaders.size(); i++) {
                networkResponse.headers.put(rawHeaders.e(i), rawHeaders.l(i));
            }
        }
        //body
        ResponseBody responseBody = response.body();
        if (responseBody != null) {
            // The body is wrapped, not read, so its bytes are fetched only when the caller reads
            // the stream.
            networkResponse.updateInputStream(new ResponseBodyStream(responseBody));
        }
        networkResponse.setUrl(response.j0().u().K().toString());
        // eventListener is dereferenced without a check, unlike response.
        networkResponse.setServerIp(eventListener.getServerIp(call));
        networkResponse.setResolvedIps(eventListener.getResolvedIps(response.j0().u().n()));
        return networkResponse;
    }


}
