/*
 * Turns an OkHttp response body into a protobuf lite message using the given parser and optional
 * extension registry, acting as a Retrofit response converter.
 */
package app.protobuf;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import java.io.IOException;

import javax.annotation.Nullable;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * A {@linkplain Converter converter} which uses protocol buffers.
 */
public final class ProtobufResponseBodyConverter<T extends MessageLite>
        implements Converter<ResponseBody, T> {

    public final Parser<T> parser;
    @Nullable
    public final ExtensionRegistryLite extensionRegistry;

    public ProtobufResponseBodyConverter(Parser<T> parser,
                                  @Nullable ExtensionRegistryLite extensionRegistry) {
        this.parser = parser;
        this.extensionRegistry = extensionRegistry;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        try {
            // Reads the whole body into memory before parsing; an IOException from reading
            // propagates unchanged, while malformed protobuf data is rethrown below as an
            // unchecked RuntimeException.
            return parser.parseFrom(value.bytes(), extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } finally {
            // Runs on success and on every exception, so the body is closed after each conversion
            // attempt.
            value.close();
        }
    }
}
