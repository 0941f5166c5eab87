/*
 * Holds the reply for a urine test result inside the shared code, msg and data envelope. The data
 * part adds description text, colour strings, a small section of result labels, lists of ids and
 * times, per-item history in ascContent, and a nested option record. Every value is stored and
 * returned as is: no method converts, validates or copies. Two places break the plain-String
 * pattern. unit is typed as Object, and the option record's numeric-looking keys are typed as
 * String, so readers must convert those themselves. Any nested object or list is null until set,
 * so each getter in a chain needs a null check.
 */
package com.weltedor.shezheng.bean;

import java.util.List;

public class UrinalysisTypeBean {


    /**
     * code : 000000
     * msg : 请求成功
     * data : {"describe":"尿培养中发现白细胞和细菌(数量高),常见于尿路感染,或机体出现异常;","unit":"","section":{"milliliter3":"(阳性)","milliliter4":"(二项或多项阳性)"},"describeSection":"白细胞=3；细菌=3","describeColor":"#DCAB6B","eid":"10411","funcationType":"10","functionName":"尿常规","diseaseNameType":"","whiteColor":"","diseaseMessage":["字符串1","字符串2","字符串3"],"ascContent":[{"name":"白细胞","time":["字符串1","字符串2","字符串3"],"content":["字符串1","字符串2","字符串3"]}],"id":["字符串1","字符串2","字符串3"],"time":["字符串1","字符串2","字符串3"],"diseaseName":"尿常规","describeSections":"","status":"1","tWzaiDataOptionDO":{"id":"","valueData":"","funcationType":"21","dataType":"","describeType":"","sex":0,"gravida":0,"minAge":0,"maxAge":0,"diseaseName":"","color":"","diseaseNameType":"","diseaseMessage":"","analysisType":"1"}}
     */

    private String code;
    private String msg;
    /**
     * Null until set, so check getData() before reaching into section, lists or the option record.
     */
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
     * Static, so it can be created without an enclosing instance; refer to it as
     * UrinalysisTypeBean.DataBean, because other reply beans nest a class with the same simple
     * name.
     */
    public static class DataBean {
        /**
         * describe : 尿培养中发现白细胞和细菌(数量高),常见于尿路感染,或机体出现异常;
         * unit :
         * section : {"milliliter3":"(阳性)","milliliter4":"(二项或多项阳性)"}
         * describeSection : 白细胞=3；细菌=3
         * describeColor : #DCAB6B
         * eid : 10411
         * funcationType : 10
         * functionName : 尿常规
         * diseaseNameType :
         * whiteColor :
         * diseaseMessage : ["字符串1","字符串2","字符串3"]
         * ascContent : [{"name":"白细胞","time":["字符串1","字符串2","字符串3"],"content":["字符串1","字符串2","字符串3"]}]
         * id : ["字符串1","字符串2","字符串3"]
         * time : ["字符串1","字符串2","字符串3"]
         * diseaseName : 尿常规
         * describeSections :
         * status : 1
         * tWzaiDataOptionDO : {"id":"","valueData":"","funcationType":"21","dataType":"","describeType":"","sex":0,"gravida":0,"minAge":0,"maxAge":0,"diseaseName":"","color":"","diseaseNameType":"","diseaseMessage":"","analysisType":"1"}
         */

        private String describe;
        /**
         * Typed Object, unlike every other scalar in this class, so getUnit() needs an instanceof
         * check or String.valueOf before display. String.valueOf on a null unit gives the text
         * "null", not an empty string.
         */
        private Object unit;
        private SectionBean section;
        /**
         * Holds name=value pairs separated by the full-width '；'. Splitting the sample gives two
         * pairs, and splitting each on '=' gives a name and the text "3".
         */
        private String describeSection;
        private String describeColor;
        /**
         * A separate field from describeSection, differing only by the trailing s, and so are
         * their getters; it is empty in the sample, so pick the accessor carefully.
         */
        private String describeSections;
        private String eid;
        /**
         * The field name must match the reply key letter for letter, so renaming it would stop a
         * name-matching mapper from filling it.
         */
        private String funcationType;
        private String functionName;
        private String diseaseNameType;
        private String whiteColor;
        private String diseaseName;
        /**
         * "1" in the sample; it is a String, so compare it with equals rather than as a number.
         */
        private String status;
        /**
         * The field name matches the reply key tWzaiDataOptionDO, while its getter and setter use
         * a capital T.
         */
        private TWzaiDataOptionDOBean tWzaiDataOptionDO;
        /**
         * A list here, while the key of the same name in TWzaiDataOptionDOBean is a single String,
         * so the two values are not interchangeable.
         */
        private List<String> diseaseMessage;
        private List<AscContentBean> ascContent;
        /**
         * Nothing here keeps id and time the same length, though both hold three entries in the
         * sample; when pairing them by index, stop at the shorter size.
         */
        private List<String> id;
        private List<String> time;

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

