/*
 * Holds one result as a tree of plain objects: an outer record with a code, a message and a data
 * node, where the data node keeps two single records and three lists of records. Nothing here
 * computes or checks values; every member is a private field read and written through a public
 * get/set pair, and every field starts as null until its setter runs. All five nested record types
 * declare the same twenty-three field names but differ in which are typed String and which Object,
 * so one name can need different handling depending on the record type it is read from. No
 * constructor takes arguments, so a tree is built by creating each level with its default
 * constructor and linking it with the setter of the level above; reading goes down the same links,
 * with a null check at each step.
 */
package com.weltedor.shezheng.stroke.bean;

import java.util.List;

/**
 * Outer level of the tree; code, msg and data are independent of each other, so any one of them
 * may be set while the others stay null.
 */
public class StrokeTrendAnalysisBean {

    /**
     * Kept as a String, not a number, so comparisons must use equals: for example
     * "0".equals(getCode()) compares the text, while getCode() == "0" compares references and can
     * be false for equal text.
     */
    private String code;
    /**
     * Free text stored next to code; nothing in this class ties its value to code, so either can
     * be set without the other.
     */
    private String msg;
    /**
     * Single child node; the setter keeps the reference it is given, so later changes made to that
     * DataBean through another reference show up here too.
     */
    private DataBean data;

    public String getCode() {
        return code;
    }

    /**
     * No validation: null, empty or any other text is stored exactly as passed.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns null until setData is called, so a chain such as getData().getHeartRate() throws
     * NullPointerException on a fresh instance.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the whole data node; the previous DataBean is no longer reachable from this object.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Middle level of the tree, declared static so it can be created with new
     * StrokeTrendAnalysisBean.DataBean() without an outer instance. The two single fields and the
     * three lists each use their own record type, so a record of one type cannot be stored in
     * another field without copying its values across, even though all five types carry the same
     * field names.
     */
    public static class DataBean {

        /**
         * Held as one record rather than a list, unlike the three list fields below; an unset
         * value reads as null, not as an empty record.
         */
        private DzgwzbBean dzgwzb;

        /**
         * Also a single record; the getter hands out the stored reference itself, so edits made
         * through the returned object change this DataBean's content.
         */
        private AtrialFibrillationBean atrialFibrillation;

        /**
         * List fields start as null rather than empty; a loop such as for (BloodPressureBean b :
         * getBloodPressure()) throws NullPointerException until setBloodPressure has been called
         * with a non-null list.
         */
        private List<BloodPressureBean> bloodPressure;

        /**
         * The list passed to the setter is kept itself, not copied, so adding to that list
         * afterwards, or to the list the getter returns, changes what this DataBean holds.
         */
        private List<BloodOxygenBean> bloodOxygen;

        /**
         * Element type is HeartRateBean; a List<BloodOxygenBean> or List<BloodPressureBean> cannot
         * be assigned here even though their elements have the same field names, because generic
         * list types of different element types do not convert to one another.
         */
        private List<HeartRateBean> heartRate;

        public DzgwzbBean getDzgwzb() {
            return dzgwzb;
        }

        public void setDzgwzb(DzgwzbBean dzgwzb) {
            this.dzgwzb = dzgwzb;
        }

        public AtrialFibrillationBean getAtrialFibrillation() {
            return atrialFibrillation;
        }

        public void setAtrialFibrillation(AtrialFibrillationBean atrialFibrillation) {
            this.atrialFibrillation = atrialFibrillation;
        }

        /**
         * Returns the stored list itself; a caller that sorts it, for example by createDate,
         * reorders the list inside this DataBean as well.
         */
        public List<BloodPressureBean> getBloodPressure() {
            return bloodPressure;
        }

        public void setBloodPressure(List<BloodPressureBean> bloodPressure) {
            this.bloodPressure = bloodPressure;
        }

        public List<BloodOxygenBean> getBloodOxygen() {
            return bloodOxygen;
        }

