package com.weltedor.shezheng.activity.mqtt.manager;

import com.aliyun.alink.linksdk.tools.AError;

/**
 * Result of {@link InitManager#init}: onInitDone once the LinkKit connection is up, onError otherwise.
 */
public interface IDemoCallback {
    void onError(AError aError);

    void onInitDone(Object data);
}
