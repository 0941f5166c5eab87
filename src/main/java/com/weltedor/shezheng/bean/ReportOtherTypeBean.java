/*
 * Models a nested record with an outer code, msg and one DataBean that resembles the DataBean in
 * ReportBrokenLineBean, but has a single milliliterColor in place of the systolic, diastolic and
 * heart colors and a four-value milliliter SectionBean. time, id, diseaseMessage and ascContent
 * are lists, and each AscContentBean groups a name with time and content lists. All classes are
 * plain mutable holders with no logic, so every field starts null until set and no value is
 * checked or converted.
 */
package com.weltedor.shezheng.bean;

import java.util.List;

public class ReportOtherTypeBean {

    private String code;
    private String msg;
    /**
     * One DataBean, not a list; it stays null when never set.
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
     * A separate type from the DataBean classes of the other report beans, even where fields
     * match, so values must be copied field by field to move between them.
     */
    public static class DataBean {

        private String eid;
        private String describeColor;
        private String functionName;
        private String describeImg;
        private SectionBean section;
        private String unit;
        private String describeSection;
        private String diseaseNameType;
        private String describe;
        /**
         * One color string for the whole result; nothing here ties it to a particular milliliter
         * value in section.
         */
        private String milliliterColor;
        /**
         * The property name is funcationType as spelled, matching ReportBrokenLineBean and
         * ReportTypeListBean.
         */
        private String funcationType;
        private String diseaseName;
        private String status;
        /**
         * time and id are independent lists with no length check; index them together only after
         * comparing their sizes.
         */
        private List<String> time;
        private List<String> id;
        private List<AscContentBean> ascContent;
        private List<String> diseaseMessage;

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

        public String getMilliliterColor() {
            return milliliterColor;
        }

        public void setMilliliterColor(String milliliterColor) {
            this.milliliterColor = milliliterColor;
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

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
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
         * Keeps the passed list reference, so outside changes to that list are seen through
         * getTime; the other list setters here do the same.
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
         * Four milliliter values as Strings: parse before comparing, since "1000" sorts before
         * "250" as text, and Integer.parseInt throws NumberFormatException on null.
         */
        public static class SectionBean {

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
         * Same fields as AscContentBean in ReportBrokenLineBean but a distinct type; nothing pairs
         * its time and content entries by index.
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
