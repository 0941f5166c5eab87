/*
 * Holds a context and the contacts phone-data URI, with NAME and NUM as the display-name and
 * number columns for queries on that URI.
 */
package com.weltedor.shezheng.watch.util;

import android.content.Context;
import android.net.Uri;
import android.provider.ContactsContract;

/**
 * 获取本机通讯录
 */

public class PhoneUtil {
   private Context context;
    private Uri phoneUri;

    public static final String NAME = ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME; // 联系人的名字
    public static final String NUM = ContactsContract.CommonDataKinds.Phone.DATA1;// 联系人的电话号码
    public PhoneUtil(Context context){
        phoneUri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;//全局
        this.context=context;
    }
}
