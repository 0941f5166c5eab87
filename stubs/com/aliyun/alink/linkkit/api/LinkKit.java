/* Plain stand-in for the Aliyun IoT LinkKit MQTT service (not served by any registry; no broker is reached).
   - init(): connects when product key, device name and device secret are all given, else reports an error;
     a second init before deinit() is refused, as one device connection per process.
   - registerDevice() (dynamic registration): the cloud's answer is the device secret that a setting gives
     (system property aliyun.iot.deviceSecret) or a test's setRegisteredDeviceSecret(); with none it fails.
   - subscribe()/publish(): succeed while connected, fail when not (or with no topic). Published requests are
     kept for tests (getPublished()); they go nowhere else.
   - deliver(topic, payload) is the test hook for the cloud pushing a message down: it reaches every registered
     push listener whose shouldHandle() accepts it, if the device is connected and subscribed to a matching topic
     (MQTT + and # wildcards).
   Every callback runs on the main thread. */
package com.aliyun.alink.linkkit.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.aliyun.alink.linksdk.cmp.connect.channel.MqttPublishRequest;
import com.aliyun.alink.linksdk.cmp.connect.channel.MqttSubscribeRequest;
import com.aliyun.alink.linksdk.cmp.core.base.AMessage;
import com.aliyun.alink.linksdk.cmp.core.base.ARequest;
import com.aliyun.alink.linksdk.cmp.core.base.AResponse;
import com.aliyun.alink.linksdk.cmp.core.base.ConnectState;
import com.aliyun.alink.linksdk.cmp.core.listener.IConnectNotifyListener;
import com.aliyun.alink.linksdk.cmp.core.listener.IConnectSendListener;
import com.aliyun.alink.linksdk.cmp.core.listener.IConnectSubscribeListener;
import com.aliyun.alink.linksdk.tools.AError;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class LinkKit {
    public static final String CONNECT_ID = "LINK_PERSISTENT";
    public static final int ERROR_PARAMS = 1100;
    public static final int ERROR_ALREADY_INITIALISED = 1101;
    public static final int ERROR_NOT_CONNECTED = 1102;
    public static final int ERROR_NOT_REGISTERED = 1103;

    private static final LinkKit INSTANCE = new LinkKit();
    private static volatile String registeredDeviceSecret;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<IConnectNotifyListener> pushListeners = new CopyOnWriteArrayList<>();
    private final Set<String> subscriptions = Collections.synchronizedSet(new LinkedHashSet<String>());
    private final List<MqttPublishRequest> published = new CopyOnWriteArrayList<>();
    private volatile boolean connected;

    public static LinkKit getInstance() {
        return INSTANCE;
    }

    /** Test hook: the device secret the cloud hands out on dynamic registration (null: back to the system property). */
    public static void setRegisteredDeviceSecret(String deviceSecret) {
        registeredDeviceSecret = deviceSecret;
    }

    public void init(Context context, final String productKey, final String deviceName, final String deviceSecret,
                     final ILinkKitConnectListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(productKey) || TextUtils.isEmpty(deviceName) || TextUtils.isEmpty(deviceSecret)) {
                    listener.onError(new AError(ERROR_PARAMS, "productKey, deviceName and deviceSecret are required"));
                    return;
                }
                if (connected) {
                    listener.onError(new AError(ERROR_ALREADY_INITIALISED, "LinkKit is already initialised; deinit first"));
                    return;
                }
                connected = true;
                notifyState(ConnectState.CONNECTED);
                listener.onInitDone(null);
            }
        });
    }

    public void registerDevice(Context context, final String productKey, final String deviceName, final String productSecret,
                               final IConnectSendListener listener) {
        final ARequest request = new ARequest();
        handler.post(new Runnable() {
            @Override
            public void run() {
                String secret = registeredDeviceSecret != null ? registeredDeviceSecret : System.getProperty("aliyun.iot.deviceSecret");
                if (TextUtils.isEmpty(productKey) || TextUtils.isEmpty(deviceName) || TextUtils.isEmpty(productSecret)) {
                    listener.onFailure(request, new AError(ERROR_PARAMS, "productKey, deviceName and productSecret are required"));
                } else if (TextUtils.isEmpty(secret)) {
                    listener.onFailure(request, new AError(ERROR_NOT_REGISTERED,
                            "no device secret from the cloud (set aliyun.iot.deviceSecret)"));
                } else {
                    AResponse response = new AResponse();
                    response.data = "{\"code\":\"200\",\"data\":{\"productKey\":\"" + escape(productKey) + "\",\"deviceName\":\""
                            + escape(deviceName) + "\",\"deviceSecret\":\"" + escape(secret) + "\"}}";
                    listener.onResponse(request, response);
                }
            }
        });
    }

    public void deinit() {
        boolean was = connected;
        connected = false;
        subscriptions.clear();
        if (was) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    notifyState(ConnectState.DISCONNECTED);
                }
            });
        }
    }

    public void registerOnPushListener(IConnectNotifyListener listener) {
        if (listener != null && !pushListeners.contains(listener)) {
            pushListeners.add(listener);
        }
    }

    public void unRegisterOnPushListener(IConnectNotifyListener listener) {
        pushListeners.remove(listener);
    }

    public void subscribe(final ARequest request, final IConnectSubscribeListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                String topic = request instanceof MqttSubscribeRequest ? ((MqttSubscribeRequest) request).topic : null;
                if (!connected) {
                    listener.onFailure(new AError(ERROR_NOT_CONNECTED, "not connected"));
                } else if (TextUtils.isEmpty(topic)) {
                    listener.onFailure(new AError(ERROR_PARAMS, "no topic"));
                } else {
                    if (((MqttSubscribeRequest) request).isSubscribe) {
                        subscriptions.add(topic);
                    } else {
                        subscriptions.remove(topic);
                    }
                    listener.onSuccess();
                }
            }
        });
    }

    public void publish(final ARequest request, final IConnectSendListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                String topic = request instanceof MqttPublishRequest ? ((MqttPublishRequest) request).topic : null;
                if (!connected) {
                    listener.onFailure(request, new AError(ERROR_NOT_CONNECTED, "not connected"));
                } else if (TextUtils.isEmpty(topic)) {
                    listener.onFailure(request, new AError(ERROR_PARAMS, "no topic"));
                } else {
                    published.add((MqttPublishRequest) request);
                    listener.onResponse(request, new AResponse());
                }
            }
        });
    }

    /** Test hook: the publish requests accepted so far, oldest first. */
    public List<MqttPublishRequest> getPublished() {
        return new ArrayList<>(published);
    }

    public boolean isConnected() {
        return connected;
    }

    /** Test hook: the topics the device is subscribed to. */
    public List<String> getSubscriptions() {
        synchronized (subscriptions) {
            return new ArrayList<>(subscriptions);
        }
    }

    /** Test hook: the cloud pushes payload on topic. Returns false (nothing delivered) when the device isn't
        connected or subscribed to a matching topic; otherwise the push listeners get it on the main thread. */
    public boolean deliver(final String topic, String payload) {
        return deliver(topic, payload.getBytes(StandardCharsets.UTF_8));
    }

    public boolean deliver(final String topic, final byte[] payload) {
        if (!connected || !isSubscribed(topic)) {
            return false;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (IConnectNotifyListener l : pushListeners) {
                    if (l.shouldHandle(CONNECT_ID, topic)) {
                        AMessage message = new AMessage();
                        message.data = payload.clone();
                        l.onNotify(CONNECT_ID, topic, message);
                    }
                }
            }
        });
        return true;
    }

    private boolean isSubscribed(String topic) {
        for (String filter : getSubscriptions()) {
            if (matches(filter, topic)) {
                return true;
            }
        }
        return false;
    }

    static boolean matches(String filter, String topic) {
        String[] f = filter.split("/", -1);
        String[] t = topic.split("/", -1);
        for (int i = 0; i < f.length; i++) {
            if (f[i].equals("#")) {
                return true;
            }
            if (i >= t.length || (!f[i].equals("+") && !f[i].equals(t[i]))) {
                return false;
            }
        }
        return f.length == t.length;
    }

    private void notifyState(ConnectState state) {
        for (IConnectNotifyListener l : pushListeners) {
            l.onConnectStateChange(CONNECT_ID, state);
        }
    }

    private static String escape(String s) {
        return s.replace("\\", "\\\\").replace("\"", "\\\"");
    }
}
