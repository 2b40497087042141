package com.heytap.jsbridge;

import java.lang.reflect.Type;

/**
 * Interface for Json parse and serialize
 */
public interface JsonSerializer {
   /**
    * Serializes any object to a JSON string.
    */
   String toJson(Object src);

   /**
    * Parses JSON into a generic Type, for example a parameterized List.
    */
   Object parseJson(String json, Type type);

   Object parseJson(String json, Class<?> returnClass);

}
