package com.weltedor.shezheng.utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the text out of the speech service's JSON results.
 */
public class JsonParser {

    /**
     * Dictation result {"ws":[{"cw":[{"w":"..."}]}, ...]}: the first candidate word of each
     * segment, joined.
     */
    public static String parseIatResult(String json) {
        StringBuilder ret = new StringBuilder();
        try {
            JSONObject joResult = new JSONObject(json);
            JSONArray words = joResult.getJSONArray("ws");
            for (int i = 0; i < words.length(); i++) {
                JSONArray items = words.getJSONObject(i).getJSONArray("cw");
                if (items.length() > 0) {
                    ret.append(items.getJSONObject(0).getString("w"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ret.toString();
    }

    /**
     * Translation result {"ret":0,"trans_result":{"src":"...","dst":"..."}}: the value under key
     * ("src" or "dst"); the error message when ret is not 0; "" when there is none.
     */
    public static String parseTransResult(String json, String key) {
        try {
            JSONObject resultJson = new JSONObject(json);
            String errorCode = resultJson.optString("ret");
            if (!"0".equals(errorCode)) {
                return resultJson.optString("errmsg");
            }
            JSONObject transResult = resultJson.optJSONObject("trans_result");
            if (transResult == null) {
                return "";
            }
            return transResult.optString(key);
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }
}
