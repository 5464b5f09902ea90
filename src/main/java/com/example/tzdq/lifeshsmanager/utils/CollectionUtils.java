/*
 * Classifies a collection as null, empty or non-empty with three int codes, so callers branch on
 * one returned value.
 */
package com.example.tzdq.lifeshsmanager.utils;

import java.util.Collection;

/**
 * 集合工具类
 */
public class CollectionUtils {
    /**
     * 集合非空
     */
    public static final int COLLECTION_UNEMPTY = 2;
    /**
     * 集合为空参数/
     */
    public static final int COLLECTION_NULL = 0;
    /**
     * 集合大小为0
     */
    public static final int COLLECTION_SIZE_0 = 1;

    /**
     * 判断Collection当前是什么状态
     *
     * @param c Collection
     * @return 返回COLLECTION_NULL：集合为null；COLLECTION_SIZE_0：集合的大小为0；COLLECTION_UNEMPTY：集合非空
     */
    public static int collectionState(Collection c) {
        // Null is tested first so size() is never called on null; e.g. an empty ArrayList returns
        // COLLECTION_SIZE_0, which is 1.
        if (c == null) {
            return COLLECTION_NULL;
        } else if (c.size() == 0) {
            return COLLECTION_SIZE_0;
        } else {
            return COLLECTION_UNEMPTY;
        }
    }


}