        public String getFunctionName() {
            return functionName;
        }

        public void setFunctionName(String functionName) {
            this.functionName = functionName;
        }

        public String getWhiteColor() {
            return whiteColor;
        }

        public void setWhiteColor(String whiteColor) {
            this.whiteColor = whiteColor;
        }

        public SectionBean getSection() {
            return section;
        }

        public void setSection(SectionBean section) {
            this.section = section;
        }

        public String getDiseaseName() {
            return diseaseName;
        }

        public void setDiseaseName(String diseaseName) {
            this.diseaseName = diseaseName;
        }

        public Object getUnit() {
            return unit;
        }

        public void setUnit(Object unit) {
            this.unit = unit;
        }

        public String getDiseaseNameType() {
            return diseaseNameType;
        }

        public void setDiseaseNameType(String diseaseNameType) {
            this.diseaseNameType = diseaseNameType;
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

        public TWzaiDataOptionDOBean getTWzaiDataOptionDO() {
            return tWzaiDataOptionDO;
        }

        public void setTWzaiDataOptionDO(TWzaiDataOptionDOBean tWzaiDataOptionDO) {
            this.tWzaiDataOptionDO = tWzaiDataOptionDO;
        }

        public String getFuncationType() {
            return funcationType;
        }

        public void setFuncationType(String funcationType) {
            this.funcationType = funcationType;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public List<String> getTime() {
            return time;
        }

        public void setTime(List<String> time) {
            this.time = time;
        }

        public List<String> getId() {
            return id;
        }

        public void setId(List<String> id) {
            this.id = id;
        }

        /**
         * Returns the stored list itself, so adding to or removing from it changes this bean.
         */
        public List<AscContentBean> getAscContent() {
            return ascContent;
        }

        public void setAscContent(List<AscContentBean> ascContent) {
            this.ascContent = ascContent;
        }

        public List<String> getDiseaseMessage() {
            return diseaseMessage;
        }

        public void setDiseaseMessage(List<String> diseaseMessage) {
            this.diseaseMessage = diseaseMessage;
        }

        /**
         * Holds different fields from SysOrDiaInfoBean's SectionBean despite the same simple name,
         * so code importing both must use qualified names.
         */
        public static class SectionBean {
            /**
             * milliliter3 : (阳性)
             * milliliter4 : (二项或多项阳性)
             */

            private String milliliter3;
            private String milliliter4;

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
        }

        /**
         * A nested record with its own funcationType, "21" in the sample against "10" in the outer
         * data. The two are independent values, so read the one at the intended level.
         */
        public static class TWzaiDataOptionDOBean {
            /**
             * id :
             * valueData :
             * funcationType : 21
             * dataType :
             * describeType :
             * sex : 0
             * gravida : 0
             * minAge : 0
             * maxAge : 0
             * diseaseName :
             * color :
             * diseaseNameType :
             * diseaseMessage :
             * analysisType : 1
             */

            private String id;
            private String valueData;
            private String funcationType;
            private String dataType;
            private String describeType;
            /**
             * sex, gravida, minAge and maxAge are Strings although the sample carries bare
             * numbers. Integer.parseInt("0") gives 0, while parseInt(null) throws
             * NumberFormatException. Compare ages only after parsing, since as strings "10" sorts
             * before "9".
             */
            private String sex;
            private String gravida;
            private String minAge;
            private String maxAge;
            private String diseaseName;
            private String color;
            private String diseaseNameType;
            /**
             * A single String here, unlike the list-typed diseaseMessage in the enclosing
             * DataBean.
             */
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

        /**
         * One named item with its own time and content lists, each holding three entries in the
         * sample. Nothing checks that their lengths match, so pairing them by index must stop at
         * the shorter list.
         */
        public static class AscContentBean {
            /**
             * name : 白细胞
             * time : ["字符串1","字符串2","字符串3"]
             * content : ["字符串1","字符串2","字符串3"]
             */

            private String name;
            private List<String> time;
            private List<String> content;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<String> getTime() {
                return time;
            }

            public void setTime(List<String> time) {
                this.time = time;
            }

            public List<String> getContent() {
                return content;
            }

            public void setContent(List<String> content) {
                this.content = content;
            }
        }
    }
}
