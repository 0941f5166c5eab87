/*
 * Models a reply with a status code, a message and a data object of seven condition fields, plus a
 * list of report items. All values are text, so nothing is parsed, rounded or unit-converted here.
 * Readers use getData() for the summary fields and getTempAndHumidityReportVOList() for the items,
 * checking each for null.
 */
package com.weltedor.shezheng.bean;

import java.util.List;

public class TemAndHumDetailsBean {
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
        private String season;
        private String residentialType;
        private String crowd;
        /**
         * The indoor and outdoor readings are four separate text fields. Any difference between
         * indoor and outdoor must be computed by the reader after parsing, and parsing fails on
         * null or non-numeric text.
         */
        private String indoorHumidity;
        private String indoorTemp;
        private String outdoorHumidity;
        private String outdoorTemp;
        /**
         * Items come in the order supplied. The getter hands out this list object itself, so edits
         * through it change the bean, and a missing key leaves it null rather than empty.
         */
        private List<DataBean.TempAndHumidityReportVOListBean> tempAndHumidityReportVOList;

        public String getSeason() {
            return season;
        }

        public void setSeason(String season) {
            this.season = season;
        }

        public String getResidentialType() {
            return residentialType;
        }

        public void setResidentialType(String residentialType) {
            this.residentialType = residentialType;
        }

        public String getCrowd() {
            return crowd;
        }

        public void setCrowd(String crowd) {
            this.crowd = crowd;
        }

        public String getIndoorHumidity() {
            return indoorHumidity;
        }

        public void setIndoorHumidity(String indoorHumidity) {
            this.indoorHumidity = indoorHumidity;
        }

        public String getIndoorTemp() {
            return indoorTemp;
        }

        public void setIndoorTemp(String indoorTemp) {
            this.indoorTemp = indoorTemp;
        }

        public String getOutdoorHumidity() {
            return outdoorHumidity;
        }

        public void setOutdoorHumidity(String outdoorHumidity) {
            this.outdoorHumidity = outdoorHumidity;
        }

        public String getOutdoorTemp() {
            return outdoorTemp;
        }

        public void setOutdoorTemp(String outdoorTemp) {
            this.outdoorTemp = outdoorTemp;
        }

        public List<DataBean.TempAndHumidityReportVOListBean> getTempAndHumidityReportVOList() {
            return tempAndHumidityReportVOList;
        }

        public void setTempAndHumidityReportVOList(List<DataBean.TempAndHumidityReportVOListBean> tempAndHumidityReportVOList) {
            this.tempAndHumidityReportVOList = tempAndHumidityReportVOList;
        }

        public static class TempAndHumidityReportVOListBean {
            private String name;
            /**
             * Text like the readings above. It is paired with name only within one item, and
             * nothing links items to the summary fields.
             */
            private String value;
            /**
             * speechcraft and title are stored and returned unchanged; nothing here fills or
             * formats them.
             */
            private String speechcraft;
            private String title;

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

            public String getSpeechcraft() {
                return speechcraft;
            }

            public void setSpeechcraft(String speechcraft) {
                this.speechcraft = speechcraft;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
