package com.weltedor.shezheng.bean;

public class NewsMessageBean {

    public static class DataBean {

        public static class UserMsgListBean {
        }
    }
}
