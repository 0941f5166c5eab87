/*
 * Holds a data object that wraps a list of name and value string pairs, with no code or message
 * field of its own.
 */
package com.weltedor.shezheng.bean;

import java.util.List;

public class NewReportListDetailBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Keeps the pairs in list order; it stays null until set.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One name and value pair; the value is text even when it looks numeric.
         */
        public static class ListBean {

            private String name;
            private String value;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
