/*
 * Models a three-level reply: DataBean holds a list of manufacturer groups, each group holds a
 * manufacturer name, an equipment type name and a list of equipment entries, and each entry holds
 * a serial number and a user type. Reaching a serial takes
 * getData().getManufactorNameVOList().get(i).getUserBluetoothEquipmentVO().get(j).getEquipmentSn().
 * Every level can be null and every value is a String.
 */
package com.weltedor.shezheng.bean;

import java.util.List;

public class BluetoothEquipmentBean {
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
        private List<ManufactorNameVOListBean> manufactorNameVOList;

        public List<ManufactorNameVOListBean> getManufactorNameVOList() {
            return manufactorNameVOList;
        }

        public void setManufactorNameVOList(List<ManufactorNameVOListBean> manufactorNameVOList) {
            this.manufactorNameVOList = manufactorNameVOList;
        }

        public static class ManufactorNameVOListBean {
            private String manufactorName;
            private String aiManufactorEquipmentTypeName;
            /**
             * This field is a List despite its singular name, so each manufacturer group can hold
             * zero or more equipment entries.
             */
            private List<UserBluetoothEquipmentVOBean> userBluetoothEquipmentVO;

            public String getManufactorName() {
                return manufactorName;
            }

            public void setManufactorName(String manufactorName) {
                this.manufactorName = manufactorName;
            }

            public String getAiManufactorEquipmentTypeName() {
                return aiManufactorEquipmentTypeName;
            }

            public void setAiManufactorEquipmentTypeName(String aiManufactorEquipmentTypeName) {
                this.aiManufactorEquipmentTypeName = aiManufactorEquipmentTypeName;
            }

            public List<UserBluetoothEquipmentVOBean> getUserBluetoothEquipmentVO() {
                return userBluetoothEquipmentVO;
            }

            public void setUserBluetoothEquipmentVO(List<UserBluetoothEquipmentVOBean> userBluetoothEquipmentVO) {
                this.userBluetoothEquipmentVO = userBluetoothEquipmentVO;
            }

            /**
             * Static at each of the three nesting levels, so entries can be created without any
             * enclosing instance.
             */
            public static class UserBluetoothEquipmentVOBean {
                private String equipmentSn;
                /**
                 * equipmentUserType is text; no set of allowed values is enforced in this class.
                 */
                private String equipmentUserType;

                public String getEquipmentSn() {
                    return equipmentSn;
                }

                public void setEquipmentSn(String equipmentSn) {
                    this.equipmentSn = equipmentSn;
                }

                public String getEquipmentUserType() {
                    return equipmentUserType;
                }

                public void setEquipmentUserType(String equipmentUserType) {
                    this.equipmentUserType = equipmentUserType;
                }
            }
        }
    }
}
