// Stands in for the simplifyokhttp library (com.dreamliner.simplifyokhttp): a working replacement
// that hands every request on to OkHttp 3.
package com.dreamliner.simplifyokhttp.utils;

import com.google.gson.Gson;

/** One shared Gson. */
public class GsonUtil {

    private static final Gson GSON = new Gson();

    public static Gson getGson() {
        return GSON;
    }

    public static Object fromJsonToObj(String json, Class cls) {
        return GSON.fromJson(json, cls);
    }
}
