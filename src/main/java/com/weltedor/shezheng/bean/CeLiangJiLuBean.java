/*
 * Keeps only a header with an errorcode and an errormsg string, so it carries status and no
 * payload.
 */
package com.weltedor.shezheng.bean;

public class CeLiangJiLuBean {
    private HeaderBean header;

    public HeaderBean getHeader() {
        return header;
    }

    public void setHeader(HeaderBean header) {
        this.header = header;
    }

    public static class HeaderBean {
        /**
         * Both start null, and getHeader() is null until a header is set, so check it before
         * reading either value.
         */
        private String errorcode;
        private String errormsg;

        public String getErrorcode() {
            return errorcode;
        }

        public void setErrorcode(String errorcode) {
            this.errorcode = errorcode;
        }

        public String getErrormsg() {
            return errormsg;
        }

        public void setErrormsg(String errormsg) {
            this.errormsg = errormsg;
        }
    }
}
