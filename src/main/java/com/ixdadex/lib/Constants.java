package com.ixdadex.lib;

import android.os.Environment;

/**
 * Where the BLE blood pressure code writes its logs: the error log file, and the prefix of the
 * normal log files (FileUtil adds "-name.txt").
 */
public class Constants {

    private static final String LOG_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/ixdadex/log";

    public static final String IXDADEX_BLE_ERRORLOG = LOG_DIR + "/ble-error.txt";

    public static final String IXDADEX_BLE_NORMALLOG = LOG_DIR + "/ble";
}
