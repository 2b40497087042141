/*
 * Converts objects to and from protostuff bytes, with an optional JSON fallback when reading. The
 * request and manager classes use the shared instance from getDefault. Constructing an instance
 * first switches on several protostuff runtime flags by reflection. The default instance is built
 * when the class is loaded, so those flags are set before the first serialize or deserialize call
 * through it.
 */
package com.nearme.play.network;

import android.util.Log;

import io.protostuff.JsonIOUtil;
import io.protostuff.LinkedBuffer;
import io.protostuff.ProtostuffIOUtil;
import io.protostuff.Schema;
import io.protostuff.runtime.RuntimeEnv;

import java.io.IOException;
import java.lang.reflect.Field;

import protoschema.SchemaUtil;

/**
 * 基于ProtoStuff的序列化工具
 * 
 */
public class ProtoStuffSerializeTool {

    public static final String MORPH_NON_FINAL_POJOS_ANDROID = "MORPH_NON_FINAL_POJOS_ANDROID";

    /**
     * Global switch read on each failed binary decode; when false, the decode error is rethrown
     * instead of being retried as JSON.
     */
    public static boolean useJson = false;

    public static final boolean USE_PROTO_MIME_TYPE2 = true;

    private static ProtoStuffSerializeTool sDefaultTool = new ProtoStuffSerializeTool();

    public ProtoStuffSerializeTool() {
        try {
            Boolean.parseBoolean(System.getProperty(MORPH_NON_FINAL_POJOS_ANDROID, "false"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        enableFeature("ENUMS_BY_NAME");
        enableFeature("ALLOW_NULL_ARRAY_ELEMENT");
        enableFeature("AUTO_LOAD_POLYMORPHIC_CLASSES");
    }

    // 通过反射将 RuntimeEnv 中的开关设为 true
    private static void enableFeature(String featureName) {
        // getField finds only public fields; any failure, including a missing field, is printed
        // and swallowed so the constructor still finishes.
        try {
            Field feature = RuntimeEnv.class.getField(
                    featureName);
            feature.setAccessible(true);
            feature.set(null, true);

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static ProtoStuffSerializeTool getDefault() {
        return sDefaultTool;
    }

    /**
     * Merges data into the caller's ret rather than creating a new object, and returns that same
     * instance; the schema is looked up from cls on every call.
     */
    public <T> T deserialize(byte[] data, Class<T> cls, T ret) {

        try {
                Schema schema = SchemaUtil.getSchema(cls);
                Log.e("ProtoStuffSerializeTool", schema.toString());
                ProtostuffIOUtil.mergeFrom(data, ret, schema);
        } catch (Throwable e) {
            if (!useJson) {
                throw new IllegalStateException(e);
            }

            // Reached only when useJson is on: the same bytes are merged again as JSON into ret,
            // and an IOException here is wrapped in IllegalStateException.
            try {
                Schema schema = SchemaUtil.getSchema(cls);

                JsonIOUtil.mergeFrom(data, ret, schema, false);
            } catch (IOException e1) {
                throw new IllegalStateException(e1);
            }
        }

        return ret;

    }

    public <T> byte[] serialize(T data) {
        Class<T> clazz = (Class<T>)data.getClass();
        // data must not be null, because its runtime class picks the schema; the 512-byte buffer
        // is cleared in finally on both success and failure.
        LinkedBuffer buffer = LinkedBuffer.allocate(512);
        try {
                Schema schema = SchemaUtil.getSchema(clazz);
                return ProtostuffIOUtil.toByteArray(data, schema, buffer);

        } catch (Exception e) {
            throw new IllegalStateException(e);
        } finally {
            buffer.clear();
        }

    }
}
