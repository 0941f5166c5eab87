/*
 * Holds a status code and a list of report records, each keeping readings (indoor humidity and
 * temperature, outdoor temperature) and context (season, room type, occupants), plus an owner id,
 * a record id and an add time. Every value is kept as a String, so callers must parse readings
 * before doing any arithmetic, and a key missing from the reply leaves its field null.
 */
package com.weltedor.shezheng.bean;

import java.util.List;

public class TemperatureAndHumidityReportBean {
    private String code;
    /**
     * Stays null until set, so callers check for null before iterating; an empty list instead
     * means the reply held no records.
     */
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
     * One report record; nothing here converts or validates values, so units, blanks or odd text
     * reach the caller unchanged.
     */
    public static class DataBean {
        private String indoorHumidity;
        private String indoorTemperature;
        private String outdoorTemperature;
        private String season;
        private String typeOfLivingRoom;
        private String livingCrowd;
        /**
         * userId ties the record to a user while id names the record itself; both are opaque
         * strings.
         */
        private String userId;
        private String id;
        /**
         * addTime is plain text and no date parsing happens here, so compare times only after
         * parsing them yourself.
         */
        private String addTime;

        public String getIndoorHumidity() {
            return indoorHumidity;
        }

        public void setIndoorHumidity(String indoorHumidity) {
            this.indoorHumidity = indoorHumidity;
        }

        public String getIndoorTemperature() {
            return indoorTemperature;
        }

        public void setIndoorTemperature(String indoorTemperature) {
            this.indoorTemperature = indoorTemperature;
        }

        public String getOutdoorTemperature() {
            return outdoorTemperature;
        }

        public void setOutdoorTemperature(String outdoorTemperature) {
            this.outdoorTemperature = outdoorTemperature;
        }

        public String getSeason() {
            return season;
        }

        public void setSeason(String season) {
            this.season = season;
        }

        public String getTypeOfLivingRoom() {
            return typeOfLivingRoom;
        }

        public void setTypeOfLivingRoom(String typeOfLivingRoom) {
            this.typeOfLivingRoom = typeOfLivingRoom;
        }

        public String getLivingCrowd() {
            return livingCrowd;
        }

        public void setLivingCrowd(String livingCrowd) {
            this.livingCrowd = livingCrowd;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }
    }
}