        public void setBloodOxygen(List<BloodOxygenBean> bloodOxygen) {
            this.bloodOxygen = bloodOxygen;
        }

        /**
         * null and an empty list are different results here: neither has elements, but only the
         * empty list can be iterated without a null check.
         */
        public List<HeartRateBean> getHeartRate() {
            return heartRate;
        }

        public void setHeartRate(List<HeartRateBean> heartRate) {
            this.heartRate = heartRate;
        }

        /**
         * Single record type whose String fields are testCount and the nine risk fields (highRisk,
         * mediumRisk and lowRisk, each with its Color and bfb companion); the other thirteen
         * fields, createDate among them, are Object, so createDate here cannot be handled like the
         * String createDate of the list element types without a type check.
         */
        public static class DzgwzbBean {
            /**
             * Typed Object, so a value of any reference type may be stored; reading it as text
             * needs an instanceof String check first, because casting a value of another type to
             * String throws ClassCastException.
             */
            private Object bloodOxygen;
            private Object bloodOxygenColor;
            private Object createDate;
            private Object dbp;
            private Object dbpColor;
            private Object fcNoColor;
            private Object fcNoValue;
            private Object fcYesColor;
            private Object fcYesValue;
            private Object heartRate;
            private Object heartRateColor;
            /**
             * Each of the three risk levels comes as a triple of fields with the same prefix: the
             * plain value, a Color field and a bfb field; all nine are set one by one, so a triple
             * may be only partly filled.
             */
            private String highRisk;
            private String highRiskColor;
            /**
             * Stored as String; if a number is needed it must be parsed, e.g.
             * Double.parseDouble("12.5") gives 12.5, while null throws NullPointerException and
             * text that is not a number throws NumberFormatException.
             */
            private String highRiskbfb;
            private String lowRisk;
            private String lowRiskColor;
            private String lowRiskbfb;
            private String mediumRisk;
            private String mediumRiskColor;
            private String mediumRiskbfb;
            private Object sbp;
            private Object sbpColor;
            /**
             * testCount is the only field typed String in all five record types, so it is the one
             * field that code shared across them can read the same way.
             */
            private String testCount;

            public Object getBloodOxygen() {
                return bloodOxygen;
            }

            public void setBloodOxygen(Object bloodOxygen) {
                this.bloodOxygen = bloodOxygen;
            }

            public Object getBloodOxygenColor() {
                return bloodOxygenColor;
            }

            public void setBloodOxygenColor(Object bloodOxygenColor) {
                this.bloodOxygenColor = bloodOxygenColor;
            }

            /**
             * Returns Object here, unlike getCreateDate on the three list element types, which
             * return String; a helper meant for all five types would have to accept Object.
             */
            public Object getCreateDate() {
                return createDate;
            }

            public void setCreateDate(Object createDate) {
                this.createDate = createDate;
            }

            public Object getDbp() {
                return dbp;
            }

            public void setDbp(Object dbp) {
                this.dbp = dbp;
            }

            public Object getDbpColor() {
                return dbpColor;
            }

            public void setDbpColor(Object dbpColor) {
                this.dbpColor = dbpColor;
            }

            public Object getFcNoColor() {
                return fcNoColor;
            }

            public void setFcNoColor(Object fcNoColor) {
                this.fcNoColor = fcNoColor;
            }

            public Object getFcNoValue() {
                return fcNoValue;
            }

            public void setFcNoValue(Object fcNoValue) {
                this.fcNoValue = fcNoValue;
            }

            public Object getFcYesColor() {
                return fcYesColor;
            }

            public void setFcYesColor(Object fcYesColor) {
                this.fcYesColor = fcYesColor;
            }

            public Object getFcYesValue() {
                return fcYesValue;
            }

            public void setFcYesValue(Object fcYesValue) {
                this.fcYesValue = fcYesValue;
            }

            public Object getHeartRate() {
                return heartRate;
            }

            public void setHeartRate(Object heartRate) {
                this.heartRate = heartRate;
            }

