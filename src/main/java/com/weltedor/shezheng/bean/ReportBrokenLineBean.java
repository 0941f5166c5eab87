/*
 * Models a nested record: an outer code and msg pair plus one DataBean, which holds descriptive
 * strings, a SectionBean of eight systolic and diastolic values and a list of AscContentBean
 * entries. Every class is a mutable holder with a private field behind each getter and setter and
 * no logic, so nothing validates, converts or defaults a value, and every field starts null until
 * set. Accessor names follow JavaBean naming, so property-based tools see names derived from them,
 * such as funcationType as spelled. Callers go top down through getData, getSection and
 * getAscContent and must check each step for null.
 */
package com.weltedor.shezheng.bean;

import java.util.List;

public class ReportBrokenLineBean {

    /**
     * Kept as a String, not a number, so a check of the code compares text; nothing here says
     * which codes mean success.
     */
    private String code;
    private String msg;
    /**
     * A single object, not a list; when never set it stays null, so getData().getStatus() throws
     * NullPointerException unless getData() is checked first.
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
     * Each color string (systolic, diastolic, heart, describe) sits beside its section string, but
     * no code links a color to its section or checks that both are set.
     */
    public static class DataBean {

        private String sysSection;
        private String describeColor;
        private String status;
        /**
         * The property name is funcationType as spelled, matching ReportOtherTypeBean,
         * ReportTypeListBean and the option record in ReportDiseaseInfoBean, while the DataBean in
         * ReportDiseaseInfoBean uses functionType, so property-name mapping treats them as
         * different keys.
         */
        private String funcationType;
        private String diastolicColor;
        private String type;
        private SectionBean section;
        private String diseaseName;
        private String diaSection;
        private String describeSection;
        private String functionName;
        private String describe;
        private String unit;
        private String systolicColor;
        private String diseaseNameType;
        private String describeImg;
        private String heartColor;
        private String eid;
        /**
         * time and id are separate lists; nothing here keeps them the same length or in step, so
         * code that reads time.get(i) together with id.get(i) must compare both sizes first.
         */
        private List<String> time;
        private List<String> diseaseMessage;
        private List<String> id;
        /**
         * Each entry groups a name with its own time and content lists.
         */
        private List<AscContentBean> ascContent;

        public String getSystolicColor() {
            return systolicColor;
        }

        public void setSystolicColor(String systolicColor) {
            this.systolicColor = systolicColor;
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

        public SectionBean getSection() {
            return section;
        }

        public void setSection(SectionBean section) {
            this.section = section;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getDiastolicColor() {
            return diastolicColor;
        }

        public void setDiastolicColor(String diastolicColor) {
            this.diastolicColor = diastolicColor;
        }

        public String getDiseaseName() {
            return diseaseName;
        }

        public void setDiseaseName(String diseaseName) {
            this.diseaseName = diseaseName;
        }

        public String getDescribeImg() {
            return describeImg;
        }

        public void setDescribeImg(String describeImg) {
            this.describeImg = describeImg;
        }

        public String getDiaSection() {
            return diaSection;
        }

        public void setDiaSection(String diaSection) {
            this.diaSection = diaSection;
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

        public String getDescribeSection() {
            return describeSection;
        }

        public void setDescribeSection(String describeSection) {
            this.describeSection = describeSection;
        }

        public String getHeartColor() {
            return heartColor;
        }

        public void setHeartColor(String heartColor) {
            this.heartColor = heartColor;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public String getSysSection() {
            return sysSection;
        }

        public void setSysSection(String sysSection) {
            this.sysSection = sysSection;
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

        /**
         * Stores the caller's list reference itself, without copying, so later changes to that
         * list show through getTime; every list setter here behaves the same way.
         */
        public void setTime(List<String> time) {
            this.time = time;
        }

        public List<String> getId() {
            return id;
        }

        public void setId(List<String> id) {
            this.id = id;
        }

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
         * Eight numbered values kept as Strings: systolic1 to systolic4 and diastolic1 to
         * diastolic4. Field order does not follow the numbers, which matters only to code that
         * relies on declaration order.
         */
        public static class SectionBean {

            /**
             * Values are text, so compare them only after parsing: as Strings "120" sorts before
             * "90" because '1' is less than '9'. Integer.parseInt throws NumberFormatException on
             * a null or blank value.
             */
            private String diastolic1;
            private String diastolic2;
            private String diastolic4;
            private String systolic2;
            private String diastolic3;
            private String systolic1;
            private String systolic4;
            private String systolic3;

            public String getDiastolic4() {
                return diastolic4;
            }

            public void setDiastolic4(String diastolic4) {
                this.diastolic4 = diastolic4;
            }

            public String getSystolic1() {
                return systolic1;
            }

            public void setSystolic1(String systolic1) {
                this.systolic1 = systolic1;
            }

            public String getDiastolic1() {
                return diastolic1;
            }

            public void setDiastolic1(String diastolic1) {
                this.diastolic1 = diastolic1;
            }

            public String getSystolic3() {
                return systolic3;
            }

            public void setSystolic3(String systolic3) {
                this.systolic3 = systolic3;
            }

            public String getSystolic2() {
                return systolic2;
            }

            public void setSystolic2(String systolic2) {
                this.systolic2 = systolic2;
            }

            public String getDiastolic3() {
                return diastolic3;
            }

            public void setDiastolic3(String diastolic3) {
                this.diastolic3 = diastolic3;
            }

            public String getDiastolic2() {
                return diastolic2;
            }

            public void setDiastolic2(String diastolic2) {
                this.diastolic2 = diastolic2;
            }

            public String getSystolic4() {
                return systolic4;
            }

            public void setSystolic4(String systolic4) {
                this.systolic4 = systolic4;
            }
        }

        /**
         * Groups a name with a time list and a content list; nothing pairs time entries with
         * content entries by index or checks that their sizes match.
         */
        public static class AscContentBean {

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
