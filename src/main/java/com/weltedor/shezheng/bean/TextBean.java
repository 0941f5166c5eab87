/*
 * Wraps one uri string; being Serializable, it can travel whole as an Intent extra.
 */
package com.weltedor.shezheng.bean;

import java.io.Serializable;

public class TextBean implements Serializable {
    private String uri;

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }
}