            public Object getHeartRateColor() {
                return heartRateColor;
            }

            public void setHeartRateColor(Object heartRateColor) {
                this.heartRateColor = heartRateColor;
            }

            /**
             * Returns String here but Object in the other four record types, so code moved from
             * this type to another must change the variable type it reads into.
             */
            public String getHighRisk() {
                return highRisk;
            }

            public void setHighRisk(String highRisk) {
                this.highRisk = highRisk;
            }

            public String getHighRiskColor() {
                return highRiskColor;
            }

            public void setHighRiskColor(String highRiskColor) {
                this.highRiskColor = highRiskColor;
            }

            public String getHighRiskbfb() {
                return highRiskbfb;
            }

            public void setHighRiskbfb(String highRiskbfb) {
                this.highRiskbfb = highRiskbfb;
            }

            public String getLowRisk() {
                return lowRisk;
            }

            public void setLowRisk(String lowRisk) {
                this.lowRisk = lowRisk;
            }

            public String getLowRiskColor() {
                return lowRiskColor;
            }

            public void setLowRiskColor(String lowRiskColor) {
                this.lowRiskColor = lowRiskColor;
            }

            public String getLowRiskbfb() {
                return lowRiskbfb;
            }

            public void setLowRiskbfb(String lowRiskbfb) {
                this.lowRiskbfb = lowRiskbfb;
            }

            public String getMediumRisk() {
                return mediumRisk;
            }

            public void setMediumRisk(String mediumRisk) {
                this.mediumRisk = mediumRisk;
            }

            public String getMediumRiskColor() {
                return mediumRiskColor;
            }

            public void setMediumRiskColor(String mediumRiskColor) {
                this.mediumRiskColor = mediumRiskColor;
            }

            public String getMediumRiskbfb() {
                return mediumRiskbfb;
            }

            public void setMediumRiskbfb(String mediumRiskbfb) {
                this.mediumRiskbfb = mediumRiskbfb;
            }

            /**
             * Returns Object here while BloodPressureBean.getSbp returns String; one helper
             * reading both must take Object and test with instanceof before treating the value as
             * text.
             */
            public Object getSbp() {
                return sbp;
            }

            public void setSbp(Object sbp) {
                this.sbp = sbp;
            }

            public Object getSbpColor() {
                return sbpColor;
            }

            public void setSbpColor(Object sbpColor) {
                this.sbpColor = sbpColor;
            }

            public String getTestCount() {
                return testCount;
            }

            public void setTestCount(String testCount) {
                this.testCount = testCount;
            }
        }

        /**
         * Second single record type; its String fields are fcNoColor, fcNoValue, fcYesColor,
         * fcYesValue and testCount, while the risk triples that are String in DzgwzbBean are
         * Object here.
         */
        public static class AtrialFibrillationBean {
            private Object bloodOxygen;
            private Object bloodOxygenColor;
            private Object createDate;
            private Object dbp;
            private Object dbpColor;
            /**
             * fcNo and fcYes each pair a Value field with a Color field; the two pairs are set
             * independently, so one may be filled while the other stays null.
             */
            private String fcNoColor;
            /**
             * Text, not a number: joining fcNoValue and fcYesValue with + concatenates them, for
             * example "3" + "5" gives "35", so each must be parsed first if a sum is wanted,
             * giving 8.
             */
            private String fcNoValue;
            private String fcYesColor;
            private String fcYesValue;
            private Object heartRate;
            private Object heartRateColor;
            /**
             * Object here though String in DzgwzbBean; a value copied from that record into this
             * one needs no cast, but copying it back needs one.
             */
            private Object highRisk;
            private Object highRiskColor;
            private Object highRiskbfb;
            private Object lowRisk;
            private Object lowRiskColor;
            private Object lowRiskbfb;
            private Object mediumRisk;
            private Object mediumRiskColor;
            private Object mediumRiskbfb;
            private Object sbp;
            private Object sbpColor;
            private String testCount;

            public Object getBloodOxygen() {
                return bloodOxygen;
            }

