/*
 * Models a device search reply three levels deep: a status code and message, a data object, and
 * inside it a list of device entries, each a flat set of text fields. A reader walks getData(),
 * then getUserDeviceList(), then each entry. Any level can be null when its part is absent. The
 * list comes back as the same object the bean holds, so changes made through it alter the bean.
 */
package com.weltedor.shezheng.bean;

import java.util.List;

public class SearchDeviceBean {
    private String code;
    private String msg;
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
         * Entries are kept in the order supplied; an empty list and a null one are distinct cases
         * for callers.
         */
        private List<UserDeviceListBean> userDeviceList;

        public List<UserDeviceListBean> getUserDeviceList() {
            return userDeviceList;
        }

        public void setUserDeviceList(List<UserDeviceListBean> userDeviceList) {
            this.userDeviceList = userDeviceList;
        }

        public static class UserDeviceListBean {
            private String eid;
            private String sn;
            /**
             * Held as text rather than a boolean, so any value marking a state must be compared as
             * a string with equals, not ==.
             */
            private String isOrOffLine;
            private String name;
            private String deviceModel;
            private String id;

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

            public String getIsOrOffLine() {
                return isOrOffLine;
            }

            public void setIsOrOffLine(String isOrOffLine) {
                this.isOrOffLine = isOrOffLine;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getDeviceModel() {
                return deviceModel;
            }

            public void setDeviceModel(String deviceModel) {
                this.deviceModel = deviceModel;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }
}
