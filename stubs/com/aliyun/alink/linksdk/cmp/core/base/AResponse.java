/* Stand-in for the Aliyun IoT LinkKit SDK (service, not served by any registry): the answer to a request (data: the payload, e.g. a JSON string). */
package com.aliyun.alink.linksdk.cmp.core.base;

public class AResponse {
    public Object data;

    @Override
    public String toString() {
        return "AResponse{data=" + data + "}";
    }
}