            public void setBloodOxygen(Object bloodOxygen) {
                this.bloodOxygen = bloodOxygen;
            }

            public Object getBloodOxygenColor() {
                return bloodOxygenColor;
            }

            public void setBloodOxygenColor(Object bloodOxygenColor) {
                this.bloodOxygenColor = bloodOxygenColor;
            }

            public Object getCreateDate() {
                return createDate;
            }

            public void setCreateDate(Object createDate) {
                this.createDate = createDate;
            }

            public Object getDbp() {
                return dbp;
            }

            public void setDbp(Object dbp) {
                this.dbp = dbp;
            }

            public Object getDbpColor() {
                return dbpColor;
            }

            public void setDbpColor(Object dbpColor) {
                this.dbpColor = dbpColor;
            }

            public String getFcNoColor() {
                return fcNoColor;
            }

            public void setFcNoColor(String fcNoColor) {
                this.fcNoColor = fcNoColor;
            }

            public String getFcNoValue() {
                return fcNoValue;
            }

            public void setFcNoValue(String fcNoValue) {
                this.fcNoValue = fcNoValue;
            }

            public String getFcYesColor() {
                return fcYesColor;
            }

            public void setFcYesColor(String fcYesColor) {
                this.fcYesColor = fcYesColor;
            }

            public String getFcYesValue() {
                return fcYesValue;
            }

            public void setFcYesValue(String fcYesValue) {
                this.fcYesValue = fcYesValue;
            }

            public Object getHeartRate() {
                return heartRate;
            }

            public void setHeartRate(Object heartRate) {
                this.heartRate = heartRate;
            }

            public Object getHeartRateColor() {
                return heartRateColor;
            }

            public void setHeartRateColor(Object heartRateColor) {
                this.heartRateColor = heartRateColor;
            }

            public Object getHighRisk() {
                return highRisk;
            }

            public void setHighRisk(Object highRisk) {
                this.highRisk = highRisk;
            }

            public Object getHighRiskColor() {
                return highRiskColor;
            }

            public void setHighRiskColor(Object highRiskColor) {
                this.highRiskColor = highRiskColor;
            }

            public Object getHighRiskbfb() {
                return highRiskbfb;
            }

            public void setHighRiskbfb(Object highRiskbfb) {
                this.highRiskbfb = highRiskbfb;
            }

            public Object getLowRisk() {
                return lowRisk;
            }

            public void setLowRisk(Object lowRisk) {
                this.lowRisk = lowRisk;
            }

            public Object getLowRiskColor() {
                return lowRiskColor;
            }

            public void setLowRiskColor(Object lowRiskColor) {
                this.lowRiskColor = lowRiskColor;
            }

            public Object getLowRiskbfb() {
                return lowRiskbfb;
            }

            public void setLowRiskbfb(Object lowRiskbfb) {
                this.lowRiskbfb = lowRiskbfb;
            }

            public Object getMediumRisk() {
                return mediumRisk;
            }

            public void setMediumRisk(Object mediumRisk) {
                this.mediumRisk = mediumRisk;
            }

            public Object getMediumRiskColor() {
                return mediumRiskColor;
            }

            public void setMediumRiskColor(Object mediumRiskColor) {
                this.mediumRiskColor = mediumRiskColor;
            }

            public Object getMediumRiskbfb() {
                return mediumRiskbfb;
            }

            public void setMediumRiskbfb(Object mediumRiskbfb) {
                this.mediumRiskbfb = mediumRiskbfb;
            }

            public Object getSbp() {
                return sbp;
            }

            public void setSbp(Object sbp) {
                this.sbp = sbp;
            }

            public Object getSbpColor() {
                return sbpColor;
            }

            public void setSbpColor(Object sbpColor) {
                this.sbpColor = sbpColor;
            }

            public String getTestCount() {
                return testCount;
            }

            public void setTestCount(String testCount) {
                this.testCount = testCount;
            }
        }

