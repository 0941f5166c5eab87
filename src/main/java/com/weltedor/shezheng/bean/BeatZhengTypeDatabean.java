/*
 * Models a reply with code and msg plus a DataBean that wraps a list of sign-report entries, each
 * an id and a name. Here data is a single object rather than a list, so the entries sit one level
 * deeper at getData().getAiBeatSignReportList().
 */
package com.weltedor.shezheng.bean;

import java.util.List;

public class BeatZhengTypeDatabean {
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
        private List<AiBeatSignReportListBean> aiBeatSignReportList;

        public List<AiBeatSignReportListBean> getAiBeatSignReportList() {
            return aiBeatSignReportList;
        }

        public void setAiBeatSignReportList(List<AiBeatSignReportListBean> aiBeatSignReportList) {
            this.aiBeatSignReportList = aiBeatSignReportList;
        }

        /**
         * Nothing keeps beatSignId unique, so duplicate ids set into the list stay there side by
         * side.
         */
        public static class AiBeatSignReportListBean {
            private String beatSignId;
            private String beatSignName;

            public String getBeatSignId() {
                return beatSignId;
            }

            public void setBeatSignId(String beatSignId) {
                this.beatSignId = beatSignId;
            }

            public String getBeatSignName() {
                return beatSignName;
            }

            public void setBeatSignName(String beatSignName) {
                this.beatSignName = beatSignName;
            }
        }
    }
}
