/*
 * Models a response made of result and detail codes, a message and a data section holding five
 * readings: dbp, heart rate, temperature, oxygen and sdp. Each reading is its own nested static
 * class with the same set of fields, so the readings share no type and any code handling them must
 * repeat itself per class. Only id, dataString, unit and fucationType are typed String; the other
 * reading fields are Object, so their runtime type depends on whatever fills them. Every field is
 * reached through a plain getter and setter pair with no checks.
 */
package com.weltedor.shezheng.watch.bean;

public class WatchHealthDataBean {

    /**
     * Codes are kept as strings, so comparing them against expected values needs equals rather
     * than ==.
     */
    private String resultCode;
    private String detailCode;
    private DataBean data;
    private String msg;

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    /**
     * Returns the stored code unchanged, or null if it was never set.
     */
    public String getDetailCode() {
        return detailCode;
    }

    public void setDetailCode(String detailCode) {
        this.detailCode = detailCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Null until setData is called, so callers check it before reaching any reading.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Groups the five readings; each one not set stays null, and each getter returns whatever
     * reference was stored.
     */
    public static class DataBean {

        /**
         * Each reading field is independent, so setting one leaves the others as they were.
         */
        private DbpBean dbp;
        private HeartRateBean heartRate;
        private TemperatureBean temperature;
        private OxygenBean oxygen;
        private SdpBean sdp;

        public DbpBean getDbp() {
            return dbp;
        }

        public void setDbp(DbpBean dbp) {
            this.dbp = dbp;
        }

        public HeartRateBean getHeartRate() {
            return heartRate;
        }

        public void setHeartRate(HeartRateBean heartRate) {
            this.heartRate = heartRate;
        }

        public TemperatureBean getTemperature() {
            return temperature;
        }

        public void setTemperature(TemperatureBean temperature) {
            this.temperature = temperature;
        }

        public OxygenBean getOxygen() {
            return oxygen;
        }

        public void setOxygen(OxygenBean oxygen) {
            this.oxygen = oxygen;
        }

        public SdpBean getSdp() {
            return sdp;
        }

        public void setSdp(SdpBean sdp) {
            this.sdp = sdp;
        }

        /**
         * One reading, with its value in dataString and the matching unit in unit, both text, so
         * any numeric use needs parsing by the caller.
         */
        public static class DbpBean {

            private String id;
            /**
             * Object-typed fields such as img and the two time fields accept any type, so a caller
             * must check or cast before using them.
             */
            private Object img;
            private Object addTime;
            private Object createTime;
            /**
             * Holds the reading's value as text, to be read together with unit.
             */
            private String dataString;
            private String unit;
            /**
             * A String, unlike fucationLevel and funcationStatus next to it, which are Object.
             */
            private String fucationType;
            private Object fucationLevel;
            private Object funcationStatus;
            private Object name;

            /**
             * These accessors sit between field groups but behave like all the others, returning
             * the Object stored in name.
             */
            public Object getName() {
                return name;
            }

            public void setName(Object name) {
                this.name = name;
            }

            /**
             * Further Object-typed fields, declared after the name accessors; declaration order
             * has no effect on how they are stored or read.
             */
            private Object dataType;
            private Object remark;
            private Object diseaseMessage;
            private Object describeType;
            private Object color;
            private Object diseaseDescribe;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            /**
             * Returns the stored reference itself, so a mutable object set here is shared with the
             * caller, not copied.
             */
            public Object getImg() {
                return img;
            }

            public void setImg(Object img) {
                this.img = img;
            }

            public Object getAddTime() {
                return addTime;
            }

            public void setAddTime(Object addTime) {
                this.addTime = addTime;
            }

            public Object getCreateTime() {
                return createTime;
            }

            public void setCreateTime(Object createTime) {
                this.createTime = createTime;
            }

            public String getDataString() {
                return dataString;
            }

            /**
             * Stores the text unchanged; no trimming, parsing or unit check happens here.
             */
            public void setDataString(String dataString) {
                this.dataString = dataString;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public String getFucationType() {
                return fucationType;
            }

            public void setFucationType(String fucationType) {
                this.fucationType = fucationType;
            }

            public Object getFucationLevel() {
                return fucationLevel;
            }

            public void setFucationLevel(Object fucationLevel) {
                this.fucationLevel = fucationLevel;
            }

            public Object getFuncationStatus() {
                return funcationStatus;
            }

            public void setFuncationStatus(Object funcationStatus) {
                this.funcationStatus = funcationStatus;
            }

            public Object getDataType() {
                return dataType;
            }

            public void setDataType(Object dataType) {
                this.dataType = dataType;
            }

            public Object getRemark() {
                return remark;
            }

            public void setRemark(Object remark) {
                this.remark = remark;
            }

            public Object getDiseaseMessage() {
                return diseaseMessage;
            }

            public void setDiseaseMessage(Object diseaseMessage) {
                this.diseaseMessage = diseaseMessage;
            }

            public Object getDescribeType() {
                return describeType;
            }

            public void setDescribeType(Object describeType) {
                this.describeType = describeType;
            }

            public Object getColor() {
                return color;
            }

            public void setColor(Object color) {
                this.color = color;
            }

            public Object getDiseaseDescribe() {
                return diseaseDescribe;
            }

            public void setDiseaseDescribe(Object diseaseDescribe) {
                this.diseaseDescribe = diseaseDescribe;
            }
        }

        /**
         * Same fields and accessors as DbpBean, but a separate type, so one cannot be passed where
         * the other is expected.
         */
        public static class HeartRateBean {

            private String id;
            private Object img;
            private Object addTime;
            private Object createTime;
            /**
             * The heart-rate value as text; its unit is held separately in unit.
             */
            private String dataString;
            private String unit;
            private String fucationType;
            private Object fucationLevel;
            private Object funcationStatus;
            private Object name;

            public Object getName() {
                return name;
            }

            public void setName(Object name) {
                this.name = name;
            }

            private Object dataType;
            private Object remark;
            private Object diseaseMessage;
            private Object describeType;
            private Object color;
            private Object diseaseDescribe;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public Object getImg() {
                return img;
            }

            public void setImg(Object img) {
                this.img = img;
            }

            public Object getAddTime() {
                return addTime;
            }

            public void setAddTime(Object addTime) {
                this.addTime = addTime;
            }

            public Object getCreateTime() {
                return createTime;
            }

            public void setCreateTime(Object createTime) {
                this.createTime = createTime;
            }

            /**
             * Null when never set, so callers check it before parsing.
             */
            public String getDataString() {
                return dataString;
            }

            public void setDataString(String dataString) {
                this.dataString = dataString;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public String getFucationType() {
                return fucationType;
            }

            public void setFucationType(String fucationType) {
                this.fucationType = fucationType;
            }

            public Object getFucationLevel() {
                return fucationLevel;
            }

            public void setFucationLevel(Object fucationLevel) {
                this.fucationLevel = fucationLevel;
            }

            public Object getFuncationStatus() {
                return funcationStatus;
            }

            public void setFuncationStatus(Object funcationStatus) {
                this.funcationStatus = funcationStatus;
            }

            public Object getDataType() {
                return dataType;
            }

            public void setDataType(Object dataType) {
                this.dataType = dataType;
            }

            public Object getRemark() {
                return remark;
            }

            public void setRemark(Object remark) {
                this.remark = remark;
            }

            public Object getDiseaseMessage() {
                return diseaseMessage;
            }

            public void setDiseaseMessage(Object diseaseMessage) {
                this.diseaseMessage = diseaseMessage;
            }

            public Object getDescribeType() {
                return describeType;
            }

            public void setDescribeType(Object describeType) {
                this.describeType = describeType;
            }

            public Object getColor() {
                return color;
            }

            public void setColor(Object color) {
                this.color = color;
            }

            public Object getDiseaseDescribe() {
                return diseaseDescribe;
            }

            public void setDiseaseDescribe(Object diseaseDescribe) {
                this.diseaseDescribe = diseaseDescribe;
            }
        }

        /**
         * A third copy of the same reading layout, kept as its own class for the temperature
         * section.
         */
        public static class TemperatureBean {

            private String id;
            private Object img;
            private Object addTime;
            private Object createTime;
            private String dataString;
            private String unit;
            private String fucationType;
            private Object fucationLevel;
            private Object funcationStatus;
            private Object name;

            public Object getName() {
                return name;
            }

            public void setName(Object name) {
                this.name = name;
            }

            private Object dataType;
            private Object remark;
            private Object diseaseMessage;
            private Object describeType;
            private Object color;
            private Object diseaseDescribe;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public Object getImg() {
                return img;
            }

            public void setImg(Object img) {
                this.img = img;
            }

            public Object getAddTime() {
                return addTime;
            }

            public void setAddTime(Object addTime) {
                this.addTime = addTime;
            }

            public Object getCreateTime() {
                return createTime;
            }

            public void setCreateTime(Object createTime) {
                this.createTime = createTime;
            }

            public String getDataString() {
                return dataString;
            }

            public void setDataString(String dataString) {
                this.dataString = dataString;
            }

            /**
             * Returns the unit text as stored; nothing here ties it to the format of dataString.
             */
            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public String getFucationType() {
                return fucationType;
            }

            public void setFucationType(String fucationType) {
                this.fucationType = fucationType;
            }

            public Object getFucationLevel() {
                return fucationLevel;
            }

            public void setFucationLevel(Object fucationLevel) {
                this.fucationLevel = fucationLevel;
            }

            public Object getFuncationStatus() {
                return funcationStatus;
            }

            public void setFuncationStatus(Object funcationStatus) {
                this.funcationStatus = funcationStatus;
            }

            public Object getDataType() {
                return dataType;
            }

            public void setDataType(Object dataType) {
                this.dataType = dataType;
            }

            public Object getRemark() {
                return remark;
            }

            public void setRemark(Object remark) {
                this.remark = remark;
            }

            public Object getDiseaseMessage() {
                return diseaseMessage;
            }

            public void setDiseaseMessage(Object diseaseMessage) {
                this.diseaseMessage = diseaseMessage;
            }

            public Object getDescribeType() {
                return describeType;
            }

            public void setDescribeType(Object describeType) {
                this.describeType = describeType;
            }

            public Object getColor() {
                return color;
            }

            public void setColor(Object color) {
                this.color = color;
            }

            public Object getDiseaseDescribe() {
                return diseaseDescribe;
            }

            public void setDiseaseDescribe(Object diseaseDescribe) {
                this.diseaseDescribe = diseaseDescribe;
            }
        }

        /**
         * A fourth copy of the reading layout, used for the oxygen section.
         */
        public static class OxygenBean {

            private String id;
            private Object img;
            private Object addTime;
            private Object createTime;
            private String dataString;
            private String unit;
            private String fucationType;
            private Object fucationLevel;
            private Object funcationStatus;
            private Object name;

            public Object getName() {
                return name;
            }

            public void setName(Object name) {
                this.name = name;
            }

            private Object dataType;
            private Object remark;
            private Object diseaseMessage;
            private Object describeType;
            private Object color;
            private Object diseaseDescribe;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public Object getImg() {
                return img;
            }

            public void setImg(Object img) {
                this.img = img;
            }

            public Object getAddTime() {
                return addTime;
            }

            public void setAddTime(Object addTime) {
                this.addTime = addTime;
            }

            public Object getCreateTime() {
                return createTime;
            }

            public void setCreateTime(Object createTime) {
                this.createTime = createTime;
            }

            /**
             * Returns the raw value text; any conversion to a number is left to the caller.
             */
            public String getDataString() {
                return dataString;
            }

            public void setDataString(String dataString) {
                this.dataString = dataString;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public String getFucationType() {
                return fucationType;
            }

            public void setFucationType(String fucationType) {
                this.fucationType = fucationType;
            }

            public Object getFucationLevel() {
                return fucationLevel;
            }

            public void setFucationLevel(Object fucationLevel) {
                this.fucationLevel = fucationLevel;
            }

            public Object getFuncationStatus() {
                return funcationStatus;
            }

            public void setFuncationStatus(Object funcationStatus) {
                this.funcationStatus = funcationStatus;
            }

            public Object getDataType() {
                return dataType;
            }

            public void setDataType(Object dataType) {
                this.dataType = dataType;
            }

            public Object getRemark() {
                return remark;
            }

            public void setRemark(Object remark) {
                this.remark = remark;
            }

            public Object getDiseaseMessage() {
                return diseaseMessage;
            }

            public void setDiseaseMessage(Object diseaseMessage) {
                this.diseaseMessage = diseaseMessage;
            }

            public Object getDescribeType() {
                return describeType;
            }

            public void setDescribeType(Object describeType) {
                this.describeType = describeType;
            }

            public Object getColor() {
                return color;
            }

            public void setColor(Object color) {
                this.color = color;
            }

            public Object getDiseaseDescribe() {
                return diseaseDescribe;
            }

            public void setDiseaseDescribe(Object diseaseDescribe) {
                this.diseaseDescribe = diseaseDescribe;
            }
        }

        /**
         * Same members as the other readings, with name declared among the fields instead of
         * beside its accessors.
         */
        public static class SdpBean {

            private String id;
            private Object name;
            private Object img;
            private Object addTime;
            private Object createTime;
            private String dataString;
            private String unit;
            private String fucationType;
            private Object fucationLevel;
            private Object funcationStatus;
            private Object dataType;
            private Object remark;
            private Object diseaseMessage;
            private Object describeType;
            private Object color;
            private Object diseaseDescribe;

            public Object getName() {
                return name;
            }

            public void setName(Object name) {
                this.name = name;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public Object getImg() {
                return img;
            }

            public void setImg(Object img) {
                this.img = img;
            }

            public Object getAddTime() {
                return addTime;
            }

            public void setAddTime(Object addTime) {
                this.addTime = addTime;
            }

            public Object getCreateTime() {
                return createTime;
            }

            public void setCreateTime(Object createTime) {
                this.createTime = createTime;
            }

            public String getDataString() {
                return dataString;
            }

            public void setDataString(String dataString) {
                this.dataString = dataString;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public String getFucationType() {
                return fucationType;
            }

            public void setFucationType(String fucationType) {
                this.fucationType = fucationType;
            }

            public Object getFucationLevel() {
                return fucationLevel;
            }

            public void setFucationLevel(Object fucationLevel) {
                this.fucationLevel = fucationLevel;
            }

            public Object getFuncationStatus() {
                return funcationStatus;
            }

            public void setFuncationStatus(Object funcationStatus) {
                this.funcationStatus = funcationStatus;
            }

            /**
             * Object-typed, so the caller must check the runtime type before casting.
             */
            public Object getDataType() {
                return dataType;
            }

            public void setDataType(Object dataType) {
                this.dataType = dataType;
            }

            public Object getRemark() {
                return remark;
            }

            public void setRemark(Object remark) {
                this.remark = remark;
            }

            public Object getDiseaseMessage() {
                return diseaseMessage;
            }

            public void setDiseaseMessage(Object diseaseMessage) {
                this.diseaseMessage = diseaseMessage;
            }

            public Object getDescribeType() {
                return describeType;
            }

            public void setDescribeType(Object describeType) {
                this.describeType = describeType;
            }

            public Object getColor() {
                return color;
            }

            public void setColor(Object color) {
                this.color = color;
            }

            public Object getDiseaseDescribe() {
                return diseaseDescribe;
            }

            /**
             * Accepts any object, and passing null clears the stored value.
             */
            public void setDiseaseDescribe(Object diseaseDescribe) {
                this.diseaseDescribe = diseaseDescribe;
            }
        }
    }
}
