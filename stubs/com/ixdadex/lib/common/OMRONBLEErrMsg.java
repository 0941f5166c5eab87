/* Stand-in for the IXDADEX (Omron BLE) SDK (not served by any registry): the error handed to a failed bind or read. */
package com.ixdadex.lib.common;

public class OMRONBLEErrMsg {
    /** Bluetooth is off; the app answers it with the system enable-Bluetooth prompt. */
    public static final int ERR_BLUETOOTH_OFF = 1;
    /** No monitor was found or the bound monitor did not answer. */
    public static final int ERR_NO_DEVICE = 2;

    private final int errCode;
    private final String errMsg;

    public OMRONBLEErrMsg(int errCode, String errMsg) {
        this.errCode = errCode;
        this.errMsg = errMsg;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }
}
