/* Stand-in for the Aliyun IoT LinkKit SDK (service, not served by any registry): the outcome of LinkKit.init. */
package com.aliyun.alink.linkkit.api;

import com.aliyun.alink.linksdk.tools.AError;

public interface ILinkKitConnectListener {
    void onError(AError error);

    void onInitDone(Object data);
}
