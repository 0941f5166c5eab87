/*
 * Models a code, msg and data wrapper whose data holds a list of manufacturer entries, each
 * carrying a name and a list of equipment entries. Readers walk down by getters: getData, then
 * getManufacturerNameList, then getAiManufactorEquipmentDO on each entry. Any level may be null
 * until set, so each step needs a check. Every getter returns the stored reference, so changes to
 * a returned list show in the bean. Unlike ClockTaskDetailsBean, none of these classes implements
 * Serializable.
 */
package com.weltedor.shezheng.bean;

import java.util.List;

public class DeviceFactoryBean {

    private String code;
    private DataBean data;
    private String msg;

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

    /**
     * Holds only the manufacturer list; a null list and an empty list are different states, and
     * callers must handle both.
     */
    public static class DataBean {
        private List<ManufacturerNameListBean> manufacturerNameList;

        public List<ManufacturerNameListBean> getManufacturerNameList() {
            return manufacturerNameList;
        }

        public void setManufacturerNameList(List<ManufacturerNameListBean> manufacturerNameList) {
            this.manufacturerNameList = manufacturerNameList;
        }

        /**
         * Groups equipment under one manufacturerName. Nothing links that name to each item's
         * manufacturerId, so any consistency between them depends on whoever filled the bean.
         */
        public static class ManufacturerNameListBean {
            private String manufacturerName;
            private List<AiManufactorEquipmentDOBean> aiManufactorEquipmentDO;

            public String getManufacturerName() {
                return manufacturerName;
            }

            public void setManufacturerName(String manufacturerName) {
                this.manufacturerName = manufacturerName;
            }

            public List<AiManufactorEquipmentDOBean> getAiManufactorEquipmentDO() {
                return aiManufactorEquipmentDO;
            }

            public void setAiManufactorEquipmentDO(List<AiManufactorEquipmentDOBean> aiManufactorEquipmentDO) {
                this.aiManufactorEquipmentDO = aiManufactorEquipmentDO;
            }

            /**
             * One equipment row; every field is a String except equipmentPrefix, and all stay null
             * until set.
             */
            public static class AiManufactorEquipmentDOBean {
                private String id;
                private String manufacturerId;
                private String equipmentImg;
                private String equipmentModel;
                /**
                 * equipmentType, protocolType, equipmentUserType and measurementType are free
                 * strings, and no set of allowed values is checked.
                 */
                private String equipmentType;
                private String addTime;
                /**
                 * Typed Object, so it holds whatever value was set, and callers must check its
                 * runtime type before casting.
                 */
                private Object equipmentPrefix;
                private String protocolType;
                private String tradeName;
                /**
                 * A count kept as text, so compare it only after parsing: as strings "10" sorts
                 * before "9", but as numbers 10 is greater than 9.
                 */
                private String bindUserCount;
                private String equipmentUserType;
                private String measurementType;

                public String getEquipmentUserType() {
                    return equipmentUserType;
                }

                public void setEquipmentUserType(String equipmentUserType) {
                    this.equipmentUserType = equipmentUserType;
                }

                public String getMeasurementType() {
                    return measurementType;
                }

                public void setMeasurementType(String measurementType) {
                    this.measurementType = measurementType;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getManufacturerId() {
                    return manufacturerId;
                }

                public void setManufacturerId(String manufacturerId) {
                    this.manufacturerId = manufacturerId;
                }

                public String getEquipmentImg() {
                    return equipmentImg;
                }

                public void setEquipmentImg(String equipmentImg) {
                    this.equipmentImg = equipmentImg;
                }

                public String getEquipmentModel() {
                    return equipmentModel;
                }

                public void setEquipmentModel(String equipmentModel) {
                    this.equipmentModel = equipmentModel;
                }

                public String getEquipmentType() {
                    return equipmentType;
                }

                public void setEquipmentType(String equipmentType) {
                    this.equipmentType = equipmentType;
                }

                public String getAddTime() {
                    return addTime;
                }

                public void setAddTime(String addTime) {
                    this.addTime = addTime;
                }

                public Object getEquipmentPrefix() {
                    return equipmentPrefix;
                }

                public void setEquipmentPrefix(Object equipmentPrefix) {
                    this.equipmentPrefix = equipmentPrefix;
                }

                public String getProtocolType() {
                    return protocolType;
                }

                public void setProtocolType(String protocolType) {
                    this.protocolType = protocolType;
                }

                public String getTradeName() {
                    return tradeName;
                }

                public void setTradeName(String tradeName) {
                    this.tradeName = tradeName;
                }

                public String getBindUserCount() {
                    return bindUserCount;
                }

                public void setBindUserCount(String bindUserCount) {
                    this.bindUserCount = bindUserCount;
                }

            }
        }
    }
}
