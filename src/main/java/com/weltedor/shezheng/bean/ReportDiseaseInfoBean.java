/*
 * Models a nested record with the same outer code, msg and data shape as the other report beans,
 * but its DataBean has no time or id lists: it holds descriptive strings, a device code and input
 * mode, a SectionBean of four milliliter values, a TWzaiDataOptionDOBean option record and a list
 * of message strings. All classes are plain mutable holders with no logic, so every field starts
 * null and nothing validates or converts values. Callers reach the nested parts through getData,
 * then getSection or getTWzaiDataOptionDO, checking each for null.
 */
package com.weltedor.shezheng.bean;

import java.util.List;

public class ReportDiseaseInfoBean {

    /**
     * Same outer fields as in the other report beans; code stays a String and is compared as text.
     */
    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * describeSection and describeSections are separate properties, as are funcationTypeName and
     * functionType; each pair is independent, and setting one leaves the other unchanged.
     */
    public static class DataBean {

        private String describeSections;
        private String eid;
        private String describeColor;
        private String whiteColor;
        private String funcationTypeName;
        private String deviceCode;
        private String diseaseName;
        private String describeSection;
        private String describe;
        /**
         * Spelled functionType here, whereas the nested option record and the other report beans
         * use funcationType, so a mapper keyed on property names treats them as different keys.
         */
        private String functionType;
        private String inputMode;
        private String diseaseNameType;
        private SectionBean section;
        private String unit;
        /**
         * The field starts with a lowercase t followed by an uppercase W. Under
         * java.beans.Introspector, a name whose first two letters are uppercase keeps its case, so
         * getTWzaiDataOptionDO and setTWzaiDataOptionDO expose the property TWzaiDataOptionDO,
         * while the field is tWzaiDataOptionDO; tools that bind by field and tools that bind by
         * accessor therefore look for different names.
         */
        private TWzaiDataOptionDOBean tWzaiDataOptionDO;
        /**
         * A list of Strings here, while TWzaiDataOptionDOBean holds diseaseMessage as a single
         * String, so moving a value between them needs an explicit join or pick.
         */
        private List<String> diseaseMessage;

        public String getDescribeSections() {
            return describeSections;
        }

        public void setDescribeSections(String describeSections) {
            this.describeSections = describeSections;
        }

        public String getEid() {
            return eid;
        }

        public void setEid(String eid) {
            this.eid = eid;
        }

        public String getDescribeColor() {
            return describeColor;
        }

        public void setDescribeColor(String describeColor) {
            this.describeColor = describeColor;
        }

        public String getWhiteColor() {
            return whiteColor;
        }

        public void setWhiteColor(String whiteColor) {
            this.whiteColor = whiteColor;
        }

        public String getFuncationTypeName() {
            return funcationTypeName;
        }

        public void setFuncationTypeName(String funcationTypeName) {
            this.funcationTypeName = funcationTypeName;
        }

        public SectionBean getSection() {
            return section;
        }

        public void setSection(SectionBean section) {
            this.section = section;
        }

        public String getDeviceCode() {
            return deviceCode;
        }

        public void setDeviceCode(String deviceCode) {
            this.deviceCode = deviceCode;
        }

        public String getDiseaseName() {
            return diseaseName;
        }