        /**
         * Element type of the bloodPressure list; its String fields are createDate, sbp, sbpColor,
         * dbp, dbpColor and testCount, and the remaining seventeen are Object.
         */
        public static class BloodPressureBean {
            private Object bloodOxygen;
            private Object bloodOxygenColor;
            /**
             * String here, so list elements can be ordered with compareTo, which compares
             * character codes; text in one fixed-width layout sorts in order, but text of
             * different lengths may not, for example "9".compareTo("10") is positive, placing "9"
             * after "10".
             */
            private String createDate;
            /**
             * dbp and sbp each pair with a Color field of their own; both values are String, so
             * Integer.parseInt("80") is needed to get 80 for arithmetic or range checks.
             */
            private String dbp;
            private String dbpColor;
            private Object fcNoColor;
            private Object fcNoValue;
            private Object fcYesColor;
            private Object fcYesValue;
            private Object heartRate;
            private Object heartRateColor;
            private Object highRisk;
            private Object highRiskColor;
            private Object highRiskbfb;
            private Object lowRisk;
            private Object lowRiskColor;
            private Object lowRiskbfb;
            private Object mediumRisk;
            private Object mediumRiskColor;
            private Object mediumRiskbfb;
            /**
             * Stored independently of dbp; nothing here requires both or checks one against the
             * other, so a record may carry one without the other.
             */
            private String sbp;
            private String sbpColor;
            private String testCount;

            public Object getBloodOxygen() {
                return bloodOxygen;
            }

            public void setBloodOxygen(Object bloodOxygen) {
                this.bloodOxygen = bloodOxygen;
            }

            public Object getBloodOxygenColor() {
                return bloodOxygenColor;
            }

            public void setBloodOxygenColor(Object bloodOxygenColor) {
                this.bloodOxygenColor = bloodOxygenColor;
            }

            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public String getDbp() {
                return dbp;
            }

            public void setDbp(String dbp) {
                this.dbp = dbp;
            }

            public String getDbpColor() {
                return dbpColor;
            }

            public void setDbpColor(String dbpColor) {
                this.dbpColor = dbpColor;
            }

            public Object getFcNoColor() {
                return fcNoColor;
            }

            public void setFcNoColor(Object fcNoColor) {
                this.fcNoColor = fcNoColor;
            }

            public Object getFcNoValue() {
                return fcNoValue;
            }

            public void setFcNoValue(Object fcNoValue) {
                this.fcNoValue = fcNoValue;
            }

            public Object getFcYesColor() {
                return fcYesColor;
            }

            public void setFcYesColor(Object fcYesColor) {
                this.fcYesColor = fcYesColor;
            }

            public Object getFcYesValue() {
                return fcYesValue;
            }

            public void setFcYesValue(Object fcYesValue) {
                this.fcYesValue = fcYesValue;
            }

            public Object getHeartRate() {
                return heartRate;
            }

            public void setHeartRate(Object heartRate) {
                this.heartRate = heartRate;
            }

            public Object getHeartRateColor() {
                return heartRateColor;
            }

            public void setHeartRateColor(Object heartRateColor) {
                this.heartRateColor = heartRateColor;
            }

            public Object getHighRisk() {
                return highRisk;
            }

            public void setHighRisk(Object highRisk) {
                this.highRisk = highRisk;
            }

            public Object getHighRiskColor() {
                return highRiskColor;
            }

            public void setHighRiskColor(Object highRiskColor) {
                this.highRiskColor = highRiskColor;
            }

            public Object getHighRiskbfb() {
                return highRiskbfb;
            }

            public void setHighRiskbfb(Object highRiskbfb) {
                this.highRiskbfb = highRiskbfb;
            }

            public Object getLowRisk() {
                return lowRisk;
            }

            public void setLowRisk(Object lowRisk) {
                this.lowRisk = lowRisk;
            }

            public Object getLowRiskColor() {
                return lowRiskColor;
            }

            public void setLowRiskColor(Object lowRiskColor) {
                this.lowRiskColor = lowRiskColor;
            }

