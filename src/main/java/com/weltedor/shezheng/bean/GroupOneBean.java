/*
 * Wraps a list of DataBean entries that each hold just a name string; Gson skips any other keys,
 * such as a status code, so only the list is kept.
 */
package com.weltedor.shezheng.bean;

import java.util.List;

/**
 * Answer of GROUP_DEENSION, SELECT_SYMPTOM, SELECT_TYPE_NAME (Gson).
 */
public class GroupOneBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
