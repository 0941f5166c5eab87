/* Stand-in for OkGo's HttpParams (not served by any registry): the form fields and files of a request, each key holding a list of values. */
package com.lzy.okgo.model;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HttpParams {

    /** Text values by key, in the order they were put. */
    public LinkedHashMap<String, List<String>> urlParamsMap = new LinkedHashMap<>();
    /** Files by key, in the order they were put. */
    public LinkedHashMap<String, List<File>> fileParamsMap = new LinkedHashMap<>();

    public HttpParams() {
    }

    /** isReplace (default true): the value replaces the key's values; false adds it to them. */
    public void put(String key, String value, boolean... isReplace) {
        putValue(key, value, replace(isReplace));
    }

    public void put(String key, int value, boolean... isReplace) {
        putValue(key, String.valueOf(value), replace(isReplace));
    }

    public void put(String key, long value, boolean... isReplace) {
        putValue(key, String.valueOf(value), replace(isReplace));
    }

    public void put(String key, float value, boolean... isReplace) {
        putValue(key, String.valueOf(value), replace(isReplace));
    }

    public void put(String key, double value, boolean... isReplace) {
        putValue(key, String.valueOf(value), replace(isReplace));
    }

    public void put(String key, boolean value, boolean... isReplace) {
        putValue(key, String.valueOf(value), replace(isReplace));
    }

    public void put(String key, File file) {
        if (key == null) {
            return;
        }
        List<File> files = fileParamsMap.get(key);
        if (files == null) {
            files = new ArrayList<>();
            fileParamsMap.put(key, files);
        }
        files.add(file);
    }

    /** Each file of the list becomes its own part under the key. */
    public void putFileParams(String key, List<File> files) {
        if (key == null || files == null || files.isEmpty()) {
            return;
        }
        for (File file : files) {
            put(key, file);
        }
    }

    /** Each entry of the list becomes its own value of the key. */
    public void putUrlParams(String key, List<String> values) {
        if (key == null || values == null || values.isEmpty()) {
            return;
        }
        for (String value : values) {
            putValue(key, value, false);
        }
    }

    private static boolean replace(boolean[] isReplace) {
        return isReplace == null || isReplace.length == 0 || isReplace[0];
    }

    private void putValue(String key, String value, boolean isReplace) {
        if (key == null) {
            return;
        }
        List<String> values = urlParamsMap.get(key);
        if (values == null) {
            values = new ArrayList<>();
            urlParamsMap.put(key, values);
        }
        if (isReplace) {
            values.clear();
        }
        values.add(value);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, List<String>> e : urlParamsMap.entrySet()) {
            if (sb.length() > 0) {
                sb.append("&");
            }
            sb.append(e.getKey()).append("=").append(e.getValue());
        }
        for (Map.Entry<String, List<File>> e : fileParamsMap.entrySet()) {
            if (sb.length() > 0) {
                sb.append("&");
            }
            sb.append(e.getKey()).append("=").append(e.getValue());
        }
        return sb.toString();
    }
}
