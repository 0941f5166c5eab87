/*
 * Carries a login reply as a status code, a message and one nested DataBean of account fields.
 * Gson fills each field from the JSON key with exactly its name, so renaming a field leaves it
 * null without any error. Every value, the flag-like ones included, is a String, and no accessor
 * checks or converts anything.
 */
package com.weltedor.shezheng.bean;

/**
 * Answer of phoneLogin (Gson).
 */
public class KuaiJieLoginBean {

    private String code;
    /**
     * Null when the JSON has no data object, so callers must check it before calling any nested
     * getter.
     */
    private DataBean data;
    private String msg;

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

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Static so Gson can construct it on its own, without an enclosing KuaiJieLoginBean instance.
     */
    public static class DataBean {

        private String picimg;
        private String userId;
        private String username;
        /**
         * isOrNoLogin and bindWeChat hold flag values as raw text, so comparing them needs equals
         * rather than ==, and null must be handled when the key is missing.
         */
        private String isOrNoLogin;
        private String bindWeChat;
        /**
         * pwd, key, secret and personSecret are stored exactly as received; this class neither
         * masks nor decodes them.
         */
        private String pwd;
        private String key;
        private String secret;
        private String personSecret;

        public String getPicimg() {
            return picimg;
        }

        public void setPicimg(String picimg) {
            this.picimg = picimg;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getIsOrNoLogin() {
            return isOrNoLogin;
        }

        public void setIsOrNoLogin(String isOrNoLogin) {
            this.isOrNoLogin = isOrNoLogin;
        }

        public String getBindWeChat() {
            return bindWeChat;
        }

        public void setBindWeChat(String bindWeChat) {
            this.bindWeChat = bindWeChat;
        }

        public String getPwd() {
            return pwd;
        }

        public void setPwd(String pwd) {
            this.pwd = pwd;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getSecret() {
            return secret;
        }

        public void setSecret(String secret) {
            this.secret = secret;
        }

        public String getPersonSecret() {
            return personSecret;
        }

        public void setPersonSecret(String personSecret) {
            this.personSecret = personSecret;
        }
    }
}
