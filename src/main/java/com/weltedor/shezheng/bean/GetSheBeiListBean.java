/*
 * Holds a status code and message plus one DataBean that groups four device lists. Three of those
 * lists, bloodList, sugerList and fatList, share the BloodListBean element type, so their entries
 * carry the same id, sn, status and presslist fields. watchList entries use the smaller
 * WatchListBean with only id and sn. Every getter returns the stored reference, so a list comes
 * back null when the reply left it out.
 */
package com.weltedor.shezheng.bean;

import java.util.List;

/**
 * Answer of getAquipmentList (Gson).
 */
public class GetSheBeiListBean {

    private String code;
    private String msg;
    /**
     * data is a single object, not a list; Gson maps the JSON key of the same name onto it, so
     * renaming this field breaks the binding.
     */
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<BloodListBean> bloodList;
        /**
         * Gson matches this field name to the JSON key letter for letter, so it must keep the
         * exact spelling the reply uses.
         */
        private List<BloodListBean> sugerList;
        private List<BloodListBean> fatList;
        private List<WatchListBean> watchList;

        public List<BloodListBean> getBloodList() {
            return bloodList;
        }

        public void setBloodList(List<BloodListBean> bloodList) {
            this.bloodList = bloodList;
        }

        public List<BloodListBean> getSugerList() {
            return sugerList;
        }

        public void setSugerList(List<BloodListBean> sugerList) {
            this.sugerList = sugerList;
        }

        public List<BloodListBean> getFatList() {
            return fatList;
        }

        public void setFatList(List<BloodListBean> fatList) {
            this.fatList = fatList;
        }

        public List<WatchListBean> getWatchList() {
            return watchList;
        }

        public void setWatchList(List<WatchListBean> watchList) {
            this.watchList = watchList;
        }

        public static class BloodListBean {

            private String id;
            private String sn;
            private String status;
            /**
             * Each BloodListBean entry carries its own nested presslist, which is null when that
             * entry lacks the key.
             */
            private List<PresslistBean> presslist;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getSn() {
                return sn;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public List<PresslistBean> getPresslist() {
                return presslist;
            }

            public void setPresslist(List<PresslistBean> presslist) {
                this.presslist = presslist;
            }
        }

        /**
         * Shares id and sn with BloodListBean but has no status or presslist.
         */
        public static class WatchListBean {

            private String id;
            private String sn;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getSn() {
                return sn;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }
        }
    }
}
