/* Stand-in for the Aliyun IoT LinkKit SDK (service, not served by any registry): callbacks of an RRPC registration (the app declares one but never registers it). */
package com.aliyun.alink.linksdk.cmp.core.listener;

import com.aliyun.alink.linksdk.cmp.core.base.ARequest;
import com.aliyun.alink.linksdk.tools.AError;

public interface IConnectRrpcListener {
    void onSubscribeSuccess(ARequest request);

    void onSubscribeFailed(ARequest request, AError error);

    void onReceived(ARequest request, IConnectRrpcHandle handle);

    void onResponseSuccess(ARequest request);

    void onResponseFailed(ARequest request, AError error);
}
