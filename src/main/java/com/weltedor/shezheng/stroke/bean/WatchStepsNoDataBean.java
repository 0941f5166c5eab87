/*
 * Holds only a resultCode string, which stays null until setResultCode runs.
 */
package com.weltedor.shezheng.stroke.bean;

public class WatchStepsNoDataBean {
    private String resultCode;

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }
}
