/*
 * Holds trend-line series for charts: a code, a msg, and one data object with four series for
 * indoor temperature, outdoor temperature, temperature difference and outdoor humidity. Each
 * series is a pair of parallel String lists, date and value, where the i-th date labels the i-th
 * value. The four series classes share one shape but are distinct types, so one cannot be assigned
 * to another even though their fields match.
 */
package com.weltedor.shezheng.bean;

import java.util.List;

public class TrendLineDataBean {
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
        /**
         * DataBean.IndoorTempBean and its siblings name this class's own nested types; the
         * qualified form means the same as the bare name.
         */
        private DataBean.IndoorTempBean indoorTemp;
        private DataBean.OutdoorTempBean outdoorTemp;
        private DataBean.TemperatureDifferenceBean temperatureDifference;
        private DataBean.OutdoorHumidityBean outdoorHumidity;

        public DataBean.IndoorTempBean getIndoorTemp() {
            return indoorTemp;
        }

        public void setIndoorTemp(DataBean.IndoorTempBean indoorTemp) {
            this.indoorTemp = indoorTemp;
        }

        public DataBean.OutdoorTempBean getOutdoorTemp() {
            return outdoorTemp;
        }

        public void setOutdoorTemp(DataBean.OutdoorTempBean outdoorTemp) {
            this.outdoorTemp = outdoorTemp;
        }

        public DataBean.TemperatureDifferenceBean getTemperatureDifference() {
            return temperatureDifference;
        }

        public void setTemperatureDifference(DataBean.TemperatureDifferenceBean temperatureDifference) {
            this.temperatureDifference = temperatureDifference;
        }

        public DataBean.OutdoorHumidityBean getOutdoorHumidity() {
            return outdoorHumidity;
        }

        public void setOutdoorHumidity(DataBean.OutdoorHumidityBean outdoorHumidity) {
            this.outdoorHumidity = outdoorHumidity;
        }

        /**
         * date and value are parallel lists and nothing here checks that their lengths agree; with
         * dates [a, b, c] and values [1, 2], date c has no value, so bound any index by the
         * shorter list.
         */
        public static class IndoorTempBean {
            private List<String> date;
            private List<String> value;

            public List<String> getDate() {
                return date;
            }

            public void setDate(List<String> date) {
                this.date = date;
            }

            public List<String> getValue() {
                return value;
            }

            public void setValue(List<String> value) {
                this.value = value;
            }
        }

        /**
         * Humidity values are Strings like the temperatures, so parse each one before plotting.
         */
        public static class OutdoorHumidityBean {
            private List<String> date;
            private List<String> value;

            public List<String> getDate() {
                return date;
            }

            public void setDate(List<String> date) {
                this.date = date;
            }

            public List<String> getValue() {
                return value;
            }

            public void setValue(List<String> value) {
                this.value = value;
            }
        }

        /**
         * Outdoor temperature series, built from the same date/value pairing as the indoor one.
         */
        public static class OutdoorTempBean {
            private List<String> date;
            private List<String> value;

            public List<String> getDate() {
                return date;
            }

            public void setDate(List<String> date) {
                this.date = date;
            }

            public List<String> getValue() {
                return value;
            }

            public void setValue(List<String> value) {
                this.value = value;
            }
        }

        /**
         * The difference arrives as its own ready-made list; no value here is derived from the
         * indoor and outdoor series.
         */
        public static class TemperatureDifferenceBean {
            private List<String> date;
            private List<String> value;

            public List<String> getDate() {
                return date;
            }

            public void setDate(List<String> date) {
                this.date = date;
            }

            public List<String> getValue() {
                return value;
            }

            public void setValue(List<String> value) {
                this.value = value;
            }
        }
    }
}
