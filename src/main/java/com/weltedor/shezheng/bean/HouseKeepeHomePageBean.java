/*
 * Holds a code, a message and a list of DataBean entries; each DataBean in turn holds a list of
 * TwygjProjecttypeDOBean items with a projectName and a projectIdentification, so data is a list
 * of lists.
 */
package com.weltedor.shezheng.bean;

import java.util.List;

public class HouseKeepeHomePageBean {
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
         * The DataBean prefix on the element type names the same nested class the bare name would;
         * it does not refer to another type.
         */
        private List<DataBean.TwygjProjecttypeDOBean> twygjProjecttypeDO;

        public List<DataBean.TwygjProjecttypeDOBean> getTwygjProjecttypeDO() {
            return twygjProjecttypeDO;
        }

        public void setTwygjProjecttypeDO(List<DataBean.TwygjProjecttypeDOBean> twygjProjecttypeDO) {
            this.twygjProjecttypeDO = twygjProjecttypeDO;
        }

        public static class TwygjProjecttypeDOBean {
            private String projectName;
            /**
             * Both fields are plain text, and nothing here enforces that projectIdentification is
             * unique across items.
             */
            private String projectIdentification;

            public String getProjectName() {
                return projectName;
            }

            public void setProjectName(String projectName) {
                this.projectName = projectName;
            }

            public String getProjectIdentification() {
                return projectIdentification;
            }

            public void setProjectIdentification(String projectIdentification) {
                this.projectIdentification = projectIdentification;
            }
        }
    }
}
