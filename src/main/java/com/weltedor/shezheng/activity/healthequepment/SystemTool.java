/*
 * Two stateless static checks that read only platform values: the external storage state against
 * `MEDIA_MOUNTED`, and `SDK_INT` against `VERSION_CODES.M`.
 */
package com.weltedor.shezheng.activity.healthequepment;

import android.os.Build;
import android.os.Environment;

public class SystemTool {
    //判断SD卡是否存在
    public static boolean isSDCardExist() {
        // Any state other than `MEDIA_MOUNTED` returns false, including `MEDIA_MOUNTED_READ_ONLY`.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) { //是否有SD卡
            return true;
        } else {
            return false;
        }

    }

    //是否是android6.0及以上版本，即判断是否需要申请权限
    public static boolean isNeedRequestPermisssion() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //权限相关
            return true;
        } else {
            return false;
        }
    }
}
