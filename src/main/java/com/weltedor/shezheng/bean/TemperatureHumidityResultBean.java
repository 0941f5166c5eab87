/*
 * Holds a detection answer as one status code plus a single data object. That object pairs the
 * readings that were judged (room type, season, outdoor and indoor temperature, indoor humidity)
 * with a list of content entries, each carrying name, section, title, value, stage name and
 * speechcraft text. The nested TemperatureAndHumidityBean is a separate class from the top-level
 * bean of the same simple name in this package, so code that uses both must qualify one of them.
 */
package com.weltedor.shezheng.bean;

import java.util.List;

/**
 * Answer of getTemperatureAndHumidityDetectionResult (Gson).
 */
public class TemperatureHumidityResultBean {

    private String code;
    /**
     * A single object, not a list as in TemperatureAndHumidityBean's data, so code handling both
     * replies cannot share one loop.
     */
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

        /**
         * Gson fills this only when the reply's key is exactly temperatureAndHumidity, matching
         * the field name.
         */
        private TemperatureAndHumidityBean temperatureAndHumidity;
        private List<ContentBean> content;

        public TemperatureAndHumidityBean getTemperatureAndHumidity() {
            return temperatureAndHumidity;
        }

        public void setTemperatureAndHumidity(TemperatureAndHumidityBean temperatureAndHumidity) {
            this.temperatureAndHumidity = temperatureAndHumidity;
        }

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        /**
         * All five readings are Strings with no unit or range check, so a value like "26.5" must
         * be parsed before comparing.
         */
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

        /**
         * One content entry; Gson fills a List in array order, so entries keep the order they had
         * in the reply.
         */
        public static class ContentBean {

            private String name;
            private String section;
            private String title;
            private String value;
            private String stageName;
            /**
             * speechcraft is kept verbatim, so any display formatting is left to the caller.
             */
            private String speechcraft;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getSection() {
                return section;
            }

            public void setSection(String section) {
                this.section = section;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getStageName() {
                return stageName;
            }

            public void setStageName(String stageName) {
                this.stageName = stageName;
            }

            public String getSpeechcraft() {
                return speechcraft;
            }

            public void setSpeechcraft(String speechcraft) {
                this.speechcraft = speechcraft;
            }
        }
    }
}
