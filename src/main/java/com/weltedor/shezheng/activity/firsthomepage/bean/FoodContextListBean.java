/*
 * Models a meal-list reply. code and msg give the status, and data is a list of DataBean entries.
 * Each entry has a name, an advice text and its own list of food items, and each item carries a
 * food name and an image reference. A reader walks data, then each entry's
 * twzaiDeitEverymealDOList. Nothing here fills defaults, so every list needs a null check before
 * it is iterated.
 */
package com.weltedor.shezheng.activity.firsthomepage.bean;

import java.util.List;

/**
 * Answer of threeMealsList (Gson).
 */
public class FoodContextListBean {

    private String code;
    private List<DataBean> data;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {

        /**
         * Food items belonging to this entry. The value is null when the reply omits the key,
         * which is not the same as an empty list, so callers must handle both.
         */
        private List<TwzaiDeitEverymealDOListBean> twzaiDeitEverymealDOList;
        private String name;
        private String advice;

        public List<TwzaiDeitEverymealDOListBean> getTwzaiDeitEverymealDOList() {
            return twzaiDeitEverymealDOList;
        }

        public void setTwzaiDeitEverymealDOList(List<TwzaiDeitEverymealDOListBean> twzaiDeitEverymealDOList) {
            this.twzaiDeitEverymealDOList = twzaiDeitEverymealDOList;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAdvice() {
            return advice;
        }

        public void setAdvice(String advice) {
            this.advice = advice;
        }

        /**
         * One food within a meal entry. Both values are plain text, and foodImg is neither
         * resolved nor validated here.
         */
        public static class TwzaiDeitEverymealDOListBean {

            private String foodImg;
            private String foodName;

            public String getFoodImg() {
                return foodImg;
            }

            public void setFoodImg(String foodImg) {
                this.foodImg = foodImg;
            }

            public String getFoodName() {
                return foodName;
            }

            public void setFoodName(String foodName) {
                this.foodName = foodName;
            }
        }
    }
}
