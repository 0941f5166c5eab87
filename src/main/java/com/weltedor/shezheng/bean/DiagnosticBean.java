/*
 * Holds a reply reduced to its data: an object that wraps a list of name and result pairs. There
 * is no code or message field, so any status the reply carries is not kept.
 */
package com.weltedor.shezheng.bean;

import java.util.List;

public class DiagnosticBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private String name;
            /**
             * The result is text paired with its name. Entries keep the list's order, and entries
             * with duplicate names stay separate.
             */
            private String result;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getResult() {
                return result;
            }

            public void setResult(String result) {
                this.result = result;
            }
        }
    }
}
