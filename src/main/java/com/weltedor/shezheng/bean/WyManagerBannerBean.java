/*
 * Models a response with code and msg and a data array bound straight to List<DataBean>, where
 * each element holds one bannerImg string. The outer shape matches WatchBannerImgageBean but has
 * only one field per element, and the nested types are separate classes.
 */
package com.weltedor.shezheng.bean;

import java.util.List;

public class WyManagerBannerBean {
    private String code;
    private List<DataBean> data;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {
        private String bannerImg;

        public String getBannerImg() {
            return bannerImg;
        }

        public void setBannerImg(String bannerImg) {
            this.bannerImg = bannerImg;
        }
    }
}
