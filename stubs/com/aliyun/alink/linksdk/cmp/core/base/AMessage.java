/* Stand-in for the Aliyun IoT LinkKit SDK (service, not served by any registry): a message pushed down to the device (data: the payload bytes). */
package com.aliyun.alink.linksdk.cmp.core.base;

public class AMessage {
    public Object data;
}
