/*
 * Holds one DataBean whose records list carries entries with only a title string; reaching a title
 * takes getData, getRecords and an index, and each step may return null.
 */
package com.weltedor.shezheng.bean;

import java.util.List;

/**
 * Answer of PAGELIST (Gson).
 */
public class HealthycourierBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Gson drops record keys other than title, since RecordsBean declares no field for them.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean {

            private String title;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
