package com.tormeria.framework.utils;

import cn.hutool.http.HttpRequest;

/**
 * Stand-in for the maker's framework HTTP helper.
 */
public class HttpKit {

    public static String jsonPost(String url, String json) {
        return HttpRequest.post(url).contentType("application/json;charset=UTF-8").body(json).execute().body();
    }
}
