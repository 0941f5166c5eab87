/* Stand-in for the Aliyun IoT LinkKit SDK (service, not served by any registry): base of the requests the app hands to LinkKit. */
package com.aliyun.alink.linksdk.cmp.core.base;

public class ARequest {
}
