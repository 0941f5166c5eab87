/* Stand-in for the Aliyun IoT LinkKit SDK (service, not served by any registry): MQTT settings the app sets (no broker connection is made here). */
package com.aliyun.alink.linksdk.channel.core.persistent.mqtt;

public class MqttConfigure {
    public static int itlsLogLevel;
    private static int keepAliveInterval = 65;

    public static void setKeepAliveInterval(int seconds) {
        keepAliveInterval = seconds;
    }

    public static int getKeepAliveInterval() {
        return keepAliveInterval;
    }
}
