/*
 * Retrofit converter factory that picks a protobuf response converter from the declared return
 * type. For a BaseResult<Foo> or b_2<Foo> return type it looks up the parser of Foo and keeps the
 * envelope status. A bare MessageLite type gets a converter that throws on a non-zero ret, and any
 * other type returns null so Retrofit tries the next factory. The parser comes from a static
 * parser() method, with a static PARSER field as fallback.
 */
package com.heytap.struct.webservice.opb;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.heytap.struct.webservice.b.b_2;
import com.heytap.struct.webservice.bean.ResponseStatus;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.Converter;

public class HeytapPbConverterFactory extends Converter.Factory{
    ExtensionRegistryLite registry;
    private HeytapPbConverterFactory(ExtensionRegistryLite registry) {
        this.registry = registry;
    }

    /**
     * Passes a null extension registry to every converter it builds.
     */
    public static HeytapPbConverterFactory create() {
        return new HeytapPbConverterFactory(null);
    }

    /**
     * Reads the static PARSER field through reflection; a missing or inaccessible field becomes an
     * IllegalArgumentException naming the class.
     */
    private Parser<MessageLite> sloveException(Class<?> clazz) {
        try {
            Field field = clazz.getDeclaredField("PARSER");
            return (Parser<MessageLite>) field.get(null);
        } catch (NoSuchFieldException e) {
            throw new IllegalArgumentException(
                    "Found a protobuf message but " + clazz.getName() + " had no parser() method or PARSER field.");
        } catch (IllegalAccessException e) {
            throw new IllegalArgumentException(
                    "Found a protobuf message but " + clazz.getName() + " had no parser() method or PARSER field.");
        }
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                            Annotation[] annotations, Retrofit retrofit) {
        if (type == null) {
            return null;
        }

        Class<?> c = getRawType(type);
        // envelope keeps the declared raw type after c is replaced by the type argument, so the
        // b_2 case can still be told apart below.
        Class<?> envelope = c;
        // For BaseResult<Foo> (and the lehua services' b_2<Foo>) the parser is looked up on Foo,
        // and the envelope-keeping converter is used instead of the throwing one.
        boolean useBaseResult = c == BaseResult.class || c == b_2.class;
        if (useBaseResult) {
            if (!(type instanceof ParameterizedType)) {
                throw new IllegalStateException("BaseResult return type must be parameterized"
                        + " as BaseResult<Foo>");
            }
            // For BaseResult<? extends Foo> the upper bound Foo is used.
            Type responseType = getParameterUpperBound(0, (ParameterizedType) type);
            c = getRawType(responseType);
        }



        // Types that are not protobuf messages, including BaseResult<String>, are left to other
        // factories.
        if (!MessageLite.class.isAssignableFrom(c)) {
            return null;
        }
        Parser<MessageLite> parser;
        try {
            // Whether it is PARSER or parser(), the caller is null, and it only works for static methods
            Method parseMethod = c.getDeclaredMethod("parser");
            parser = (Parser<MessageLite>) parseMethod.invoke(null);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (NoSuchMethodException | IllegalAccessException e) {
            parser = sloveException(c);
        }

        // b_2 reuses the BaseResult converter and repackages its ret and msg into a ResponseStatus
        // alongside the payload.
        if (envelope == b_2.class) {
            BRPbResponseBodyConverter result = new BRPbResponseBodyConverter(parser, registry);
            return value -> {
                BaseResult<?> r = result.convert(value);
                return new b_2<>(new ResponseStatus(r.first.ret, r.first.msg), r.second);
            };
        }
        return useBaseResult ? new BRPbResponseBodyConverter(parser, registry) : new OPbResponseBodyConverter<>(parser, registry);
    }
}
