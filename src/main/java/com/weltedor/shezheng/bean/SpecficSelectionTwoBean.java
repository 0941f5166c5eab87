/*
 * Models a reply with a status code and a data object holding two bounds as text, plus a list of
 * labeled entries. Each entry carries a mutable checked flag that setChecked changes in place on
 * the shared list element.
 */
package com.weltedor.shezheng.bean;

import java.util.List;

public class SpecficSelectionTwoBean {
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
         * Both bounds are held as text, so any numeric comparison needs parsing, which throws on
         * null or non-numeric values.
         */
        private String selectdMax;
        private String selectdMin;
        private List<DataBean.EndemicSymptomsListBean> endemicSymptomsList;

        public String getSelectdMax() {
            return selectdMax;
        }

        public void setSelectdMax(String selectdMax) {
            this.selectdMax = selectdMax;
        }

        public String getSelectdMin() {
            return selectdMin;
        }

        public void setSelectdMin(String selectdMin) {
            this.selectdMin = selectdMin;
        }

        public List<DataBean.EndemicSymptomsListBean> getEndemicSymptomsList() {
            return endemicSymptomsList;
        }

        public void setEndemicSymptomsList(List<DataBean.EndemicSymptomsListBean> endemicSymptomsList) {
            this.endemicSymptomsList = endemicSymptomsList;
        }

        public static class EndemicSymptomsListBean {
            private String label;
            /**
             * A primitive boolean, so it is false when never set or absent from the input. The
             * String fields, by contrast, default to null.
             */
            private boolean checked;

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
    }
}
