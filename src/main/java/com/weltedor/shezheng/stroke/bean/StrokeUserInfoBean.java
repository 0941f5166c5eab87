/*
 * Holds a response with code, msg and one data object of user attribute strings. data has the same
 * fields as HaveStrokeBean's DataBean minus the problem list, but the two are separate classes
 * with nothing shared.
 */
package com.weltedor.shezheng.stroke.bean;

public class StrokeUserInfoBean {
    private String code;
    /**
     * Null until set; check it before reading fields.
     */
    private DataBean data;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Static nested class; every member is a String.
     */
    public static class DataBean {
        private String age;
        /**
         * Introspection names this property BMI from getBMI and setBMI, while the field is bMI.
         */
        private String bMI;
        private String picimg;
        private String sex;
        private String username;
        private String userWeight;
        /**
         * Kept as text; any arithmetic with it needs parsing.
         */
        private String userHeight;

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getBMI() {
            return bMI;
        }

        public void setBMI(String bMI) {
            this.bMI = bMI;
        }

        public String getPicimg() {
            return picimg;
        }

        public void setPicimg(String picimg) {
            this.picimg = picimg;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getUserWeight() {
            return userWeight;
        }

        public void setUserWeight(String userWeight) {
            this.userWeight = userWeight;
        }

        public String getUserHeight() {
            return userHeight;
        }

        public void setUserHeight(String userHeight) {
            this.userHeight = userHeight;
        }
    }
}
