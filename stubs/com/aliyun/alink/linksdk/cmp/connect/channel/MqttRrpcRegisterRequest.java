/* Stand-in for the Aliyun IoT LinkKit SDK (service, not served by any registry): registration of an RRPC topic (the app only tests for this type in its callbacks). */
package com.aliyun.alink.linksdk.cmp.connect.channel;

import com.aliyun.alink.linksdk.cmp.core.base.ARequest;

public class MqttRrpcRegisterRequest extends ARequest {
    public String topic;
}
