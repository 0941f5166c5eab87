/*
 * Models a two-level tree. The reply's data is a list of parent entries, and each parent has its
 * own value and a list of children. Each child carries a value and a label. A caller walks
 * getData(), then each parent's getChildren(). A child holds no link back to its parent, so the
 * parent's value has to be kept separately when a child is handled.
 */
package com.weltedor.shezheng.bean;

import java.util.List;

public class DeviceChildrenBean {
    private String code;
    private String msg;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String value;
        /**
         * This list can be null or empty for a parent with no children, and nothing here replaces
         * a missing list.
         */
        private List<ChildrenBean> children;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }

        public static class ChildrenBean {
            private String value;
            /**
             * The label sits beside the value as an independent string, so either one can be set
             * without the other.
             */
            private String label;

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }
        }
    }
}
