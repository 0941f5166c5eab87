package com.weltedor.shezheng.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Answer of getNextBoxDeviceInformation (Gson).
 */
public class MqttNewPmAndHchoDataBean implements Serializable {

    private DataBean data;
    private String code;
    private String msg;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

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

    public static class DataBean implements Serializable {

        private List<TemperatureAndHumidityListBean> temperatureAndHumidityList;
        private String deviceModel;
        private String deviceCode;
        private String dateTime;

        public List<TemperatureAndHumidityListBean> getTemperatureAndHumidityList() {
            return temperatureAndHumidityList;
        }

        public void setTemperatureAndHumidityList(List<TemperatureAndHumidityListBean> temperatureAndHumidityList) {
            this.temperatureAndHumidityList = temperatureAndHumidityList;
        }

        public String getDeviceModel() {
            return deviceModel;
        }

        public void setDeviceModel(String deviceModel) {
            this.deviceModel = deviceModel;
        }

        public String getDeviceCode() {
            return deviceCode;
        }

        public void setDeviceCode(String deviceCode) {
            this.deviceCode = deviceCode;
        }

        public String getDateTime() {
            return dateTime;
        }

        public void setDateTime(String dateTime) {
            this.dateTime = dateTime;
        }

        public static class TemperatureAndHumidityListBean implements Serializable {

            private String name;
            private String value;
            private Map<String, String> specs;
            private String identifier;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public Map<String, String> getSpecs() {
                return specs;
            }

            public void setSpecs(Map<String, String> specs) {
                this.specs = specs;
            }

            public String getIdentifier() {
                return identifier;
            }

            public void setIdentifier(String identifier) {
                this.identifier = identifier;
            }
        }
    }
}
