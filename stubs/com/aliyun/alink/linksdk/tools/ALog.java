/* Stand-in for the Aliyun IoT LinkKit SDK (service, not served by any registry): the log level switch the app sets; nothing else logs through it here. */
package com.aliyun.alink.linksdk.tools;

public class ALog {
    private static byte level;

    public static void setLevel(byte logLevel) {
        level = logLevel;
    }

    public static byte getLevel() {
        return level;
    }
}
