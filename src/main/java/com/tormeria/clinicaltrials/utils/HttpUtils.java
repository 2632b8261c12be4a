/*
 * POSTs a string body and returns the response body as text. jsonPost and its alias post fix a
 * UTF-8 JSON content type, while doPost takes any charset and MIME type.
 */
package com.tormeria.clinicaltrials.utils;

import java.io.IOException;

import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;
import org.springframework.stereotype.Component;

/**
 * HTTP 请求工具
 */
@Component
public class HttpUtils {

    public static String jsonPost(String url, String json) throws IOException {
        return doPost(url, json, "UTF-8", ContentType.APPLICATION_JSON.getMimeType());
    }

    public static String post(String url, String json) throws IOException {
        return jsonPost(url, json);
    }

    public static String doPost(String url, String body, String charset, String mimeType) throws IOException {
        HttpPost httpPost = new HttpPost(url);
        httpPost.setEntity(new StringEntity(body, ContentType.create(mimeType, charset)));
        // A fresh client is built and closed on every call, so no connections are pooled between
        // requests.
        try (CloseableHttpClient client = HttpClients.createDefault()) {
            // The body is returned whatever the status code; the given charset is used only when
            // the response declares none.
            return client.execute(httpPost, response -> EntityUtils.toString(response.getEntity(), charset));
        }
    }
}
