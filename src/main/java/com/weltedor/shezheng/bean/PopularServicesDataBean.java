/*
 * Models a response with code and msg strings and a list of service entries. Each entry holds
 * display fields such as name, color and several image strings, plus a link, a usage status, an
 * app flag and an id. Every value is a string, including isItApp and useStatus, so callers compare
 * text rather than booleans or numbers.
 */
package com.weltedor.shezheng.bean;

import java.util.List;

/**
 * Answer of homePageContent (Gson).
 */
public class PopularServicesDataBean {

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
         * A flag held as text. Putting the constant first, as in CONSTANT.equals(getIsItApp()),
         * still works when the value is null.
         */
        private String isItApp;
        private String url;
        private String color;
        /**
         * imgs, pcImg and img are three separate keys. This class keeps each as one string and
         * does not prefer any one over the others.
         */
        private String imgs;
        private String pcImg;
        private String name;
        private String useStatus;
        private String img;
        private String saveId;

        public String getIsItApp() {
            return isItApp;
        }

        public void setIsItApp(String isItApp) {
            this.isItApp = isItApp;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getImgs() {
            return imgs;
        }

        public void setImgs(String imgs) {
            this.imgs = imgs;
        }

        public String getPcImg() {
            return pcImg;
        }

        public void setPcImg(String pcImg) {
            this.pcImg = pcImg;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUseStatus() {
            return useStatus;
        }

        public void setUseStatus(String useStatus) {
            this.useStatus = useStatus;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getSaveId() {
            return saveId;
        }

        public void setSaveId(String saveId) {
            this.saveId = saveId;
        }
    }
}
