/*
 * Has the same seven top-level properties as PushDataBean, with a nested ParamsBean of ten
 * readings: PushDataBean's twelve without HCHO and PM25. The two are unrelated types, and each
 * nested ParamsBean is a distinct class despite the shared simple name, so one cannot be assigned
 * to the other and code must name the outer class to pick one. Both levels implement Serializable
 * with getter and setter pairs and no logic.
 */
package com.weltedor.shezheng.bean;

import java.io.Serializable;

/**
 * With no declared serialVersionUID, the JVM computes one from the class structure, so any field
 * change makes earlier serialized bytes unreadable.
 */
public class PushDataTemAndHumBean implements Serializable {

    private String method;
    private String TargetApp;
    /**
     * Primitive, so it is 0 until set; a zero cmd and a missing one look alike.
     */
    private int cmd;
    private ParamsBean params;
    private String version;
    /**
     * ProductKey, TargetApp and TargetDevice are exposed through accessors as productKey,
     * targetApp and targetDevice under JavaBeans naming, while their field names keep the leading
     * capital.
     */
    private String ProductKey;
    private String TargetDevice;

    public int getCmd() {
        return cmd;
    }

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getTargetDevice() {
        return TargetDevice;
    }

    public void setTargetDevice(String TargetDevice) {
        this.TargetDevice = TargetDevice;
    }

    public String getProductKey() {
        return ProductKey;
    }

    public void setProductKey(String ProductKey) {
        this.ProductKey = ProductKey;
    }

    public String getTargetApp() {
        return TargetApp;
    }

    public void setTargetApp(String TargetApp) {
        this.TargetApp = TargetApp;
    }

    public ParamsBean getParams() {
        return params;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    /**
     * Must stay Serializable, because serializing the outer object also writes params, and a
     * non-serializable type there would make writeObject throw NotSerializableException whenever
     * params is non-null.
     */
    public static class ParamsBean implements Serializable {

        /**
         * Field IndoorTemperature is exposed as indoorTemperature by its accessors; every reading
         * here except imsi is an int that defaults to 0.
         */
        private int IndoorTemperature;
        private String imsi;
        private int crowd;
        private int season;
        private int outdoorTemperature;
        private int outdoorHumidity;
        private int indoorHumidity;
        private int electricity;
        private int residentialType;
        private int signal;

        public int getIndoorTemperature() {
            return IndoorTemperature;
        }

        public void setIndoorTemperature(int IndoorTemperature) {
            this.IndoorTemperature = IndoorTemperature;
        }

        public String getImsi() {
            return imsi;
        }

        public void setImsi(String imsi) {
            this.imsi = imsi;
        }

        public int getCrowd() {
            return crowd;
        }

        public void setCrowd(int crowd) {
            this.crowd = crowd;
        }

        public int getSeason() {
            return season;
        }

        public void setSeason(int season) {
            this.season = season;
        }

        public int getOutdoorTemperature() {
            return outdoorTemperature;
        }

        public void setOutdoorTemperature(int outdoorTemperature) {
            this.outdoorTemperature = outdoorTemperature;
        }

        public int getOutdoorHumidity() {
            return outdoorHumidity;
        }

        public void setOutdoorHumidity(int outdoorHumidity) {
            this.outdoorHumidity = outdoorHumidity;
        }

        public int getIndoorHumidity() {
            return indoorHumidity;
        }

        public void setIndoorHumidity(int indoorHumidity) {
            this.indoorHumidity = indoorHumidity;
        }

        public int getElectricity() {
            return electricity;
        }

        public void setElectricity(int electricity) {
            this.electricity = electricity;
        }

        public int getResidentialType() {
            return residentialType;
        }

        public void setResidentialType(int residentialType) {
            this.residentialType = residentialType;
        }

        public int getSignal() {
            return signal;
        }

        public void setSignal(int signal) {
            this.signal = signal;
        }
    }
}
