/*
 * Holds a reply whose data is a single object that wraps a list of equipment entries. Each entry
 * has a type name and a picture string. Unlike replies whose data is itself a list, the entries
 * are reached through getData(), then getAquipmentList(), and either step can return null when the
 * reply lacks that part.
 */
package com.weltedor.shezheng.bean;

import java.util.List;

public class DeviceListNewBean {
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
        private List<AquipmentListBean> aquipmentList;

        public List<AquipmentListBean> getAquipmentList() {
            return aquipmentList;
        }

        public void setAquipmentList(List<AquipmentListBean> aquipmentList) {
            this.aquipmentList = aquipmentList;
        }

        public static class AquipmentListBean {
            private String equipmentTypeName;
            /**
             * The picture is a plain string, and this class neither loads it nor checks it.
             */
            private String picture;

            public String getEquipmentTypeName() {
                return equipmentTypeName;
            }

            public void setEquipmentTypeName(String equipmentTypeName) {
                this.equipmentTypeName = equipmentTypeName;
            }

            public String getPicture() {
                return picture;
            }

            public void setPicture(String picture) {
                this.picture = picture;
            }
        }
    }
}
