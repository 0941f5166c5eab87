/*
 * Holds a parsed server answer: a code and msg string plus a DataBean with goShop and goBind
 * strings and a list of WatchListBean entries, each carrying only a deviceCode. Every field is
 * null until its setter runs. The getters return the stored objects themselves, so a caller that
 * changes the list from getWatchList changes this bean.
 */
package com.weltedor.shezheng.stroke.bean;

import java.util.List;

public class SwitchWristwatch {
    private String code;
    private DataBean data;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {
        private String goShop;
        private String goBind;
        /**
         * Written as DataBean.WatchListBean; it is null, not empty, until setWatchList runs, so
         * check before iterating.
         */
        private List<DataBean.WatchListBean> watchList;

        public String getGoShop() {
            return goShop;
        }

        public void setGoShop(String goShop) {
            this.goShop = goShop;
        }

        public String getGoBind() {
            return goBind;
        }

        public void setGoBind(String goBind) {
            this.goBind = goBind;
        }

        public List<DataBean.WatchListBean> getWatchList() {
            return watchList;
        }

        public void setWatchList(List<DataBean.WatchListBean> watchList) {
            this.watchList = watchList;
        }

        public static class WatchListBean {
            private String deviceCode;

            public String getDeviceCode() {
                return deviceCode;
            }

            public void setDeviceCode(String deviceCode) {
                this.deviceCode = deviceCode;
            }
        }
    }
}
