/*
 * Models a reply whose DataBean carries a list of blood-pressure device entries, each with an id,
 * a pressureName and an sn string. Values only go in through setters and come out through getters,
 * with no checks, copying or defaults. Both data and the list inside it can be null.
 */
package com.weltedor.shezheng.bean;

import java.util.List;

public class AquipmentListNewBean {
    private String code;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Starts null; an unset list and an empty one are told apart only by null versus an empty
         * List.
         */
        private List<AiBloodPressureInfoDOListBean> aiBloodPressureInfoDOList;

        public List<AiBloodPressureInfoDOListBean> getAiBloodPressureInfoDOList() {
            return aiBloodPressureInfoDOList;
        }

        public void setAiBloodPressureInfoDOList(List<AiBloodPressureInfoDOListBean> aiBloodPressureInfoDOList) {
            this.aiBloodPressureInfoDOList = aiBloodPressureInfoDOList;
        }

        public static class AiBloodPressureInfoDOListBean {
            private String id;
            private String pressureName;
            /**
             * sn is kept as text, so leading zeros or letters survive unchanged.
             */
            private String sn;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getPressureName() {
                return pressureName;
            }

            public void setPressureName(String pressureName) {
                this.pressureName = pressureName;
            }

            public String getSn() {
                return sn;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }
        }
    }
}
