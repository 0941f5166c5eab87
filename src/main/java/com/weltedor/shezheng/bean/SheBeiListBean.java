/*
 * Models a reply listing equipment: a status code, a message, and a data object holding
 * aquipmentList, whose entries carry six text fields each. Readers go through getData(), then
 * getAquipmentList(), then each entry, and any level may be null when absent. If a
 * reflection-based JSON mapper fills it, keys are matched to these exact field names, spelling
 * included.
 */
package com.weltedor.shezheng.bean;

import java.util.List;

public class SheBeiListBean {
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
         * Returned by reference, so sorting or removing entries through the getter alters the bean
         * itself; order is as supplied.
         */
        private List<AquipmentListBean> aquipmentList;

        public List<AquipmentListBean> getAquipmentList() {
            return aquipmentList;
        }

        public void setAquipmentList(List<AquipmentListBean> aquipmentList) {
            this.aquipmentList = aquipmentList;
        }

        public static class AquipmentListBean {
            private String id;
            private String equipmentTypeName;
            /**
             * The type and its display name are kept as separate text fields, and nothing here
             * ties one to the other.
             */
            private String equipmentType;
            private String picture;
            private String extend2;
            private String devicename;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getEquipmentTypeName() {
                return equipmentTypeName;
            }

            public void setEquipmentTypeName(String equipmentTypeName) {
                this.equipmentTypeName = equipmentTypeName;
            }

            public String getEquipmentType() {
                return equipmentType;
            }

            public void setEquipmentType(String equipmentType) {
                this.equipmentType = equipmentType;
            }

            public String getPicture() {
                return picture;
            }

            public void setPicture(String picture) {
                this.picture = picture;
            }

            public String getExtend2() {
                return extend2;
            }

            public void setExtend2(String extend2) {
                this.extend2 = extend2;
            }

            public String getDevicename() {
                return devicename;
            }

            public void setDevicename(String devicename) {
                this.devicename = devicename;
            }
        }
    }
}
