package com.weltedor.shezheng.activity.mqtt;

/**
 * The identity of an IoT device as the MQTT screens know it: product key, device name and device
 * secret. MeasureDuDeviceActivity keeps one as a static slot that starts empty.
 */
public class DeviceInfoData {
    public String productKey;
    public String deviceName;
    public String deviceSecret;
}
