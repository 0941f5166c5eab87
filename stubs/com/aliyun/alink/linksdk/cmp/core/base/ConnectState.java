/* Stand-in for the Aliyun IoT LinkKit SDK (service, not served by any registry): states of the MQTT connection, reported to push listeners. */
package com.aliyun.alink.linksdk.cmp.core.base;

public enum ConnectState {
    CONNECTED, DISCONNECTED, CONNECTING, CONNECTFAIL
}
