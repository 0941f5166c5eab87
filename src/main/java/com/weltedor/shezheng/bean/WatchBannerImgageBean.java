/*
 * Models a response whose data is a JSON array itself, not an object that wraps a list, so it
 * binds straight to List<DataBean>. Each element holds three strings: bannerImg, bannerNewImg and
 * bannerUrl.
 */
package com.weltedor.shezheng.bean;

import java.util.List;

/**
 * Answer of getWatchBannerImgage (Gson).
 */
public class WatchBannerImgageBean {

    private String code;
    /**
     * Null, not empty, if the response omits data. An empty array gives an empty list instead.
     */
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

    /**
     * bannerImg and bannerNewImg are independent strings, so either one can be set without the
     * other, and callers must choose which one to use.
     */
    public static class DataBean {

        private String bannerImg;
        private String bannerNewImg;
        private String bannerUrl;

        public String getBannerImg() {
            return bannerImg;
        }

        public void setBannerImg(String bannerImg) {
            this.bannerImg = bannerImg;
        }

        public String getBannerNewImg() {
            return bannerNewImg;
        }

        public void setBannerNewImg(String bannerNewImg) {
            this.bannerNewImg = bannerNewImg;
        }

        public String getBannerUrl() {
            return bannerUrl;
        }

        public void setBannerUrl(String bannerUrl) {
            this.bannerUrl = bannerUrl;
        }
    }
}
