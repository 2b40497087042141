/*
 * Decodes a protobuf envelope and returns only its inner message, cast to the declared return
 * type. A non-zero ret becomes an OPbException carrying ret and errmsg. Malformed protobuf becomes
 * an unchecked RuntimeException, and the body is closed on every path.
 */
package com.heytap.struct.webservice.opb;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class OPbResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private static final String TAG = "OPbResponseBodyConverter";
    private final ExtensionRegistryLite registry;
    private final Parser parser;

    public OPbResponseBodyConverter(Parser parser, ExtensionRegistryLite registry) {
        this.parser = parser;
        this.registry = registry;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        try {
            OPbResponse.Response response = OPbResponse.Response.parseFrom(value.bytes());
            if (response.getRet() != 0) {
                throw new OPbException("Server return error, ret: " + response.getRet() + ", msg: " + response.getErrmsg());
            }
            // Unlike the BaseResult converter, empty result bytes are still handed to the parser.
            return (T) parser.parseFrom(response.getResult().toByteArray(), registry);
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } finally {
            value.close();
        }
    }
}
