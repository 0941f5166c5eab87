/*
 * Holds a reply with a status code, a message and a data object. The data object carries one url
 * together with a list of entries, and each entry has a name and the time it was added. The url
 * and the list sit side by side inside data, so a caller reading either one must first check
 * getData() for null.
 */
package com.weltedor.shezheng.bean;

import java.util.List;

public class DiagnosticReportBean {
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
        private String url;
        /**
         * The list has the same spelling as its getter and setter, and each of its entries pairs a
         * name with an added time.
         */
        private List<ConcentBean> concent;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public List<ConcentBean> getConcent() {
            return concent;
        }

        public void setConcent(List<ConcentBean> concent) {
            this.concent = concent;
        }

        public static class ConcentBean {
            private String name;
            /**
             * The time is an unparsed string, so sorting or formatting it is left to the caller.
             */
            private String addTime;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getAddTime() {
                return addTime;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }
        }
    }
}
