/* Stand-in for the Aliyun IoT LinkKit SDK (service, not served by any registry): the outcome of a subscribe or unsubscribe. */
package com.aliyun.alink.linksdk.cmp.core.listener;

import com.aliyun.alink.linksdk.tools.AError;

public interface IConnectSubscribeListener {
    void onSuccess();

    void onFailure(AError error);
}
