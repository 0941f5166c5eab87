/* Stand-in for the Aliyun IoT LinkKit SDK (service, not served by any registry): a message to publish on a topic. */
package com.aliyun.alink.linksdk.cmp.connect.channel;

import com.aliyun.alink.linksdk.cmp.core.base.ARequest;

public class MqttPublishRequest extends ARequest {
    public String topic;
    public int qos;
    public boolean isRPC;
    public String msgId;
    public Object payloadObj;

    @Override
    public String toString() {
        return "MqttPublishRequest{topic=" + topic + ", msgId=" + msgId + ", payload=" + payloadObj + "}";
    }
}
