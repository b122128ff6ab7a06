/*
 * Null-safe emptiness checks: each returns true only for a non-null array or list holding at least
 * one element.
 */
package com.galverix.lichvannien.utils;

import java.util.List;

public class Utils {
    public static boolean isArrayNotEmpty(String[] arr) {
        return arr != null && arr.length > 0;
    }

    public static boolean isListNotEmpty(List list) {
        return list != null && list.size() > 0;
    }
}