            public Object getLowRiskbfb() {
                return lowRiskbfb;
            }

            public void setLowRiskbfb(Object lowRiskbfb) {
                this.lowRiskbfb = lowRiskbfb;
            }

            public Object getMediumRisk() {
                return mediumRisk;
            }

            public void setMediumRisk(Object mediumRisk) {
                this.mediumRisk = mediumRisk;
            }

            public Object getMediumRiskColor() {
                return mediumRiskColor;
            }

            public void setMediumRiskColor(Object mediumRiskColor) {
                this.mediumRiskColor = mediumRiskColor;
            }

            public Object getMediumRiskbfb() {
                return mediumRiskbfb;
            }

            public void setMediumRiskbfb(Object mediumRiskbfb) {
                this.mediumRiskbfb = mediumRiskbfb;
            }

            /**
             * Returns the stored text unchanged, including any leading or trailing spaces, which
             * Integer.parseInt rejects with NumberFormatException, so trim before parsing if such
             * text can occur.
             */
            public String getSbp() {
                return sbp;
            }

            public void setSbp(String sbp) {
                this.sbp = sbp;
            }

            public String getSbpColor() {
                return sbpColor;
            }

            public void setSbpColor(String sbpColor) {
                this.sbpColor = sbpColor;
            }

            public String getTestCount() {
                return testCount;
            }

            public void setTestCount(String testCount) {
                this.testCount = testCount;
            }
        }

        /**
         * Element type of the bloodOxygen list; bloodOxygen, bloodOxygenColor, createDate and
         * testCount are String, and the other nineteen fields are Object.
         */
        public static class BloodOxygenBean {
            /**
             * Only record type where bloodOxygen is a String; in the other four it is Object, so a
             * value read from here can be assigned into theirs without a cast, but not the
             * reverse.
             */
            private String bloodOxygen;
            private String bloodOxygenColor;
            /**
             * String, as in the other two list element types, so code for the three lists can read
             * createDate as text in the same way.
             */
            private String createDate;
            private Object dbp;
            private Object dbpColor;
            private Object fcNoColor;
            private Object fcNoValue;
            private Object fcYesColor;
            private Object fcYesValue;
            private Object heartRate;
            private Object heartRateColor;
            private Object highRisk;
            private Object highRiskColor;
            private Object highRiskbfb;
            private Object lowRisk;
            private Object lowRiskColor;
            private Object lowRiskbfb;
            private Object mediumRisk;
            private Object mediumRiskColor;
            private Object mediumRiskbfb;
            private Object sbp;
            private Object sbpColor;
            private String testCount;

            /**
             * Returns null until set; String.valueOf(getBloodOxygen()) turns an unset field into
             * the text "null" instead of throwing, so test for null first when that text is passed
             * on.
             */
            public String getBloodOxygen() {
                return bloodOxygen;
            }

            public void setBloodOxygen(String bloodOxygen) {
                this.bloodOxygen = bloodOxygen;
            }

            public String getBloodOxygenColor() {
                return bloodOxygenColor;
            }

            public void setBloodOxygenColor(String bloodOxygenColor) {
                this.bloodOxygenColor = bloodOxygenColor;
            }

            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public Object getDbp() {
                return dbp;
            }

            public void setDbp(Object dbp) {
                this.dbp = dbp;
            }

            public Object getDbpColor() {
                return dbpColor;
            }

            public void setDbpColor(Object dbpColor) {
                this.dbpColor = dbpColor;
            }

            public Object getFcNoColor() {
                return fcNoColor;
            }

            public void setFcNoColor(Object fcNoColor) {
                this.fcNoColor = fcNoColor;
            }

            public Object getFcNoValue() {
                return fcNoValue;
            }

            public void setFcNoValue(Object fcNoValue) {
                this.fcNoValue = fcNoValue;
            }

            public Object getFcYesColor() {
                return fcYesColor;
            }

            public void setFcYesColor(Object fcYesColor) {
                this.fcYesColor = fcYesColor;
            }

