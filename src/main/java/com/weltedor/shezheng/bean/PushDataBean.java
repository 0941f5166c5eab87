/*
 * Describes one message as seven top-level properties plus a nested ParamsBean of twelve readings,
 * all behind getter and setter pairs with no logic. Both classes implement Serializable, so a
 * whole instance including its params can be written with Java serialization.
 */
package com.weltedor.shezheng.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or retyping a field changes it, and bytes written before the change then fail to read back with
 * InvalidClassException.
 */
public class PushDataBean implements Serializable {

    private String method;
    /**
     * TargetApp, ProductKey and TargetDevice start with capitals, but under JavaBeans naming their
     * accessors expose targetApp, productKey and targetDevice, while field-based tools see the
     * capitalized names.
     */
    private String TargetApp;
    /**
     * A primitive int, so an unset cmd reads as 0 and cannot be told from an explicit 0.
     */
    private int cmd;
    private ParamsBean params;
    private String version;
    private String ProductKey;
    private String TargetDevice;

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getTargetApp() {
        return TargetApp;
    }

    public void setTargetApp(String TargetApp) {
        this.TargetApp = TargetApp;
    }

    public int getCmd() {
        return cmd;
    }

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public ParamsBean getParams() {
        return params;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getProductKey() {
        return ProductKey;
    }

    public void setProductKey(String ProductKey) {
        this.ProductKey = ProductKey;
    }

    public String getTargetDevice() {
        return TargetDevice;
    }

    public void setTargetDevice(String TargetDevice) {
        this.TargetDevice = TargetDevice;
    }

    /**
     * Must stay Serializable, since serializing the outer object also writes a non-null params and
     * a non-serializable type there makes writeObject throw NotSerializableException; being
     * static, it can be created without an outer instance.
     */
    public static class ParamsBean implements Serializable {

        /**
         * Every reading except imsi is a primitive int defaulting to 0, so a missing reading and a
         * zero reading look the same; only imsi can be null.
         */
        private int IndoorTemperature;
        private int outdoorTemperature;
        private String imsi;
        private int indoorHumidity;
        private int season;
        private int outdoorHumidity;
        private int HCHO;
        private int crowd;
        private int PM25;
        private int signal;
        private int electricity;
        private int residentialType;

        public int getResidentialType() {
            return residentialType;
        }

        public void setResidentialType(int residentialType) {
            this.residentialType = residentialType;
        }

        /**
         * Under JavaBeans naming getHCHO and getPM25 keep their capitals because their first two
         * letters are uppercase, whereas getIndoorTemperature maps to indoorTemperature even
         * though the field is IndoorTemperature.
         */
        public int getHCHO() {
            return HCHO;
        }

        public void setHCHO(int HCHO) {
            this.HCHO = HCHO;
        }

        public int getCrowd() {
            return crowd;
        }

        public void setCrowd(int crowd) {
            this.crowd = crowd;
        }

        public int getOutdoorTemperature() {
            return outdoorTemperature;
        }

        public void setOutdoorTemperature(int outdoorTemperature) {
            this.outdoorTemperature = outdoorTemperature;
        }

        public int getPM25() {
            return PM25;
        }

        public void setPM25(int PM25) {
            this.PM25 = PM25;
        }

        public int getSeason() {
            return season;
        }

        public void setSeason(int season) {
            this.season = season;
        }

        public int getElectricity() {
            return electricity;
        }

        public void setElectricity(int electricity) {
            this.electricity = electricity;
        }

        public String getImsi() {
            return imsi;
        }

        public void setImsi(String imsi) {
            this.imsi = imsi;
        }

        public int getOutdoorHumidity() {
            return outdoorHumidity;
        }

        public void setOutdoorHumidity(int outdoorHumidity) {
            this.outdoorHumidity = outdoorHumidity;
        }

        public int getSignal() {
            return signal;
        }

        public void setSignal(int signal) {
            this.signal = signal;
        }

        public int getIndoorTemperature() {
            return IndoorTemperature;
        }

        public void setIndoorTemperature(int IndoorTemperature) {
            this.IndoorTemperature = IndoorTemperature;
        }

        public int getIndoorHumidity() {
            return indoorHumidity;
        }

        public void setIndoorHumidity(int indoorHumidity) {
            this.indoorHumidity = indoorHumidity;
        }
    }
}
