/*
 * Caches protostuff runtime schemas per class in a concurrent map, so later requests for a class
 * get the stored schema.
 */
package protoschema;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.protostuff.Schema;
import io.protostuff.runtime.RuntimeSchema;

/** The protostuff runtime schema of a class, made once per class. */
public final class SchemaUtil {
    private static final Map<Class<?>, Schema<?>> SCHEMAS = new ConcurrentHashMap<>();

    private SchemaUtil() {
    }

    @SuppressWarnings("unchecked")
    public static <T> Schema<T> getSchema(Class<T> cls) {
        // On a miss, builds the schema with RuntimeSchema and stores it for later calls.
        Schema<T> schema = (Schema<T>) SCHEMAS.get(cls);
        if (schema == null) {
            schema = RuntimeSchema.getSchema(cls);
            SCHEMAS.put(cls, schema);
        }
        return schema;
    }
}
