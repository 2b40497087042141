/*
 * Turns a Retrofit response body holding a protobuf envelope into a BaseResult that pairs the
 * envelope's status fields with the decoded inner message. The envelope is read with the generated
 * Response parser, and its status fields are copied into a ResultInfo. The payload is decoded with
 * the parser supplied by the factory only when ret is 0 and the result bytes are non-empty.
 * Malformed protobuf does not throw; it comes back as a ResultInfo carrying the parse-error code.
 */
package com.heytap.struct.webservice.opb;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.heytap.browser.common.log.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class BRPbResponseBodyConverter implements Converter<ResponseBody, BaseResult<?>> {
    private static final String TAG = "BRPbResponseBodyConvert";
    private final ExtensionRegistryLite registry;
    private final Parser parser;

    public BRPbResponseBodyConverter(Parser parser, ExtensionRegistryLite registry) {
        this.parser = parser;
        this.registry = registry;
    }

    @Override
    public BaseResult<?> convert(ResponseBody value) throws IOException {
        try {
            OPbResponse.Response response = OPbResponse.Response.parseFrom(value.bytes());
            ResultInfo ri = new ResultInfo();
            ri.ret = response.getRet();
            ri.version = response.getVersion();
            if (response.hasErrmsg()) {
                ri.msg = response.getErrmsg();
            }
            if (response.hasFeedssession()) {
                ri.feedSession = response.getFeedssession();
            }
            if (response.hasReqGap()) {
                // The server value is multiplied by 1000 into milliseconds, e.g. 5 becomes 5000;
                // without the field, reqGapMillis keeps its default of -1.
                ri.reqGapMillis = response.getReqGap()*1000;
            }
            if (response.hasTerminatedReason()) {
                ri.terminatedReason = response.getTerminatedReason();
            }
            List<OPbResponse.EchoCookie> echoCookies = response.getEchoCookieList();
            // Cookies are copied into the package's own EchoCookie type; when there are none,
            // echoCookie stays null rather than an empty list.
            if (echoCookies != null && !echoCookies.isEmpty()) {
                List<com.heytap.struct.webservice.opb.EchoCookie> cookies = new ArrayList<>();
                for (int i=0;i<echoCookies.size();i++) {
                    OPbResponse.EchoCookie ec = echoCookies.get(i);
                    cookies.add(new com.heytap.struct.webservice.opb.EchoCookie(ec.getDomainList(), ec.getCookies(), ec.getExpires()));
                }
                ri.echoCookie = cookies;
            }

            if (ri.ret == 0) {
                // An empty payload yields a successful result with null data instead of running
                // the parser on zero bytes.
                if (response.getResult().toByteArray().length <= 0) {
                    return new BaseResult<>(ri, null);
                }
                Object data = parser.parseFrom(response.getResult().toByteArray(), registry);
                BaseResult<?> baseResult = new BaseResult<>(ri, data);
                return baseResult;
            } else {
                //if error
                Log.e(TAG, "valid pb,but has exception:%s", ri);
            }
            // Reached only for a non-zero ret: the status is returned with null data so the caller
            // can inspect ret and msg.
            return new BaseResult<>(ri, null);
        } catch (InvalidProtocolBufferException e) {
            Log.e(TAG, e, "parse pb exception");
            ResultInfo ri = new ResultInfo();
            // No envelope fields could be read, so version is set to -1 and msg carries the
            // exception text.
            ri.ret = ResultInfo.ERROR_PARSE_RESULT_EXCEPTION;
            ri.version = -1;
            ri.msg = e.getMessage();
            return new BaseResult<>(ri, null);
        } finally {
            // The body is closed on every path, including the error returns.
            value.close();
        }
    }
}
