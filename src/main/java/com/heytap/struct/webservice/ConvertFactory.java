/*
 * Runtime type annotation listing, in order, the response converters that WebServiceFactory adds
 * to a Retrofit builder, one shared factory per value.
 */
package com.heytap.struct.webservice;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ConvertFactory {

    DataType[] value();

    enum DataType {
        String,
        Gson,
        ProtoBuf,
        O_Pb
    }
}
