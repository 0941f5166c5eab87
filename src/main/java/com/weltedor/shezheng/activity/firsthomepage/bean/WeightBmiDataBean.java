/*
 * Holds a parsed weight answer: code and msg, and a data object with the current BMI, weight,
 * date, status text and highest weight. It also carries three lists of strings for images, dates
 * and weights. Gson fills every field from the JSON key of the same name.
 */
package com.weltedor.shezheng.activity.firsthomepage.bean;

import java.util.List;

public class WeightBmiDataBean {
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
     * Every value is a String, so a caller parses bmi, weight or maxWeight itself before doing
     * arithmetic or comparing them as numbers.
     */
    public static class DataBean {
        private String bmi;
        private String date;
        private String describe;
        private String weightStatus;
        private String maxWeight;
        private String weight;
        /**
         * Three separate lists; nothing in the bean ties the lengths of imgList, dateList and
         * weightList together, so a caller indexing one by another's position must check each
         * size.
         */
        private List<String> imgList;
        private List<String> dateList;
        private List<String> weightList;

        public String getBmi() {
            return bmi;
        }

        public void setBmi(String bmi) {
            this.bmi = bmi;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public String getWeightStatus() {
            return weightStatus;
        }

        public void setWeightStatus(String weightStatus) {
            this.weightStatus = weightStatus;
        }

        public String getMaxWeight() {
            return maxWeight;
        }

        public void setMaxWeight(String maxWeight) {
            this.maxWeight = maxWeight;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public List<String> getImgList() {
            return imgList;
        }

        public void setImgList(List<String> imgList) {
            this.imgList = imgList;
        }

        public List<String> getDateList() {
            return dateList;
        }

        public void setDateList(List<String> dateList) {
            this.dateList = dateList;
        }

        public List<String> getWeightList() {
            return weightList;
        }

        public void setWeightList(List<String> weightList) {
            this.weightList = weightList;
        }
    }
}
