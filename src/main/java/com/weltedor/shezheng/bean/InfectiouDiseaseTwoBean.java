/*
 * Holds a string code and one DataBean wrapping a list of InfectiousDiseaseTypeTwoBean items, each
 * with one label.
 */
package com.weltedor.shezheng.bean;

import java.util.List;

public class InfectiouDiseaseTwoBean {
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
        /**
         * A null data or a null list both mean nothing to show, so a caller walking getData and
         * then this getter must check each step.
         */
        private List<DataBean.InfectiousDiseaseTypeTwoBean> infectiousDiseaseTypeTwo;

        public List<DataBean.InfectiousDiseaseTypeTwoBean> getInfectiousDiseaseTypeTwo() {
            return infectiousDiseaseTypeTwo;
        }

        public void setInfectiousDiseaseTypeTwo(List<DataBean.InfectiousDiseaseTypeTwoBean> infectiousDiseaseTypeTwo) {
            this.infectiousDiseaseTypeTwo = infectiousDiseaseTypeTwo;
        }

        public static class InfectiousDiseaseTypeTwoBean {
            /**
             * label is the item's only field and is returned exactly as stored, with no trimming.
             */
            private String label;

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }
        }
    }
}
