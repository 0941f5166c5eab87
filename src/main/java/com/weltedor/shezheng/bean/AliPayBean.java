/*
 * Holds a single result string, returned as stored; any structure inside it is not parsed here.
 */
package com.weltedor.shezheng.bean;

/**
 * Answer of alipay (Gson).
 */
public class AliPayBean {

    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
