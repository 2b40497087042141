/*
 * Serializes a protobuf lite message to bytes and wraps them in an OkHttp request body tagged with
 * the protobuf media type, acting as a Retrofit request converter.
 */
package app.protobuf;

import com.google.protobuf.MessageLite;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

/**
 * A request body converter which uses protocol buffers.
 */
public final class ProtobufRequestBodyConverter<T extends MessageLite>
        implements Converter<T, RequestBody> {
    public static final MediaType PROTOBUF_MEDIA_TYPE =
            MediaType.parse("application/x-protobuf");

    @Override
    public RequestBody convert(T value) throws IOException {
        // A null value throws NullPointerException here.
        byte[] buff = value.toByteArray();
        return RequestBody.create(PROTOBUF_MEDIA_TYPE, buff);
    }
}
