/*
 * Models a reply with a status code and a data object holding two selection bounds, three further
 * text fields, and a list of labeled entries with checked flags. Every value except checked is
 * text. The list and nested objects are returned by reference, so changes made through the getters
 * alter this bean. Readers reach entries through getData(), then getGeneralSymptomsList(),
 * guarding each step for null.
 */
package com.weltedor.shezheng.bean;

import java.util.List;

public class SymptomsOfInfectiousDiseasesBean {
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
         * The bounds are held as text, so using them as numbers needs parsing, which throws
         * NumberFormatException on non-numeric text.
         */
        private String selectdMin;
        private String selectdMax;
        private String selectMessage;
        /**
         * selectGeneralSymptoms and selectEndemicSymptoms are plain text, separate from
         * generalSymptomsList. Nothing here keeps them in step with the checked flags.
         */
        private String selectGeneralSymptoms;
        private String selectEndemicSymptoms;
        private List<DataBean.GeneralSymptomsListBean> generalSymptomsList;

        public String getSelectdMin() {
            return selectdMin;
        }

        public void setSelectdMin(String selectdMin) {
            this.selectdMin = selectdMin;
        }

        public String getSelectdMax() {
            return selectdMax;
        }

        public void setSelectdMax(String selectdMax) {
            this.selectdMax = selectdMax;
        }

        public String getSelectMessage() {
            return selectMessage;
        }

        public void setSelectMessage(String selectMessage) {
            this.selectMessage = selectMessage;
        }

        public String getSelectGeneralSymptoms() {
            return selectGeneralSymptoms;
        }

        public void setSelectGeneralSymptoms(String selectGeneralSymptoms) {
            this.selectGeneralSymptoms = selectGeneralSymptoms;
        }

        public String getSelectEndemicSymptoms() {
            return selectEndemicSymptoms;
        }

        public void setSelectEndemicSymptoms(String selectEndemicSymptoms) {
            this.selectEndemicSymptoms = selectEndemicSymptoms;
        }

        public List<DataBean.GeneralSymptomsListBean> getGeneralSymptomsList() {
            return generalSymptomsList;
        }

        public void setGeneralSymptomsList(List<DataBean.GeneralSymptomsListBean> generalSymptomsList) {
            this.generalSymptomsList = generalSymptomsList;
        }

        public static class GeneralSymptomsListBean {
            private String label;
            /**
             * Primitive, so it stays false until set. Flipping it with setChecked changes the
             * entry inside the shared list directly.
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
