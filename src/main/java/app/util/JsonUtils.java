/*
 * Turns JSON text into objects of a given class, and objects back into JSON text, all through one
 * shared Gson instance.
 */
package app.util;

import com.google.gson.Gson;

/**
 * JSON 转换工具类 (Gson)
 */
public class JsonUtils {

    private static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    public static <T> T parseObject(String json, Class<T> type) {
        return fromJson(json, type);
    }

    public static String toJson(Object value) {
        return GSON.toJson(value);
    }
}
