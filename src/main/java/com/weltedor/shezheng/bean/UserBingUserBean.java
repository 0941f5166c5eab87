/*
 * Holds a phone number and an image url as two plain Strings, with no status code or wrapper
 * around them.
 */
package com.weltedor.shezheng.bean;

public class UserBingUserBean {

    private String phone;
    private String imgurl;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }
}