            public Object getFcYesValue() {
                return fcYesValue;
            }

            public void setFcYesValue(Object fcYesValue) {
                this.fcYesValue = fcYesValue;
            }

            public Object getHeartRate() {
                return heartRate;
            }

            public void setHeartRate(Object heartRate) {
                this.heartRate = heartRate;
            }

            public Object getHeartRateColor() {
                return heartRateColor;
            }

            public void setHeartRateColor(Object heartRateColor) {
                this.heartRateColor = heartRateColor;
            }

            public Object getHighRisk() {
                return highRisk;
            }

            public void setHighRisk(Object highRisk) {
                this.highRisk = highRisk;
            }

            public Object getHighRiskColor() {
                return highRiskColor;
            }

            public void setHighRiskColor(Object highRiskColor) {
                this.highRiskColor = highRiskColor;
            }

            public Object getHighRiskbfb() {
                return highRiskbfb;
            }

            public void setHighRiskbfb(Object highRiskbfb) {
                this.highRiskbfb = highRiskbfb;
            }

            public Object getLowRisk() {
                return lowRisk;
            }

            public void setLowRisk(Object lowRisk) {
                this.lowRisk = lowRisk;
            }

            public Object getLowRiskColor() {
                return lowRiskColor;
            }

            public void setLowRiskColor(Object lowRiskColor) {
                this.lowRiskColor = lowRiskColor;
            }

            public Object getLowRiskbfb() {
                return lowRiskbfb;
            }

            public void setLowRiskbfb(Object lowRiskbfb) {
                this.lowRiskbfb = lowRiskbfb;
            }

            public Object getMediumRisk() {
                return mediumRisk;
            }

            public void setMediumRisk(Object mediumRisk) {
                this.mediumRisk = mediumRisk;
            }

            public Object getMediumRiskColor() {
                return mediumRiskColor;
            }

            public void setMediumRiskColor(Object mediumRiskColor) {
                this.mediumRiskColor = mediumRiskColor;
            }

            public Object getMediumRiskbfb() {
                return mediumRiskbfb;
            }

            public void setMediumRiskbfb(Object mediumRiskbfb) {
                this.mediumRiskbfb = mediumRiskbfb;
            }

            public Object getSbp() {
                return sbp;
            }

            public void setSbp(Object sbp) {
                this.sbp = sbp;
            }

            public Object getSbpColor() {
                return sbpColor;
            }

            public void setSbpColor(Object sbpColor) {
                this.sbpColor = sbpColor;
            }

            public String getTestCount() {
                return testCount;
            }

            public void setTestCount(String testCount) {
                this.testCount = testCount;
            }
        }

        /**
         * Element type of the heartRate list; heartRate, heartRateColor, createDate and testCount
         * are String, and the other nineteen fields are Object.
         */
        public static class HeartRateBean {
            private Object bloodOxygen;
            private Object bloodOxygenColor;
            private String createDate;
            private Object dbp;
            private Object dbpColor;
            private Object fcNoColor;
            private Object fcNoValue;
            private Object fcYesColor;
            private Object fcYesValue;
            /**
             * Only record type with heartRate typed String; any numeric use needs parsing, e.g.
             * Integer.parseInt("72") gives 72.
             */
            private String heartRate;
            /**
             * Set separately from heartRate; nothing here derives one from the other, so each must
             * be set on its own.
             */
            private String heartRateColor;
            private Object highRisk;
            private Object highRiskColor;
            private Object highRiskbfb;
            private Object lowRisk;
            private Object lowRiskColor;
            private Object lowRiskbfb;
            private Object mediumRisk;
            private Object mediumRiskColor;
            private Object mediumRiskbfb;
            private Object sbp;
            private Object sbpColor;
            private String testCount;

            public Object getBloodOxygen() {
                return bloodOxygen;
            }

            public void setBloodOxygen(Object bloodOxygen) {
                this.bloodOxygen = bloodOxygen;
            }

