/*
 * Holds a reply of a status code and a data object whose infectiousDiseaseTypeOne is a list of
 * entries carrying only a label. Callers reach the labels through getData(), then
 * getInfectiousDiseaseTypeOne(), then each entry. Null is possible at each step when the reply
 * omits a part.
 */
package com.weltedor.shezheng.bean;

import java.util.List;

public class SymptomsSpecficOneBean {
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
        private List<DataBean.InfectiousDiseaseTypeOneBean> infectiousDiseaseTypeOne;

        public List<DataBean.InfectiousDiseaseTypeOneBean> getInfectiousDiseaseTypeOne() {
            return infectiousDiseaseTypeOne;
        }

        public void setInfectiousDiseaseTypeOne(List<DataBean.InfectiousDiseaseTypeOneBean> infectiousDiseaseTypeOne) {
            this.infectiousDiseaseTypeOne = infectiousDiseaseTypeOne;
        }

        public static class InfectiousDiseaseTypeOneBean {
            /**
             * Unlike the entries in the other symptom holders, these have no checked flag, only
             * this text.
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
