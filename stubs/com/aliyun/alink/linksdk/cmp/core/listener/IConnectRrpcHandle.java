/* Stand-in for the Aliyun IoT LinkKit SDK (service, not served by any registry): the handle an RRPC listener receives with a call (the app answers by publishing instead). */
package com.aliyun.alink.linksdk.cmp.core.listener;

public interface IConnectRrpcHandle {
}
