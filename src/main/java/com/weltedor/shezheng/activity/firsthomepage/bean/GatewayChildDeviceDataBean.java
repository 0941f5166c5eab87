package com.weltedor.shezheng.activity.firsthomepage.bean;

public class GatewayChildDeviceDataBean {
}
