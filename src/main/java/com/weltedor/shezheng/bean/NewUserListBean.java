/*
 * Holds a response whose code string sits beside a data object wrapping a list of entries, each
 * with relationship, sex and id as text. Callers reach the entries through getData().getList(),
 * and either step returns null when its JSON key is absent.
 */
package com.weltedor.shezheng.bean;

import java.util.List;

/**
 * Answer of getNewUserList (Gson).
 */
public class NewUserListBean {

    private String code;
    private DataBean data;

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

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * All three values are kept as raw strings, and no code here checks or normalises
             * them.
             */
            private String relationship;
            private String sex;
            private String id;

            public String getRelationship() {
                return relationship;
            }

            public void setRelationship(String relationship) {
                this.relationship = relationship;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }
}
