/*
 * Serializes any object to a JSON string through one shared Gson instance.
 */
package com.zaltano.smartscool.k12_student.util;

import com.google.gson.Gson;

public class JsonUtil {
    private static final Gson GSON = new Gson();

    public static String toJson(Object obj) {
        return GSON.toJson(obj);
    }
}
