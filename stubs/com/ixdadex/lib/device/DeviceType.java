/* Stand-in for the IXDADEX (Omron BLE) SDK (not served by any registry): the blood-pressure monitor models the app binds. */
package com.ixdadex.lib.device;

public enum DeviceType {
    BLOOD_9200T,
    U32J
}
