/*
 * Holds a reply with a status code, a message and a data object of five strings: a total count, a
 * consumed count, an experience card, a yes-or-no flag and a vip time. All five are text, so
 * arithmetic has to parse them first. For example, allCount "10" and consumeCount "3" give a
 * difference of 7.
 */
package com.weltedor.shezheng.bean;

public class ExperienceTimesBean {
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

    public static class DataBean {
        private String allCount;
        private String consumeCount;
        private String experienceCard;
        /**
         * The flag is kept as a string, and this class does not define which texts mean yes.
         */
        private String yesOrNo;
        /**
         * The vip time is an unparsed string, so comparing times is left to the caller.
         */
        private String vipTime;

        public String getAllCount() {
            return allCount;
        }

        public void setAllCount(String allCount) {
            this.allCount = allCount;
        }

        public String getConsumeCount() {
            return consumeCount;
        }

        public void setConsumeCount(String consumeCount) {
            this.consumeCount = consumeCount;
        }

        public String getExperienceCard() {
            return experienceCard;
        }

        public void setExperienceCard(String experienceCard) {
            this.experienceCard = experienceCard;
        }

        public String getYesOrNo() {
            return yesOrNo;
        }

        public void setYesOrNo(String yesOrNo) {
            this.yesOrNo = yesOrNo;
        }

        public String getVipTime() {
            return vipTime;
        }

        public void setVipTime(String vipTime) {
            this.vipTime = vipTime;
        }
    }
}
