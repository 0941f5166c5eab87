/*
 * Holds a parsed reply as a status code plus a list of named groups, each group carrying its own
 * list of named entries; every value is a String, and each getter returns the stored reference as
 * is.
 */
package com.weltedor.shezheng.bean;

import java.util.List;

/**
 * Answer of getTemperatureAndHumidityProblem (Gson).
 */
public class TemperatureAndHumidityBean {

    /**
     * Gson binds JSON keys to field names, so renaming a field here makes its key stop matching
     * and the field stays null.
     */
    private String code;
    private List<DataBean> data;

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

    /**
     * One group in data: name labels the group, and the list holds its entries.
     */
    public static class DataBean {

        private List<AiTemperatureAndHumidityDOBean> aiTemperatureAndHumidityDO;
        private String name;

        public List<AiTemperatureAndHumidityDOBean> getAiTemperatureAndHumidityDO() {
            return aiTemperatureAndHumidityDO;
        }

        public void setAiTemperatureAndHumidityDO(List<AiTemperatureAndHumidityDOBean> aiTemperatureAndHumidityDO) {
            this.aiTemperatureAndHumidityDO = aiTemperatureAndHumidityDO;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Leaf entry that carries only a name string.
         */
        public static class AiTemperatureAndHumidityDOBean {

            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
