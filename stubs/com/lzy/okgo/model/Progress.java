/* Stand-in for OkGo's Progress (not served by any registry): how much of a request body has been sent. */
package com.lzy.okgo.model;

public class Progress {

    public String url;
    public Object tag;
    /** Bytes written so far. */
    public long currentSize;
    /** Body length in bytes, -1 when unknown. */
    public long totalSize;
    /** currentSize / totalSize, 0 when the length is unknown. */
    public float fraction;

    @Override
    public String toString() {
        return "Progress{url=" + url + ", currentSize=" + currentSize + ", totalSize=" + totalSize
                + ", fraction=" + fraction + "}";
    }
}
