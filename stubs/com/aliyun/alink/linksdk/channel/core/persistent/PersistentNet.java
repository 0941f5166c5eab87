/* Stand-in for the Aliyun IoT LinkKit SDK (service, not served by any registry): the persistent channel's log switch; the connection itself is LinkKit's here. */
package com.aliyun.alink.linksdk.channel.core.persistent;

public class PersistentNet {
    private static final PersistentNet INSTANCE = new PersistentNet();
    private boolean logOpen;

    public static PersistentNet getInstance() {
        return INSTANCE;
    }

    public void openLog(boolean open) {
        logOpen = open;
    }

    public boolean isLogOpen() {
        return logOpen;
    }
}
