/*
 * Serializes objects to JSON and parses JSON back through one shared Gson instance.
 */
package syrotro.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

/**
 * Syrotro 项目内部统一的 gson 序列化工具类。
 *
 */
public class GsonUtil2 {
    public static Gson gson = new GsonBuilder()
            .disableHtmlEscaping()
            .create();

    /**
     * 序列化对象为 json string
     */
    public static String toJson(Object obj) {
        return gson.toJson(obj);
    }

    /**
     * 反序列化 json 为对象
     */
    public static <T> T fromJson(String string, Type type) {
        return gson.fromJson(string, type);
    }
}
