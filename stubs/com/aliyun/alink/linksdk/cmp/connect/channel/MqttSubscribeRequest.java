/* Stand-in for the Aliyun IoT LinkKit SDK (service, not served by any registry): subscribe to (isSubscribe true) or unsubscribe from a topic. */
package com.aliyun.alink.linksdk.cmp.connect.channel;

import com.aliyun.alink.linksdk.cmp.core.base.ARequest;

public class MqttSubscribeRequest extends ARequest {
    public String topic;
    public int qos;
    public boolean isSubscribe;

    @Override
    public String toString() {
        return "MqttSubscribeRequest{topic=" + topic + ", isSubscribe=" + isSubscribe + "}";
    }
}
