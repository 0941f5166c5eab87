package com.weltedor.shezheng.bean;

import java.util.List;

public class DiseaseHouseGermsBean {
    private String code;
    private DataBean data;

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

    public static class DataBean {
        private List<List<DataBean.ContentBean>> content;
        private DataBean.TemperatureAndHumidityBean temperatureAndHumidity;

        public List<List<DataBean.ContentBean>> getContent() {
            return content;
        }

        public void setContent(List<List<DataBean.ContentBean>> content) {
            this.content = content;
        }

        public DataBean.TemperatureAndHumidityBean getTemperatureAndHumidity() {
            return temperatureAndHumidity;
        }

        public void setTemperatureAndHumidity(DataBean.TemperatureAndHumidityBean temperatureAndHumidity) {
            this.temperatureAndHumidity = temperatureAndHumidity;
        }

        public static class ContentBean {
            private String name;
            private String stageName;
            private String value;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getStageName() {
                return stageName;
            }

            public void setStageName(String stageName) {
                this.stageName = stageName;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

        public static class TemperatureAndHumidityBean {
            private String typeOfLivingRoom;
            private String season;
            private String outdoorTemperature;
            private String indoorTemperature;
            private String indoorHumidity;

            public String getTypeOfLivingRoom() {
                return typeOfLivingRoom;
            }

            public void setTypeOfLivingRoom(String typeOfLivingRoom) {
                this.typeOfLivingRoom = typeOfLivingRoom;
            }

            public String getSeason() {
                return season;
            }

            public void setSeason(String season) {
                this.season = season;
            }

            public String getOutdoorTemperature() {
                return outdoorTemperature;
            }

            public void setOutdoorTemperature(String outdoorTemperature) {
                this.outdoorTemperature = outdoorTemperature;
            }

            public String getIndoorTemperature() {
                return indoorTemperature;
            }

            public void setIndoorTemperature(String indoorTemperature) {
                this.indoorTemperature = indoorTemperature;
            }

            public String getIndoorHumidity() {
                return indoorHumidity;
            }

            public void setIndoorHumidity(String indoorHumidity) {
                this.indoorHumidity = indoorHumidity;
            }
        }
    }
}
