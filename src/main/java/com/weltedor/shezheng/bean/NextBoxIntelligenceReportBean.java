/*
 * Models a report response: code and msg strings plus a data object holding six named series, each
 * its own nested class with a date list and a value list of strings. The six nested classes share
 * one shape but are separate types, so a series object cannot be moved into another series' field
 * without copying. A caller reads a series through getData() and then the series getter, checking
 * each step for null because absent keys leave fields unset.
 */
package com.weltedor.shezheng.bean;

import java.util.List;

public class NextBoxIntelligenceReportBean {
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
         * Qualified as DataBean.IndoorTempBean, which names the same nested type as a plain
         * IndoorTempBean would.
         */
        private DataBean.IndoorTempBean indoorTemp;
        private DataBean.OutdoorTempBean outdoorTemp;
        private DataBean.TemperatureDifferenceBean temperatureDifference;
        private DataBean.OutdoorHumidityBean outdoorHumidity;
        /**
         * The field is named hCHO with a lower-case h. Under Gson's default naming the JSON key
         * read is "hCHO", not the "HCHO" seen in the getter, so renaming the field changes which
         * key is read.
         */
        private DataBean.HCHOBean hCHO;
        /**
         * The same rule as hCHO applies: the key read is "pM25", and the accessor names getPM25
         * and setPM25 do not affect mapping.
         */
        private DataBean.PM25Bean pM25;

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

        public DataBean.HCHOBean getHCHO() {
            return hCHO;
        }

        public void setHCHO(DataBean.HCHOBean hCHO) {
            this.hCHO = hCHO;
        }

        public DataBean.PM25Bean getPM25() {
            return pM25;
        }

        public void setPM25(DataBean.PM25Bean pM25) {
            this.pM25 = pM25;
        }

        public static class HCHOBean {
            /**
             * The two lists are independent, and their lengths are whatever the payload supplies.
             * A caller that reads value.get(i) for each date i must first confirm that
             * value.size() is at least date.size().
             */
            private List<String> date;
            /**
             * Readings are text. Double.parseDouble("0.08") gives 0.08, but a null entry throws
             * NullPointerException and a non-numeric one throws NumberFormatException.
             */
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
         * Same date and value layout as HCHOBean, and the same length check applies.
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

        public static class PM25Bean {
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
         * A stored series like the others, and no code here derives it from the indoor and outdoor
         * temperature series.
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
