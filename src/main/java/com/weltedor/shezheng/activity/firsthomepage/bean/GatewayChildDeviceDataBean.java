package com.weltedor.shezheng.activity.firsthomepage.bean;

/**
 * Answer about one child device of a gateway. MeasureDuDeviceActivity only declares a field of this
 * type and reads nothing from it, so it has no members yet.
 */
public class GatewayChildDeviceDataBean {
}
