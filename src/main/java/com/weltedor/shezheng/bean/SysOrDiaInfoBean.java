/*
 * Holds one parsed server reply about a systolic and diastolic reading. A status code and message
 * wrap a data object, which carries display text, colour strings, range descriptions, a list of
 * messages and a nested block of threshold values. Nothing here computes or validates: each class
 * keeps only what a setter or a mapper puts into its fields, and returns it unchanged. Reading a
 * threshold means walking getData(), then getSection(), then one of its getters. Each link is null
 * until it has been set, so callers need a null check at every step.
 */
package com.weltedor.shezheng.bean;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one is what a mapper or caller uses, and
 * every field stays null until it is set.
 */
public class SysOrDiaInfoBean {


    /**
     * code : 000000
     * msg : 请求成功
     * data : {"describe":"","unit":"mmHg","section":{"systolic1":"111","systolic2":"222","systolic3":"333","systolic4":"444","diastolic1":"555","diastolic2":"666","diastolic3":"777","diastolic4":"888"},"sysSection":"正常范围:<167；轻度高:167~193；中度高:193~224；重度高:>=224","diaSection":"正常范围:<105；轻度高:105~122；中度高:122~147；重度高:>=147","diseaseName":"血压","deviceCode":"115","eid":"1234567890","describeSection":"肺动脉高压=0；否则=0","describeColor":"#DCAB6B","type":"01","functionType":"11","inputMode":"1","diseaseNameType":"","funcationTypeName":"血压血糖一体机","heartColor":"#8DCF45","diastolicColor":"颜色","systolicColor":"颜色","diseaseMessage":["字符串1","字符串2","字符串3"]}
     */

    private String code;
    private String msg;
    /**
     * A reply without a data key leaves this null, and getData() then returns that null as is.
     */
    private DataBean data;

    /**
     * code is a String, so test for success with "000000".equals(getCode()), which gives false
     * instead of throwing when code is null; == would compare references, not text.
     */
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
     * Static, so it can be created without an enclosing SysOrDiaInfoBean instance. Other reply
     * beans nest a class with the same simple name, so write SysOrDiaInfoBean.DataBean wherever
     * more than one is in scope.
     */
    public static class DataBean {
        /**
         * describe :
         * unit : mmHg
         * section : {"systolic1":"111","systolic2":"222","systolic3":"333","systolic4":"444","diastolic1":"555","diastolic2":"666","diastolic3":"777","diastolic4":"888"}
         * sysSection : 正常范围:<167；轻度高:167~193；中度高:193~224；重度高:>=224
         * diaSection : 正常范围:<105；轻度高:105~122；中度高:122~147；重度高:>=147
         * diseaseName : 血压
         * deviceCode : 115
         * eid : 1234567890
         * describeSection : 肺动脉高压=0；否则=0
         * describeColor : #DCAB6B
         * type : 01
         * functionType : 11
         * inputMode : 1
         * diseaseNameType :
         * funcationTypeName : 血压血糖一体机
         * heartColor : #8DCF45
         * diastolicColor : 颜色
         * systolicColor : 颜色
         * diseaseMessage : ["字符串1","字符串2","字符串3"]
         */

        private String describe;
        private String unit;
        private SectionBean section;
        /**
         * Human-readable band text, not numbers. Bands are separated by the full-width '；' and
         * each is a label, a colon and a range, so splitting the sample on '；' yields four pieces,
         * the last an open-ended band written with >=. No code here keeps these bounds in step
         * with the values in section.
         */
        private String sysSection;
        /**
         * Uses the same band format as sysSection but for the diastolic side; in the sample the
         * first band is below 105 and the fourth starts at 147.
         */
        private String diaSection;
        private String diseaseName;
        private String deviceCode;
        private String eid;
        private String describeSection;
        /**
         * The sample payload above has no key for this field, so a reply shaped like that one
         * leaves it at its Java default of null; check it before using its value.
         */
        private String describeImg;
        /**
         * Colours are plain strings. The sample holds hex codes such as #DCAB6B for some keys, but
         * diastolicColor and systolicColor there are not #-prefixed codes, so any colour parsing
         * must handle text that is not a hex code.
         */
        private String describeColor;
        /**
         * Numeric-looking codes are held as strings so that a value like "01" keeps its leading
         * zero; parsing it to an int would turn it into 1 and break string comparisons against
         * "01".
         */
        private String type;
        private String functionType;
        private String inputMode;
        private String diseaseNameType;
        private String funcationTypeName;
        private String heartColor;
        private String diastolicColor;
        private String systolicColor;
        /**
         * getDiseaseMessage() returns this same list object rather than a copy, so edits made
         * through it change the bean's own list; it is null when nothing has set it.
         */
        private List<String> diseaseMessage;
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

        public String getFunctionType() {
            return functionType;
        }

        public void setFunctionType(String functionType) {
            this.functionType = functionType;
        }

        public String getSysSection() {
            return sysSection;
        }

        public void setSysSection(String sysSection) {
            this.sysSection = sysSection;
        }

        public List<String> getDiseaseMessage() {
            return diseaseMessage;
        }

        public void setDiseaseMessage(List<String> diseaseMessage) {
            this.diseaseMessage = diseaseMessage;
        }

        /**
         * Eight threshold slots, systolic and diastolic numbered 1 to 4, all held as text.
         * Integer.parseInt(getSystolic1()) on the sample gives 111, while a null or non-digit
         * value throws NumberFormatException.
         */
        public static class SectionBean {
            /**
             * systolic1 : 111
             * systolic2 : 222
             * systolic3 : 333
             * systolic4 : 444
             * diastolic1 : 555
             * diastolic2 : 666
             * diastolic3 : 777
             * diastolic4 : 888
             */

            private String systolic1;
            private String systolic2;
            private String systolic3;
            private String systolic4;
            private String diastolic1;
            private String diastolic2;
            private String diastolic3;
            private String diastolic4;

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
    }
}
