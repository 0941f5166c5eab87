/*
 * Mirrors an answer of code, msg and one data object that groups four lists of entries. Three
 * lists share BloodListBean as their element type, and the fourth uses a subclass that adds
 * nothing, so every entry in every list has the same eight fields. Gson fills everything by field
 * name, so each name, spelling included, must match its JSON key.
 */
package com.weltedor.shezheng.bean;

import java.util.List;

public class ZhiNengShouBiaoBean {
    private String code;
    private String msg;
    /**
     * A single object rather than a list; null when the answer has no data key.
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
        /**
         * bloodList, fatList and sugerList share one element type, so code that reads one list can
         * read the other two the same way.
         */
        private List<BloodListBean> bloodList;
        private List<BloodListBean> fatList;
        /**
         * Spelled as sugerList; Gson looks up this exact key, so changing the spelling stops the
         * list from being filled.
         */
        private List<BloodListBean> sugerList;
        /**
         * Uses the subclass type, so the list still holds entries with the same fields as the
         * other three lists.
         */
        private List<WatchListBean> watchList;

        public List<BloodListBean> getBloodList() {
            return bloodList;
        }

        public void setBloodList(List<BloodListBean> bloodList) {
            this.bloodList = bloodList;
        }

        public List<BloodListBean> getFatList() {
            return fatList;
        }

        public void setFatList(List<BloodListBean> fatList) {
            this.fatList = fatList;
        }

        public List<BloodListBean> getSugerList() {
            return sugerList;
        }

        public void setSugerList(List<BloodListBean> sugerList) {
            this.sugerList = sugerList;
        }

        public List<WatchListBean> getWatchList() {
            return watchList;
        }

        public void setWatchList(List<WatchListBean> watchList) {
            this.watchList = watchList;
        }

        /**
         * One entry of any of the four lists; all values besides presslist stay strings as
         * received.
         */
        public static class BloodListBean {
            private String id;
            private String eid;
            private String sn;
            /**
             * A string with no format enforced, so any parsing of the date is up to the caller.
             */
            private String addDate;
            private String equipmentName;
            private String userId;
            private String status;
            /**
             * A nested list per entry; null when the entry has no presslist key.
             */
            private List<PresslistBean> presslist;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getEid() {
                return eid;
            }

            public void setEid(String eid) {
                this.eid = eid;
            }

            public String getSn() {
                return sn;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            public String getAddDate() {
                return addDate;
            }

            public void setAddDate(String addDate) {
                this.addDate = addDate;
            }

            public String getEquipmentName() {
                return equipmentName;
            }

            public void setEquipmentName(String equipmentName) {
                this.equipmentName = equipmentName;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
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
         * Adds no fields; Gson also fills inherited fields, so watch entries parse with the same
         * keys as the other lists.
         */
        public static class WatchListBean extends BloodListBean {
        }
    }
}
