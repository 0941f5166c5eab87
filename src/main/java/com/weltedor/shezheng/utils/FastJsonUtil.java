/*
 * Static wrappers over fastjson that parse text into one object or a list of a class, or write a
 * list as JSON; parse errors are not caught.
 */
package com.weltedor.shezheng.utils;

import com.alibaba.fastjson.JSON;

import java.util.List;

/**
 * JSON to beans and back with fastjson.
 */
public class FastJsonUtil {

    public static <T> T json2Bean(String json, Class<T> clazz) {
        return JSON.parseObject(json, clazz);
    }

    public static <T> List<T> json2List(String json, Class<T> clazz) {
        return JSON.parseArray(json, clazz);
    }

    public static String list2Json(List<?> list) {
        return JSON.toJSONString(list);
    }
}
