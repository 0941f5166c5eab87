/* Stand-in for the Umeng share and sign-in SDK (a service, not served by any registry): the platforms the app shares to. */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ, QZONE, SINA, WEIXIN, WEIXIN_CIRCLE
}
