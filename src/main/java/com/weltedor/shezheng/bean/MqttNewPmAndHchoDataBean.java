package com.weltedor.shezheng.bean;

/**
 * Answer of getNextBoxDeviceInformation (Gson): the same shape as the device information answer.
 */
public class MqttNewPmAndHchoDataBean extends MqttDeviceInfoValueBean {
}
