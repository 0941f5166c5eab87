/*
 * Holds the decoded selfConsultationContentList reply: a status code and message, plus a data
 * object wrapping a list of content entries with four text fields each. Callers read
 * getData().getContent() and must guard both steps against null when the reply omits them.
 */
package com.weltedor.shezheng.bean;

import java.util.List;

/**
 * Answer of selfConsultationContentList (Gson).
 */
public class SelfDiagnosListBean {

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

        /**
         * Gson builds one ContentBean per array element, in array order; the getter returns this
         * very list, not a copy.
         */
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        public static class ContentBean {

            private String url;
            /**
             * Kept as received text. Turning it into a usable color is left to the reader, which
             * must cope with null or malformed values.
             */
            private String color;
            private String name;
            private String img;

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
