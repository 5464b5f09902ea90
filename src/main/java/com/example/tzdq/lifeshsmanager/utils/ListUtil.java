/*
 * Null counts as empty in both checks. sortForKey builds a new TreeMap and leaves the given map
 * untouched.
 */
package com.example.tzdq.lifeshsmanager.utils;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Null-safe emptiness checks for lists and maps.
 */
public class ListUtil {

    public static boolean isEmptyList(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isEmptyMap(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    /**
     * A copy of the map ordered by its keys, smallest first.
     */
    public static <V> Map<Integer, V> sortForKey(Map<Integer, V> map) {
        // For example, {3=a, 1=b} gives {1=b, 3=a}; a null map or a null key throws
        // NullPointerException.
        return new TreeMap<>(map);
    }
}
