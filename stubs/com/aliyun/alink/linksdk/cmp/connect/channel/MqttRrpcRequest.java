/* Stand-in for the Aliyun IoT LinkKit SDK (service, not served by any registry): an RRPC call received from the cloud (payloadObj: the bytes). */
package com.aliyun.alink.linksdk.cmp.connect.channel;

import com.aliyun.alink.linksdk.cmp.core.base.ARequest;

public class MqttRrpcRequest extends ARequest {
    public String topic;
    public Object payloadObj;
}
