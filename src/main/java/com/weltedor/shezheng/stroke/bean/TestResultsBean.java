/*
 * Holds a parsed answer of code, msg and a DataBean with five readings: atrial, dbp, heartRate,
 * oxygen and sbp. TestResultsNewBean extends this class unchanged, so both share this DataBean and
 * its accessors.
 */
package com.weltedor.shezheng.stroke.bean;

public class TestResultsBean {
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

    /**
     * Each reading is kept as a String exactly as set, so callers parse it themselves, for example
     * with ConvertUtil.convertToFloat, which falls back to a default on empty or non-numeric text;
     * any field may be null.
     */
    public static class DataBean {
        private String atrial;
        private String dbp;
        private String heartRate;
        private String oxygen;
        private String sbp;

        public String getAtrial() {
            return atrial;
        }

        public void setAtrial(String atrial) {
            this.atrial = atrial;
        }

        public String getDbp() {
            return dbp;
        }

        public void setDbp(String dbp) {
            this.dbp = dbp;
        }

        public String getHeartRate() {
            return heartRate;
        }

        public void setHeartRate(String heartRate) {
            this.heartRate = heartRate;
        }

        public String getOxygen() {
            return oxygen;
        }

        public void setOxygen(String oxygen) {
            this.oxygen = oxygen;
        }

        public String getSbp() {
            return sbp;
        }

        public void setSbp(String sbp) {
            this.sbp = sbp;
        }
    }
}
