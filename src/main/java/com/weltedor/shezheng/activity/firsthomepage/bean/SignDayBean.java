/*
 * Holds a sign-in reply with code and a data object carrying state and message text. Unlike the
 * other code-based beans, it has no msg field.
 */
package com.weltedor.shezheng.activity.firsthomepage.bean;

/**
 * Answer of qindao (Gson).
 */
public class SignDayBean {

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
         * The state is text, so callers compare strings rather than test a boolean. The state is
         * null when the reply omits it.
         */
        private String signState;
        private String signMessage;

        public String getSignState() {
            return signState;
        }

        public void setSignState(String signState) {
            this.signState = signState;
        }

        public String getSignMessage() {
            return signMessage;
        }

        public void setSignMessage(String signMessage) {
            this.signMessage = signMessage;
        }
    }
}
