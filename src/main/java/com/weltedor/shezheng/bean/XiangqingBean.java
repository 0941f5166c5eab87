/*
 * Models a response that holds only a data object wrapping a list of title and content pairs.
 * There is no code or msg field, so nothing in it reports success or failure.
 */
package com.weltedor.shezheng.bean;

import java.util.List;

public class XiangqingBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Inside DataBean, the name DataBean.ListBean refers to the same nested type as plain
         * ListBean.
         */
        private List<DataBean.ListBean> list;

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public void setList(List<DataBean.ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private String title;
            private String content;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
