/*
 * Lets Retrofit write protobuf message objects into request bodies and parse response bodies into
 * them. Each converter method accepts only a plain Class that implements MessageLite. For anything
 * else it returns null, which tells Retrofit to try its other converter factories. Response
 * converters are built with the class's parser, found by reflection in parserOf, and with the
 * factory's registry.
 */
package app.protobuf;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class ProtoBufConverterFactory extends Converter.Factory {
    /**
     * Null for every instance, because the constructor is private and create, the only way to get
     * an instance, passes null.
     */
    private final ExtensionRegistryLite registry;

    private ProtoBufConverterFactory(ExtensionRegistryLite registry) {
        this.registry = registry;
    }

    public static ProtoBufConverterFactory create() {
        return new ProtoBufConverterFactory(null);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Parameterized types such as List<Msg> are not Class instances, so they are declined here
        // along with non-message classes.
        if (!(type instanceof Class<?>) || !MessageLite.class.isAssignableFrom((Class<?>) type)) {
            return null;
        }
        // The parser is looked up on every call, so a class with neither parser() nor PARSER
        // throws here, while the converter is being created.
        return new ProtobufResponseBodyConverter<>(parserOf((Class<?>) type), registry);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations, Retrofit retrofit) {
        if (!(type instanceof Class<?>) || !MessageLite.class.isAssignableFrom((Class<?>) type)) {
            return null;
        }
        // Unlike the response side, this converter is built without a parser or registry.
        return new ProtobufRequestBodyConverter<>();
    }

    @SuppressWarnings("unchecked")
    private static Parser<MessageLite> parserOf(Class<?> c) {
        try {
            // First tries a static parser() method, invoking it with no receiver.
            return (Parser<MessageLite>) c.getDeclaredMethod("parser").invoke(null);
        } catch (InvocationTargetException e) {
            // An exception thrown inside parser() itself is rethrown unchecked with its cause,
            // rather than being taken as a missing method.
            throw new RuntimeException(e.getCause());
        } catch (NoSuchMethodException | IllegalAccessException ignored) {
        }
        // Reached only when parser() is absent or not accessible; falls back to the static PARSER
        // field.
        try {
            Field field = c.getDeclaredField("PARSER");
            // The field may be non-public, so access checks are switched off before it is read.
            field.setAccessible(true);
            return (Parser<MessageLite>) field.get(null);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // Both lookups failed, so the class cannot be used as a protobuf message here.
            throw new IllegalArgumentException(
                    "Found a protobuf message but " + c.getName() + " had no parser() method or PARSER field.");
        }
    }
}
