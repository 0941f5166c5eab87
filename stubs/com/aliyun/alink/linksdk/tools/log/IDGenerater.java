/* Stand-in for the Aliyun IoT LinkKit SDK (service, not served by any registry): increasing message ids for published requests. */
package com.aliyun.alink.linksdk.tools.log;

import java.util.concurrent.atomic.AtomicInteger;

public class IDGenerater {
    private static final AtomicInteger NEXT = new AtomicInteger(1);

    public static int generateId() {
        return NEXT.getAndIncrement();
    }
}
