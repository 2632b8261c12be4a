/*
 * Builds payment request signatures. A bean's non-empty fields become a key-sorted map, and
 * createSign joins that map as key=value pairs with & and hashes the result with a secret key
 * appended.
 */
package com.tormeria.clinicaltrials.utils;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.util.RandomUtil;
import cn.hutool.crypto.SecureUtil;

import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

/**
 * 支付签名工具
 */
public class SignUtil {

    public static String getNonceStr() {
        return RandomUtil.randomString(32);
    }

    /**
     * 对象中非空字段的键值对
     */
    public static Map<String, String> getKeyAndValue(Object obj) {
        Map<String, String> map = new TreeMap<>();
        BeanUtil.beanToMap(obj).forEach((key, value) -> {
            // Null and empty values are skipped so they never enter the signed string.
            if (value != null && !value.toString().isEmpty()) {
                map.put(key, value.toString());
            }
        });
        return map;
    }

    /**
     * 按键排序拼接后加上密钥的 MD5 大写摘要，sign 本身不参与
     */
    public static String createSign(Map<String, String> map, String key) {
        // Example: {b=2, a=1, sign=X} with key K gives a=1&b=2&key=K, and its MD5 hex is then
        // uppercased.
        String content = new TreeMap<>(map).entrySet().stream()
                .filter(entry -> !"sign".equals(entry.getKey()))
                .map(entry -> entry.getKey() + "=" + entry.getValue())
                .collect(Collectors.joining("&"));
        return SecureUtil.md5(content + "&key=" + key).toUpperCase();
    }
}
