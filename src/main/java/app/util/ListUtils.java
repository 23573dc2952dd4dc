/*
 * Treats a null collection the same as an empty one.
 */
package app.util;

import java.util.Collection;

/**
 * 集合工具类
 */
public class ListUtils {

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }
}