            public Object getBloodOxygenColor() {
                return bloodOxygenColor;
            }

            public void setBloodOxygenColor(Object bloodOxygenColor) {
                this.bloodOxygenColor = bloodOxygenColor;
            }

            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public Object getDbp() {
                return dbp;
            }

            public void setDbp(Object dbp) {
                this.dbp = dbp;
            }

            public Object getDbpColor() {
                return dbpColor;
            }

            public void setDbpColor(Object dbpColor) {
                this.dbpColor = dbpColor;
            }

            public Object getFcNoColor() {
                return fcNoColor;
            }

            public void setFcNoColor(Object fcNoColor) {
                this.fcNoColor = fcNoColor;
            }

            public Object getFcNoValue() {
                return fcNoValue;
            }

            public void setFcNoValue(Object fcNoValue) {
                this.fcNoValue = fcNoValue;
            }

            public Object getFcYesColor() {
                return fcYesColor;
            }

            public void setFcYesColor(Object fcYesColor) {
                this.fcYesColor = fcYesColor;
            }

            public Object getFcYesValue() {
                return fcYesValue;
            }

            public void setFcYesValue(Object fcYesValue) {
                this.fcYesValue = fcYesValue;
            }

            /**
             * Returns the reference set last; Strings are immutable, so a caller holding it cannot
             * change this record's value through it.
             */
            public String getHeartRate() {
                return heartRate;
            }

            public void setHeartRate(String heartRate) {
                this.heartRate = heartRate;
            }

            public String getHeartRateColor() {
                return heartRateColor;
            }

            public void setHeartRateColor(String heartRateColor) {
                this.heartRateColor = heartRateColor;
            }

            public Object getHighRisk() {
                return highRisk;
            }

            public void setHighRisk(Object highRisk) {
                this.highRisk = highRisk;
            }

            public Object getHighRiskColor() {
                return highRiskColor;
            }

            public void setHighRiskColor(Object highRiskColor) {
                this.highRiskColor = highRiskColor;
            }

            public Object getHighRiskbfb() {
                return highRiskbfb;
            }

            public void setHighRiskbfb(Object highRiskbfb) {
                this.highRiskbfb = highRiskbfb;
            }

            public Object getLowRisk() {
                return lowRisk;
            }

            public void setLowRisk(Object lowRisk) {
                this.lowRisk = lowRisk;
            }

            public Object getLowRiskColor() {
                return lowRiskColor;
            }

            public void setLowRiskColor(Object lowRiskColor) {
                this.lowRiskColor = lowRiskColor;
            }

            public Object getLowRiskbfb() {
                return lowRiskbfb;
            }

            public void setLowRiskbfb(Object lowRiskbfb) {
                this.lowRiskbfb = lowRiskbfb;
            }

            public Object getMediumRisk() {
                return mediumRisk;
            }

            public void setMediumRisk(Object mediumRisk) {
                this.mediumRisk = mediumRisk;
            }

            public Object getMediumRiskColor() {
                return mediumRiskColor;
            }

            public void setMediumRiskColor(Object mediumRiskColor) {
                this.mediumRiskColor = mediumRiskColor;
            }

            public Object getMediumRiskbfb() {
                return mediumRiskbfb;
            }

            public void setMediumRiskbfb(Object mediumRiskbfb) {
                this.mediumRiskbfb = mediumRiskbfb;
            }

            public Object getSbp() {
                return sbp;
            }

            public void setSbp(Object sbp) {
                this.sbp = sbp;
            }

            public Object getSbpColor() {
                return sbpColor;
            }

            public void setSbpColor(Object sbpColor) {
                this.sbpColor = sbpColor;
            }

            /**
             * Summing testCount over the heartRate list needs a parse per element; an element
             * whose testCount is null makes Integer.parseInt throw NumberFormatException, so such
             * elements must be skipped or counted as zero before adding.
             */
            public String getTestCount() {
                return testCount;
            }

            public void setTestCount(String testCount) {
                this.testCount = testCount;
            }
        }
    }
}
