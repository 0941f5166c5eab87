/*
 * Holds a reply in three layers: resultCode and msg at the top, a DataBean holding a records list,
 * and RecordsBean entries that each pair a messageRole with a messageContent string.
 */
package com.weltedor.shezheng.watch.bean;

import java.util.List;

/**
 * Answer of getWatchMessage (Gson).
 */
public class WatchMessageListBean {

    private String resultCode;
    private DataBean data;
    private String msg;

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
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
         * Reaching a message takes getData().getRecords(), and either step can yield null when
         * that part of the answer was absent.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean {

            /**
             * messageRole is a free string; nothing here limits it to a fixed set of values, so
             * callers compare the exact text.
             */
            private String messageRole;
            private String messageContent;

            public String getMessageRole() {
                return messageRole;
            }

            public void setMessageRole(String messageRole) {
                this.messageRole = messageRole;
            }

            public String getMessageContent() {
                return messageContent;
            }

            public void setMessageContent(String messageContent) {
                this.messageContent = messageContent;
            }
        }
    }
}
