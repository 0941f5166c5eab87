/*
 * Holds a reply with a status code, a message and a data object that wraps a list of entries. Each
 * entry has an id, a name and an image string. The entries are reached through getData(), then
 * getNewCrownDiseaseImgServiceList(), and both need null checks because nothing here supplies
 * defaults.
 */
package com.weltedor.shezheng.bean;

import java.util.List;

/**
 * Answer of getNewCrownDiseaseImg (Gson).
 */
public class DiseaseImageBean {

    private String code;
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

    public static class DataBean {

        private List<NewCrownDiseaseImgServiceListBean> newCrownDiseaseImgServiceList;

        public List<NewCrownDiseaseImgServiceListBean> getNewCrownDiseaseImgServiceList() {
            return newCrownDiseaseImgServiceList;
        }

        public void setNewCrownDiseaseImgServiceList(List<NewCrownDiseaseImgServiceListBean> newCrownDiseaseImgServiceList) {
            this.newCrownDiseaseImgServiceList = newCrownDiseaseImgServiceList;
        }

        public static class NewCrownDiseaseImgServiceListBean {

            /**
             * The id is kept as text, and two entries with the same id both stay in the list.
             */
            private String id;
            private String name;
            /**
             * The image is a string that this class neither loads nor checks. Its fields are
             * independent, so an entry can have a name without an image.
             */
            private String img;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }
        }
    }
}
