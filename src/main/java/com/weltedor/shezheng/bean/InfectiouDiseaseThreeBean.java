/*
 * Holds a string code and one DataBean that wraps a list of InfectiousDiseaseTypeThreeBean items,
 * each with a single label string.
 */
package com.weltedor.shezheng.bean;

import java.util.List;

public class InfectiouDiseaseThreeBean {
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
         * The list sits one level down inside data rather than at the top, so reading a label
         * takes getData, getInfectiousDiseaseTypeThree and an index.
         */
        private List<DataBean.InfectiousDiseaseTypeThreeBean> infectiousDiseaseTypeThree;

        public List<DataBean.InfectiousDiseaseTypeThreeBean> getInfectiousDiseaseTypeThree() {
            return infectiousDiseaseTypeThree;
        }

        public void setInfectiousDiseaseTypeThree(List<DataBean.InfectiousDiseaseTypeThreeBean> infectiousDiseaseTypeThree) {
            this.infectiousDiseaseTypeThree = infectiousDiseaseTypeThree;
        }

        public static class InfectiousDiseaseTypeThreeBean {
            /**
             * Its shape matches the TypeTwo and TypeOne label classes, but each is its own nested
             * type.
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