        public void setDiseaseName(String diseaseName) {
            this.diseaseName = diseaseName;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getDiseaseNameType() {
            return diseaseNameType;
        }

        public void setDiseaseNameType(String diseaseNameType) {
            this.diseaseNameType = diseaseNameType;
        }

        public String getInputMode() {
            return inputMode;
        }

        public void setInputMode(String inputMode) {
            this.inputMode = inputMode;
        }

        public String getDescribeSection() {
            return describeSection;
        }

        public void setDescribeSection(String describeSection) {
            this.describeSection = describeSection;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public String getFunctionType() {
            return functionType;
        }

        public void setFunctionType(String functionType) {
            this.functionType = functionType;
        }

        public TWzaiDataOptionDOBean getTWzaiDataOptionDO() {
            return tWzaiDataOptionDO;
        }

        public void setTWzaiDataOptionDO(TWzaiDataOptionDOBean tWzaiDataOptionDO) {
            this.tWzaiDataOptionDO = tWzaiDataOptionDO;
        }

        public List<String> getDiseaseMessage() {
            return diseaseMessage;
        }

        public void setDiseaseMessage(List<String> diseaseMessage) {
            this.diseaseMessage = diseaseMessage;
        }

        /**
         * Four numbered milliliter values as Strings, in the same shape as SectionBean in
         * ReportOtherTypeBean but a separate type, so an instance of one cannot be assigned to the
         * other.
         */
        public static class SectionBean {

            /**
             * Text, not numbers: parse before comparing, since "1000" sorts before "250" as a
             * String, and Integer.parseInt throws NumberFormatException on null.
             */
            private String milliliter1;
            private String milliliter2;
            private String milliliter4;
            private String milliliter3;

            public String getMilliliter3() {
                return milliliter3;
            }

            public void setMilliliter3(String milliliter3) {
                this.milliliter3 = milliliter3;
            }

            public String getMilliliter4() {
                return milliliter4;
            }

            public void setMilliliter4(String milliliter4) {
                this.milliliter4 = milliliter4;
            }

            public String getMilliliter1() {
                return milliliter1;
            }

            public void setMilliliter1(String milliliter1) {
                this.milliliter1 = milliliter1;
            }

            public String getMilliliter2() {
                return milliliter2;
            }

            public void setMilliliter2(String milliliter2) {
                this.milliliter2 = milliliter2;
            }
        }

        /**
         * A flat record of option attributes, all Strings, including id, sex, gravida, age bounds,
         * valueData, color and analysisType; none is parsed or range-checked here.
         */
        public static class TWzaiDataOptionDOBean {

            /**
             * A single String id, unlike the List<String> id in the DataBean of
             * ReportBrokenLineBean and ReportOtherTypeBean.
             */
            private String id;
            private String funcationType;
            private String dataType;
            private String sex;
            private String gravida;
            private String describeType;
            private String valueData;
            /**
             * minAge and maxAge are separate Strings; nothing checks that minAge is not above
             * maxAge or that either is numeric, and as text "9" compares greater than "10".
             */
            private String minAge;
            private String maxAge;
            private String diseaseName;
            private String diseaseNameType;
            private String color;
            private String diseaseMessage;
            private String analysisType;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getFuncationType() {
                return funcationType;
            }

            public void setFuncationType(String funcationType) {
                this.funcationType = funcationType;
            }

            public String getDataType() {
                return dataType;
            }

            public void setDataType(String dataType) {
                this.dataType = dataType;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public String getGravida() {
                return gravida;
            }

            public void setGravida(String gravida) {
                this.gravida = gravida;
            }

            public String getDescribeType() {
                return describeType;
            }

            public void setDescribeType(String describeType) {
                this.describeType = describeType;
            }

            public String getValueData() {
                return valueData;
            }

            public void setValueData(String valueData) {
                this.valueData = valueData;
            }

            public String getMinAge() {
                return minAge;
            }

            public void setMinAge(String minAge) {
                this.minAge = minAge;
            }

            public String getMaxAge() {
                return maxAge;
            }

            public void setMaxAge(String maxAge) {
                this.maxAge = maxAge;
            }

            public String getDiseaseName() {
                return diseaseName;
            }

            public void setDiseaseName(String diseaseName) {
                this.diseaseName = diseaseName;
            }

            public String getDiseaseNameType() {
                return diseaseNameType;
            }

            public void setDiseaseNameType(String diseaseNameType) {
                this.diseaseNameType = diseaseNameType;
            }

            public String getColor() {
                return color;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public String getDiseaseMessage() {
                return diseaseMessage;
            }

            public void setDiseaseMessage(String diseaseMessage) {
                this.diseaseMessage = diseaseMessage;
            }

            public String getAnalysisType() {
                return analysisType;
            }

            public void setAnalysisType(String analysisType) {
                this.analysisType = analysisType;
            }
        }
    }
}
