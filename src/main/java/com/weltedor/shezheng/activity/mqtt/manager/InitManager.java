package com.weltedor.shezheng.activity.mqtt.manager;

import android.content.Context;

import com.aliyun.alink.linkkit.api.ILinkKitConnectListener;
import com.aliyun.alink.linkkit.api.LinkKit;
import com.aliyun.alink.linksdk.cmp.core.listener.IConnectSendListener;
import com.aliyun.alink.linksdk.tools.AError;

/**
 * Connects this app to the Aliyun IoT platform through LinkKit, as the device named by
 * productKey + deviceName, and registers such a device dynamically to obtain its deviceSecret.
 */
public class InitManager {

    /**
     * Dynamic registration: the cloud answers with a JSON ResponseModel whose data holds "deviceSecret".
     */
    public static void registerDevice(Context context, String productKey, String deviceName, String productSecret,
                                      IConnectSendListener listener) {
        LinkKit.getInstance().registerDevice(context, productKey, deviceName, productSecret, listener);
    }

    /**
     * Opens the LinkKit MQTT connection with the device triple. productSecret is not needed once the
     * deviceSecret is known.
     */
    public static void init(Context context, String productKey, String deviceName, String deviceSecret,
                            String productSecret, final IDemoCallback callback) {
        LinkKit.getInstance().init(context, productKey, deviceName, deviceSecret, new ILinkKitConnectListener() {
            @Override
            public void onError(AError error) {
                if (callback != null) {
                    callback.onError(error);
                }
            }

            @Override
            public void onInitDone(Object data) {
                if (callback != null) {
                    callback.onInitDone(data);
                }
            }
        });
    }
}
