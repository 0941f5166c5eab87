/* Stand-in for the Aliyun IoT LinkKit SDK (service, not served by any registry): the log level switch the app sets; nothing else logs through it here. */
package com.aliyun.alink.h2.api;

public class HLog {
    private static int level;

    public static void setLogLevel(int logLevel) {
        level = logLevel;
    }

    public static int getLogLevel() {
        return level;
    }
}
