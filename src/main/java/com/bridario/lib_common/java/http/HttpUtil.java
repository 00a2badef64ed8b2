/*
 * Turns a parameter map into a JSON request body, e.g. {"transId":"t1"}, sent with the UTF-8 JSON
 * content type.
 */
package com.bridario.lib_common.java.http;

import com.google.gson.Gson;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HttpUtil {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * The parameters as a JSON object body.
     */
    public static RequestBody getRequestBody(Map<String, ?> map) {
        return RequestBody.create(JSON, new Gson().toJson(map));
    }
}
